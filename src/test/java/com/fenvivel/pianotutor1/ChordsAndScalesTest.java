/*
 * Tests the chords screen reached from home. marked reads back which keys show a selected drawable
 * and requires every other key to show the plain one. played counts playbacks per sample on the
 * single SoundPool and then clears it. The tests cover the default chord, picking, marking and
 * playing a chord, the scales screen and its way back, and menu and exit on both screens.
 */
package com.fenvivel.pianotutor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChordsAndScalesTest {

	/**
	 * Goes through the home button and manifest resolution, not a direct build, so the route the
	 * user takes is tested as well.
	 */
	static ChordsAndScales open() {
		HomeScreen home=TestApp.start();
		home.findViewById(R.id.hsbchordsandscales).performClick();
		return (ChordsAndScales)TestApp.follow(home);
	}

	// The notes of the keys shown selected; every other key must show its plain drawable.
	static List<Integer> marked(ImageButton keys[]) {
		List<Integer> notes=new ArrayList<Integer>();
		for(int n=0;n<keys.length;n++)
		{
			// Key n is black when the character at n%12 is '1'; for n=13 that is index 1, a black
			// key.
			boolean black="010100101010".charAt(n%12)=='1';
			int shown=shadowOf(keys[n].getDrawable()).getCreatedFromResId();
			if(shown==(black?R.drawable.blackselected:R.drawable.whiteselected))
			{
				notes.add(n);
			}
			else
			{
				// Catches a key left selected from an earlier chord or set to the wrong colour.
				assertEquals("key "+n,black?R.drawable.black:R.drawable.white,shown);
			}
		}
		return notes;
	}

	// The samples that Play sounded, once each.
	static List<Integer> played(ChordsAndScales screen) {
		List<Integer> notes=new ArrayList<Integer>();
		for(int n=0;n<screen.samples.length;n++)
		{
			// Each sample may sound at most once for each press of Play.
			int times=shadowOf(screen.SPparent).getResourcePlaybacks(screen.samples[n]).size();
			assertTrue(times<=1);
			if(times==1)
			{
				notes.add(n);
			}
		}
		shadowOf(screen.SPparent).clearPlayed();
		return notes;
	}

	@Test
	public void opensFromHomeWithCMajorMarked() {
		ChordsAndScales screen=open();
		assertEquals("C Major",TestApp.text(screen,R.id.ctvChorddisplay));
		// The default bread of {0,0} gives C major: 0, 4 and 7.
		assertEquals(List.of(0,4,7),marked(screen.keys));
	}

	@Test
	public void aPickedChordIsNamedMarkedAndPlayed() {
		ChordsAndScales screen=open();
		screen.findViewById(R.id.crbE).performClick();
		screen.findViewById(R.id.crbmin7).performClick();
		assertEquals("E Minor 7",TestApp.text(screen,R.id.ctvChorddisplay));
		assertEquals(List.of(4,7,11,14),marked(screen.keys));
		screen.findViewById(R.id.cibplaychord).performClick();
		assertEquals(List.of(4,7,11,14),played(screen));
		screen.findViewById(R.id.crbB).performClick();
		screen.findViewById(R.id.crbmaj9).performClick();
		// B major 9 reaches 25, which is still inside the 32 keys.
		assertEquals(List.of(11,15,18,22,25),marked(screen.keys));
		screen.findViewById(R.id.cibplaychord).performClick();
		assertEquals(List.of(11,15,18,22,25),played(screen));
	}

	@Test
	public void scalesScreenMarksTheScaleAndLeadsBack() {
		ChordsAndScales chords=open();
		chords.findViewById(R.id.cbScales).performClick();
		assertTrue(chords.isFinishing());
		Scales screen=(Scales)TestApp.follow(chords);
		assertEquals("C Major scale",TestApp.text(screen,R.id.stvScaledisplay));
		screen.findViewById(R.id.srbD).performClick();
		screen.findViewById(R.id.srbdor).performClick();
		assertEquals("D Dorian",TestApp.text(screen,R.id.stvScaledisplay));
		assertEquals(List.of(2,4,5,7,9,11,12,14),marked(screen.keys));
		screen.findViewById(R.id.srbA).performClick();
		screen.findViewById(R.id.srbpenmin).performClick();
		// A minor pentatonic marks six keys; setscale's two entries of 100 are skipped.
		assertEquals(List.of(9,12,14,16,19,21),marked(screen.keys));
		screen.findViewById(R.id.sbChords).performClick();
		assertTrue(screen.isFinishing());
		assertTrue(TestApp.follow(screen) instanceof ChordsAndScales);
	}

	@Test
	public void menuReturnsHomeAndExitEndsTheProcess() {
		ChordsAndScales chords=open();
		chords.findViewById(R.id.cbMenu).performClick();
		assertTrue(chords.isFinishing());
		chords=open();
		assertEquals(0,TestApp.exitStatus(chords.findViewById(R.id.cbExit)));
		chords=open();
		chords.findViewById(R.id.cbScales).performClick();
		Scales scales=(Scales)TestApp.follow(chords);
		scales.findViewById(R.id.sbMenu).performClick();
		assertTrue(scales.isFinishing());
		// Built straight from an intent, since the Scales screen above has already finished.
		scales=(Scales)TestApp.build(new Intent(chords,Scales.class));
		assertEquals(0,TestApp.exitStatus(scales.findViewById(R.id.sbExit)));
	}
}
