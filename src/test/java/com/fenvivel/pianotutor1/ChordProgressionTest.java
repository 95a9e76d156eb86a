/*
 * Drives the chord progression screens under Robolectric. pick walks from the home screen through
 * the scale picker to CACPPickChords, while open builds CACPPickChords directly from the intent
 * that the picker would send. played reads which per-note SoundPools sounded and then clears them,
 * so each call sees only the playbacks since the previous call. The tests cover chord names by
 * degree, the notes played, the eight progression slots, undo and reset, navigation, setscale's
 * output, and which chords each degree offers.
 */
package com.fenvivel.pianotutor1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChordProgressionTest {

	// From HomeScreen through the scale picker, checking the given root note and scale type.
	static CACPPickChords pick(int rootid,int scaleid) {
		HomeScreen home=TestApp.start();
		home.findViewById(R.id.hsbchordprogression).performClick();
		CreateAChordProgression picker=(CreateAChordProgression)TestApp.follow(home);
		picker.findViewById(rootid).performClick();
		picker.findViewById(scaleid).performClick();
		picker.findViewById(R.id.cpbNext).performClick();
		// The picker must finish before the next screen is followed, so it does not stay on the
		// back stack.
		assertTrue(picker.isFinishing());
		return (CACPPickChords)TestApp.follow(picker);
	}

	// As the scale picker hands it on: root note and scale type under "scaledata".
	static CACPPickChords open(int root,int scaletype) {
		Intent i=new Intent(RuntimeEnvironment.getApplication(),CACPPickChords.class);
		// The extra is a two-int array, [root, scale type], in the same order as the radio
		// indexes.
		i.putExtra("scaledata",new int[]{root,scaletype});
		return (CACPPickChords)TestApp.build(i);
	}

	/**
	 * Builds sample names from note numbers: for note 13, names[13%12] is "cs" and 13/12+1 is 2,
	 * giving "cs2".
	 */
	static String names[]={"c","cs","d","ds","e","f","fs","g","gs","a","as","b"};

	// The notes whose pools played, one entry for each playback; pool n holds sample n.
	static List<Integer> played(CACPPickChords screen) {
		List<Integer> notes=new ArrayList<Integer>();
		for(int n=0;n<screen.SPparent.length;n++)
		{
			int sample=screen.getResources().getIdentifier(names[n%12]+(n/12+1),"raw",screen.getPackageName());
			// Adds n once per playback, so a note sounded twice shows up twice in the list.
			for(int k=shadowOf(screen.SPparent[n]).getResourcePlaybacks(sample).size();k>0;k--)
			{
				notes.add(n);
			}
			// Clearing the pool here keeps old playbacks out of the next call.
			shadowOf(screen.SPparent[n]).clearPlayed();
		}
		return notes;
	}

	@Test
	public void scalePickerOpensTheChordsOfTheScale() {
		CACPPickChords screen=pick(R.id.cprbD,R.id.cprbdor);
		assertEquals("D Dorian",TestApp.text(screen,R.id.cppctvScaleheading));
		assertEquals("D Minor",TestApp.text(screen,R.id.cppcbI1));
		assertEquals("D Sus 2",TestApp.text(screen,R.id.cppcbI2));
		assertEquals("E Minor",TestApp.text(screen,R.id.cppcbII1));
		assertEquals("C Major",TestApp.text(screen,R.id.cppcbVII1));
		assertEquals(View.GONE,screen.findViewById(R.id.cppcbI5).getVisibility());
	}

	@Test
	public void scalePickerMenuReturnsHome() {
		HomeScreen home=TestApp.start();
		home.findViewById(R.id.hsbchordprogression).performClick();
		CreateAChordProgression picker=(CreateAChordProgression)TestApp.follow(home);
		picker.findViewById(R.id.cpbMenu).performClick();
		assertTrue(picker.isFinishing());
	}

	@Test
	public void tappingAChordPlaysEachNoteOnceAndNamesIt() {
		// A major, degree VI: the root 9 plus 9 gives 18 (F#), so the chord is played one octave
		// up, as 18, 21 and 25.
		CACPPickChords high=open(9,0);
		high.findViewById(R.id.cppcbVI1).performClick();
		assertEquals("F#/Gb Minor",TestApp.text(high,R.id.cppctvChordselected));
		assertEquals(List.of(18,21,25),played(high));
		CACPPickChords screen=pick(R.id.cprbC,R.id.cprbmaj);
		screen.findViewById(R.id.cppcbV4).performClick();
		assertEquals("G Dom 7",TestApp.text(screen,R.id.cppctvChordselected));
		// G dominant 7 in C major: 7, 11, 14, 17.
		assertEquals(List.of(7,11,14,17),played(screen));
	}

	@Test
	public void everyChordOfEveryScalePlaysWithinTheSamples() {
		for(int root=0;root<12;root++)
		{
			for(int type=0;type<14;type++)
			{
				CACPPickChords screen=open(root,type);
				// Buttongroupmajor holds one row of chord buttons per degree; hidden buttons offer
				// no chord and are skipped.
				for(Button row[]:screen.Buttongroupmajor)
				{
					for(Button chord:row)
					{
						if(chord.getVisibility()==View.VISIBLE)
						{
							chord.performClick();
							assertTrue(chord.getText()+" played nothing",played(screen).size()>=3);
						}
					}
				}
			}
		}
	}

	@Test
	public void addChordFillsEightSlotsThenStops() {
		CACPPickChords screen=open(0,0);
		for(int x=0;x<9;x++)
		{
			screen.Buttongroupmajor[x%7][0].performClick();
			screen.findViewById(R.id.cppcbAddChord).performClick();
		}
		String names[]={"C Major","D Minor","E Minor","F Major","G Major","A Minor","B Dim","C Major"};
		for(int x=0;x<8;x++)
		{
			assertEquals(names[x],screen.chosenchordsgroup[x].getText().toString());
		}
		assertEquals(8,screen.chosentoken);
	}

	@Test
	public void undoAndResetEmptySlotsThatThenStaySilent() {
		CACPPickChords screen=open(0,0);
		// Undo on an empty progression must leave the count at 0, not go below it.
		screen.findViewById(R.id.cppcbUndo).performClick();
		assertEquals(0,screen.chosentoken);
		screen.findViewById(R.id.cppcbII1).performClick();
		screen.findViewById(R.id.cppcbAddChord).performClick();
		screen.findViewById(R.id.cppcbV1).performClick();
		screen.findViewById(R.id.cppcbAddChord).performClick();
		// Discards the playbacks from tapping II1 and V1, so the next check sees only the slot's
		// playback.
		played(screen);
		screen.findViewById(R.id.cppcbchosenC1).performClick();
		assertEquals(List.of(2,5,9),played(screen));
		screen.findViewById(R.id.cppcbUndo).performClick();
		// Undo empties the last slot, which goes back to showing its number.
		assertEquals("2",TestApp.text(screen,R.id.cppcbchosenC2));
		screen.findViewById(R.id.cppcbchosenC2).performClick();
		assertEquals(List.of(),played(screen));
		screen.findViewById(R.id.cppcbReset).performClick();
		assertEquals("1",TestApp.text(screen,R.id.cppcbchosenC1));
		screen.findViewById(R.id.cppcbchosenC1).performClick();
		assertEquals(List.of(),played(screen));
	}

	@Test
	public void menuFinishesAndBackReopensTheScalePicker() {
		CACPPickChords screen=open(0,0);
		screen.findViewById(R.id.cppcbMenu).performClick();
		assertTrue(screen.isFinishing());
		screen=open(0,0);
		screen.findViewById(R.id.cppcbBack).performClick();
		assertTrue(screen.isFinishing());
		assertTrue(TestApp.follow(screen) instanceof CreateAChordProgression);
	}

	@Test
	public void scaleNotesStartAtTheRootAndPadWithHundred() {
		// D Dorian runs from its root through the octave, 2+12=14. A minor pentatonic has six
		// notes, padded with 100 to eight. Type 14 is out of range.
		assertArrayEquals(new int[]{2,4,5,7,9,11,12,14},CACPPickChords.setscale(2,9));
		assertArrayEquals(new int[]{9,12,14,16,19,21,100,100},CACPPickChords.setscale(9,5));
		assertNull(CACPPickChords.setscale(0,14));
	}

	// Each degree below the octave offers exactly the chord types whose notes all lie in the scale.
	@Test
	public void everyDegreeOffersTheChordsWhoseNotesLieInTheScale() {
		for(int type=0;type<14;type++)
		{
			CACPPickChords screen=open(0,type);
			List<Integer> scale=new ArrayList<Integer>();
			// Reduces the scale to pitch classes, so that chord notes above the octave can be
			// matched.
			for(int note:screen.setscaledata)
			{
				if(note!=100)
				{
					scale.add(note%12);
				}
			}
			for(int row=0;row<7;row++)
			{
				// Degrees at or above the octave are skipped; only the rows below 12 are checked.
				if(screen.setscaledata[row]>=12)
				{
					continue;
				}
				List<Integer> fits=new ArrayList<Integer>();
				for(int chord=0;chord<12;chord++)
				{
					boolean inscale=true;
					for(int offset:CACPPickChords.setchorddata[chord])
					{
						// An offset of 100 pads the chord and always fits. In C major, the row on
						// G checks G Dom 7: 7, 11, 14 and 17 give 7, 11, 2 and 5 mod 12, which all
						// lie in the scale.
						inscale&=offset==100||scale.contains((screen.setscaledata[row]+offset)%12);
					}
					if(inscale)
					{
						fits.add(chord);
					}
				}
				List<Integer> offered=new ArrayList<Integer>();
				for(int chord:screen.chordgroup[row])
				{
					if(chord!=100)
					{
						offered.add(chord);
					}
				}
				// fits is built in ascending chord index, so the offered chords are sorted to
				// compare as sets.
				offered.sort(null);
				assertEquals(CACPPickChords.scaletext[type]+" row "+row,fits,offered);
			}
		}
	}
}
