/*
 * Shows the level menu full screen. Once LevelUtils reports that loading is done, the grid is
 * filled with the rows from Level.getLevels, and tapping a cell starts MainActivity with that
 * level's number as the "level" extra. The two toggles mirror the public static sound flags. Those
 * flags are read from Prefs under "Music" and "Sound" at creation and written back on each click.
 */
package com.mivozo.hd.activites;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.mivozo.hd.R;
import com.mivozo.hd.adapter.LevelsGridAdapter;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.utils.DataLoad;
import com.mivozo.hd.utils.LevelUtils;
import com.mivozo.hd.utils.Prefs;

import java.util.List;

public class MenuActivity extends Activity {

	@InjectView(R.id.gridView)
	GridView levelsGrid;
	@InjectView(R.id.btn_music)
	ToggleButton mBtnMusic;
	@InjectView(R.id.btn_sound)
	ToggleButton mBtnSound;
	
	LevelsGridAdapter adapter;
    Prefs pref;
    public static boolean isbgSound =true;
    public static boolean isGameSound= true;
    public static boolean info=false;

    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView; Android rejects it once content
		// has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_menu);
		levelsGrid = findViewById(R.id.gridView);
		// Besides filling the three fields, inject registers Sound and Music as the toggles' click
		// handlers, so it needs the content view set first.
		ButterKnife.inject(this);
		
		mBtnSound = findViewById(R.id.btn_sound);
		mBtnMusic = findViewById(R.id.btn_music);
		
		// The adapter is only created in this callback, so the grid has no adapter and no items to
		// click until loading finishes.
		LevelUtils.LoadInitial(this, new DataLoad() {

			@Override
			public void afterLoaded() {
				List<Level> levelList = Level.getLevels();
				
				adapter = new LevelsGridAdapter(MenuActivity.this, levelList);
				levelsGrid.setAdapter(adapter);

			}
		});

		levelsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// The extra carries the level number from the Level row, not its database id.
				Level level = (Level) parent.getAdapter().getItem(position);
				Intent intent = new Intent(MenuActivity.this, MainActivity.class);
				intent.putExtra("level", level.level);
				startActivity(intent);
			}
		});
		
		pref=Prefs.with(this);
		isbgSound=pref.getBoolean("Music", true);
		isGameSound=pref.getBoolean("Sound", true);

		// setChecked does not fire the click listeners, so restoring the saved state here does not
		// save it again.
		mBtnSound.setChecked(isGameSound);
		mBtnMusic.setChecked(isbgSound);
		
	}
	/**
	 * The toggle has already flipped when this runs, so the flag and the stored "Sound" value both
	 * take the new state.
	 */
	@OnClick(R.id.btn_sound)
	public void Sound(){
		
		if(mBtnSound.isChecked()){
			isGameSound=true;
	       }
	       else{
	    	   isGameSound=false;
	       }
		pref.save("Sound", mBtnSound.isChecked());
	}

	/**
	 * Works like Sound, with "Music" as the key and isbgSound as the flag.
	 */
	@OnClick(R.id.btn_music)
	public void Music(){
		if(mBtnMusic.isChecked()){
			isbgSound=true;
			}
		else{
			isbgSound=false;
			}
		pref.save("Music", mBtnMusic.isChecked());
	}
}
