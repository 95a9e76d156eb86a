/*
 * Shows a grid of chords built on each degree of a scale passed in the launching Intent, plays a
 * chord when its button is tapped, and lets the user collect up to eight chords into numbered
 * slots that replay on tap. onCreate reads the root note and scale type. initiate then builds the
 * scale's note numbers, the chord interval table and a seven-row chord table for that scale, and
 * labels or hides the 42 grid buttons from them. A grid tap goes through onClick to playaudio,
 * which sounds the chord from one SoundPool per semitone and remembers its row and column. Add
 * copies that pair into the next slot counted by chosentoken, and Undo and Reset move that counter
 * back.
 */
package com.fenvivel.pianotutor1;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

/**
 * Also acts as the single click listener for every button it binds; onClick tells them apart by
 * view id.
 */
public class CACPPickChords extends Activity implements View.OnClickListener{

	/**
	 * Root note 0..11 and scale type 0..13, as listed in onCreate; both are assigned only in
	 * onCreate, from the Intent.
	 */
	int pickedrootnote,pickedscaletype;
	
	/**
	 * Note numbers of the current scale from setscale, eight entries; index y is the root of grid
	 * row y, and 100 marks padding.
	 */
	int[] setscaledata;
	/**
	 * One row per scale degree with six cells each; a cell is a chord type index into setchorddata
	 * and chordtext, or 100 for an empty cell whose button is hidden. Filled by
	 * initializechordgroup.
	 */
	int[][] chordgroup = new int[7][]; 
	/**
	 * Semitone offsets of the 12 chord types, five per chord, padded with 100. It is static, so
	 * every instance shares it; setchord writes the same contents again on each creation.
	 */
	static int[][] setchorddata = new int[12][];
	
	int[] majscale,minscale,harminscale,melminscale,penmajscale,penminscale,penbluscale,
	      ionscale,aeoscale,dorscale,mixscale,phrscale,lydscale,locscale;
	
	int[] chordgroup1chord1,chordgroup1chord2,chordgroup1chord3,chordgroup1chord4,chordgroup1chord5,chordgroup1chord6,
	      chordgroup2chord1,chordgroup2chord2,chordgroup2chord3,chordgroup2chord4,chordgroup2chord5,chordgroup2chord6,
	      chordgroup3chord1,chordgroup3chord2,chordgroup3chord3,chordgroup3chord4,chordgroup3chord5,chordgroup3chord6,
	      chordgroup4chord1,chordgroup4chord2,chordgroup4chord3,chordgroup4chord4,chordgroup4chord5,chordgroup4chord6,
	      chordgroup5chord1,chordgroup5chord2,chordgroup5chord3,chordgroup5chord4,chordgroup5chord5,chordgroup5chord6,
	      chordgroup6chord1,chordgroup6chord2,chordgroup6chord3,chordgroup6chord4,chordgroup6chord5,chordgroup6chord6,
	      chordgroup7chord1,chordgroup7chord2,chordgroup7chord3,chordgroup7chord4,chordgroup7chord5,chordgroup7chord6;
	
	//0........C
	//1........C#
	//2........D
	//3........D#
	//4........E
	//5........F
	//6........F#
	//7........G
	//8........G#
	//9........A
	//10.......A#
	//11.......B
	
	
	//0.........Major
	//1.........minor
	//2.........sus 2
	//3.........sus4
	//4.........Major 7
	//5.........min 7
	//6.........Dom 7
	//7.........dim
	//8.........dim 7
	//9.........add 9
	//10.........aug
    //11.........Major 9
	
	
	
	static String[] Notetext={"C","C#/Db","D","D#/Eb","E","F","F#/Gb","G","G#/Ab","A","A#/Bb","B",
			          "C","C#/Db","D","D#/Eb","E","F","F#/Gb","G","G#/Ab","A","A#/Bb","B",
			          "C","C#/Db","D","D#/Eb","E","F","F#/Gb","G","G#/Ab","A","A#/Bb","B"};
	
	/**
	 * Chord names indexed by the same 0..11 type number as setchorddata and the chordgroup cells,
	 * in the same order.
	 */
	static String[] chordtext={"Major","Minor","Sus 2","Sus4","Major 7","Minor 7","Dom 7","Dim",
			          "Dim 7","Add 9","Aug","Major 9"};
	
	/**
	 * Scale names indexed by pickedscaletype; with 14 entries, a type outside 0..13 throws when
	 * loadxml builds the heading.
	 */
	static String[] scaletext={"Major scale","Minor Scale","Harmonic Minor Scale","Melodic Minor Scale",
			           "Pentatonic Major","Pentatonic Minor","Pentatonic Blues",
			           "Ionian","Aeolian" ,"Dorian","Mixolydian",
			           "Phrygian","Lydian","Locrian"};                         
	
	/**
	 * chordselected shows the last chord tapped in the grid; scaleheading shows the root and scale
	 * name.
	 */
	TextView chordselected,scaleheading;
	
	int iaudA1,iaudAs1,iaudB1,iaudB2,iaudC1,iaudCs1,iaudD1,iaudDs1,iaudE1,iaudF1,iaudFs1,iaudG1,iaudGs1,iaudA2,iaudAs2,iaudC2,iaudCs2,iaudD2,iaudDs2,iaudE2,iaudF2,iaudFs2,iaudG2,iaudGs2;
	
	Button cgI1,cgI2,cgI3,cgI4,cgI5,cgI6,
	       cgII1,cgII2,cgII3,cgII4,cgII5,cgII6,
	       cgIII1,cgIII2,cgIII3,cgIII4,cgIII5,cgIII6,
	       cgIV1,cgIV2,cgIV3,cgIV4,cgIV5,cgIV6,
	       cgV1,cgV2,cgV3,cgV4,cgV5,cgV6,
	       cgVI1,cgVI2,cgVI3,cgVI4,cgVI5,cgVI6,
	       cgVII1,cgVII2,cgVII3,cgVII4,cgVII5,cgVII6;
	
	Button chosechord1,chosechord2,chosechord3,chosechord4,chosechord5,chosechord6,chosechord7,chosechord8;
	
	/**
	 * These arrays are built at construction from button fields that are still null, so their
	 * slots start null; loadxml stores the looked-up views in the slots themselves, and the named
	 * button fields stay null. Code that needs a grid or slot button must go through
	 * Buttongroupmajor or chosenchordsgroup.
	 */
	Button Buttongroup0[]={cgI1,cgI2,cgI3,cgI4,cgI5,cgI6},
		   Buttongroup1[]={cgII1,cgII2,cgII3,cgII4,cgII5,cgII6},
		   Buttongroup2[]={cgIII1,cgIII2,cgIII3,cgIII4,cgIII5,cgIII6},
		   Buttongroup3[]={cgIV1,cgIV2,cgIV3,cgIV4,cgIV5,cgIV6},
		   Buttongroup4[]={cgV1,cgV2,cgV3,cgV4,cgV5,cgV6},
		   Buttongroup5[]={cgVI1,cgVI2,cgVI3,cgVI4,cgVI5,cgVI6},
		   Buttongroup6[]={cgVII1,cgVII2,cgVII3,cgVII4,cgVII5,cgVII6},
		   chosenchordsgroup[]={chosechord1,chosechord2,chosechord3,chosechord4,chosechord5,chosechord6,chosechord7,chosechord8},
		   Buttongroupmajor[][]=new Button[7][];
		   
	/**
	 * Addchord fills the next slot, undo and reset rewind the slots, and menu and back leave the
	 * screen.
	 */
	Button reset,undo,Addchord,menu,back;
	
	/**
	 * One SoundPool per semitone, from 0 for the lowest C up to 35 for the highest B, each holding
	 * the single sample loaded in loadaudio. A note index is a scale note plus a chord offset, so
	 * that sum must stay within 0..35.
	 */
	SoundPool SPparent[]=new SoundPool[36];
	
	/**
	 * Sample id returned by each pool's load call, kept at the same index as its pool, because a
	 * SoundPool plays only ids that it returned.
	 */
	int iaudparent[]=new int[36];
	
	
	/**
	 * chosentoken counts the filled slots (0..8) and so is also the index of the next slot to
	 * fill. Each chosenCk holds the {row, column} of the chord in slot k, with {100,100} until it
	 * is first filled. chosenchorddata holds the {row, column} of the last chord played from the
	 * grid and starts at {0,0}.
	 */
	int chosentoken=0,
	    chosenC1[]={100,100},
		chosenC2[]={100,100},
		chosenC3[]={100,100},
		chosenC4[]={100,100},
		chosenC5[]={100,100},
		chosenC6[]={100,100},
		chosenC7[]={100,100},
		chosenC8[]={100,100},
		chosenchorddata[]=new int[2];
	
	
	
	/**
	 * Loaded in onCreate before initiate runs, because loadxml applies it to the menu and back
	 * buttons.
	 */
	Typeface font;
	
	 
   
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  // Android requires requestWindowFeature to run before setContentView, so this pair must stay
	  // ahead of it.
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	  
	  // Must come before initiate, since loadxml looks up every view in this layout.
	  setContentView(R.layout.cppickchords);
	 
	  	  
	  // The launching Intent must carry an int array under this key, with the root at index 0 and
	  // the scale type at index 1.
	  int bread[]=getIntent().getExtras().getIntArray("scaledata"); // getting the users choice of root note and scale
	  
	  pickedrootnote=bread[0];
	  pickedscaletype=bread[1];
	  
	  //C     0
		//C#    1
		//D     2
		//D#    3
		//E     4
		//F     5
		//F#    6
		//G     7
		//G#    8
		//A     9
		//A#    10
		//B     11
		
		
		//0.....Major
		//1.....Minor
		//2.....Harmonic Minor
		//3.....Melodic Minor
		//4.....Pent Major
		//5.....Pent Minor
		//6.....Pent Blues
		//7 	Ionian
		//8 	Aeolian
		//9 	Dorian
		//10 	Mixolydian
		//11 	Phrygian
		//12 	Lydian
		//13 	Locrian
	  
	  
	
	  font = Typeface.createFromAsset(getAssets(), "Cicle Semi.ttf");
	  
	  // chordselected is looked up after this call; only playaudio reads it, and playaudio runs on
	  // a tap after onCreate returns.
	  initiate();
	  
	  chordselected=(TextView)findViewById(R.id.cppctvChordselected);
	  
	 	 
   }
	
	 // The pools hold native audio resources, so each visit releases its own when the screen goes.
	 @Override
	 protected void onDestroy() {
	  super.onDestroy();
	  // Walks all 36 pools that loadaudio created.
	  for(int x=0;x<SPparent.length;x++)
	  {
		  SPparent[x].release();
	  }
   }
	
	
	
	/**
	 * Order matters here. loadxml must bind the buttons before setchordbuttontext labels them, and
	 * setscale and initializechordgroup must fill setscaledata and chordgroup before that
	 * labelling reads them. setchord and loadaudio only have to finish before the first tap,
	 * because only the play methods and Add read setchorddata and the pools.
	 */
	private void initiate() {
		
		loadxml();
	    loadaudio(); 
	    setscaledata=setscale(pickedrootnote,pickedscaletype);
	    setchord();
		initializechordgroup();
		setchordbuttontext();
		
	}
	
	
	
	
		/**
		 * Loads the 36 piano samples, c1 through b3, one per pool. SoundPool loads asynchronously,
		 * so a tap that arrives before a sample is ready plays nothing for that note.
		 */
		private void loadaudio() {
		
        // A maxStreams of 5 lets the same note overlap with up to four earlier plays of it still
        // sounding; a further play in that pool stops an older stream.
        SPparent[0]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[1]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[2]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[3]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[4]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[5]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[6]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[7]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[8]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[9]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[10]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[11]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[12]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[13]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[14]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[15]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[16]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[17]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[18]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[19]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[20]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[21]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[22]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[23]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[24]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[25]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[26]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[27]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[28]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[29]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[30]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[31]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[32]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[33]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[34]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
        SPparent[35]=new SoundPool(5, AudioManager.STREAM_MUSIC, 0); 
              
        // Index n holds the sample n semitones above the lowest C. A note number from setscale
        // plus a chord offset therefore selects both the pool and its id directly; for example, 16
        // is e2.
        iaudparent[0]=SPparent[0].load(this, R.raw.c1, 1);
		iaudparent[1]=SPparent[1].load(this, R.raw.cs1, 1);
		iaudparent[2]=SPparent[2].load(this, R.raw.d1, 1);
		iaudparent[3]=SPparent[3].load(this, R.raw.ds1, 1);
		iaudparent[4]=SPparent[4].load(this, R.raw.e1, 1);
		iaudparent[5]=SPparent[5].load(this, R.raw.f1, 1);
		iaudparent[6]=SPparent[6].load(this, R.raw.fs1, 1);
		iaudparent[7]=SPparent[7].load(this, R.raw.g1, 1);
		iaudparent[8]=SPparent[8].load(this, R.raw.gs1, 1);
		iaudparent[9]=SPparent[9].load(this, R.raw.a1, 1);
		iaudparent[10]=SPparent[10].load(this, R.raw.as1, 1);
		iaudparent[11]=SPparent[11].load(this, R.raw.b1, 1);
		iaudparent[12]=SPparent[12].load(this, R.raw.c2, 1);
		iaudparent[13]=SPparent[13].load(this, R.raw.cs2, 1);
		iaudparent[14]=SPparent[14].load(this, R.raw.d2, 1);
		iaudparent[15]=SPparent[15].load(this, R.raw.ds2, 1);
		iaudparent[16]=SPparent[16].load(this, R.raw.e2, 1);
		iaudparent[17]=SPparent[17].load(this, R.raw.f2, 1);
		iaudparent[18]=SPparent[18].load(this, R.raw.fs2, 1);
		iaudparent[19]=SPparent[19].load(this, R.raw.g2, 1);
		iaudparent[20]=SPparent[20].load(this, R.raw.gs2, 1); 
		iaudparent[21]=SPparent[21].load(this, R.raw.a2, 1);
		iaudparent[22]=SPparent[22].load(this, R.raw.as2, 1);
		iaudparent[23]=SPparent[23].load(this, R.raw.b2, 1);
		iaudparent[24]=SPparent[24].load(this, R.raw.c3, 1);
		iaudparent[25]=SPparent[25].load(this, R.raw.cs3, 1);
		iaudparent[26]=SPparent[26].load(this, R.raw.d3, 1);
		iaudparent[27]=SPparent[27].load(this, R.raw.ds3, 1);
		iaudparent[28]=SPparent[28].load(this, R.raw.e3, 1);
		iaudparent[29]=SPparent[29].load(this, R.raw.f3, 1);
		iaudparent[30]=SPparent[30].load(this, R.raw.fs3, 1);
		iaudparent[31]=SPparent[31].load(this, R.raw.g3, 1);
		iaudparent[32]=SPparent[32].load(this, R.raw.gs3, 1);
		iaudparent[33]=SPparent[33].load(this, R.raw.a3, 1);
		iaudparent[34]=SPparent[34].load(this, R.raw.as3, 1);
		iaudparent[35]=SPparent[35].load(this, R.raw.b3, 1);
	}
	
	
	
	
		/**
		 * Stores each chord as semitone offsets from its root, padded with 100 to five entries, so
		 * the play methods can walk a fixed five slots and skip the pads. For example, Dom 7
		 * {0,4,7,10} on root 7 gives the notes 7, 11, 14 and 17.
		 */
		static void setchord() {
	int[] majchord = { 0, 4, 7, 100, 100 };
	int[] minchord = { 0, 3, 7, 100, 100 };
	int[] sus2chord = { 0, 2, 7, 100, 100 };
	int[] sus4chord = { 0, 5, 7, 100, 100 };
	int[] maj7chord = { 0, 4, 7, 11, 100 };
	int[] min7chord = { 0, 3, 7, 10, 100 };
	int[] dom7chord = { 0, 4, 7, 10, 100 };
	int[] dimchord = { 0, 3, 6, 100, 100 };
	int[] dim7chord = { 0, 3, 6, 9, 100 };
	// Add 9 and Major 9 use 14, the largest offset in the table, so their top note sits furthest
	// up the 0..35 pool range.
	int[] add9chord = { 0, 4, 7, 14, 100 };
	int[] augchord = { 0, 4, 8, 100, 100 };
	int[] maj9chord = { 0, 4, 7, 11, 14 };
		
	setchorddata[0] = majchord;
	setchorddata[1] = minchord;
	setchorddata[2] = sus2chord;
	setchorddata[3] = sus4chord;
	setchorddata[4] = maj7chord;
	setchorddata[5] = min7chord;
	setchorddata[6] = dom7chord;
	setchorddata[7] = dimchord;
	setchorddata[8] = dim7chord;
	setchorddata[9] = add9chord;
	setchorddata[10] = augchord;
	setchorddata[11] = maj9chord;
}
	
	/**
	 * Binds every view, registers this activity as their click listener and writes the heading. It
	 * reads pickedrootnote, pickedscaletype and font, so onCreate must set them first.
	 */
	private void loadxml() {		
		
		
		// The rows must be attached before the cell assignments below, which write into the
		// Buttongroup arrays through these references.
		Buttongroupmajor[0]=Buttongroup0;
		Buttongroupmajor[1]=Buttongroup1;
		Buttongroupmajor[2]=Buttongroup2;
		Buttongroupmajor[3]=Buttongroup3;
		Buttongroupmajor[4]=Buttongroup4;
		Buttongroupmajor[5]=Buttongroup5;
		Buttongroupmajor[6]=Buttongroup6;		
		
		
		// Row y holds the buttons for scale degree y, and column x holds the chord at
		// chordgroup[y][x]; setchordbuttontext and onClick rely on this same layout.
		Buttongroupmajor[0][0] = (Button)findViewById(R.id.cppcbI1);
		Buttongroupmajor[0][1] = (Button)findViewById(R.id.cppcbI2);
		Buttongroupmajor[0][2] = (Button)findViewById(R.id.cppcbI3);
		Buttongroupmajor[0][3] = (Button)findViewById(R.id.cppcbI4);
		Buttongroupmajor[0][4] = (Button)findViewById(R.id.cppcbI5);
		Buttongroupmajor[0][5] = (Button)findViewById(R.id.cppcbI6);
		Buttongroupmajor[1][0] = (Button)findViewById(R.id.cppcbII1);
		Buttongroupmajor[1][1] = (Button)findViewById(R.id.cppcbII2);
		Buttongroupmajor[1][2] = (Button)findViewById(R.id.cppcbII3);
		Buttongroupmajor[1][3] = (Button)findViewById(R.id.cppcbII4);
		Buttongroupmajor[1][4] = (Button)findViewById(R.id.cppcbII5);
		Buttongroupmajor[1][5] = (Button)findViewById(R.id.cppcbII6);
		Buttongroupmajor[2][0] = (Button)findViewById(R.id.cppcbIII1);
		Buttongroupmajor[2][1] = (Button)findViewById(R.id.cppcbIII2);
		Buttongroupmajor[2][2] = (Button)findViewById(R.id.cppcbIII3);
		Buttongroupmajor[2][3] = (Button)findViewById(R.id.cppcbIII4);
		Buttongroupmajor[2][4] = (Button)findViewById(R.id.cppcbIII5);
		Buttongroupmajor[2][5] = (Button)findViewById(R.id.cppcbIII6);
		Buttongroupmajor[3][0] = (Button)findViewById(R.id.cppcbIV1);
		Buttongroupmajor[3][1] = (Button)findViewById(R.id.cppcbIV2);
		Buttongroupmajor[3][2] = (Button)findViewById(R.id.cppcbIV3);
		Buttongroupmajor[3][3] = (Button)findViewById(R.id.cppcbIV4);
		Buttongroupmajor[3][4] = (Button)findViewById(R.id.cppcbIV5);
		Buttongroupmajor[3][5] = (Button)findViewById(R.id.cppcbIV6);
		Buttongroupmajor[4][0] = (Button)findViewById(R.id.cppcbV1);
		Buttongroupmajor[4][1] = (Button)findViewById(R.id.cppcbV2);
		Buttongroupmajor[4][2] = (Button)findViewById(R.id.cppcbV3);
		Buttongroupmajor[4][3] = (Button)findViewById(R.id.cppcbV4);
		Buttongroupmajor[4][4] = (Button)findViewById(R.id.cppcbV5);
		Buttongroupmajor[4][5] = (Button)findViewById(R.id.cppcbV6);
		Buttongroupmajor[5][0] = (Button)findViewById(R.id.cppcbVI1);
		Buttongroupmajor[5][1] = (Button)findViewById(R.id.cppcbVI2);
		Buttongroupmajor[5][2] = (Button)findViewById(R.id.cppcbVI3);
		Buttongroupmajor[5][3] = (Button)findViewById(R.id.cppcbVI4);
		Buttongroupmajor[5][4] = (Button)findViewById(R.id.cppcbVI5);
		Buttongroupmajor[5][5] = (Button)findViewById(R.id.cppcbVI6);
		Buttongroupmajor[6][0] = (Button)findViewById(R.id.cppcbVII1);
		Buttongroupmajor[6][1] = (Button)findViewById(R.id.cppcbVII2);
		Buttongroupmajor[6][2] = (Button)findViewById(R.id.cppcbVII3);
		Buttongroupmajor[6][3] = (Button)findViewById(R.id.cppcbVII4);
		Buttongroupmajor[6][4] = (Button)findViewById(R.id.cppcbVII5);
		Buttongroupmajor[6][5] = (Button)findViewById(R.id.cppcbVII6);
		
		// Slot buttons in order; slot index k is filled when chosentoken equals k.
		chosenchordsgroup[0]=(Button)findViewById(R.id.cppcbchosenC1);
		chosenchordsgroup[1]=(Button)findViewById(R.id.cppcbchosenC2);
		chosenchordsgroup[2]=(Button)findViewById(R.id.cppcbchosenC3);
		chosenchordsgroup[3]=(Button)findViewById(R.id.cppcbchosenC4);
		chosenchordsgroup[4]=(Button)findViewById(R.id.cppcbchosenC5);
		chosenchordsgroup[5]=(Button)findViewById(R.id.cppcbchosenC6);
		chosenchordsgroup[6]=(Button)findViewById(R.id.cppcbchosenC7);
		chosenchordsgroup[7]=(Button)findViewById(R.id.cppcbchosenC8);
		
		
		Addchord=(Button)findViewById(R.id.cppcbAddChord);
		
		chosenchordsgroup[0].setOnClickListener(this);
		chosenchordsgroup[1].setOnClickListener(this);
		chosenchordsgroup[2].setOnClickListener(this);
		chosenchordsgroup[3].setOnClickListener(this);
		chosenchordsgroup[4].setOnClickListener(this);
		chosenchordsgroup[5].setOnClickListener(this);
		chosenchordsgroup[6].setOnClickListener(this);
		chosenchordsgroup[7].setOnClickListener(this);
		
		Addchord.setOnClickListener(this);
		
		Buttongroupmajor[0][0].setOnClickListener(this);
		Buttongroupmajor[0][1].setOnClickListener(this);
		Buttongroupmajor[0][2].setOnClickListener(this);
		Buttongroupmajor[0][3].setOnClickListener(this);
		Buttongroupmajor[0][4].setOnClickListener(this);
		Buttongroupmajor[0][5].setOnClickListener(this);
		Buttongroupmajor[1][0].setOnClickListener(this);
		Buttongroupmajor[1][1].setOnClickListener(this);
		Buttongroupmajor[1][2].setOnClickListener(this);
		Buttongroupmajor[1][3].setOnClickListener(this);
		Buttongroupmajor[1][4].setOnClickListener(this);
		Buttongroupmajor[1][5].setOnClickListener(this);
		Buttongroupmajor[2][0].setOnClickListener(this);
		Buttongroupmajor[2][1].setOnClickListener(this);
		Buttongroupmajor[2][2].setOnClickListener(this);
		Buttongroupmajor[2][3].setOnClickListener(this);
		Buttongroupmajor[2][4].setOnClickListener(this);
		Buttongroupmajor[2][5].setOnClickListener(this);
		Buttongroupmajor[3][0].setOnClickListener(this);
		Buttongroupmajor[3][1].setOnClickListener(this);
		Buttongroupmajor[3][2].setOnClickListener(this);
		Buttongroupmajor[3][3].setOnClickListener(this);
		Buttongroupmajor[3][4].setOnClickListener(this);
		Buttongroupmajor[3][5].setOnClickListener(this);
		Buttongroupmajor[4][0].setOnClickListener(this);
		Buttongroupmajor[4][1].setOnClickListener(this);
		Buttongroupmajor[4][2].setOnClickListener(this);
		Buttongroupmajor[4][3].setOnClickListener(this);
		Buttongroupmajor[4][4].setOnClickListener(this);
		Buttongroupmajor[4][5].setOnClickListener(this);
		Buttongroupmajor[5][0].setOnClickListener(this);
		Buttongroupmajor[5][1].setOnClickListener(this);
		Buttongroupmajor[5][2].setOnClickListener(this);
		Buttongroupmajor[5][3].setOnClickListener(this);
		Buttongroupmajor[5][4].setOnClickListener(this);
		Buttongroupmajor[5][5].setOnClickListener(this);
		Buttongroupmajor[6][0].setOnClickListener(this);
		Buttongroupmajor[6][1].setOnClickListener(this);
		Buttongroupmajor[6][2].setOnClickListener(this);
		Buttongroupmajor[6][3].setOnClickListener(this);
		Buttongroupmajor[6][4].setOnClickListener(this);
		Buttongroupmajor[6][5].setOnClickListener(this);
	    
	    
	    
		
		
		scaleheading=(TextView)findViewById(R.id.cppctvScaleheading);
		// Notetext has 36 names that repeat C..B three times, so any note number 0..35 maps to a
		// name; Add and playaudio rely on this for roots above 11.
		scaleheading.setText(Notetext[pickedrootnote]+" "+scaletext[pickedscaletype]);
		
		undo=(Button)findViewById(R.id.cppcbUndo);
		reset=(Button)findViewById(R.id.cppcbReset);
		back=(Button)findViewById(R.id.cppcbBack);
		menu = (Button)findViewById(R.id.cppcbMenu);
		
		
		menu.setTypeface(font);
		back.setTypeface(font);
		
		menu.setOnClickListener(this);
		back.setOnClickListener(this);
		undo.setOnClickListener(this);
		reset.setOnClickListener(this);
		
	  
	}
	
	
	
	
	
	

	/**
	 * Labels each grid button with its root and chord name, or hides it when its cell is 100, so
	 * rows with fewer chords take less room. setscaledata[y] is read only for filled cells, so a
	 * row left all 100 never uses a scale pad as an index.
	 */
	private void setchordbuttontext() {
		
		for(int y=0;y<7;y++)
		{
			for(int x=0;x<6;x++)
			{
				if(chordgroup[y][x]!=100)
				{
					// Example for D Dorian: row 0, column 0 holds type 1 and reads "D Minor". Row
					// 6 has root 12, which Notetext names "C", and its column 0 holds type 0, so
					// it reads "C Major".
					Buttongroupmajor[y][x].setText(Notetext[setscaledata[y]]+" "+chordtext[chordgroup[y][x]]+"");
				}
				else
				{
					// GONE rather than INVISIBLE, so hidden buttons take no space in the layout.
					Buttongroupmajor[y][x].setVisibility(View.GONE);
				}
				
			}
		}
		
	}

	
	
	
	
	/**
	 * Gives the note numbers of the picked scale, counted in semitones above C
	 * and starting at the root. It always has eight entries: seven-note scales end with the
	 * octave, while the pentatonic and blues scales pad with 100. A scale type outside 0..13
	 * gives null. For example, D Dorian (root 2) gives 2, 4, 5, 7, 9, 11, 12, 14.
	 */
	static int[] setscale(int pickedrootnote,int pickedscaletype) {
		int setscaledata[]=null;
		
		if(pickedscaletype==0)
		{
			// Offsets are semitones above the root; for a root in 0..11 with the octave at +12,
			// every entry stays within 0..23.
			int majscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+4,pickedrootnote+5,pickedrootnote+7,pickedrootnote+9,pickedrootnote+11,pickedrootnote+12};
			setscaledata=majscale;
		}
		
		
		if(pickedscaletype==1)
		{
			int minscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+8,pickedrootnote+10,pickedrootnote+12};
					setscaledata=minscale;
		}
		
		if(pickedscaletype==2)
		{
			int harminscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+8,pickedrootnote+11,pickedrootnote+12};
					setscaledata=harminscale;
		}
		
		if(pickedscaletype==3)
		{
			int melminscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+9,pickedrootnote+11,pickedrootnote+12};
					setscaledata=melminscale;
			
		}
		
		if(pickedscaletype==4)
		{
			// Five notes plus the octave fill six entries, and the two pads sit at indexes 6 and
			// 7. initializechordgroup leaves row 6 empty for this scale, so the pad at index 6 is
			// never read.
			int penmajscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+4,pickedrootnote+7,pickedrootnote+9,pickedrootnote+12,100,100};
					setscaledata=penmajscale;
		}
		
		if(pickedscaletype==5)
		{
			int penminscale[]={pickedrootnote,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+10,pickedrootnote+12,100,100};
					setscaledata=penminscale;
			
		}
		
		if(pickedscaletype==6)
		{
			// Six notes plus the octave leave a single pad at index 7, which no grid row reads
			// because the rows run from 0 to 6.
			int penbluscale[]={pickedrootnote,pickedrootnote+3,pickedrootnote+5,pickedrootnote+6,pickedrootnote+7,pickedrootnote+10,pickedrootnote+12,100};
					setscaledata=penbluscale;
		}
		if(pickedscaletype==7)
		{
			int ionscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+4,pickedrootnote+5,pickedrootnote+7,pickedrootnote+9,pickedrootnote+11,pickedrootnote+12};
					setscaledata=ionscale;
		}
		if(pickedscaletype==8)
		{
			int aeoscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+8,pickedrootnote+10,pickedrootnote+12};
					setscaledata=aeoscale;
		}
		if(pickedscaletype==9)
		{
			int dorscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+9,pickedrootnote+10,pickedrootnote+12};
					setscaledata=dorscale;
		}
		if(pickedscaletype==10)
		{
			int mixscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+4,pickedrootnote+5,pickedrootnote+7,pickedrootnote+9,pickedrootnote+10,pickedrootnote+12};
					setscaledata=mixscale;
		}
		if(pickedscaletype==11)
		{
			int phrscale[]={pickedrootnote,pickedrootnote+1,pickedrootnote+3,pickedrootnote+5,pickedrootnote+7,pickedrootnote+8,pickedrootnote+10,pickedrootnote+12};
					setscaledata=phrscale;
		}
		if(pickedscaletype==12)
		{
			int lydscale[]={pickedrootnote,pickedrootnote+2,pickedrootnote+4,pickedrootnote+6,pickedrootnote+7,pickedrootnote+9,pickedrootnote+11,pickedrootnote+12};
					setscaledata=lydscale;
		}
		if(pickedscaletype==13)
		{
			int locscale[]={pickedrootnote,pickedrootnote+1,pickedrootnote+3,pickedrootnote+5,pickedrootnote+6,pickedrootnote+8,pickedrootnote+10,pickedrootnote+12};
					setscaledata=locscale;
		}
		return setscaledata;
	}
	
	
	
	
	
	/**
	 * Sets the chords offered on each degree of the picked scale, one row per degree in the same
	 * order as setscaledata. Types 0 and 7 share one table, and types 1 and 8 share another. Each
	 * mode's table is the major table started at a later row; for example, Dorian row 0 equals
	 * major row 1, and Dorian row 6 equals major row 0.
	 */
	private void initializechordgroup() {

		if (pickedscaletype == 0) {
			// Example for C major: row 4 has root 7 (G) and offers Major, Sus 2, Sus4, Dom 7 and
			// Add 9. Its sixth cell is 100, so that button is hidden.
			chordgroup[0] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[1] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[2] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[3] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[4] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[5] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[6] = new int[] { 7, 100, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 1) {
			chordgroup[0] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[1] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[2] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[3] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[4] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[5] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[6] = new int[] { 0, 2, 3, 6, 9, 100 };

		}

		else if (pickedscaletype == 2) {
			// Harmonic minor has a table of its own rather than a rotation of the major one, with
			// Aug (10) on row 2 and Dim 7 (8) on rows 1 and 6.
			chordgroup[0] = new int[] { 1, 2, 3, 100, 100, 100 };
			chordgroup[1] = new int[] { 7, 8, 100, 100, 100, 100 };
			chordgroup[2] = new int[] { 10, 100, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 1, 2, 5, 7, 8, 100 };
			chordgroup[4] = new int[] { 0, 3, 6, 10, 100, 100 };
			chordgroup[5] = new int[] { 0, 1, 4, 7, 8, 100 };
			chordgroup[6] = new int[] { 7, 8, 10, 100, 100, 100 };
		}

		else if (pickedscaletype == 3) {
			// Melodic minor also has a table of its own rather than a rotation of the major one.
			chordgroup[0] = new int[] { 1, 2, 3, 100, 100, 100 };
			chordgroup[1] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[2] = new int[] { 10, 100, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 0, 2, 6, 9, 100, 100 };
			chordgroup[4] = new int[] { 0, 2, 3, 6, 9, 10 };
			chordgroup[5] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[6] = new int[] { 7, 10, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 4) {
			// pentatonic major chord groups
			// Buttons show the columns in the order listed, so this row reads Major, Add 9, Sus 2
			// from left to right.
			chordgroup[0] = new int[] { 0, 9, 2, 100, 100, 100 };
			// Rows 2, 5 and 6 are all 100, so only four rows of buttons show for this scale.
			chordgroup[1] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[2] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[4] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[5] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[6] = new int[] { 100, 100, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 5) {
			// pentatonic minor chordgroups
			chordgroup[0] = new int[] { 1, 3, 5, 100, 100, 100 };
			// Rows 3, 5 and 6 are all 100, so four rows of buttons show, the last being row 4 on
			// root+7.
			chordgroup[1] = new int[] { 0, 2, 9, 100, 100, 100 };
			chordgroup[2] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[4] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[5] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[6] = new int[] { 100, 100, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 6) {
			// pentatonic Blues chord groups
			chordgroup[0] = new int[] { 1, 3, 5, 7, 100, 100 };
			// Rows 3, 4 and 6 are empty; row 5 offers chords on setscaledata[5], which is root+10
			// for this scale.
			chordgroup[1] = new int[] { 0, 1, 2, 9, 100, 100 };
			chordgroup[2] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[4] = new int[] { 100, 100, 100, 100, 100, 100 };
			chordgroup[5] = new int[] { 2, 3, 100, 100, 100, 100 };
			chordgroup[6] = new int[] { 100, 100, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 7) {
			// ionian scale chord groups
			chordgroup[0] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[1] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[2] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[3] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[4] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[5] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[6] = new int[] { 7, 100, 100, 100, 100, 100 };

		}

		else if (pickedscaletype == 8) {
			// aeolian scale chord groups
			chordgroup[0] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[1] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[2] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[3] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[4] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[5] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[6] = new int[] { 0, 2, 3, 6, 9, 100 };

		}

		else if (pickedscaletype == 9) {
			// dorian scale chord groups
			chordgroup[0] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[1] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[2] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[3] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[4] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[5] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[6] = new int[] { 0, 2, 3, 4, 9, 11 };

		}

		else if (pickedscaletype == 10) {
			// mixolydian scale chord groups
			chordgroup[0] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[1] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[2] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[3] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[4] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[5] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[6] = new int[] { 0, 2, 4, 9, 11, 100 };

		}

		else if (pickedscaletype == 11) {
			// phrygian scale chord group
			chordgroup[0] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[1] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[2] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[3] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[4] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[5] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[6] = new int[] { 1, 2, 3, 5, 100, 100 };

		}

		else if (pickedscaletype == 12) {
			// Lydian scale chord group
			chordgroup[0] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[1] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[2] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[3] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[4] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[5] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[6] = new int[] { 1, 3, 5, 100, 100, 100 };

		}

		else {
			// locrian scale chord group
			chordgroup[0] = new int[] { 7, 100, 100, 100, 100, 100 };
			chordgroup[1] = new int[] { 0, 2, 3, 4, 9, 11 };
			chordgroup[2] = new int[] { 1, 2, 3, 5, 100, 100 };
			chordgroup[3] = new int[] { 1, 3, 5, 100, 100, 100 };
			chordgroup[4] = new int[] { 0, 2, 4, 9, 11, 100 };
			chordgroup[5] = new int[] { 0, 2, 3, 6, 9, 100 };
			chordgroup[6] = new int[] { 1, 2, 3, 5, 100, 100 };

		}
	}

	

	/**
	 * Routes every click by view id. Grid buttons play and select a chord, Add stores the
	 * selection, Undo and Reset rewind the slots, slot buttons replay stored chords, and Menu and
	 * Back close the screen.
	 */
	@Override
	public void onClick(View v) {
		
		switch(v.getId())
		{
		
		   // Each grid case passes its row (roman numeral minus one) and its column (digit minus
		   // one) to playaudio; for example, cppcbIV3 gives (3,2).
		   case R.id.cppcbI1:
		   {
			   playaudio(0,0);
		   	   break;
		   }
		   
          case R.id.cppcbI2:
		   {
        	   playaudio(0,1);
		   	   break;
		   }
          
          case R.id.cppcbI3:
		   {
        	   playaudio(0,2);
		   	   break;
		   }
          
          
          case R.id.cppcbI4:
		   {
        	   playaudio(0,3);
		   	   break;
		   }
          
          case R.id.cppcbI5:
		   {
        	   playaudio(0,4);
		   	   break;
		   }
          
          case R.id.cppcbI6:
		   {
        	   playaudio(0,5);
		   	   break;
		   }
          case R.id.cppcbII1:
   		   {
             playaudio(1,0);
   		   	 break;
   		   }
          
          case R.id.cppcbII2:
   		   {
             playaudio(1,1);
   		   	 break;
   		   }
          
          case R.id.cppcbII3:
   		   {
             playaudio(1,2);
   		   	 break;
   		   }
          case R.id.cppcbII4:
   		   {
             playaudio(1,3);
   		   	 break;
   		   }
          case R.id.cppcbII5:
   		   {
             playaudio(1,4);
   		   	 break;
   		   }
          case R.id.cppcbII6:
   		   {
             playaudio(1,5);
   		   	 break;
   		   }
          
          case R.id.cppcbIII1:
      	   {
                playaudio(2,0);
      		   	break;
      	   }
             
             case R.id.cppcbIII2:
      		   {
                playaudio(2,1);
      		   	 break;
      		   }
             
             case R.id.cppcbIII3:
      		   {
                playaudio(2,2);
      		   	 break;
      		   }
             case R.id.cppcbIII4:
      		   {
                playaudio(2,3);
      		   	 break;
      		   }
             case R.id.cppcbIII5:
      		   {
                playaudio(2,4);
      		   	 break;
      		   }
             case R.id.cppcbIII6:
      		   {
                playaudio(2,5);
      		   	 break;
      		   }
               
             case R.id.cppcbIV1:
     		   {
               playaudio(3,0);
     		   	 break;
     		   }
     		   case R.id.cppcbIV2:
    		   {
              playaudio(3,1);
    		   	 break;
    		   }
    		   
    		   case R.id.cppcbIV3:
    		   {
              playaudio(3,2);
    		   	 break;
    		   }
    		   
    		   case R.id.cppcbIV4:
    		   {
              playaudio(3,3);
    		   	 break;
    		   }
    		   case R.id.cppcbIV5:
    		   {
              playaudio(3,4);
    		   	 break;
    		   }
    		   case R.id.cppcbIV6:
    		   {
              playaudio(3,5);
    		   	 break;
    		   }
            
             case R.id.cppcbV1:
     		   {
               playaudio(4,0);
     		   	 break;
     		   }  
     		   case R.id.cppcbV2:
      		   {
                playaudio(4,1);
      		   	 break;
      		   }
     		 
     		  case R.id.cppcbV3:
      		   {
                playaudio(4,2);
      		   	 break;
      		   }
     		   case R.id.cppcbV4:
      		   {
                playaudio(4,3);
      		   	 break;
      		   }
     		   case R.id.cppcbV5:
      		   {
                playaudio(4,4);
      		   	 break;
      		   }
     		   case R.id.cppcbV6:
      		   {
                playaudio(4,5);
      		   	 break;
      		   }
             case R.id.cppcbVI1:
     		   {
               playaudio(5,0);
     		   	 break;
     		   }  
     		   case R.id.cppcbVI2:
      		   {
                playaudio(5,1);
      		   	 break;
      		   }
     		 
     		  case R.id.cppcbVI3:
      		   {
                playaudio(5,2);
      		   	 break;
      		   }
     		   case R.id.cppcbVI4:
      		   {
                playaudio(5,3);
      		   	 break;
      		   }
     		   case R.id.cppcbVI5:
      		   {
                playaudio(5,4);
      		   	 break;
      		   }
     		   case R.id.cppcbVI6:
      		   {
                playaudio(5,5);
      		   	 break;
      		   }
             
             case R.id.cppcbVII1:
     		   {
               playaudio(6,0);
     		   	 break;
     		   }  
     		   case R.id.cppcbVII2:
      		   {
                playaudio(6,1);
      		   	 break;
      		   }
     		 
     		  case R.id.cppcbVII3:
      		   {
                playaudio(6,2);
      		   	 break;
      		   }
     		   case R.id.cppcbVII4:
      		   {
                playaudio(6,3);
      		   	 break;
      		   }
     		   case R.id.cppcbVII5:
      		   {
                playaudio(6,4);
      		   	 break;
      		   }
     		   case R.id.cppcbVII6:
      		   {
               playaudio(6,5);
      		   	 break;
      		   }
          
     		   // Stores the last grid selection into slot chosentoken and advances the counter.
     		   // Once all eight slots are filled, no branch matches and the tap does nothing.
     		   // Before any grid tap, chosenchorddata is still {0,0}, so the first chord of row 0
     		   // is stored.
     		   case R.id.cppcbAddChord:
      		   {
     			   	if(chosentoken==0){
     			   		
     			   		
     			   		chosenC1[0]=chosenchorddata[0];
         			   	chosenC1[1]=chosenchorddata[1];
     			   		
                        // The label is the name of the chord's root plus the chord name; every
                        // chord's offset 0 is 0, so the root is setscaledata[row]. For D Dorian
                        // with selection (1,0), setscaledata[1] is 4 and the type is 1, giving "E
                        // Minor".
                        chosenchordsgroup[0].setText(Notetext[setscaledata[chosenC1[0]]+setchorddata[chordgroup[chosenC1[0]][chosenC1[1]]][0]]+" "+chordtext[chordgroup[chosenC1[0]][chosenC1[1]]]+"");
    				    chosentoken=1;
                        // This break leaves the whole switch, not just the if chain, so only one
                        // slot fills per tap.
                        break;
     			   	}
     			   	
     			   	else if(chosentoken==1){
     			   		
     			   		
       			   		chosenC2[0]=chosenchorddata[0];
        			    chosenC2[1]=chosenchorddata[1];
    			   		
                    chosenchordsgroup[1].setText(Notetext[setscaledata[chosenC2[0]]+setchorddata[chordgroup[chosenC2[0]][chosenC2[1]]][0]]+" "+chordtext[chordgroup[chosenC2[0]][chosenC2[1]]]+"");
				    chosentoken=2;
                     break;
     			   	     			   		
     			   		
     			   	}
     			   	
     			   	else if(chosentoken==2){
     			   			
 						chosenC3[0]=chosenchorddata[0];
                        chosenC3[1]=chosenchorddata[1];
						
                     chosenchordsgroup[2].setText(Notetext[setscaledata[chosenC3[0]]+setchorddata[chordgroup[chosenC3[0]][chosenC3[1]]][0]]+" "+chordtext[chordgroup[chosenC3[0]][chosenC3[1]]]+"");
     				 chosentoken=3;
                      break;
     			   	     			   		
     			   		
     			   	}
     			    
     			   	else if(chosentoken==3){
     			   		

    			   		chosenC4[0]=chosenchorddata[0];
    					chosenC4[1]=chosenchorddata[1];
                    
                    chosenchordsgroup[3].setText(Notetext[setscaledata[chosenC4[0]]+setchorddata[chordgroup[chosenC4[0]][chosenC4[1]]][0]]+" "+chordtext[chordgroup[chosenC4[0]][chosenC4[1]]]+"");
					chosentoken=4;
                     break;
     			   	     			   		
     			   		
     			   	}
     			    
                    else if(chosentoken==4){
                 	   
     					chosenC5[0]=chosenchorddata[0];
    					chosenC5[1]=chosenchorddata[1];
						
						chosenchordsgroup[4].setText(Notetext[setscaledata[chosenC5[0]]+setchorddata[chordgroup[chosenC5[0]][chosenC5[1]]][0]]+" "+chordtext[chordgroup[chosenC5[0]][chosenC5[1]]]+"");
     				    chosentoken=5;
                          break;
                        }	
                    
               
                    else if(chosentoken==5){
                 	   
     					chosenC6[0]=chosenchorddata[0];
    					chosenC6[1]=chosenchorddata[1];
						
						chosenchordsgroup[5].setText(Notetext[setscaledata[chosenC6[0]]+setchorddata[chordgroup[chosenC6[0]][chosenC6[1]]][0]]+" "+chordtext[chordgroup[chosenC6[0]][chosenC6[1]]]+"");
     				    chosentoken=6;
                         break;
                        }	
                    
                
                    else if(chosentoken==6){
                 	   
     					chosenC7[0]=chosenchorddata[0];
    					chosenC7[1]=chosenchorddata[1];
						
						chosenchordsgroup[6].setText(Notetext[setscaledata[chosenC7[0]]+setchorddata[chordgroup[chosenC7[0]][chosenC7[1]]][0]]+" "+chordtext[chordgroup[chosenC7[0]][chosenC7[1]]]+"");
     				    chosentoken=7;
                         break;
                        }	
                  
                
                
                    else if(chosentoken==7){
                 	   
     					chosenC8[0]=chosenchorddata[0];
    					chosenC8[1]=chosenchorddata[1];
						
						chosenchordsgroup[7].setText(Notetext[setscaledata[chosenC8[0]]+setchorddata[chordgroup[chosenC8[0]][chosenC8[1]]][0]]+" "+chordtext[chordgroup[chosenC8[0]][chosenC8[1]]]+"");
     				    chosentoken=8;
                         break;
                        }	
     			   	
               }
     			   	
     			   	
     			   	
          // Reached only when chosentoken is already 8, because every filling branch breaks out
          // earlier.
          break;
    		   
          
          // Restores the label of the last filled slot to its number, then steps the counter back.
          case R.id.cppcbUndo:
      		   {  
        			   
        			   // With no slots filled there is nothing to rewind, and chosentoken-1 would
        			   // index -1.
        			   if(chosentoken!=0)
        			   {
        				   
        				   // Slots are numbered from 1, so the slot at index chosentoken-1 is
        				   // labelled with chosentoken itself. Its chosenCk pair stays as it was;
        				   // the token checks on the slot buttons keep it from playing, and the
        				   // next Add overwrites it.
        				   chosenchordsgroup[chosentoken-1].setText(String.valueOf(chosentoken));
        				   chosentoken--;
        			   }
        			   
      		   		 break;
    		   }
          
          // Rewinds to no filled slots and restores all eight number labels. Like Undo, it leaves
          // the stored pairs in place, and the token checks then ignore them.
          case R.id.cppcbReset:
    		   {   
        		   chosentoken=0;
        		   
        		   chosenchordsgroup[0].setText("1");
        		   chosenchordsgroup[1].setText("2");
        		   chosenchordsgroup[2].setText("3");
        		   chosenchordsgroup[3].setText("4");
        		   chosenchordsgroup[4].setText("5");
        		   chosenchordsgroup[5].setText("6");
        		   chosenchordsgroup[6].setText("7");
        		   chosenchordsgroup[7].setText("8");
        		   
        		   
   		   
    		   		 break;
    	    }
          
          
          
          // Plays slot 1 only if it was ever filled, since {100,100} marks a slot never filled,
          // and if it is still counted by chosentoken. Each following slot k uses the test
          // chosentoken > k-1.
          case R.id.cppcbchosenC1:
    		   {  
        		   if(chosenC1[0]!=100){
        			   if(chosenC1[1]!=100){
        				   if(chosentoken>0)
        				   {
        				   
        				   playchosenaudio(chosenC1[0],chosenC1[1]);
        				   }
        			   }
    		   }
    		   
    		   		 break;
    	    }
          
// Same tests for slot 2, which needs at least two filled slots.
case R.id.cppcbchosenC2:
    		   {  
        		   if(chosenC2[0]!=100){
        			   if(chosenC2[1]!=100){
        				   if(chosentoken>1)
        				   {
        				   playchosenaudio(chosenC2[0],chosenC2[1]);
        				   }
        			   }
    		   }
    		   
    		   		 break;
    	    }

case R.id.cppcbchosenC3:
{  
	   if(chosenC3[0]!=100){
		   if(chosenC3[1]!=100){
			   if(chosentoken>2)
			   {
		   playchosenaudio(chosenC3[0],chosenC3[1]);
			   }
		   }
}

		 break;
}

case R.id.cppcbchosenC4:
{  
	   if(chosenC4[0]!=100){
		   if(chosenC4[1]!=100){
			   if(chosentoken>3)
			   {
		   playchosenaudio(chosenC4[0],chosenC4[1]);
			   }
		   }
}

		 break;
}

case R.id.cppcbchosenC5:
{  
	   if(chosenC5[0]!=100){
		   if(chosenC5[1]!=100){
			   if(chosentoken>4)
			   {
		   playchosenaudio(chosenC5[0],chosenC5[1]);
			   }
		   }
}

		 break;
}

case R.id.cppcbchosenC6:
{  
	   if(chosenC6[0]!=100){
		   if(chosenC6[1]!=100){
			   if(chosentoken>5)
			   {
		   playchosenaudio(chosenC6[0],chosenC6[1]);
			   }
		   }
}

		 break;
}

case R.id.cppcbchosenC7:
{  
	   if(chosenC7[0]!=100){
		   if(chosenC7[1]!=100){
			   if(chosentoken>6)
			   {
		   playchosenaudio(chosenC7[0],chosenC7[1]);
			   }
		   }
}

		 break;
}

case R.id.cppcbchosenC8:
{  
	   if(chosenC8[0]!=100){
		   if(chosenC8[1]!=100){
			   if(chosentoken>7)
			   {
		   playchosenaudio(chosenC8[0],chosenC8[1]);
			   }
		   }
}

		 break;
}

// Closes this screen only; whatever activity lies below it in the back stack comes forward.
case R.id.cppcbMenu:
{
	finish();
	break;
}

case R.id.cppcbBack:
{
	
	
	// Starts the activity registered for this action string, then finishes this one so that it
	// does not stay in the back stack.
	Intent gointent=new Intent("com.fenvivel.pianotutor1.CREATEACHORDPROGRESSION");
	startActivity(gointent);
	
	finish();
	
	break;
}




default:
	break;
    }
		
	}
	
	
	/**
	 * Plays a stored chord the same way as playaudio, but without changing chosenchorddata or the
	 * selected-chord label, so replaying a slot does not alter what Add stores next. Its callers
	 * pass pairs copied from chosenchorddata.
	 */
	private void playchosenaudio(int i, int j) {
		
		if(setchorddata[chordgroup[i][j]][0]!=100)
		{
			// The pool and the sample id share one note number: the scale root of row i plus the
			// chord offset. The test above skips the 100 pads, which would otherwise index past
			// 35.
			SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][0]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][0]], 1,1, 0, 0, 1);
		}

		if(setchorddata[chordgroup[i][j]][1]!=100)
		{
			SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][1]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][1]], 1,1, 0, 0, 1);
		}

		if(setchorddata[chordgroup[i][j]][2]!=100)
		{
			SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][2]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][2]], 1,1, 0, 0, 1);
		}

		if(setchorddata[chordgroup[i][j]][3]!=100)
		{
			SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][3]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][3]], 1,1, 0, 0, 1);
		}

		if(setchorddata[chordgroup[i][j]][4]!=100)
		{
			SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][4]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][4]], 1,1, 0, 0, 1);
		}
		
	}
	
	/**
	 * Sounds the chord at grid cell (i, j) and makes it the current selection for Add. An empty
	 * cell does nothing at all, which also keeps its 100 from being used as a chord type.
	 */
	private void playaudio(int i, int j) {
		    
			if(chordgroup[i][j]!=100)
			{
				// Each note plays from its own pool at full left and right volume, priority 0, no
				// loop and normal rate, so all notes start together.
				if(setchorddata[chordgroup[i][j]][0]!=100)
				{
					// For D Dorian, cell (1,0) is Minor {0,3,7} on root 4, so pools 4, 7 and 11
					// sound.
					SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][0]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][0]], 1,1, 0, 0, 1);
				}

				if(setchorddata[chordgroup[i][j]][1]!=100)
				{
					SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][1]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][1]], 1,1, 0, 0, 1);
				}

				if(setchorddata[chordgroup[i][j]][2]!=100)
				{
					SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][2]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][2]], 1,1, 0, 0, 1);
				}

				if(setchorddata[chordgroup[i][j]][3]!=100)
				{
					SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][3]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][3]], 1,1, 0, 0, 1);
				}

				if(setchorddata[chordgroup[i][j]][4]!=100)
				{
					SPparent[setscaledata[i]+setchorddata[chordgroup[i][j]][4]].play(iaudparent[setscaledata[i]+setchorddata[chordgroup[i][j]][4]], 1,1, 0, 0, 1);
				}
				
				// Recorded only when the cell holds a chord, so Add never stores an empty cell
				// from a grid tap.
				chosenchorddata[0]=i;
				chosenchorddata[1]=j;
			
				// Same label format as the slot buttons, shown in chordselected.
				chordselected.setText(Notetext[setscaledata[i]+setchorddata[chordgroup[i][j]][0]]+" "+chordtext[chordgroup[i][j]]);
				
			}
		
	}

}
