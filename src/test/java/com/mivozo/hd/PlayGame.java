package com.mivozo.hd;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.mivozo.hd.activites.MainActivity;
import com.mivozo.hd.activites.MenuActivity;
import com.mivozo.hd.activites.MenuActivityTest;

import gldevice.GdxDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as a player would (README: mvn test -Dtest=PlayGame -Dlevel=N): the launcher
 * menu, a tap on level N, the game that the tap asks for on a 720 x 1280 surface of the GL device
 * stand-in, about 8 seconds of frames, then closes it. Not a test: surefire runs it only by name.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	@Test
	public void play() throws Exception {
		// Level numbers start at 1; the grid positions start at 0.
		int level = Integer.getInteger("level", 1);
		GdxDriver.install();
		MenuActivity menu = MenuActivityTest.launchMenu();
		GridView grid = menu.findViewById(R.id.gridView);
		// Level N is grid item N - 1; the item view is built only to pass to the click.
		grid.performItemClick(grid.getAdapter().getView(level - 1, null, grid), level - 1, level - 1);
		// Under Robolectric the tap only records the intent, so the game is built from it by hand.
		Intent tapped = shadowOf(menu).getNextStartedActivity();

		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class, tapped).setup();
		GdxDriver.showSurface(720, 1280);
		// 480 frames is about 8 seconds at 60 frames a second.
		GdxDriver.awaitFrames(480);
		game.pause().stop().destroy();
	}
}
