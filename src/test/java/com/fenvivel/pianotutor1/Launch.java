package com.fenvivel.pianotutor1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a launcher does and prints what its first screen shows:
 * mvn -B test -Dtest=Launch (the plain test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		Activity screen=TestApp.start();
		System.out.println(screen.getClass().getSimpleName()+" shows:");
		print(screen.getWindow().getDecorView());
	}

	static void print(View view) {
		if(view.getVisibility()!=View.VISIBLE)
		{
			return;
		}
		if(view instanceof TextView)
		{
			System.out.println("  "+((TextView)view).getText());
		}
		if(view instanceof ViewGroup)
		{
			for(int x=0;x<((ViewGroup)view).getChildCount();x++)
			{
				print(((ViewGroup)view).getChildAt(x));
			}
		}
	}
}
