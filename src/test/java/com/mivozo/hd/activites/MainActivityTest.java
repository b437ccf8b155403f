/*
 * Runs MainActivity under Robolectric with the GL driver installed and checks three paths: a
 * "level" extra shows the wait dialog, asks the interstitial to load and puts GameScreen1 on the
 * libGDX game with a 9 x 7 board; no extra leaves the game without a screen, and back opens the
 * menu; LoadAd shows the interstitial. Game state is read on the GL thread through
 * GdxDriver.onGlThread, with reflection for fields other packages can't reach.
 */
package com.mivozo.hd.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import gldevice.GdxDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Ad activity is seen only through log lines tagged "InterstitialAd"; a line matches when its
	 * message starts with the given prefix.
	 */
	private static boolean logged(String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
			if (item.msg.startsWith(message)) {
				return true;
			}
		}
		return false;
	}

	/** GameScreen1's state lives in package-private fields of another package. */
	private static Object field(Object screen, String name) throws Exception {
		java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(screen);
	}

	@Test
	public void withALevelItShowsTheGameAndBackCloses() throws Exception {
		GdxDriver.install();
		// The menu runs first; on a first start it stores the level rows, as MenuActivityTest
		// shows.
		MenuActivityTest.launchMenu();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("level", 3);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Please wait...", shadowOf(dialog).getMessage().toString());
		assertTrue("the interstitial was asked to load", logged("loaded"));

		GdxDriver.showSurface(720, 1280);
		// libGDX state belongs to the GL thread, so the screen is fetched there rather than on the
		// test thread.
		Object screen = GdxDriver.onGlThread(() -> ((Game) Gdx.app.getApplicationListener()).getScreen());
		assertEquals("com.mivozo.hd.game.GameScreen1", screen.getClass().getName());
		assertEquals(3, GdxDriver.onGlThread(() -> field(screen, "currentLevel")));
		int[][] board = GdxDriver.onGlThread(() -> (int[][]) field(screen, "mat"));
		int types = GdxDriver.onGlThread(() -> (Integer) field(screen, "candyTypesPerLevel"));
		assertEquals(9, board.length);
		for (int[] row : board) {
			assertEquals(7, row.length);
			for (int candy : row) {
				assertTrue(candy < types);
			}
		}

		Thread.sleep(5200); // the dialog closes itself after 5 s
		// Idling runs every main-looper task whose time has come, which lets the delayed dismiss
		// take effect after the sleep.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
		// With a level, back only finishes; no other activity is started, unlike the case below.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void withoutALevelThereIsNoScreenAndBackOpensTheMenu() throws Exception {
		GdxDriver.install();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		GdxDriver.showSurface(720, 1280);
		// With no "level" extra, the game never sets a screen.
		assertNull(GdxDriver.onGlThread(() -> ((Game) Gdx.app.getApplicationListener()).getScreen()));

		activity.onBackPressed();
		Intent menu = shadowOf(activity).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		// back within the dialog's five seconds: the dialog goes with the activity
		controller.pause().stop().destroy();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void loadAdShowsTheLoadedInterstitial() throws Exception {
		GdxDriver.install();
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(logged("shown"));
		activity.LoadAd();
		// The "shown" line appears only after the main looper idles, so LoadAd posts the show
		// instead of doing it inside the call.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(logged("shown"));
	}
}
