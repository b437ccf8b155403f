/*
 * Tests the launcher menu under Robolectric. launchMenu builds it and polls until the level grid
 * has its adapter, and the other test classes reuse it as their setup. The tests check that a
 * first start stores 12 levels with only the first unlocked and that a later start finds them;
 * that the sound and music switches persist through the static flags and the default preferences;
 * that a tap starts MainActivity with the tapped level; and the Level and Score storage rules.
 */
package com.mivozo.hd.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mivozo.hd.R;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.Score;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	/** Starts the launcher activity and waits until the level grid has its adapter. */
	public static MenuActivity launchMenu() throws InterruptedException {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		GridView grid = menu.findViewById(R.id.gridView);
		// At most 200 polls 25 ms apart, about 5 s; each idle runs whatever the background load
		// has posted, and only then can the adapter be set.
		for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
			Thread.sleep(25); // the levels load on a background thread, then post to the main looper
			shadowOf(Looper.getMainLooper()).idle();
		}
		// If the poll runs out, the launch fails here with a message, not later on a null adapter.
		assertNotNull("the grid was never filled", grid.getAdapter());
		return menu;
	}

	@Test
	public void firstStartLoadsTheLevelsAndALaterStartFindsThem() throws Exception {
		assertEquals(0, Level.count());
		MenuActivity menu = launchMenu();
		GridView grid = menu.findViewById(R.id.gridView);

		ListAdapter adapter = grid.getAdapter();
		assertEquals(12, adapter.getCount());
		for (int i = 0; i < 12; i++) {
			Level level = (Level) adapter.getItem(i);
			assertEquals(i + 1, level.level);
			// Index 0 is level 1, the only level unlocked on a first start.
			assertEquals(i == 0, level.unlocked);
			View item = adapter.getView(i, null, grid);
			assertEquals(String.valueOf(i + 1), ((TextView) item.findViewById(R.id.level)).getText().toString());
		}
		assertEquals(12, Level.count());
		// Level 4 stores two level-data entries, the second with colour 3, the filled square
		// GameScreen1Test checks.
		assertEquals(2, Level.getLevel(4).getLevelData().size());
		assertEquals(3, Level.getLevel(4).getLevelData().get(1).color);

		// A second menu is read straight after setup, with no polling, so the stored levels fill
		// the grid at once.
		GridView again = Robolectric.buildActivity(MenuActivity.class).setup().get().findViewById(R.id.gridView);
		assertEquals("a later start fills the grid at once", 12, again.getAdapter().getCount());
		assertEquals(12, Level.count());
	}

	@Test
	public void soundAndMusicSwitchesAreSavedAndReadBack() throws Exception {
		MenuActivity menu = launchMenu();
		// One click turns off the static sound flag and the saved "Sound" key, while music stays
		// on.
		menu.mBtnSound.performClick();
		assertFalse(MenuActivity.isGameSound);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(menu).getBoolean("Sound", true));
		assertTrue(MenuActivity.isbgSound);

		// Each new menu reads the saved values back into the static flags and into the switches'
		// checked states.
		MenuActivity next = launchMenu();
		assertFalse(MenuActivity.isGameSound);
		assertFalse(next.mBtnSound.isChecked());
		assertTrue(next.mBtnMusic.isChecked());

		// Music off, then sound back on, so the third menu must show the opposite pair from
		// before.
		next.mBtnMusic.performClick();
		assertFalse(MenuActivity.isbgSound);
		next.mBtnSound.performClick();
		assertTrue(MenuActivity.isGameSound);
		MenuActivity third = launchMenu();
		assertFalse(MenuActivity.isbgSound);
		assertFalse(third.mBtnMusic.isChecked());
		assertTrue(third.mBtnSound.isChecked());
	}

	@Test
	public void tappingALevelOpensTheGameAtThatLevel() throws Exception {
		MenuActivity menu = launchMenu();
		GridView grid = menu.findViewById(R.id.gridView);
		// Position 1 is the second item, so the intent carries level 2; the item view is built
		// fresh only to pass to performItemClick.
		grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(2, started.getIntExtra("level", -1));
	}

	@Test
	public void levelAndScoreRulesKeepOneRowEach() {
		new Level(1).save();
		new Level(2).save();

		Level.setStar(2, 3);
		Level.unlockLevel(2);
		assertEquals(3, Level.getLevel(2).star);
		assertTrue(Level.getLevel(2).unlocked);
		// Level 13 has no row, so setStar and unlockLevel create none: the count stays at 2.
		Level.setStar(13, 2);
		Level.unlockLevel(13);
		assertNull(Level.getLevel(13));
		assertEquals(2, Level.count());

		// A level with no score reads 0 as its best.
		assertEquals(0, Score.getLevelbestScore(1));
		new Score(Level.getLevel(1), 500, 500).save();
		// A second save for the same level updates its one row: lastScore becomes 300 and the best
		// becomes 800, this save's second value.
		new Score(Level.getLevel(1), 300, 800).save();
		Score score = Score.getByLevel(1);
		assertEquals(300, score.lastScore);
		assertEquals(800, Score.getLevelbestScore(1));
		assertEquals(1, Level.getLevel(1).getScoreData().size());
	}
}
