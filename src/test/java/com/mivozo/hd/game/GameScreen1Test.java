package com.mivozo.hd.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.mivozo.hd.activites.MainActivity;
import com.mivozo.hd.activites.MenuActivity;
import com.mivozo.hd.activites.MenuActivityTest;

import gldevice.GdxDriver;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The game as it runs in MainActivity on the GL device stand-in; taps go through the Stage. */
@RunWith(RobolectricTestRunner.class)
public class GameScreen1Test {
	private static final int ROWS = 9, COLS = 7;
	private GameScreen1 screen;
	private MainActivity activity;

	private void start(int level) throws Exception {
		GdxDriver.install();
		MenuActivityTest.launchMenu();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("level", level);
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		GdxDriver.showSurface(720, 1280);
		screen = gl(() -> ((Logic) Gdx.app.getApplicationListener()).gameScreen);
	}

	private <T> T gl(Callable<T> task) throws Exception {
		return GdxDriver.onGlThread(task);
	}

	private void waitFor(Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 1500; i++) {
			if (gl(condition)) {
				return;
			}
			GdxDriver.awaitFrames(1);
		}
		fail("the game never reached the awaited state");
	}

	/** No match, fall, swap or strike is pending and every cell holds a candy. */
	private boolean settled() {
		if (screen.searchMoveDownFlag || screen.disableClickFlg || screen.flagCandyRemoveTimerCalled
				|| screen.candiesMoveCompleted || screen.flagParticleDestroyCandyOnMatch) {
			return false;
		}
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				GameScreen1.CandyActor candy = screen.candies[i][j];
				if (candy == null || candy.moveDownFlg || candy.moveFlg || screen.mat[i][j] < 0) {
					return false;
				}
			}
		}
		for (Actor actor : screen.stage.getActors()) {
			if (actor instanceof GameScreen1.LightningActor) {
				return false;
			}
		}
		return true;
	}

	private float cellBottom(int row) {
		return screen.rectangleBg.getY() + screen.rectangleBg.getHeight() - (row + 1) * screen.rectangleBg.getHeight() / ROWS;
	}

	@Test
	public void levelStartBuildsTheBoardTilesAndClock() throws Exception {
		MenuActivity.isbgSound = true;
		start(4);
		byte[][] tiles = gl(() -> {
			byte[][] copy = new byte[ROWS][];
			for (int i = 0; i < ROWS; i++) {
				copy[i] = screen.matSolvedPos[i].clone();
			}
			return copy;
		});
		// levels.json, level 4: a hollow square of colour 2 around (2,3), a filled square of colour 3 around (6,3)
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				boolean hollow = Math.abs(i - 2) <= 1 && Math.abs(j - 3) <= 1 && !(i == 2 && j == 3);
				boolean filled = Math.abs(i - 6) <= 1 && Math.abs(j - 3) <= 1;
				assertEquals("tile " + i + "," + j, hollow ? 2 : filled ? 3 : 1, tiles[i][j]);
			}
		}
		assertEquals(4, (int) gl(() -> screen.currentLevel));
		assertTrue(gl(() -> screen.bgMusic.isPlaying()));

		waitFor(() -> {
			for (GameScreen1.CandyActor[] row : screen.candies) {
				for (GameScreen1.CandyActor candy : row) {
					if (candy == null || candy.moveDownFlg) {
						return false;
					}
				}
			}
			return true;
		});
		gl(() -> {
			assertEquals(5, screen.candyTypesPerLevel);
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					GameScreen1.CandyActor candy = screen.candies[i][j];
					assertEquals(i, candy.posX);
					assertEquals(j, candy.posY);
					assertEquals(cellBottom(i), candy.texSprite.getY(), 0.5f);
					assertTrue(screen.mat[i][j] < screen.candyTypesPerLevel);
				}
			}
			return null;
		});
		float used = gl(() -> screen.progressDialog.sub);
		GdxDriver.awaitFrames(40);
		assertTrue("the time bar runs", gl(() -> screen.progressDialog.sub) > used);
	}
}
