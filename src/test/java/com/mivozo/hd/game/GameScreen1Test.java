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

	private void tap(int row, int col) throws Exception {
		tap(gl(() -> screen.candies[row][col]));
	}

	/** A real tap on the middle of an actor (stage y runs up, the screen's down). */
	private void tap(Actor actor) throws Exception {
		float[] at = gl(() -> new float[] { actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2 });
		GdxDriver.tap(at[0], 1280 - at[1]);
	}

	/** A board with no run and no swap that makes one, then the given {row, col, type} cells. */
	private void board(int[]... cells) throws Exception {
		gl(() -> {
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					screen.mat[i][j] = (i + 2 * j) % 4;
				}
			}
			for (int[] cell : cells) {
				screen.mat[cell[0]][cell[1]] = cell[2];
			}
			assertFalse(hasRun(screen.mat));
			return null;
		});
	}

	private void special(int row, int col, GameScreen1.SpecialCandiesType type) throws Exception {
		gl(() -> {
			screen.candies[row][col].remove();
			screen.candies[row][col] = screen.new CandyActor(screen.mat[row][col], row, col, true, type);
			screen.stage.addActor(screen.candies[row][col]);
			return null;
		});
	}

	static boolean hasRun(int[][] m) {
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				int v = m[i][j];
				if (v >= 0 && v != 10 && (j + 2 < COLS && m[i][j + 1] == v && m[i][j + 2] == v
						|| i + 2 < ROWS && m[i + 1][j] == v && m[i + 2][j] == v)) {
					return true;
				}
			}
		}
		return false;
	}

	/** A swap {row, col, row2, col2} of two different candies that makes a run, or that makes none. */
	static int[] findSwap(int[][] m, boolean makesRun) {
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				for (int[] d : new int[][] { { 0, 1 }, { 1, 0 } }) {
					int i2 = i + d[0], j2 = j + d[1];
					if (i2 < ROWS && j2 < COLS && m[i][j] != m[i2][j2] && swapMakesRun(m, i, j, i2, j2) == makesRun) {
						return new int[] { i, j, i2, j2 };
					}
				}
			}
		}
		return null;
	}

	static boolean swapMakesRun(int[][] m, int i, int j, int i2, int j2) {
		int[][] copy = new int[ROWS][];
		for (int r = 0; r < ROWS; r++) {
			copy[r] = m[r].clone();
		}
		copy[i][j] = m[i2][j2];
		copy[i2][j2] = m[i][j];
		return hasRun(copy);
	}

	private boolean hasSpecial(GameScreen1.SpecialCandiesType type) {
		for (GameScreen1.CandyActor[] row : screen.candies) {
			for (GameScreen1.CandyActor candy : row) {
				if (candy != null && candy.isSpecial && candy.splType == type) {
					return true;
				}
			}
		}
		return false;
	}

	private int strikes(java.util.Set<Actor> seen) {
		for (Actor actor : screen.stage.getActors()) {
			if (actor instanceof GameScreen1.LightningActor) {
				seen.add(actor);
			}
		}
		return seen.size();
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

	@Test
	public void aSwapThatMakesARunClearsItAndTheBoardRefills() throws Exception {
		start(1);
		waitFor(this::settled);
		int[] swap = gl(() -> findSwap(screen.mat, true));
		int before = gl(() -> screen.score);
		boolean[] particles = { false };
		tap(swap[0], swap[1]);
		tap(swap[2], swap[3]);
		waitFor(() -> (particles[0] |= !screen.particleEffectList.isEmpty()) && screen.score > before);
		waitFor(this::settled);
		gl(() -> {
			assertTrue(screen.score - before >= 30);
			assertFalse("cascades were removed", hasRun(screen.mat));
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					GameScreen1.CandyActor candy = screen.candies[i][j];
					assertEquals(i, candy.posX);
					assertEquals(j, candy.posY);
					assertEquals(cellBottom(i), candy.texSprite.getY(), 0.5f);
				}
			}
			return null;
		});
	}

	@Test
	public void aSwapThatMakesNothingBouncesBackAndTheSelectionFollowsTaps() throws Exception {
		start(1);
		waitFor(this::settled);
		int[] swap = gl(() -> findSwap(screen.mat, false));
		int[][] board = gl(() -> {
			int[][] copy = new int[ROWS][];
			for (int i = 0; i < ROWS; i++) {
				copy[i] = screen.mat[i].clone();
			}
			return copy;
		});
		Actor first = gl(() -> screen.candies[swap[0]][swap[1]]);
		int score = gl(() -> screen.score);
		tap(swap[0], swap[1]);
		tap(swap[2], swap[3]);
		GdxDriver.awaitFrames(30);
		waitFor(() -> !screen.candies[swap[0]][swap[1]].moveFlg && !screen.candies[swap[2]][swap[3]].moveFlg);
		gl(() -> {
			assertTrue(java.util.Arrays.deepEquals(board, screen.mat));
			assertEquals(score, screen.score);
			assertTrue(first == screen.candies[swap[0]][swap[1]]);
			assertEquals(cellBottom(swap[0]), screen.candies[swap[0]][swap[1]].texSprite.getY(), 0.5f);
			assertEquals(screen.rectangleBg.getX() + swap[3] * screen.rectangleBg.getWidth() / COLS,
					screen.candies[swap[2]][swap[3]].texSprite.getX(), 0.5f);
			return null;
		});

		tap(0, 0);
		assertTrue(gl(() -> screen.selectcandyFlg && screen.selectImage.hasParent()));
		tap(4, 4);
		gl(() -> {
			assertEquals(4, screen.selectedClickedPosX);
			assertEquals(4, screen.selectedClickedPosY);
			assertEquals(screen.candies[4][4].getX(), screen.selectImage.getX(), 1f);
			return null;
		});
		tap(screen.selectImage);
		assertFalse(gl(() -> screen.selectcandyFlg || screen.selectImage.hasParent()));
	}

	@Test
	public void matchesOfFourAndMoreQueueSpecialsAndStrikes() throws Exception {
		start(1);
		waitFor(this::settled);
		// row 8 becomes four of a kind when (7,2) and (8,2) swap
		board(new int[] { 8, 0, 3 }, new int[] { 8, 1, 3 }, new int[] { 8, 2, 0 }, new int[] { 8, 3, 3 });
		java.util.Set<Actor> seen = new java.util.HashSet<Actor>();
		boolean[] made = { false, false };
		tap(7, 2);
		tap(8, 2);
		waitFor(() -> {
			strikes(seen);
			made[0] |= hasSpecial(GameScreen1.SpecialCandiesType.HORIZONTAL_LINE);
			made[1] |= hasSpecial(GameScreen1.SpecialCandiesType.TIME_ADD);
			return made[0] && made[1] && settled();
		});
		assertTrue("one strike a special", seen.size() >= 2);

		// an L of five: (2,4) moves left into a row run and a column run at (2,3)
		board(new int[] { 2, 1, 1 }, new int[] { 2, 2, 1 }, new int[] { 2, 3, 3 }, new int[] { 2, 4, 1 }, new int[] { 4, 3, 1 });
		seen.clear();
		boolean[] eight = { false };
		tap(2, 4);
		tap(2, 3);
		waitFor(() -> {
			strikes(seen);
			eight[0] |= hasSpecial(GameScreen1.SpecialCandiesType.EIGHT_IMMEDIATE);
			return eight[0] && settled();
		});
		assertTrue(seen.size() >= 2);
	}

	@Test
	public void specialCandiesClearTheirLineOrTheEightAround() throws Exception {
		start(1);
		waitFor(this::settled);
		int[][] rowOfFour = { { 8, 0, 3 }, { 8, 1, 3 }, { 8, 2, 0 }, { 8, 3, 3 } };
		board(rowOfFour);
		special(8, 0, GameScreen1.SpecialCandiesType.HORIZONTAL_LINE);
		tap(7, 2);
		tap(8, 2);
		gl(() -> {
			for (int j = 0; j < COLS; j++) {
				assertEquals(-1, screen.mat[8][j]);
			}
			return null;
		});
		waitFor(this::settled);

		board(rowOfFour);
		special(8, 0, GameScreen1.SpecialCandiesType.VERTICAL_LINE);
		tap(7, 2);
		tap(8, 2);
		gl(() -> {
			for (int i = 0; i < ROWS; i++) {
				assertEquals(-1, screen.mat[i][0]);
			}
			return null;
		});
		waitFor(this::settled);

		board(new int[] { 4, 0, 3 }, new int[] { 4, 1, 3 }, new int[] { 4, 2, 0 }, new int[] { 4, 3, 3 });
		special(4, 1, GameScreen1.SpecialCandiesType.EIGHT_IMMEDIATE);
		tap(3, 2);
		tap(4, 2);
		gl(() -> {
			for (int j = 0; j <= 2; j++) {
				assertEquals(-1, screen.mat[3][j]);
				assertEquals(-1, screen.mat[5][j]);
			}
			assertEquals(3, screen.mat[5][3]);
			return null;
		});
	}

	@Test
	public void timeAddNeedlesGiveTimeBack() throws Exception {
		start(1);
		waitFor(this::settled);
		// a run of three (no new special, so no strike) through the TIME_ADD candy
		board(new int[] { 8, 0, 3 }, new int[] { 8, 1, 3 }, new int[] { 8, 2, 0 });
		special(8, 0, GameScreen1.SpecialCandiesType.TIME_ADD);
		float used = gl(() -> screen.progressDialog.sub = screen.progressDialog.actorWidth / 2);
		tap(7, 2);
		tap(8, 2);
		waitFor(() -> {
			for (Actor actor : screen.stage.getActors()) {
				if (actor instanceof GameScreen1.TimeAddActor) {
					return true;
				}
			}
			return false;
		});
		waitFor(() -> screen.progressDialog.sub < used);
	}
}
