/*
 * Lets the user choose a root note and a scale type from two radio groups, and stores each choice
 * as an integer code in a two-element array. When Next is pressed, it hands that array to
 * CACPPickChords. onCreate loads the layout and font, then initiate wires up the buttons and
 * groups, with this activity as the only listener for all of them.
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
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

public class CreateAChordProgression extends Activity implements OnClickListener,OnCheckedChangeListener {

	RadioGroup Rootnote;
	RadioGroup Scaletype;
	Button Menu;
	Button Next;
	// [0] = root note, [1] = scale type
	int[] bread=new int[2];
	Typeface font;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.cppickscale);
		font = Typeface.createFromAsset(getAssets(), "Cicle Semi.ttf");
		// Must run after the font is loaded, because initiate applies it to both buttons.
		initiate();
	}

	private void initiate() {
		Menu=(Button)findViewById(R.id.cpbMenu);
		Next=(Button)findViewById(R.id.cpbNext);
		
		Menu.setTypeface(font);
		Next.setTypeface(font);
		Menu.setOnClickListener(this);
		Next.setOnClickListener(this);
		Rootnote=(RadioGroup)findViewById(R.id.cprgRootNote);
		Scaletype=(RadioGroup)findViewById(R.id.cprgscaletype);
		Rootnote.setOnCheckedChangeListener(this);
		Scaletype.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.cprbC: bread[0]=0;
		break;
		case R.id.cprbCs:bread[0]=1;
		break;
		case R.id.cprbD:bread[0]=2;
		break;
		case R.id.cprbDs:bread[0]=3;
		break;
		case R.id.cprbE: bread[0]=4;
		break;
		case R.id.cprbF:bread[0]=5;
		break;
		case R.id.cprbFs:bread[0]=6;
		break;
		case R.id.cprbG:bread[0]=7;
		break;
		case R.id.cprbGs:bread[0]=8;
		break;
		case R.id.cprbA: bread[0]=9;
		break;
		case R.id.cprbAs:bread[0]=10;
		break;
		case R.id.cprbB:bread[0]=11;
		break;
		case R.id.cprbmaj:bread[1]=0;
		break;
		case R.id.cprbmin: bread[1]=1;
		break;
		case R.id.cprbharmin:bread[1]=2;
		break;
		case R.id.cprbmelmin:bread[1]=3;
		break;
		case R.id.cprbpenmaj:bread[1]=4;
		break;
		case R.id.cprbpenmin:bread[1]=5;
		break;
		case R.id.cprbpenblu:bread[1]=6;
		break;
		case R.id.cprbion: bread[1]=7;
		break;
		case R.id.cprbaeo:bread[1]=8;
		break;
		case R.id.cprbdor:bread[1]=9;
		break;
		case R.id.cprbmix:bread[1]=10;
		break;
		case R.id.cprbphr:bread[1]=11;
		break;
		case R.id.cprblyd:bread[1]=12;
		break;
		case R.id.cprbloc:bread[1]=13;
		break;
			
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cpbMenu:
			this.finish();
			break;
		case R.id.cpbNext:
			// The array travels under the key "scaledata", which the next screen must read with
			// the same key.
			Bundle basket=new Bundle();
			basket.putIntArray("scaledata", bread);
			
			Intent i=new Intent(this,CACPPickChords.class);
			i.putExtras(basket);
			startActivity(i);
			
			// Finishing here means Back from the next screen skips this one.
			this.finish();
			break;

		default:
			break;
		}
	}

}
