/*
 * Checks the home screen: its button words and font, the screens its buttons start, the options
 * menu and exit. It also checks that every resource number in R matches the number the packaged
 * resource actually has. TestApp starts the app through its launcher intent, as a launcher would.
 */
package com.fenvivel.pianotutor1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.Menu;
import android.widget.Button;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void buttonsShowTheirWordsInCicleSemi() {
		HomeScreen home=TestApp.start();
		int ids[]={R.id.hsbchordsandscales,R.id.hsbchordprogression,R.id.hsbExit};
		String words[]={"Chords and Scales","Chord Progression","Exit"};
		for(int x=0;x<ids.length;x++)
		{
			Button button=home.findViewById(ids[x]);
			assertEquals(words[x],button.getText().toString());
			// The shadow records the family name of the typeface built from the asset.
			ShadowTypeface font=Shadow.extract(button.getTypeface());
			assertEquals("Cicle Semi.ttf",font.getFontDescription().getFamilyName());
		}
	}

	@Test
	public void chordProgressionOpensTheScalePicker() {
		HomeScreen home=TestApp.start();
		home.findViewById(R.id.hsbchordprogression).performClick();
		assertTrue(TestApp.follow(home) instanceof CreateAChordProgression);
	}

	@Test
	public void chordsAndScalesStartsItsAction() {
		HomeScreen home=TestApp.start();
		home.findViewById(R.id.hsbchordsandscales).performClick();
		Intent started=shadowOf(home).getNextStartedActivity();
		// This button starts its screen by an action string, not a class, so only the intent's
		// action is checked.
		assertEquals("com.example.pianotutor1.CHORDSANDSCALES",started.getAction());
	}

	@Test
	public void optionsMenuHoldsSettings() {
		HomeScreen home=TestApp.start();
		Menu menu=new RoboMenu(home);
		assertTrue(home.onCreateOptionsMenu(menu));
		assertEquals(1,menu.size());
		assertEquals("Settings",menu.findItem(R.id.action_settings).getTitle().toString());
	}

	@Test
	public void exitFinishesAndEndsTheProcessWithStatusZero() {
		HomeScreen home=TestApp.start();
		// exitStatus returns the status passed to System.exit, and -1 if exit was never called.
		assertEquals(0,TestApp.exitStatus(home.findViewById(R.id.hsbExit)));
		assertTrue(home.isFinishing());
	}

	// The code is compiled with R.java's numbers, so each resource must be packaged under them.
	@Test
	public void everyPackagedResourceKeepsItsNumberInR() throws Exception {
		Resources res=RuntimeEnvironment.getApplication().getResources();
		int held=0;
		for(Class<?> type:R.class.getClasses())
		{
			for(Field f:type.getFields())
			{
				// getIdentifier returns 0 when no resource of that name and type is packaged; such
				// fields are skipped and not counted.
				int packaged=res.getIdentifier(f.getName(),type.getSimpleName(),"com.fenvivel.pianotutor1");
				if(packaged!=0)
				{
					assertEquals(type.getSimpleName()+"/"+f.getName(),f.getInt(null),packaged);
					held++;
				}
			}
		}
		// Expects exactly 260 matches, so a resource that goes missing from the package also fails
		// the test.
		assertEquals(260,held);
	}
}
