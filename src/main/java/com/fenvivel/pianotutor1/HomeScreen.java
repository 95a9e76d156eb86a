/*
 * Home menu with three buttons, all styled with one asset font, whose clicks this activity
 * handles. Two buttons launch other screens through action-string intents, and the third closes
 * the app.
 */
package com.fenvivel.pianotutor1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class HomeScreen extends Activity implements OnClickListener {
	Button cands;
	Button cprogression;
	Button exit;
	Typeface font;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.homescreen);
		cands=(Button)findViewById(R.id.hsbchordsandscales);
		cprogression=(Button)findViewById(R.id.hsbchordprogression);
		cands.setOnClickListener(this);
		cprogression.setOnClickListener(this);
		exit=(Button)findViewById(R.id.hsbExit);
		exit.setOnClickListener(this);
		// The typeface is loaded only after every button has been found, then applied to each of
		// them.
		font = Typeface.createFromAsset(getAssets(), "Cicle Semi.ttf"); 
		cands.setTypeface(font);
		cprogression.setTypeface(font);
		exit.setTypeface(font);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home_screen, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.hsbchordsandscales:
			// An implicit intent matched by action string; startActivity throws
			// ActivityNotFoundException if no activity declares this action.
			Intent i= new Intent("com.example.pianotutor1.CHORDSANDSCALES");
			startActivity(i);
			break;
		case R.id.hsbchordprogression:
			Intent j= new Intent("com.example.pianotutor1.CREATEACHORDPROGRESSION");
			startActivity(j);
			break;
		// Finishes this activity, then System.exit ends the whole process.
		case R.id.hsbExit:this.finish();
		System.exit(0);
		default:
			break;
		}
	}

}
