/*
 * Drives GameScreen1 inside MainActivity on a 720 x 1280 GL surface. Every read or write of screen
 * state goes through gl, which runs it on the GL thread; the game moves on only as frames are
 * awaited, and waitFor polls a condition once a frame. board overwrites candy types in mat so a
 * test knows which swap matches, special puts a special candy actor into a cell, and tap sends a
 * real touch so selecting and swapping go through the Stage. hasRun, findSwap and swapMakesRun
 * apply the match rule to plain arrays.
 */
package com.mivozo.hd.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
	/**
	 * Row 0 is the top of the board: cellBottom gives it the highest y.
	 */
	private static final int ROWS = 9, COLS = 7;
	/** On board(): the bottom row becomes three or four 3s when (7,2) and (8,2) swap. */
	private static final int[][] ROW_OF_THREE = { { 8, 0, 3 }, { 8, 1, 3 }, { 8, 2, 0 } };
	/**
	 * With board(), (7,2) is (7 + 4) % 4 = 3, so swapping it with (8,2) turns row 8 from 3 3 0 3
	 * into 3 3 3 3.
	 */
	private static final int[][] ROW_OF_FOUR = { { 8, 0, 3 }, { 8, 1, 3 }, { 8, 2, 0 }, { 8, 3, 3 } };
	private GameScreen1 screen;
	private MainActivity activity;

	private void start(int level) throws Exception {
		GdxDriver.install();
		MenuActivityTest.launchMenu();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("level", level);
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		GdxDriver.showSurface(720, 1280);
		// The screen is the gameScreen field of the Logic listener, read on the GL thread.
		screen = gl(() -> ((Logic) Gdx.app.getApplicationListener()).gameScreen);
	}

	private void startSettled(int level) throws Exception {
		start(level);
		waitFor(this::settled);
	}

	private <T> T gl(Callable<T> task) throws Exception {
		return GdxDriver.onGlThread(task);
	}

	private void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 1500 checks, with one frame between them, before the test fails.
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
		// Any of these flags still up means a fall, swap or removal is in progress.
		if (screen.searchMoveDownFlag || screen.disableClickFlg || screen.flagCandyRemoveTimerCalled
				|| screen.candiesMoveCompleted || screen.flagParticleDestroyCandyOnMatch) {
			return false;
		}
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				GameScreen1.CandyActor candy = screen.candies[i][j];
				// A negative cell is one a match has emptied (findMatch marks -1) that the refill
				// has not reached yet.
				if (candy == null || candy.moveDownFlg || candy.moveFlg || screen.mat[i][j] < 0) {
					return false;
				}
			}
		}
		// A LightningActor still on the stage is a strike that has not finished.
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
		// Bounds are read on the GL thread so the tap uses where the actor is now.
		float[] at = gl(() -> new float[] { actor.getX() + actor.getWidth() / 2, actor.getY() + actor.getHeight() / 2 });
		// Stage y runs up from the bottom, touch y down from the top: a centre at stage y 1000 is
		// tapped at screen y 280.
		GdxDriver.tap(at[0], 1280 - at[1]);
	}

	/** A board with no run and no swap that makes one (rows of 0 and 2 above rows of 1 and 3), then the given {row, col, type} cells. */
	private void board(int[]... cells) throws Exception {
		gl(() -> {
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					// Neighbours across differ by 2 mod 4 and neighbours down by 1, so no two
					// adjacent cells match: row 0 reads 0 2 0 2 0 2 0 and row 1 reads 1 3 1 3 1 3
					// 1.
					screen.mat[i][j] = (i + 2 * j) % 4;
				}
			}
			for (int[] cell : cells) {
				// Cells are applied in order after the base pattern, so a later entry for the same
				// cell wins.
				screen.mat[cell[0]][cell[1]] = cell[2];
			}
			return null;
		});
	}

	private void special(int row, int col, GameScreen1.SpecialCandiesType type) throws Exception {
		gl(() -> {
			// The old actor leaves the stage before its replacement is added; the new one keeps
			// the cell's type from mat.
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
				// Only runs starting at a cell and going right or down are checked; any longer run
				// contains one of three. Emptied cells (below zero) and 10, the star candy's
				// value, never count.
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
					// Only right and down neighbours, so each pair is tried once; equal candies
					// are skipped because swapping them changes nothing. The first hit in
					// row-major order is returned, or null if none.
					if (i2 < ROWS && j2 < COLS && m[i][j] != m[i2][j2] && swapMakesRun(m, i, j, i2, j2) == makesRun) {
						return new int[] { i, j, i2, j2 };
					}
				}
			}
		}
		return null;
	}

	static boolean swapMakesRun(int[][] m, int i, int j, int i2, int j2) {
		// Rows are cloned one by one, since cloning only the outer array would share rows and the
		// trial swap would change the screen's mat.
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

	/**
	 * The set keeps strikes seen in earlier polls, so a strike seen over several frames counts
	 * once and the size is the running total.
	 */
	private int strikes(java.util.Set<Actor> seen) {
		for (Actor actor : screen.stage.getActors()) {
			if (actor instanceof GameScreen1.LightningActor) {
				seen.add(actor);
			}
		}
		return seen.size();
	}

	private void assertEveryCandyInItsCell() {
		for (int i = 0; i < ROWS; i++) {
			for (int j = 0; j < COLS; j++) {
				GameScreen1.CandyActor candy = screen.candies[i][j];
				assertEquals(i, candy.posX);
				assertEquals(j, candy.posY);
				// a swap down truncates its rows to whole pixels
				assertEquals(cellBottom(i), candy.texSprite.getY(), 1f);
			}
		}
	}

	private float cellBottom(int row) {
		// Top of the board area minus row + 1 cell heights: row 0's bottom is one ninth of the
		// height below the top, row 8's bottom is the area's own y.
		return screen.rectangleBg.getY() + screen.rectangleBg.getHeight() - (row + 1) * screen.rectangleBg.getHeight() / ROWS;
	}

	@Test
	public void levelStartBuildsTheBoardTilesAndClock() throws Exception {
		// The flag is static, so it is set here before the level starts its music.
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
				// Level 4: eight tiles of 2 round (2,3), nine tiles of 3 covering the 3 x 3 round
				// (6,3), and 1 everywhere else.
				boolean hollow = Math.abs(i - 2) <= 1 && Math.abs(j - 3) <= 1 && !(i == 2 && j == 3);
				boolean filled = Math.abs(i - 6) <= 1 && Math.abs(j - 3) <= 1;
				assertEquals("tile " + i + "," + j, hollow ? 2 : filled ? 3 : 1, tiles[i][j]);
			}
		}
		assertEquals(4, (int) gl(() -> screen.currentLevel));
		assertTrue(gl(() -> screen.bgMusic.isPlaying()));

		// Waits only for the first fall, not for settled, so matches may still be pending when the
		// board is checked.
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
			assertEveryCandyInItsCell();
			for (int[] row : screen.mat) {
				for (int candy : row) {
					assertTrue(candy < screen.candyTypesPerLevel);
				}
			}
			return null;
		});
		float used = gl(() -> screen.progressDialog.sub);
		GdxDriver.awaitFrames(40);
		// The bar's used part, sub, grows as frames pass.
		assertTrue("the time bar runs", gl(() -> screen.progressDialog.sub) > used);
	}

	@Test
	public void aSwapThatMakesARunClearsItAndTheBoardRefills() throws Exception {
		startSettled(1);
		int[] swap = gl(() -> findSwap(screen.mat, true));
		int before = gl(() -> screen.score);
		tap(swap[0], swap[1]);
		tap(swap[2], swap[3]);
		// Seeing the clear start first keeps the settled wait below from passing on the board as
		// it was before the swap.
		waitFor(() -> !screen.particleEffectList.isEmpty() && screen.score > before);
		waitFor(this::settled);
		gl(() -> {
			assertTrue(screen.score - before >= 30);
			assertFalse("cascades were removed", hasRun(screen.mat));
			assertEveryCandyInItsCell();
			return null;
		});
	}

	@Test
	public void aSwapThatMakesNothingBouncesBackAndTheSelectionFollowsTaps() throws Exception {
		startSettled(1);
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
		// The 30 frames let the swap start; checked at once, the moveFlg wait could pass before
		// either candy had moved.
		GdxDriver.awaitFrames(30);
		waitFor(() -> !screen.candies[swap[0]][swap[1]].moveFlg && !screen.candies[swap[2]][swap[3]].moveFlg);
		gl(() -> {
			assertTrue(java.util.Arrays.deepEquals(board, screen.mat));
			assertEquals(score, screen.score);
			// The very same actor is back in its first cell: the candies moved and returned rather
			// than trading places.
			assertTrue(first == screen.candies[swap[0]][swap[1]]);
			assertEquals(cellBottom(swap[0]), screen.candies[swap[0]][swap[1]].texSprite.getY(), 1f);
			// A cell's left edge is the area's x plus col sevenths of its width.
			assertEquals(screen.rectangleBg.getX() + swap[3] * screen.rectangleBg.getWidth() / COLS,
					screen.candies[swap[2]][swap[3]].texSprite.getX(), 0.5f);
			return null;
		});

		// (0,0) and (4,4) are not neighbours, so the second tap moves the selection instead of
		// swapping.
		tap(0, 0);
		assertTrue(gl(() -> screen.selectcandyFlg && screen.selectImage.hasParent()));
		tap(4, 4);
		gl(() -> {
			assertEquals(4, screen.selectedClickedPosX);
			assertEquals(4, screen.selectedClickedPosY);
			assertEquals(screen.candies[4][4].getX(), screen.selectImage.getX(), 1f);
			return null;
		});
		// Tapping the selection marker itself clears the selection.
		tap(screen.selectImage);
		assertFalse(gl(() -> screen.selectcandyFlg || screen.selectImage.hasParent()));
	}

	@Test
	public void matchesOfFourAndMoreQueueSpecialsAndStrikes() throws Exception {
		startSettled(1);
		board(ROW_OF_FOUR);
		java.util.Set<Actor> seen = new java.util.HashSet<Actor>();
		// Specials may be used up by cascades before the board settles, so sightings are latched
		// with |= across polls.
		boolean[] made = { false, false };
		tap(7, 2);
		tap(8, 2);
		waitFor(() -> {
			strikes(seen);
			made[0] |= hasSpecial(GameScreen1.SpecialCandiesType.HORIZONTAL_LINE);
			made[1] |= hasSpecial(GameScreen1.SpecialCandiesType.TIME_ADD);
			return made[0] && made[1] && settled();
		});
		// At least one strike for each of the two specials made.
		assertTrue("one strike a special", seen.size() >= 2);

		// an L of five: (2,4) moves left into a row run and a column run at (2,3)
		board(new int[] { 2, 1, 1 }, new int[] { 2, 2, 1 }, new int[] { 2, 3, 3 }, new int[] { 2, 4, 1 }, new int[] { 4, 3, 1 });
		seen.clear();
		boolean[] eight = { false };
		// The swap puts a 1 at (2,3): row 2 then reads 1 1 1 over columns 1 to 3 and column 3
		// reads 1 1 1 over rows 2 to 4, since (3,3) is (3 + 6) % 4 = 1.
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
		startSettled(1);
		board(ROW_OF_FOUR);
		// With the line candy inside the run, all of row 8 is emptied; it is checked right after
		// the taps with no frame awaited, so the clear happens while the tap is handled.
		special(8, 0, GameScreen1.SpecialCandiesType.HORIZONTAL_LINE);
		tap(7, 2);
		tap(8, 2);
		gl(() -> {
			for (int j = 0; j < COLS; j++) {
				assertEquals(-1, screen.mat[8][j]);
			}
			return null;
		});
		// The refill must finish before board() rewrites mat again.
		waitFor(this::settled);

		board(ROW_OF_FOUR);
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

		gl(() -> {
			// a new blast or star candy starts its glow at the centre of its cell
			for (GameScreen1.SpecialCandiesType type : new GameScreen1.SpecialCandiesType[] {
					GameScreen1.SpecialCandiesType.EIGHT_IMMEDIATE, GameScreen1.SpecialCandiesType.STAR_CANDY }) {
				// A candy at row 4, column 1; that column's centre is the area's x plus 1.5 cell
				// widths.
				GameScreen1.CandyActor candy = screen.new CandyActor(0, 4, 1, true, type);
				assertEquals(screen.rectangleBg.getX() + 1.5f * screen.rectangleBg.getWidth() / COLS,
						candy.particleEffectSpecialCandy.getEmitters().get(0).getX(), 1f);
			}
			return null;
		});
		// Row 4 reads 3 3 0 3; swapping (3,2), which is (3 + 4) % 4 = 3, into (4,2) makes a run of
		// four through the blast candy at (4,1).
		board(new int[] { 4, 0, 3 }, new int[] { 4, 1, 3 }, new int[] { 4, 2, 0 }, new int[] { 4, 3, 3 });
		special(4, 1, GameScreen1.SpecialCandiesType.EIGHT_IMMEDIATE);
		tap(3, 2);
		tap(4, 2);
		gl(() -> {
			for (int j = 0; j <= 2; j++) {
				assertEquals(-1, screen.mat[3][j]);
				assertEquals(-1, screen.mat[5][j]);
			}
			// (5,3) lies outside the eight cells round (4,1), so it keeps its 3.
			assertEquals(3, screen.mat[5][3]);
			return null;
		});
	}

	@Test
	public void timeAddNeedlesGiveTimeBack() throws Exception {
		startSettled(1);
		// a run of three (no new special, so no strike) through the TIME_ADD candy
		board(ROW_OF_THREE);
		special(8, 0, GameScreen1.SpecialCandiesType.TIME_ADD);
		// Half the bar is marked used, so time given back shows as sub falling below that mark.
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

	@Test
	public void tilesWearAwayThenTheStarCandyCompletesTheLevel() throws Exception {
		startSettled(1);
		board(ROW_OF_THREE);
		gl(() -> {
			for (byte[] row : screen.matSolvedPos) {
				java.util.Arrays.fill(row, (byte) 0);
			}
			screen.matSolvedPos[8][0] = 2;
			screen.matSolvedPos[8][1] = 1;
			// Only these three cells have tiles: (8,0) needs two clears and the others one.
			screen.matSolvedPos[8][2] = 1;
			return null;
		});
		tap(7, 2);
		tap(8, 2);
		waitFor(this::settled);
		// After one clear, (8,0) still has a layer left, so the level is not yet all solved.
		assertTrue(gl(() -> screen.matSolvedPos[8][0] == 1 && screen.matSolvedPos[8][1] == 0 && screen.matSolvedPos[8][2] == 0));
		assertFalse(gl(() -> screen.addStarFlagOnAllPositionSolved));

		board(ROW_OF_THREE);
		tap(7, 2);
		tap(8, 2);
		// The second clear removes the last layer; the star candy then appears in row 0 with mat
		// value 10.
		waitFor(() -> screen.starCandy != null && screen.starCandy.flagStarCandyAnimationOver && screen.starCandy.starCandyAdded);
		int col = gl(() -> screen.starCandy.posY);
		assertTrue(gl(() -> screen.candies[0][col] == screen.starCandy && screen.mat[0][col] == 10));
		waitFor(this::settled);

		// a vertical line candy in a run of 3s made on the bottom row clears the star's column under it:
		// 3 3 B 3 with the last two swapped, or 3 B 3 3 with the first two swapped
		int first = col <= 3 ? col : col <= 5 ? 2 : 3, odd = col <= 3 ? first + 2 : first + 1;
		board(new int[] { 0, col, 10 }, new int[] { 8, first, 3 }, new int[] { 8, first + 1, 3 }, new int[] { 8, first + 2, 3 },
				new int[] { 8, first + 3, 3 }, new int[] { 8, odd, 0 });
		special(8, col, GameScreen1.SpecialCandiesType.VERTICAL_LINE);
		assertFalse(gl(() -> screen.overFlg));
		tap(8, col <= 3 ? first + 2 : first);
		tap(8, col <= 3 ? first + 3 : first + 1);
		waitFor(() -> screen.overFlg);
		// The line clear drops the star down its column to the bottom row, which ends the level.
		assertTrue(gl(() -> screen.candies[ROWS - 1][col] == screen.starCandy));
	}

	@Test
	public void aCompletedLevelIsSavedAndLeadsToTheNextLevel() throws Exception {
		startSettled(1);
		gl(() -> {
			// Fakes the end of a level: score 15500, a tenth of the bar left, and the star flagged
			// as added in the bottom row.
			screen.score = 15500;
			screen.progressDialog.sub = screen.progressDialog.actorWidth * 0.9f;
			screen.starCandy = screen.candies[ROWS - 1][3];
			screen.starCandyAdded = true;
			screen.addStarFlagOnAllPositionSolved = true;
			return null;
		});
		int[] bonus = { 0 };
		long[] expected = { 0 };
		waitFor(() -> {
			// The time bar stops once the level is over; the saved score counts what it left.
			if (screen.overFlg && bonus[0] == 0) {
				bonus[0] = screen.secondsLeftOnLevelCompletion;
				// The bonus is 30 a second left: with a tenth of a 300 s bar left, 30 s gives
				// 15500 + 900 = 16400.
				expected[0] = 15500 + (long) ((((screen.progressDialog.actorWidth - screen.progressDialog.sub)
						* screen.progressDialog.timeInSec) / screen.progressDialog.actorWidth) * 30);
			}
			// Waits until the countdown has fed all its seconds into the score and both buttons
			// are showing.
			return screen.nextLevelBtn.hasParent() && screen.endBtn.hasParent() && screen.secondsLeftOnLevelCompletion == 0;
		});
		assertTrue(bonus[0] > 25);
		assertEquals(15500 + 30 * bonus[0], (int) gl(() -> screen.score));
		assertEquals(expected[0], com.mivozo.hd.models.Score.getByLevel(1).lastScore);
		assertEquals(expected[0], com.mivozo.hd.models.Score.getLevelbestScore(1));
		// 16400 is above 15001 but not above 20001, so two stars.
		assertEquals(2, com.mivozo.hd.models.Level.getLevel(1).star);
		assertTrue(com.mivozo.hd.models.Level.getLevel(2).unlocked);
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		boolean shown = false;
		for (org.robolectric.shadows.ShadowLog.LogItem item : org.robolectric.shadows.ShadowLog.getLogsForTag("InterstitialAd")) {
			shown |= item.msg.startsWith("shown");
		}
		assertTrue("the interstitial was shown", shown);
		assertTrue(gl(() -> new java.io.File(Gdx.files.getExternalStoragePath(), "screenshot.png").isFile()));

		tap(gl(() -> screen.nextLevelBtn));
		waitFor(() -> !screen.overFlg && !screen.nextLevelBtn.hasParent() && screen.candies[0][0] != null);
		gl(() -> {
			assertEquals(2, screen.currentLevel);
			assertEquals(0, screen.score);
			// levels.json, level 2: a cross of colour 2 around (4,3)
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					// Five tiles of 2: (4,3) and its four diagonal neighbours.
					boolean cross = Math.abs(i - 4) == Math.abs(j - 3) && Math.abs(i - 4) <= 1;
					assertEquals("tile " + i + "," + j, cross ? 2 : 1, screen.matSolvedPos[i][j]);
				}
			}
			return null;
		});
	}

	@Test
	public void afterFiveIdleSecondsTheHintShowsARealSwapAndNoSwapEndsTheGame() throws Exception {
		startSettled(1);
		board(ROW_OF_THREE);
		// Restarts the idle timer, so the hint wait counts from here.
		gl(() -> screen.deltaSuggestionTime = 0);
		GdxDriver.awaitFrames(60);
		assertFalse(gl(() -> screen.suggestionAvailable));
		waitFor(() -> screen.suggestionAvailable && screen.suggestionActor.hasParent());
		gl(() -> {
			int row = screen.suggestionPosX, col = screen.suggestionPosY, choice = screen.suggestionChoice;
			// Choice 0 is up, 1 right, 2 down and 3 left.
			int[] to = choice == 0 ? new int[] { row - 1, col } : choice == 1 ? new int[] { row, col + 1 }
					: choice == 2 ? new int[] { row + 1, col } : new int[] { row, col - 1 };
			assertTrue(swapMakesRun(screen.mat, row, col, to[0], to[1]));
			return null;
		});

		// The base pattern alone has no swap that makes a run, so the next search for a hint finds
		// none.
		board();
		gl(() -> {
			screen.suggestionAvailable = false;
			return screen.deltaSuggestionTime = 0;
		});
		waitFor(() -> screen.gameOverFlag && screen.noMatchDetectedGameOverFlag);
	}

	@Test
	public void timeOverOffersRestartWhichRebuildsTheLevel() throws Exception {
		startSettled(1);
		special(4, 1, GameScreen1.SpecialCandiesType.EIGHT_IMMEDIATE);
		// Counted before the time runs out, so the restart can be seen to free the blast candy's
		// glow texture.
		int textures = gl(com.badlogic.gdx.graphics.Texture::getNumManagedTextures);
		// A fully used bar means the time is up.
		gl(() -> screen.progressDialog.sub = screen.progressDialog.actorWidth);
		waitFor(() -> screen.gameOverFlag && screen.restartBtn.hasParent() && screen.endBtn.hasParent() && screen.timeOverImg.hasParent());
		GdxDriver.awaitFrames(5);
		assertTrue("candies fall away", gl(() -> screen.candies[0][0].texSprite.getY() < cellBottom(0)));

		tap(gl(() -> screen.restartBtn));
		waitFor(() -> !screen.gameOverFlag && !screen.restartBtn.hasParent() && screen.candies[0][0] != null);
		waitFor(this::settled);
		gl(() -> {
			assertEquals(1, screen.currentLevel);
			assertFalse(screen.timeOverImg.hasParent() || screen.endBtn.hasParent());
			assertTrue(screen.progressDialog.sub < screen.progressDialog.actorWidth / 2);
			// levels.json, level 1: a hollow square of colour 2 around (4,3)
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					boolean hollow = Math.abs(i - 4) <= 1 && Math.abs(j - 3) <= 1 && !(i == 4 && j == 3);
					// At most the starting layers, since cascades after the restart may already
					// have worn some away.
					assertTrue("tile " + i + "," + j, screen.matSolvedPos[i][j] <= (hollow ? 2 : 1));
				}
			}
			return null;
		});
		assertTrue(gl(() -> screen.score) < 1000);
		assertTrue("the blast candy's glow texture was freed", gl(com.badlogic.gdx.graphics.Texture::getNumManagedTextures) < textures);
	}

	@Test
	public void endStopsTheMusic() throws Exception {
		MenuActivity.isbgSound = true;
		startSettled(1);
		assertTrue(gl(() -> screen.bgMusic.isPlaying()));
		gl(() -> screen.gameOverFlag = true);
		waitFor(() -> screen.endBtn.hasParent());
		tap(gl(() -> screen.endBtn));
		assertFalse(gl(() -> screen.bgMusic.isPlaying()));
	}

	private Object call(String method, Class<?>[] types, Object... args) throws Exception {
		java.lang.reflect.Method m = GameScreen1.class.getDeclaredMethod(method, types);
		m.setAccessible(true);
		return gl(() -> m.invoke(screen, args));
	}

	@Test
	public void findMatchMarksRunsOfThreeAndMoreAcrossAndDown() throws Exception {
		startSettled(1);
		board();
		// Two corners, row then column: 0,0 to 8,6 is the whole board.
		Class<?>[] area = { int.class, int.class, int.class, int.class };
		assertEquals(false, call("findMatch", area, 0, 0, ROWS - 1, COLS - 1));
		// an earlier pass left the particle flag up; a pass over no marked cell lowers it
		gl(() -> screen.flagParticleDestroyCandyOnMatch = true);
		call("findAndAddAnimationToList", area, 0, 0, ROWS - 1, COLS - 1);
		assertFalse(gl(() -> screen.flagParticleDestroyCandyOnMatch));
		board(new int[] { 0, 0, 1 }, new int[] { 0, 1, 1 }, new int[] { 0, 2, 1 }, new int[] { 0, 3, 1 },
				new int[] { 4, 6, 2 }, new int[] { 5, 6, 2 }, new int[] { 6, 6, 2 });
		assertEquals(true, call("findMatch", area, 0, 0, ROWS - 1, COLS - 1));
		gl(() -> {
			for (int i = 0; i < ROWS; i++) {
				for (int j = 0; j < COLS; j++) {
					boolean run = i == 0 && j <= 3 || j == 6 && i >= 4 && i <= 6;
					assertEquals("cell " + i + "," + j, run, screen.mat[i][j] == -1);
				}
			}
			return null;
		});
	}

	@Test
	public void starsFollowTheThresholdsAndTheBestScoreOnlyRises() throws Exception {
		startSettled(1);
		// Each case fills the bar so no time bonus is added: 10000 gives 0 stars, 10001 gives 1,
		// 15001 gives 2 and 20001 gives 3.
		int[][] cases = { { 10000, 0 }, { 10001, 1 }, { 15001, 2 }, { 20001, 3 } };
		for (int[] c : cases) {
			gl(() -> {
				screen.progressDialog.sub = screen.progressDialog.actorWidth;
				return screen.score = c[0];
			});
			call("saveLevelSolvedData", new Class<?>[0]);
			assertEquals(c[1], com.mivozo.hd.models.Level.getLevel(1).star);
		}
		gl(() -> {
			screen.progressDialog.sub = screen.progressDialog.actorWidth / 2;
			return screen.score = 0;
		});
		call("saveLevelSolvedData", new Class<?>[0]);
		assertEquals("150 s left at 30 a second", 4500, com.mivozo.hd.models.Score.getByLevel(1).lastScore);
		// The best stays at 20001 from the last case, above this save's 4500.
		assertEquals(20001, com.mivozo.hd.models.Score.getLevelbestScore(1));
	}
}
