/*
 * Shows the scale of a picked root note and scale type on a keyboard of 24 keys, without sound.
 * Both radio groups report to onCheckedChanged, which stores the pick in bread and calls
 * showscale. showscale takes the label from CACPPickChords' tables and the notes from
 * CACPPickChords.setscale, then marks them with ChordsAndScales.showkeys. initiate must run after
 * setContentView and before the first showscale, because it fills every view field; the default
 * bread of {0,0} opens on C major.
 */
package com.fenvivel.pianotutor1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

/**
 * Lets the user pick a root note and a scale type and marks the scale's notes on a keyboard of
 * 24 keys. Chords leads back to the chords screen.
 */
public class Scales extends Activity implements OnClickListener,OnCheckedChangeListener {

	RadioGroup Rootnote;
	RadioGroup Scaletype;
	TextView scaledisplay;
	Button chords,scales,menu,exit;
	// [0] = root note, [1] = scale type
	int[] bread=new int[2];
	Typeface font;
	
	// Key n is the note n semitones above the lowest C.
	int keyids[]={R.id.sibc1,R.id.sibcs1,R.id.sibd1,R.id.sibds1,R.id.sibe1,R.id.sibf1,
		R.id.sibfs1,R.id.sibg1,R.id.sibgs1,R.id.siba1,R.id.sibas1,R.id.sibb1,
		R.id.sibc2,R.id.sibcs2,R.id.sibd2,R.id.sibds2,R.id.sibe2,R.id.sibf2,
		R.id.sibfs2,R.id.sibg2,R.id.sibgs2,R.id.siba2,R.id.sibas2,R.id.sibb2};
	/**
	 * Holds nulls until initiate runs, so showscale called earlier would throw on the first key.
	 */
	ImageButton keys[]=new ImageButton[keyids.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.scales);
		font = Typeface.createFromAsset(getAssets(), "Cicle Semi.ttf");
		initiate();
		showscale();
	}

	private void initiate() {
		chords=(Button)findViewById(R.id.sbChords);
		scales=(Button)findViewById(R.id.sbScales);
		menu=(Button)findViewById(R.id.sbMenu);
		exit=(Button)findViewById(R.id.sbExit);
		// Gathered only to give the four buttons one font and this activity as their click
		// listener.
		Button buttons[]={chords,scales,menu,exit};
		for(int x=0;x<buttons.length;x++)
		{
			buttons[x].setTypeface(font);
			buttons[x].setOnClickListener(this);
		}
		scaledisplay=(TextView)findViewById(R.id.stvScaledisplay);
		Rootnote=(RadioGroup)findViewById(R.id.srgRootNote);
		Scaletype=(RadioGroup)findViewById(R.id.srgscaletype);
		Rootnote.setOnCheckedChangeListener(this);
		Scaletype.setOnCheckedChangeListener(this);
		for(int n=0;n<keys.length;n++)
		{
			keys[n]=(ImageButton)findViewById(keyids[n]);
		}
	}

	// Names the picked scale as CACPPickChords' heading does and marks its notes.
	private void showscale() {
		scaledisplay.setText(CACPPickChords.Notetext[bread[0]]+" "+CACPPickChords.scaletext[bread[1]]);
		// The root is 0 here because setscale already returns notes counted from the lowest C with
		// the root added; for example, setscale(2,9) gives 2,4,5,7,9,11,12,14 for D Dorian. Each
		// entry other than 100 must be below 24, the key count, or showkeys indexes past the end
		// of keys.
		ChordsAndScales.showkeys(keys,0,CACPPickChords.setscale(bread[0],bread[1]));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Both groups share this listener: root ids set bread[0] from 0 for C to 11 for B, and
		// type ids set bread[1]. An id that matches no case leaves bread as it was, yet the
		// display is still redrawn.
		switch (checkedId) {
		case R.id.srbC: bread[0]=0;
		break;
		case R.id.srbCs:bread[0]=1;
		break;
		case R.id.srbD:bread[0]=2;
		break;
		case R.id.srbDs:bread[0]=3;
		break;
		case R.id.srbE: bread[0]=4;
		break;
		case R.id.srbF:bread[0]=5;
		break;
		case R.id.srbFs:bread[0]=6;
		break;
		case R.id.srbG:bread[0]=7;
		break;
		case R.id.srbGs:bread[0]=8;
		break;
		case R.id.srbA: bread[0]=9;
		break;
		case R.id.srbAs:bread[0]=10;
		break;
		case R.id.srbB:bread[0]=11;
		break;
		// Scale type indexes run from 0 to 13 and must follow the order of
		// CACPPickChords.scaletext and of setscale's types; setscale returns null for 14.
		case R.id.srbmaj:bread[1]=0;
		break;
		case R.id.srbmin: bread[1]=1;
		break;
		case R.id.srbharmin:bread[1]=2;
		break;
		case R.id.srbmelmin:bread[1]=3;
		break;
		case R.id.srbpenmaj:bread[1]=4;
		break;
		case R.id.srbpenmin:bread[1]=5;
		break;
		case R.id.srbpenblu:bread[1]=6;
		break;
		case R.id.srbion: bread[1]=7;
		break;
		case R.id.srbaeo:bread[1]=8;
		break;
		case R.id.srbdor:bread[1]=9;
		break;
		case R.id.srbmix:bread[1]=10;
		break;
		case R.id.srbphr:bread[1]=11;
		break;
		case R.id.srblyd:bread[1]=12;
		break;
		case R.id.srbloc:bread[1]=13;
		break;

		default:
			break;
		}
		showscale();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sbChords:
			startActivity(new Intent(this,ChordsAndScales.class));
			// Finishing after the start leaves this screen off the back stack.
			this.finish();
			break;
		case R.id.sbScales:
			break;
		// Only finishes, so whichever screen lies below this one on the back stack shows again.
		case R.id.sbMenu:
			this.finish();
			break;
		// System.exit(0) ends the whole process, not only this activity.
		case R.id.sbExit:this.finish();
		System.exit(0);
		default:
			break;
		}
	}

}
