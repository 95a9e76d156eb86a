package com.fenvivel.pianotutor1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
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
 * Lets the user pick a root note and a chord type, marks the chord's notes on a keyboard of 32
 * keys and plays them. Scales leads to the scales screen.
 */
public class ChordsAndScales extends Activity implements OnClickListener,OnCheckedChangeListener {

	RadioGroup Rootnote;
	RadioGroup Chordtype;
	TextView chorddisplay;
	Button play,chords,scales,menu,exit;
	// [0] = root note, [1] = chord type
	int[] bread=new int[2];
	Typeface font;
	
	/**
	 * The keys in the order of the notes: key n is the note n semitones above the lowest C, as
	 * sample n is.
	 */
	int keyids[]={R.id.cibc1,R.id.cibcs1,R.id.cibd1,R.id.cibds1,R.id.cibe1,R.id.cibf1,
		R.id.cibfs1,R.id.cibg1,R.id.cibgs1,R.id.ciba1,R.id.cibas1,R.id.cibb1,
		R.id.cibc2,R.id.cibcs2,R.id.cibd2,R.id.cibds2,R.id.cibe2,R.id.cibf2,
		R.id.cibfs2,R.id.cibg2,R.id.cibgs2,R.id.ciba2,R.id.cibas2,R.id.cibb2,
		R.id.cibc3,R.id.cibcs3,R.id.cibd3,R.id.cibds3,R.id.cibe3,R.id.cibf3,
		R.id.cibfs3,R.id.cibg3};
	ImageButton keys[]=new ImageButton[keyids.length];
	
	// The 36 piano samples, c1 through b3, in the order of the notes.
	int samples[]={R.raw.c1,R.raw.cs1,R.raw.d1,R.raw.ds1,R.raw.e1,R.raw.f1,R.raw.fs1,R.raw.g1,R.raw.gs1,R.raw.a1,R.raw.as1,R.raw.b1,
		R.raw.c2,R.raw.cs2,R.raw.d2,R.raw.ds2,R.raw.e2,R.raw.f2,R.raw.fs2,R.raw.g2,R.raw.gs2,R.raw.a2,R.raw.as2,R.raw.b2,
		R.raw.c3,R.raw.cs3,R.raw.d3,R.raw.ds3,R.raw.e3,R.raw.f3,R.raw.fs3,R.raw.g3,R.raw.gs3,R.raw.a3,R.raw.as3,R.raw.b3};
	// Five streams, one for each note of the largest chord.
	SoundPool SPparent;
	int iaudparent[]=new int[samples.length];
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.chordsandscales);
		font = Typeface.createFromAsset(getAssets(), "Cicle Semi.ttf");
		initiate();
		showchord();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SPparent.release();
	}

	private void initiate() {
		play=(Button)findViewById(R.id.cibplaychord);
		chords=(Button)findViewById(R.id.cbChords);
		scales=(Button)findViewById(R.id.cbScales);
		menu=(Button)findViewById(R.id.cbMenu);
		exit=(Button)findViewById(R.id.cbExit);
		Button buttons[]={play,chords,scales,menu,exit};
		for(int x=0;x<buttons.length;x++)
		{
			buttons[x].setTypeface(font);
			buttons[x].setOnClickListener(this);
		}
		chorddisplay=(TextView)findViewById(R.id.ctvChorddisplay);
		Rootnote=(RadioGroup)findViewById(R.id.crgRootNote);
		Chordtype=(RadioGroup)findViewById(R.id.crgchordtype);
		Rootnote.setOnCheckedChangeListener(this);
		Chordtype.setOnCheckedChangeListener(this);
		for(int n=0;n<keys.length;n++)
		{
			keys[n]=(ImageButton)findViewById(keyids[n]);
		}
		SPparent=new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		for(int n=0;n<samples.length;n++)
		{
			iaudparent[n]=SPparent.load(this, samples[n], 1);
		}
		CACPPickChords.setchord();
	}

	/**
	 * Names the picked chord and marks its notes: the root plus each offset of its formula.
	 */
	private void showchord() {
		chorddisplay.setText(CACPPickChords.Notetext[bread[0]]+" "+CACPPickChords.chordtext[bread[1]]);
		showkeys(keys,bread[0],CACPPickChords.setchorddata[bread[1]]);
	}

	/**
	 * Shows the key of root plus each of the notes selected and every other key plain. Entries of
	 * 100 pad a chord or scale and are skipped.
	 */
	static void showkeys(ImageButton keys[],int root,int notes[]) {
		for(int n=0;n<keys.length;n++)
		{
			keys[n].setImageResource(isblack(n)?R.drawable.black:R.drawable.white);
		}
		for(int x=0;x<notes.length;x++)
		{
			if(notes[x]!=100)
			{
				keys[root+notes[x]].setImageResource(isblack(root+notes[x])?R.drawable.blackselected:R.drawable.whiteselected);
			}
		}
	}

	// C#, D#, F#, G# and A# are the black keys.
	static boolean isblack(int note) {
		int n=note%12;
		return n==1||n==3||n==6||n==8||n==10;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.crbC: bread[0]=0;
		break;
		case R.id.crbCs:bread[0]=1;
		break;
		case R.id.crbD:bread[0]=2;
		break;
		case R.id.crbDs:bread[0]=3;
		break;
		case R.id.crbE: bread[0]=4;
		break;
		case R.id.crbF:bread[0]=5;
		break;
		case R.id.crbFs:bread[0]=6;
		break;
		case R.id.crbG:bread[0]=7;
		break;
		case R.id.crbGs:bread[0]=8;
		break;
		case R.id.crbA: bread[0]=9;
		break;
		case R.id.crbAs:bread[0]=10;
		break;
		case R.id.crbB:bread[0]=11;
		break;
		case R.id.crbmaj:bread[1]=0;
		break;
		case R.id.crbmin: bread[1]=1;
		break;
		case R.id.crbsus2:bread[1]=2;
		break;
		case R.id.crbsus4:bread[1]=3;
		break;
		case R.id.crbmaj7:bread[1]=4;
		break;
		case R.id.crbmin7:bread[1]=5;
		break;
		case R.id.crbdom7:bread[1]=6;
		break;
		case R.id.crbdim: bread[1]=7;
		break;
		case R.id.crbdim7:bread[1]=8;
		break;
		case R.id.crbadd9:bread[1]=9;
		break;
		case R.id.crbaug:bread[1]=10;
		break;
		case R.id.crbmaj9:bread[1]=11;
		break;

		default:
			break;
		}
		showchord();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cibplaychord:
			int chord[]=CACPPickChords.setchorddata[bread[1]];
			for(int x=0;x<chord.length;x++)
			{
				if(chord[x]!=100)
				{
					SPparent.play(iaudparent[bread[0]+chord[x]], 1,1, 0, 0, 1);
				}
			}
			break;
		case R.id.cbChords:
			break;
		case R.id.cbScales:
			startActivity(new Intent(this,Scales.class));
			// Finishing after the start leaves this screen off the back stack.
			this.finish();
			break;
		case R.id.cbMenu:
			this.finish();
			break;
		// System.exit(0) ends the whole process, not only this activity.
		case R.id.cbExit:this.finish();
		System.exit(0);
		default:
			break;
		}
	}

}
