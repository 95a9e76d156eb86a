package com.fenvivel.pianotutor1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;
import java.security.Permission;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Joins the screens as the app does: the launcher intent of the manifest starts the first one,
 * and each started intent is resolved through the manifest to the next.
 */
class TestApp {

	static HomeScreen start() {
		Intent launch=RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.fenvivel.pianotutor1");
		return (HomeScreen)build(launch);
	}

	// The screen that the last intent started from this one resolves to.
	static Activity follow(Activity from) {
		return build(shadowOf(from).getNextStartedActivity());
	}

	static Activity build(Intent intent) {
		ResolveInfo target=RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent,0);
		try {
			Class<? extends Activity> screen=Class.forName(target.activityInfo.name).asSubclass(Activity.class);
			return Robolectric.buildActivity(screen,intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	static String text(Activity screen,int id) {
		return ((TextView)screen.findViewById(id)).getText().toString();
	}

	// Clicks the button and returns the status that it asks the process to exit with, -1 for none.
	static int exitStatus(View button) {
		final int status[]={-1};
		SecurityManager old=System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}
			@Override
			public void checkExit(int code) {
				status[0]=code;
				throw new SecurityException("exit "+code);
			}
		});
		try {
			button.performClick();
		} catch (SecurityException e) {
		} finally {
			System.setSecurityManager(old);
		}
		return status[0];
	}
}
