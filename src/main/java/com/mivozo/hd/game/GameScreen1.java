/*
 * Runs a libGDX match-three level on a 9 by 7 grid, with candy types in mat, candy actors in
 * candies and a clear count per cell in matSolvedPos. A tap pair calls replaceCandies, which swaps
 * mat, marks matched cells -1 and queues special candies. When the slide ends, render swaps the
 * actors, and half-second Timer tasks shift columns down with moveCandiesDown and refill the top
 * with easy4Match. Each landing reruns findMatch until the board holds no match. When every clear
 * count reaches 0 a star candy drops, and its resting in the last row completes the level; an
 * empty timer bar or no possible move ends the game.
 */
package com.mivozo.hd.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ScreenUtils;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.mivozo.hd.activites.MainActivity;
import com.mivozo.hd.activites.MenuActivity;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.LevelData;
import com.mivozo.hd.models.Score;
import com.mivozo.hd.utils.LevelUtils;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class GameScreen1 implements Screen {

	/**
	 * Draws the HUD text, the level-complete lines and the match bursts after stage.draw in
	 * render, each time in its own begin/end pair outside the stage's own batch.
	 */
	SpriteBatch spriteBatch;
	/**
	 * Highlight placed over the first tapped candy. It is added on top of that candy, so a second
	 * tap on the same cell reaches this image, whose listener in create clears the selection.
	 */
	Image selectImage;
	OrthographicCamera cam;
	Sprite bgRect;
	Texture bgTex;
	Texture selectImageTex;
	Texture[] candyTex; // textures for all candy types

	/**
	 * Number of plain candy textures loaded, from 1.png to 7.png; the grid only uses type indices
	 * below candyTypesPerLevel, which is capped at 5.
	 */
	int candyTextureCount;

	Image bgImage;
	// simple Image actor which will show the rectangleBg on screen. This creates
	// the background to the board and all other elements gets placed over this
	// rectangle
	Image rectangleBg;
	Image ResumeBtn;
	Image arrow1;
	Image arrow2;
	Texture arrowTex;
	/**
	 * One background image per cell, added to the stage once in allSolvedPosCandyBg and kept
	 * across levels; it shows through once every overlay on the cell is gone.
	 */
	Image[][] allPosSolvedcandyBg;
	Texture allPosSolvedcandyBgTex;
	// Grid Info
	Image[][] notSolvedPlacesBg;
	/**
	 * Texture of the plain per-cell overlays in notSolvedPlacesBg, the last layer cleared on a
	 * cell; scheduleTimerForRestartNextLevel builds new images from it after
	 * setCandiesMatToInitState and render have removed and nulled them.
	 */
	Texture notSolvedPlacesBgTex;
	/**
	 * Textures for the second and third overlay layers; NotSolvedPlacesClass uses notSolvedBGTex2
	 * for type 1 and notSolvedBGTex3 for any other type.
	 */
	Texture notSolvedBGTex2;
	Texture notSolvedBGTex3;
	/**
	 * Big star image created by the star CandyActor's draw once the level completes; render calls
	 * toFront on it each frame of that phase, after its own stage.draw has run the star's draw in
	 * the same frame.
	 */
	Image imgStarOnCompletion;

	/**
	 * The music loops at volume 0.3 and starts at the end of create only when
	 * MenuActivity.isbgSound is set; the sound effects below play only when
	 * MenuActivity.isGameSound is set.
	 */
	Music bgMusic;
	Sound blastSound;
	Sound blastStarSound;
	Sound candyRemoveSound;
	Sound coinSound;
	Sound lightningSound;
	Sound sparkSound;
	/**
	 * Stage with a StretchViewport whose world size equals the screen size in pixels, so every
	 * position in this class is a screen pixel with y growing upward from the bottom.
	 */
	Stage stage;

	BitmapFont bitmapFont;
	BitmapFont font;
	/**
	 * Font for the HUD, the button labels and the level-complete lines, sized width / 25 with
	 * integer division, e.g. 28 on a 720-pixel-wide screen.
	 */
	BitmapFont fontScoreTimeLevel;
	/**
	 * Larger font for the final score line, width / 20, e.g. 36 on a 720-pixel-wide screen.
	 */
	BitmapFont fontYourScore;

	/**
	 * nextLevelBtn and restartBtn share the left slot below the board; render adds Restart only on
	 * game over and Next Level only on completion, so only one of them shows at a time.
	 */
	TextButton nextLevelBtn;
	TextButton restartBtn;
	TextButton endBtn;
	// Screen size
	int height;
	// width, height of screen
	// stage height and width
	int width;
	/**
	 * While true, render checks each frame whether the falling candies have landed and then reruns
	 * findMatch on the whole board; loadCandies and the half-second removal timers set it.
	 */
	boolean searchMoveDownFlag = false;

	boolean startLevelFlg = true;

	// level part texture
	Texture needleTex;
	Texture needleTexGlow;
	Texture lightningTex;
	Texture[][] lightningHorizontalLineRemoveTex;// store as texture[type][frame no]
	Texture[][] lightningVerticalLineRemoveTex;// store as texture[type][frame no]
	Texture[][] specialCandyHorLineDestroyTex;// store as texture[type][frame no]
	Texture[][] specialCandyVertLineDestroyTex;// store as texture[type][frame no]

	Texture levelCompleteTex;
	Image levelComplete;

	Texture timeoutTex;
	Image timeOverImg;

	Texture gameOverTex;

	Image gameOver;

	// candy actors on the board
	CandyActor[][] candies;
	/**
	 * Null until every cell's clear count is 0; render then creates it, it joins the grid once it
	 * has shrunk into its cell, and its resting in the last row completes the level. The restart
	 * timer sets it back to null.
	 */
	CandyActor starCandy;
	Texture starCandyTex;
	/*
	 * mat: 1,2,3,...n means nth candy type
	 */
	int[][] mat;
	// 1=candy place, 2=notSolvedBg2, 3=notSolvedBg3
	byte[][] matSolvedPos;
	/**
	 * Receives one CandiesPosition for each swap pattern that generatePositionsMatch seeds into
	 * the grid.
	 */
	ArrayList<CandiesPosition> matchPosArrayListHorizontal;

	FileHandle handler;
	JsonValue jsonLevelData;
	Level level;
	Logic screen;
	/**
	 * Level timer bar; its sub field is the consumed width, which drives game over, the time bonus
	 * and the saved score.
	 */
	ProgressDialogActor progressDialog;
	/**
	 * Background completion check; moveCandiesDown interrupts a running one and starts a new one
	 * after every shift.
	 */
	Thread gameOverThread;

	/***** Candy Swap variables *****/
	int selectedClickedPosX;
	/**
	 * Fields ending in X hold a row and fields ending in Y a column; the unsuffixed pair is the
	 * first tap and the pair ending in 1 the second. Tapping the highlight sets the first pair to
	 * -1.
	 */
	int selectedClickedPosX1;
	int selectedClickedPosY;
	int selectedClickedPosY1;

	// Suggestion
	SuggestionActor suggestionActor;
	/**
	 * The suggestion fields are written by the thread running findSuggestionPosition and read by
	 * render to place the arrows; suggestionChoice 0, 1, 2 or 3 means the candy at
	 * (suggestionPosX, suggestionPosY) moves up, right, down or left.
	 */
	boolean suggestionAvailable;
	int suggestionChoice;
	int suggestionPosX;
	int suggestionPosY;
	/**
	 * Started by render after 5 idle seconds; a search still running is interrupted before a new
	 * one starts, and the search checks Thread.interrupted between candidate swaps.
	 */
	Thread suggestionThread;

	/**
	 * Set when the timer bar runs out in ProgressDialogActor.act or when findSuggestionPosition
	 * finds no move; render then stops play and shows Restart and End.
	 */
	boolean gameOverFlag = false;
	String assetsPath = "";
	/**
	 * Field initializers run in text order during construction, before create, so this texture is
	 * built with assetsPath already assigned and requires libGDX graphics to be ready when the
	 * screen is constructed.
	 */
	Texture timeTex = new Texture(assetsPath + "elements/timeparticle.png");
	/**
	 * Pool of candy-burst effects copied from the template loaded in create; every effect in
	 * particleEffectList comes from here.
	 */
	ParticleEffectPool particleDestroyCandyPool;

	// if any click action is currently disabled
	boolean disableClickFlg = false;
	boolean disableClickDuringMoveFlg = false;

	int movePercentPerFrame; // distance moved per frame

	// Candy Grid Info
	int candyRowCount = 9;
	/**
	 * With candyRowCount this gives 9 rows by 7 columns; mat, candies and matSolvedPos are all
	 * indexed [row][column], with row 0 at the top of the board.
	 */
	int candyColumnCount = 7;
	/**
	 * Number of candy types in play, so ordinary cells of mat hold 0 to candyTypesPerLevel - 1;
	 * set in the constructor and raised on every third level by makeNextLevelChanges, never past
	 * 5.
	 */
	int candyTypesPerLevel = 4;
	/**
	 * Read only by decideCandiesForMat, which seeds ten ready-made swap patterns while it is below
	 * 5.
	 */
	int curLevel = 1;
	/**
	 * Level shown in the HUD and passed to LevelUtils; the Next Level button raises it.
	 */
	int currentLevel = 1;
	boolean selectcandyFlg = false;
	/**
	 * Set by CandyActor.draw when a swap slide ends with allowChangePos set; render finishes the
	 * swap on its next frame and clears it.
	 */
	boolean candiesMoveCompleted = false;
	boolean AnimationTextFlg = false;
	/**
	 * True while render's half-second removal timer is pending; a LightningActor that lands
	 * meanwhile leaves the column shift to that timer.
	 */
	boolean flagCandyRemoveTimerCalled = false;

	ArrayList<CandiesToRemove> lightningActorCandyRemoveList = new ArrayList<CandiesToRemove>();

	// level and game data
	int levelsCount = 0;
	// when no matchedcandies are available
	boolean noMatchDetectedGameOverFlag = false;
	float systemCleanTime = 0;

	boolean starCandyAdded = false;

	float deltaLightningActor = 0;
	boolean lightningActorFlag = false;

	/**
	 * Idle seconds counted by render before a suggestion search starts; reset on every completed
	 * swap and at the start and end of each search.
	 */
	float deltaSuggestionTime = 0;

	/**
	 * Set by loadCandies, after which render's landing check also waits for candies[0][0] to stop
	 * falling.
	 */
	boolean isStart = false;

	// Level complete score display
	boolean flagShowTextScoreLevelComplete = false;
	float deltaTimeToUpdateScoreInLevelComplete = 0;
	/**
	 * Both hold the whole seconds left when the level completes; render counts them down together,
	 * the first shown as the time bonus and the second deciding when the buttons appear.
	 */
	int secondsLeftOnLevelCompletion = 0;
	int secondsLeft = 0;
	boolean isScoreDone = true;

	/**
	 * Points for the current level: 10 per removed candy from the particle methods, plus 30 per
	 * bonus second during the level-complete count; reset to 0 when a level restarts or advances.
	 */
	int score = 0;
	/**
	 * Stops render from saving the level result more than once per completion.
	 */
	boolean flagLevelDataSaved = false;
	// Particle effects shown while matched candies are destroyed
	boolean flagParticleDestroyCandyOnMatch = false;
	/**
	 * Holds only effects obtained from particleDestroyCandyPool, which is why every clearing loop
	 * can cast them back to PooledEffect and free them.
	 */
	ArrayList<ParticleEffect> particleEffectList = new ArrayList<ParticleEffect>();

	Texture circleGlowTex;
	boolean flgTest = true;
	/**
	 * Result of the last full-board findMatch in render; removeMatchingCandiesFromList copies it
	 * into searchMoveDownFlag.
	 */
	boolean searchDoneDuringAnimationFlg = false;
	/**
	 * Cells collected from the level's shapes by crossPosition, squareHollowPosition and
	 * squareFilledPosition; loadNotSolvedBg2 and loadNotSolvedBg3 read it, and loadNotSolvedBg3
	 * empties it.
	 */
	ArrayList<PositionForNotSolvedBg2> notSolvedBg2Pos_List = new ArrayList<PositionForNotSolvedBg2>();
	/**
	 * Live second- and third-layer overlay actors; an entry leaves its list when its layer on that
	 * cell is cleared.
	 */
	ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<NotSolvedPlacesClass>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<NotSolvedPlacesClass>();
	boolean flagIfSpecialDetected = false;
	/**** Special Candies Info ****/
	ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList = new ArrayList<SpecialCandiesPos>();
	/**
	 * Line and burst animations queued by markSpecialCandiesNegative; a horizontal line is queued
	 * at most once per row and a vertical line once per column, and scheduleLightningAnimation
	 * shows and then empties both lists.
	 */
	ArrayList<Animation> animationListHor = new ArrayList<Animation>();
	ArrayList<Animation> animationListVert = new ArrayList<Animation>();
	/**
	 * Single cells from findAndAddAnimationToList; addParticleFromCandyRemParticleList gives each
	 * a burst and +10, then empties the list.
	 */
	ArrayList<CandiesToRemove> candiesRemoveParticleList = new ArrayList<CandiesToRemove>();

	/**
	 * Cells to clear. removeCandiesMarkedNegative appends one-cell entries in row-major order from
	 * the top, which is the order the removal timers shift columns in.
	 */
	ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<CandiesToRemove>();
	ArrayList<CandiesToRemove> candiesRemoveVert = new ArrayList<CandiesToRemove>();

	/**
	 * Level-complete state, set when the star candy rests in the last row; render then shows the
	 * score count and Next Level.
	 */
	boolean overFlg = false;
	/**
	 * Set by the completion thread once every matSolvedPos cell is 0; render then creates the star
	 * candy.
	 */
	boolean addStarFlagOnAllPositionSolved = false;
	int candiesMovingDownCount = 0;
	/**
	 * Queue of lightning strikes created by replaceCandies; scheduleLightningOnSpecialCandyMatch
	 * puts one on the stage per call.
	 */
	ArrayList<LightningActor> lightningActorList = new ArrayList<LightningActor>();

	/**
	 * Shared random source for grid generation and refills.
	 */
	Random rndPosGenrator = new Random();
	MainActivity activity;

	// class to store position of candy to remove
	class CandiesToRemove {
		/**
		 * num is how many cells the entry covers, running right from col in horizontal lists and
		 * down from row in vertical ones.
		 */
		int row, col;
		int num;

		public CandiesToRemove(int row, int col, int num) {
			this.row = row;
			this.col = col;
			this.num = num;
		}

	}

	// class to store position of a special candy
		class SpecialCandiesPos {
			/**
			 * Cell where easy4Match, in its special mode, will place a special candy of this type.
			 */
			int row, col;
			SpecialCandiesType type;

			public SpecialCandiesPos() {

			}

			public SpecialCandiesPos(int row, int col, SpecialCandiesType type) {
				this.row = row;
				this.col = col;
				this.type = type;
			}


		}

	/**
	 * Class to store positions who's complete match exists
	 *
	 */
	class CandiesPosition {
		/**
		 * Four [row, column] cells: the three in line at indices 0 to 2, then the extra cell that
		 * swaps into the line.
		 */
		int c[][];
		/**
		 * Index in c of the odd candy that the extra cell swaps with.
		 */
		int swapCandyIndex1;
		int candyTypes[]; // changeable candies types

		public CandiesPosition(int c[][], int changeableTypes[], int index1) {
			this.c = c;
			swapCandyIndex1 = index1;
			candyTypes = changeableTypes;
		}
	}

	/**
	 * One overlay cell from a level shape; type is the shape's color, and a value of 3 also gives
	 * the cell a third layer.
	 */
	class PositionForNotSolvedBg2 {
		int row, col;
		int type;
	}

	/**
	 * The type count starts at 4 plus one per three levels, capped at 5: start level 1 gives 4,
	 * level 4 gives 5 and level 9 gives 5 instead of 7. All asset and grid setup happens in
	 * create, so libGDX must already be running.
	 */
	public GameScreen1(int startLevel,MainActivity activity) {
        MainActivity.callFB();
		this.activity=activity;
		currentLevel = startLevel;
		int candytexcount = candyTypesPerLevel + currentLevel / 3;
		if (candytexcount <= 5)
			candyTypesPerLevel = candytexcount;
		else
			candyTypesPerLevel = 5;
		create();
	}

	/**
	 * Writes the current frame as a PNG named screenshot.png in libGDX's external storage path, after
	 * removing any earlier file of that name. Every exception is swallowed, so a failed write
	 * leaves no file and reports no error.
	 */
	public static void saveScreenshot() {

		// The first attempt deletes an old file through java.io.File; the loop below repeats the
		// delete through a libGDX FileHandle.
		try {
			String imagePath = Gdx.files.getExternalStoragePath() + "screenshot.png";
			File filePath = new File(imagePath);
			if (filePath.exists())
				filePath.delete();
		} catch (Exception e) {
		}

		try {

			FileHandle fh;
			// Repeats only while the file exists and a delete succeeds, so it normally ends after
			// at most one delete, leaving fh pointing at the absent file.
			do {
				fh = new FileHandle(Gdx.files.getExternalStoragePath() + "screenshot.png");

			} while (fh.exists() && fh.delete());

			// yDown true reverses the row order so the PNG is written top row first, as image
			// files store it, instead of in the frame buffer's bottom-up order.
			Pixmap pixmap = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
			PixmapIO.writePNG(fh, pixmap);
			System.out.println("Inside screenshot method........."+Gdx.files.getExternalStoragePath());
			// The Pixmap holds native memory, so it is disposed once written.
			pixmap.dispose();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads the w by h frame-buffer region at (x, y) into a new Pixmap that the caller must
	 * dispose; with yDown the rows are reversed in place through a temporary copy of the whole
	 * buffer.
	 */
	private static Pixmap getScreenshot(int x, int y, int w, int h, boolean yDown) {

		Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);

		if (yDown) {
			// flip the rows vertically
			ByteBuffer pixels = pixmap.getPixels();
			// Four bytes per pixel; e.g. 720 by 1280 needs 3,686,400 bytes for the copy.
			int numBytes = w * h * 4;

			byte[] lines = new byte[numBytes];
			int numBytesPerLine = w * 4;

			// Copies source row h - i - 1 into row i of lines: with h 3, row 0 receives row 2 and
			// row 2 receives row 0. The cast to java.nio.Buffer makes position and clear bind to
			// the Buffer methods, whose signatures are the same on every Java runtime.
			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
			}

			((Buffer) pixels).clear();
			// clear above reset the position to 0, so put writes the flipped rows over the whole
			// buffer from the start.
			pixels.put(lines);
		}

		return pixmap;
	}

	/**
	 *
	 * initialize all the variables, arrrays etc.
	 */
	public void create() {
		// The steps below run in a fixed order because later ones read what earlier ones build:
		// the stage, then rectangleBg and the per-cell arrays, then mat, the candy actors, the
		// overlays and the level data.
		height = Gdx.graphics.getHeight();
		width = Gdx.graphics.getWidth();

		// Sound effects are loaded once here and played only when MenuActivity.isGameSound is set.
		lightningSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/lightning.mp3"));

		blastSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/blast.mp3"));
		blastStarSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/blastS.mp3"));
		sparkSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/spark.mp3"));
		coinSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/coin.mp3"));

		bgMusic = Gdx.audio.newMusic(Gdx.files.internal(assetsPath + "sounds/bgMusic.mp3"));
		bgMusic.setLooping(true);
		bgMusic.setVolume(0.3f);

		// Template for candy bursts; its first emitter's X scale is set to a ninth of the screen
		// width, e.g. 80 on 720, and the particle methods set it again on each copy taken from the
		// pool.
		ParticleEffect particleEffect = new ParticleEffect();
		particleEffect.load(Gdx.files.internal(assetsPath + "particle/candyParticle"),
				Gdx.files.internal(assetsPath + "particle"));
		particleEffect.getEmitters().get(0).getXScale().setHigh(width / 9,
				width / 9);
		// Pool with an initial capacity of 5 that keeps at most 15 freed effects for reuse.
		particleDestroyCandyPool = new ParticleEffectPool(particleEffect, 5, 15);
		spriteBatch = new SpriteBatch();

		// Pixels a sliding or falling candy moves per drawn frame, e.g. 32 on a 1280-pixel-high
		// screen, so candy speed follows the frame rate.
		movePercentPerFrame = (int) (height * 0.025f);

		candyTextureCount = 7; // 7 candy image types ready

		candies = new CandyActor[candyRowCount][candyColumnCount];
		matchPosArrayListHorizontal = new ArrayList<CandiesPosition>();

		selectImageTex = new Texture(assetsPath + "elements/select.png");
		selectImage = new Image(selectImageTex);

		 lightningTex = new Texture(assetsPath + "elements/lightningOne.png");
		arrowTex = new Texture(assetsPath + "elements/arrow.png");
		arrowTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		circleGlowTex = new Texture(assetsPath + "animation/circleGlow.png");

		// Each array has room for two styles of four frames, but the loops load only style 0, and
		// Animation reads only that row.
		lightningHorizontalLineRemoveTex = new Texture[2][4];
		lightningVerticalLineRemoveTex = new Texture[2][4];

		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < lightningHorizontalLineRemoveTex[0].length; j++) {
				lightningHorizontalLineRemoveTex[i][j] = new Texture(
						assetsPath + "animation/l" + (i + 1) + "_" + (j + 1) + ".png");
			}
		}
		for (int i = 0; i < 1; i++) {
			for (int j = 0; j < lightningVerticalLineRemoveTex[0].length; j++) {
				lightningVerticalLineRemoveTex[i][j] = new Texture(
						assetsPath + "animation/l" + (i + 1) + "v_" + (j + 1) + ".png");
			}
		}

		selectImage.setOrigin(selectImage.getWidth() / 2, selectImage.getHeight() / 2);

		// A StretchViewport the size of the screen keeps stage and screen coordinates identical.
		stage = new Stage(new StretchViewport(width, height));

		// The stage receives all touches; render sets it again each frame while clicks are
		// enabled.
		Gdx.input.setInputProcessor(stage);

		//initialize with filepath
		levelCompleteTex = new Texture(assetsPath + "levelcomplete.png");
		// The level-complete and time-over images are built now but added to the stage only by
		// render when the level ends.
		timeoutTex = new Texture(assetsPath + "timeover.png");

		timeoutTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		levelCompleteTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		levelComplete = new Image(levelCompleteTex);
		timeOverImg = new Image(timeoutTex);
		
		// Sizes and positions are fractions of the screen: on 720 by 1280 the level-complete image
		// is 684 by 294.4, at x 18 and y 844.8.
		levelComplete.setSize(width * 0.95f, height * 0.23f);
		levelComplete.setPosition((width - levelComplete.getWidth()) / 2, height * 0.66f);

		timeOverImg.setSize(width * 0.7f, height * 0.12f);
		timeOverImg.setPosition((width - timeOverImg.getWidth()) / 2, height * 0.7f);

		starCandyTex = new Texture(assetsPath + "candyTex/" + "star.png");
		// startLevelInit must run first: it creates rectangleBg and the per-cell arrays that the
		// following calls size and position against.
		startLevelInit(1);
		// Candy and special textures must exist before loadCandies and easy4Match build
		// CandyActors from them.
		loadCandyTex();
		loadSpecialCandyLineDestroyTex();
		loadNeedleTex();
		// The grid is generated before loadCandies because each actor takes its type from mat.
		decideCandiesForMat();
		allSolvedPosCandyBg();
		loadCandies();

		// update size of select image based on column count
		selectImage.setSize(rectangleBg.getWidth() / candyColumnCount, rectangleBg.getWidth() / candyColumnCount);
		// The highlight is sized one column square, the size of a candy sprite. Tapping it, since
		// it covers the selected candy, cancels the selection and sets the stored cell to -1.
		selectImage.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				CandyActor actor = candies[selectedClickedPosX][selectedClickedPosY];
				selectcandyFlg = false;
				actor.selectFlg = false;
				selectedClickedPosX = selectedClickedPosY = -1;
				selectImage.remove();

			}

		});

		// The timer bar starts on the stage with play; render removes it while a level is over and
		// the restart timer adds it back.
		initProgressDialog();

		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(
				Gdx.files.internal(assetsPath + "font/" + "font1.ttf"));

		FreeTypeFontParameter parameter1 = new FreeTypeFontParameter();
		// Two sizes come from one generator, which is disposed once both fonts exist; the
		// generated fonts stay usable.
		parameter1.size = width / 25;
		fontScoreTimeLevel = generator1.generateFont(parameter1);
		fontScoreTimeLevel.setColor(0.98f, 0.98f, 0.98f, 1);

		parameter1.size = width / 20;

		fontYourScore = generator1.generateFont(parameter1);
		generator1.dispose();

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(
				Gdx.files.internal(assetsPath + "font/" + "font.ttf"));

		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		// Small font for the floating +10 labels, width / 35, e.g. 20 on 720.
		parameter.size = width / 35;
		font = generator.generateFont(parameter);
		generator.dispose();
		font.setColor(1, 1, 1, .85f);
		createButtons();

		suggestionActor = new SuggestionActor();
		// levelData.txt is parsed as JSON; only levelsCount is read from it here.
		handler = Gdx.files.internal(assetsPath + "levels/levelData.txt");
		jsonLevelData = new JsonReader().parse(handler.readString());
		levelsCount = jsonLevelData.getInt("levelsCount");
		// Runs after loadCandies because each overlay takes its bounds from the notSolvedPlacesBg
		// image placed there and then raises every candy above it.
		makeNextLevelChanges();
		if (MenuActivity.isbgSound)
			bgMusic.play();
	}


	/**
	 * Builds the three end-of-level buttons but adds none to the stage; render adds them when a
	 * level ends and the restart timer removes them. Each style uses its own image when up and the
	 * orange image when pressed or hovered.
	 */
	private void createButtons() {

		Skin skin = new Skin();
		skin.add("restart", new Texture(assetsPath + "elements/restartBtn.png"));
		skin.add("next", new Texture(assetsPath + "elements/restartBtn.png"));
		skin.add("resume", new Texture(assetsPath + "elements/resumeBtn.png"));
		skin.add("orange", new Texture(assetsPath + "elements/btnClick.png"));
		skin.add("end", new Texture(assetsPath + "elements/endBtn.png"));
		skin.add("click", new Texture(assetsPath + "elements/share_click.png"));

		TextButtonStyle textButtonStyleRestart = new TextButtonStyle();
		TextButtonStyle textButtonStyleNext = new TextButtonStyle();
		TextButtonStyle textButtonStyleEnd = new TextButtonStyle();

		textButtonStyleRestart.fontColor = Color.WHITE;
		textButtonStyleRestart.up = skin.getDrawable("restart");
		textButtonStyleRestart.down = skin.getDrawable("orange");
		textButtonStyleRestart.over = skin.newDrawable("orange");
		textButtonStyleRestart.font = fontScoreTimeLevel;

		textButtonStyleNext.up = skin.getDrawable("next");
		textButtonStyleNext.down = skin.getDrawable("orange");
		textButtonStyleNext.over = skin.newDrawable("orange");
		textButtonStyleNext.font = fontScoreTimeLevel;

		textButtonStyleEnd.fontColor = Color.WHITE;
		textButtonStyleEnd.up = skin.getDrawable("end");
		textButtonStyleEnd.down = skin.getDrawable("orange");
		textButtonStyleEnd.over = skin.newDrawable("orange");
		textButtonStyleEnd.font = fontScoreTimeLevel;

		nextLevelBtn = new TextButton("Next Level", textButtonStyleNext);

		restartBtn = new TextButton("Restart", textButtonStyleRestart);
		endBtn = new TextButton("End", textButtonStyleEnd);


		restartBtn.setSize(width * 0.38f, height * 0.08f);
		nextLevelBtn.setSize(width * 0.38f, height * 0.08f);
		endBtn.setSize(width * 0.38f, height * 0.08f);

		// Next and Restart share the left slot and End takes the right: with width 720 and button
		// width 273.6, x is (360 - 273.6) / 2 = 43.2 for the left and 403.2 for End.
		nextLevelBtn.setPosition(((width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);
		restartBtn.setPosition(((width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);

		endBtn.setPosition((width / 2 + (width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);


		// End stops the background music and the five sound effects it lists.
		endBtn.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				coinSound.stop();
				lightningSound.stop();
				sparkSound.stop();
				blastSound.stop();
				blastStarSound.stop();
				bgMusic.stop();
			
			}
		});

		nextLevelBtn.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);

				// clicked fires for a completed tap; this check accepts only the release event.
				if (event.getType() == InputEvent.Type.touchUp) {
					// Touch stays off until the restart timer enables it again, so a double tap
					// cannot advance twice.
					nextLevelBtn.setTouchable(Touchable.disabled);
                    removeAllAnimationOnLevelStart();
					setCandiesMatToInitState();
					clearAllCandiesToRemoveList();
					// The level is raised before scheduling so the timer's makeNextLevelChanges
					// loads the new level's shapes.
					currentLevel++;
					suggestionActor.remove();
					suggestionAvailable = false;
					scheduleTimerForRestartNextLevel();
					// The new grid is generated now, 1.5 seconds before the timer's loadCandies
					// builds actors from it, and before makeNextLevelChanges in that timer can
					// raise candyTypesPerLevel.
					decideCandiesForMat();
					disableClickFlg = true;
					isScoreDone=true;

				}
			}
		});
		restartBtn.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (event.getType() == InputEvent.Type.touchUp) {
					// Restart repeats the Next Level steps without raising currentLevel; the score
					// returns to 0 inside the timer.
					restartBtn.setTouchable(Touchable.disabled);
					removeAllAnimationOnLevelStart();
					setCandiesMatToInitState();
					clearAllCandiesToRemoveList();
					suggestionActor.remove();
					suggestionAvailable = false;
					scheduleTimerForRestartNextLevel();


					decideCandiesForMat();
					disableClickFlg = true;
				}
			}
		});

	}

    /**
     * Saves the finished level's score, best score and stars, unlocks the next level and calls
     * loadAd. render calls it once per completion, guarded by flagLevelDataSaved, before the bonus
     * count changes score.
     */
    private void saveLevelSolvedData() {
        Score score = Score.getByLevel(level.level);
        long bestSc = 0;
        if (score != null) {
            bestSc = score.bestScore;
        }

        // calculate time left * 30 + score;
        long realScore = this.score + (long) ((((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInSec) / progressDialog.actorWidth) * 30);
        if (bestSc < realScore) {
            bestSc = realScore;
        }
        // save score
        score = new Score(level, realScore, bestSc);
        score.save();

        // Stars need strictly more than 10000, 15000 and 20000 points: 11750 earns one star, and
        // exactly 15000 still earns one.
        int star = 0;
        if (realScore > 10000) {
            star = 1;
        }
        if (realScore > 15000) {
            star = 2;
        }
        if (realScore > 20000) {
            star = 3;
        }
        Level.setStar(level.level, star);
        Level.unlockLevel(level.level + 1);
        loadAd();
    }

    /**
     * Tests one direction of a vertical swap for a run of three or more, reading mat without
     * changing it. (x1, y1) is the lower cell and (x2, y2) the upper one in the same column; type
     * 0 tests the lower candy moving up, any other value the upper candy moving down. The result
     * does not say which run matched.
     */
    private boolean suggestionCheckVerticalMatchIfPresent(int x1, int y1, int x2, int y2, int type) {
        boolean firstMoveFlag = false;
        boolean secondMoveFlag = false;
        // for vertical match
        boolean verticalFirstMoveFlag = false;
        boolean verticalSecondMoveFlag = false;

        int firstCandiesToRemoveHorIndex = x2;
        int lastCandiesToRemoveRightIndex = x1;
        int firstCandiesToRemoveIndex = y2;
        int lastCandiesToRemoveIndex = y2;
        int firstCandiesToRemoveIndex1 = y1;
        int lastCandiesToRemoveIndex1 = y1;

        // type 0 checks the candy of (x1, y1) placed at (x2, y2), otherwise the reverse
        if (type == 0) {

            // Counts equal candies directly above the target cell; two or more make a column of
            // three with the moving candy. E.g. moving a 1 up into row 2 with 1s in rows 1 and 0
            // stops the index at 0, and 2 - 0 = 2.
            for (int j = 1; ((x2 - j) >= 0); j++) {
                if (mat[x1][y1] == mat[x2 - j][y1]) {
                    firstCandiesToRemoveHorIndex--;
                } else {
                    break;
                }
            }
            if (x2 - firstCandiesToRemoveHorIndex >= 2) {
                firstMoveFlag = true;
            }

            // Then extends left and right along the target row; a span of 2, three cells including
            // the target, is a row match.
            for (int j = 1; ((y2 - j) >= 0); j++) {

                if (mat[x2][y2 - j] == mat[x1][y1]) {
                    firstCandiesToRemoveIndex--;
                } else {
                    break;
                }

            }

            for (int j = 1; (y2 + j <= (candyColumnCount - 1)); j++) {

                if (mat[x2][y2 + j] == mat[x1][y1]) {
                    lastCandiesToRemoveIndex++;
                } else {
                    break;
                }

            }

            if ((lastCandiesToRemoveIndex - firstCandiesToRemoveIndex) >= 2) {
                verticalFirstMoveFlag = true;
            }

        }
        else {
            // Reverse case: the upper candy lands at (x1, y1), so the scan runs down the column
            // below x1 and then along row x1 on both sides.
            for (int j = 1; ((x1 + j) <= (candyRowCount - 1)); j++) {

                if (mat[x2][y2] == mat[x1 + j][y1]) {
                    lastCandiesToRemoveRightIndex++;
                } else {
                    break;
                }

            }
            if (lastCandiesToRemoveRightIndex - x1 >= 2) {
                secondMoveFlag = true;
            }

            for (int j = 1; (y1 - j) >= 0; j++) {
                if (mat[x1][y1 - j] == mat[x2][y2]) {
                    firstCandiesToRemoveIndex1--;
                } else {
                    break;
                }
            }

            for (int j = 1; y1 + j <= (candyColumnCount - 1); j++) {

                if (mat[x1][y1 + j] == mat[x2][y2]) {
                    lastCandiesToRemoveIndex1++;
                } else {
                    break;
                }
            }
            if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 2) {
                verticalSecondMoveFlag = true;
            }

        }

        // True when any of the four runs reaches three cells.
        return firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag;
    }

    /**
     * Horizontal counterpart: (x1, y1) is the right cell and (x2, y2) the left one in the same
     * row. Choice 3 tests the right candy moving left, any other value the left candy moving
     * right; each checks the row beyond the target and the column through it.
     */
    private boolean suggestionCheckHorizontalSwapMatchIfPresent(int x1, int y1, int x2, int y2, int choice) {
        boolean firstMoveFlag = false;
        boolean secondMoveFlag = false;
        // for vertical match
        boolean verticalFirstMoveFlag = false;
        boolean verticalSecondMoveFlag = false;

        int firstCandiesToRemoveHorIndex = y2;
        int lastCandiesToRemoveRightIndex = y1;
        int firstCandiesToRemoveIndex = x2;
        int lastCandiesToRemoveIndex = x2;
        int firstCandiesToRemoveIndex1 = x1;
        int lastCandiesToRemoveIndex1 = x1;

        // choice 3 checks the candy of (x1, y1) placed at (x2, y2), otherwise the reverse
        if (choice == 3) {

            // Equal candies to the left of the target column; two or more complete a row of three.
            for (int j = 1; ((y2 - j) >= 0); j++) {

                if (mat[x1][y1] == mat[x1][y2 - j]) {
                    firstCandiesToRemoveHorIndex--;
                } else {
                    break;
                }
            }
            if (y2 - firstCandiesToRemoveHorIndex >= 2) {
                firstMoveFlag = true;
            }

            // Then up and down the target column through (x2, y2); a span of 2 is a column of
            // three.
            for (int j = 1; ((x2 - j) >= 0); j++) {

                if (mat[x2 - j][y2] == mat[x1][y1]) {
                    firstCandiesToRemoveIndex--;
                } else {
                    break;
                }
            }

            for (int j = 1; (x2 + j <= (candyRowCount - 1)); j++) {

                if (mat[x2 + j][y2] == mat[x1][y1]) {
                    lastCandiesToRemoveIndex++;
                } else {
                    break;
                }
            }

            if ((lastCandiesToRemoveIndex - firstCandiesToRemoveIndex) >= 2) {
                verticalFirstMoveFlag = true;
            }

        }
        else {
            // Left candy moving right: scans further right of y1 with that candy's type, then up
            // and down column y1.
            for (int j = 1; ((y1 + j) <= (candyColumnCount - 1)); j++) {

                if (mat[x1][y2] == mat[x1][y1 + j]) {
                    lastCandiesToRemoveRightIndex++;
                } else {
                    break;
                }
            }

            if (lastCandiesToRemoveRightIndex - y1 >= 2) {
                secondMoveFlag = true;
            }

            for (int j = 1; (x1 - j) >= 0; j++) {
                if (mat[x1 - j][y1] == mat[x2][y2]) {
                    firstCandiesToRemoveIndex1--;
                } else {
                    break;
                }
            }

            for (int j = 1; x1 + j <= (candyRowCount - 1); j++) {

                if (mat[x1 + j][y1] == mat[x2][y2]) {
                    lastCandiesToRemoveIndex1++;
                } else {
                    break;
                }
            }
            if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 2) {
                verticalSecondMoveFlag = true;
            }

        }

        return firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag;
    }

    /**
     * Searches mat for any swap that makes a match and stores the first one found in the
     * suggestion fields. It runs on the thread render starts, so it reads mat while the render
     * thread may be changing it, and returns at once when interrupted. If no cell in any direction
     * gives a match, it sets both game-over flags.
     */
    private void findSuggestionPosition() {

        suggestionAvailable = false;
        Random rnd = new Random();
        boolean moveObtained = false;
        // Starts at a random row and wraps around with the second pass, so each cell is tried
        // once; only the starting row is random, and columns start at 0.
        int rowStartpos = rnd.nextInt(candyRowCount);
        int colStartpos = 0;

        for (int i = rowStartpos; i < candyRowCount; i++) {
            for (int j = colStartpos; j < candyColumnCount; j++) {
                // Each cell starts at a random direction and tries all four in turn, 0 up, 1
                // right, 2 down, 3 left, skipping those that leave the board. Each test checks
                // only the candy at (i, j); the neighbour's side is covered when its own cell is
                // tried in the opposite direction.
                int choiceForSwap = rnd.nextInt(4);
                int choiceCnt = 0;
                while (choiceCnt < 4) {
                    // Thread.interrupted also clears the interrupt flag; returning here leaves
                    // suggestionAvailable false.
                    if (Thread.interrupted()) {
                        return;
                    }
                    if (choiceForSwap == 0) {
                        if (i == 0) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        // Up: (i, j) is the lower cell and (i - 1, j) the upper one; choice 0
                        // tests the candy at (i, j) moving up.
                        moveObtained = suggestionCheckVerticalMatchIfPresent(i, j, i - 1, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else if (choiceForSwap == 1) {
                        if (j == candyColumnCount - 1) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        // Right: (i, j + 1) is the right cell; choice 1 tests the candy at (i, j)
                        // moving right.
                        moveObtained = suggestionCheckHorizontalSwapMatchIfPresent(i, j + 1, i, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else if (choiceForSwap == 2) {
                        if (i == candyRowCount - 1) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        // Down: (i + 1, j) is the lower cell; choice 2 tests the candy at (i, j)
                        // moving down.
                        moveObtained = suggestionCheckVerticalMatchIfPresent(i + 1, j, i, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else {
                        if (j == 0) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        // Left: (i, j - 1) is the left cell; choice 3 tests the candy at (i, j)
                        // moving left.
                        moveObtained = suggestionCheckHorizontalSwapMatchIfPresent(i, j, i, j - 1, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    }
                    // Next direction modulo 4, so a start at 2 tries 2, 3, 0, 1.
                    choiceCnt++;
                    choiceForSwap++;
                    choiceForSwap = choiceForSwap % 4;
                }
                if (moveObtained) {
                    break;
                }
            }
            if (moveObtained) {
                break;
            }
        }
        if (moveObtained) {
            return;
        }

        // Second pass over the rows above the random starting row.
        for (int i = 0; i < rowStartpos; i++) {
            for (int j = colStartpos; j < candyColumnCount; j++) {
                int choiceForSwap = rnd.nextInt(4);
                int choiceCnt = 0;
                while (choiceCnt < 4) {
                    if (Thread.interrupted()) {
                        return;
                    }
                    if (choiceForSwap == 0) {
                        if (i == 0) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        moveObtained = suggestionCheckVerticalMatchIfPresent(i, j, i - 1, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else if (choiceForSwap == 1) {
                        if (j == candyColumnCount - 1) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        moveObtained = suggestionCheckHorizontalSwapMatchIfPresent(i, j + 1, i, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else if (choiceForSwap == 2) {
                        if (i == candyRowCount - 1) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        moveObtained = suggestionCheckVerticalMatchIfPresent(i + 1, j, i, j, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    } else {
                        if (j == 0) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        moveObtained = suggestionCheckHorizontalSwapMatchIfPresent(i, j, i, j - 1, choiceForSwap);
                        if (moveObtained) {
                            suggestionAvailable = true;
                            suggestionPosX = i;
                            suggestionPosY = j;
                            suggestionChoice = choiceForSwap;
                            for (int k = 0; k < candyRowCount; k++) {
                                System.out.println("");
                                for (int j1 = 0; j1 < candyColumnCount; j1++) {
                                    System.out.print(mat[k][j1] + " ");
                                }
                            }
                            System.out.println("\nsuggestion pos" + i + " , " + j + "   choice:" + choiceForSwap);
                            break;
                        }
                    }
                    choiceCnt++;
                    choiceForSwap++;
                    choiceForSwap = choiceForSwap % 4;
                }
                if (moveObtained) {
                    break;
                }
            }
            if (moveObtained) {
                break;
            }
        }
        if (moveObtained) {
            return;
        }
        // No swap on the board makes a match; render's end-of-level branch takes over on its next
        // frame.
        noMatchDetectedGameOverFlag = true;
        gameOverFlag = true;
    }

    /**
     * Shared by Restart and Next Level: clears pending lightning, slides the shown buttons off
     * over one second, and after 1.5 seconds rebuilds the candy actors from mat, reloads the
     * level's overlays, refills the timer bar and resets the end-of-level flags. Callers must set
     * mat before the timer fires, since loadCandies reads it.
     */
    private void scheduleTimerForRestartNextLevel() {
        for (int i = 0; i < lightningActorList.size(); i++) {
            lightningActorList.get(i).remove();
        }
        // Strikes are taken off the stage and the queue emptied, so none lands on the new grid.
        lightningActorList.removeAll(lightningActorList);

        flagShowTextScoreLevelComplete = false;
        candiesMoveCompleted = false;
        searchMoveDownFlag = false;


        // Only the button that was shown slides off: Next Level after completion, Restart after
        // game over; End slides right in both cases.
        if (overFlg) {
            nextLevelBtn.addAction(Actions.moveTo(-endBtn.getWidth() - 10, nextLevelBtn.getY(), 1f));
        }
        endBtn.addAction(Actions.moveTo(width + 10, endBtn.getY(), 1f));
        if (gameOverFlag) {
            restartBtn.addAction(Actions.moveTo(-endBtn.getWidth() - 10, restartBtn.getY(), 1f));
        }

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Old actors are disposed, removed from the stage and dropped before loadCandies
                // fills every cell again.
                for (int i = 0; i < candies.length; i++) {
                    for (int j = 0; j < candies[0].length; j++) {
                        candies[i][j].dispose();
                        candies[i][j].remove();
                        candies[i][j] = null;
                    }
                }
                // Clear counts return to 1, and fresh plain overlays replace the ones that render
                // and setCandiesMatToInitState removed and nulled.
                for (int i = 0; i < candyRowCount; i++) {
                    for (int j = 0; j < candyColumnCount; j++) {
                        matSolvedPos[i][j] = 1;
                        notSolvedPlacesBg[i][j] = new Image(notSolvedPlacesBgTex);
                    }
                }

                loadCandies();
                makeNextLevelChanges();
                // sub 0 refills the bar; the bar is added back because render removes it while a
                // level is over.
                progressDialog.sub = 0;
                score = 0;

                stage.addActor(progressDialog);

                selectcandyFlg = false;
                restartBtn.remove();
                nextLevelBtn.remove();
                endBtn.remove();
                // Buttons return to their slots while off the stage, so the next end of level
                // shows them in place.
                nextLevelBtn.setPosition((width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                restartBtn.setPosition((width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                endBtn.setPosition((width / 2) + (width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                restartBtn.setTouchable(Touchable.enabled);
                nextLevelBtn.setTouchable(Touchable.enabled);
                overFlg = false;
                gameOverFlag = false;
                addStarFlagOnAllPositionSolved = false;
                starCandy = null;
                starCandyAdded = false;
                addStarFlagOnAllPositionSolved = false;
                flagLevelDataSaved = false;
                timeOverImg.remove();
                levelComplete.remove();
            }
        }, 1.5f);
    }

    /**
     * Empties every pending removal list and returns live bursts to the pool; calling removeAll
     * with the list itself empties it.
     */
    private void clearAllCandiesToRemoveList() {
        newSpecialCandiesAddedList.removeAll(newSpecialCandiesAddedList);
        candiesRemoveHor.removeAll(candiesRemoveHor);
        for (int i = 0; i < particleEffectList.size(); i++) {
            particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
        }
        particleEffectList.removeAll(particleEffectList);
        candiesRemoveParticleList.removeAll(candiesRemoveParticleList);
        candiesRemoveVert.removeAll(candiesRemoveVert);
    }

    /**
     * Resets the grid to empty: mat -1 everywhere, clear counts 1, plain overlays removed and
     * nulled, and the overlay lists emptied; render's end-of-level branch has already taken those
     * overlay actors off the stage.
     */
    private void setCandiesMatToInitState() {
        notsolvedbg2List.removeAll(notsolvedbg2List);
        notsolvedbg3List.removeAll(notsolvedbg3List);
        for (int i = 0; i < candyRowCount; i++) {
            for (int j = 0; j < candyColumnCount; j++) {
                mat[i][j] = -1;
                matSolvedPos[i][j] = 1;
                if (notSolvedPlacesBg[i][j] != null) {
                    notSolvedPlacesBg[i][j].remove();
                    notSolvedPlacesBg[i][j] = null;
                }
            }
        }
    }

    /**
     * Drops queued special animations and frees live bursts back to the pool before a level
     * restarts.
     */
    private void removeAllAnimationOnLevelStart() {
        animationListHor.removeAll(animationListHor);
        animationListVert.removeAll(animationListVert);
        for (int i = 0; i < particleEffectList.size(); i++) {
            particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
        }
        particleEffectList.removeAll(particleEffectList);
    }

    private void loadNeedleTex() {
        needleTex = new Texture(assetsPath + "elements/needle.png");
        needleTexGlow = new Texture(assetsPath + "elements/needleGlow.png");
    }

    /**
     * Creates the level timer bar, whose constructor sets a 300-second budget, and adds it to the
     * stage.
     */
    private void initProgressDialog() {
        progressDialog = new ProgressDialogActor(1);
        stage.addActor(progressDialog);
    }

    /**
     * Builds the board background as a solid black pixmap at 65% opacity; startLevelInit turns it
     * into a texture and disposes the pixmap.
     */
    private Pixmap createProceduralPixmap(int width, int height) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(0, 0, 0, 0.65f);
        pixmap.fill();
        pixmap.drawRectangle(0, 0, width, height);
        return pixmap;
    }

	// Special Candies Types
	enum SpecialCandiesType {
		/**
		 * Created from a run of four or more in a column; when it is cleared, its whole column is
		 * marked.
		 */
		VERTICAL_LINE,
		/**
		 * Created from a run of four or more in a row; when it is cleared, its whole row is
		 * marked.
		 */
		HORIZONTAL_LINE,
		/**
		 * Created when a swap's runs total more than four cells; when it is cleared, up to eight
		 * neighbours around it are marked.
		 */
		EIGHT_IMMEDIATE,
		/**
		 * Created when a swap's runs total exactly four cells; when it is cleared it sends a
		 * TimeAddActor that shortens the used part of the timer bar.
		 */
		TIME_ADD,
		/**
		 * The level-finishing candy, created with type 10 in render; once it joins the grid, mat
		 * stores 10 at its cell.
		 */
		STAR_CANDY,
		COLOR_CHANGING
	}

	/**
	 * Per frame: an ended level takes the early-return branch; otherwise render may complete the
	 * level or add the star, finishes a completed swap, waits for falling candies and reruns
	 * findMatch, handles the idle suggestion, then acts and draws the stage, the HUD and the
	 * bursts. Timer tasks scheduled here check the end flags first.
	 */
	@Override
	public void render(float delta) {
		deltaLightningActor += delta;
		
		// Level over, by game over or completion: play stops and all overlays are cleared, but the
		// stage keeps acting so candies can fall away and the star finale can run.
		if (gameOverFlag || overFlg)
		{
			progressDialog.remove();
			selectImage.remove();
			
			stage.act();
			stage.draw();
			// Every clear-layer overlay is removed and nulled, so nothing covers the board while
			// the candies fall away.
			for (int i = 0; i < notsolvedbg3List.size(); i++) {
				notsolvedbg3List.get(i).remove();
			}
			notsolvedbg3List.removeAll(notsolvedbg3List);
			for (int i = 0; i < notsolvedbg2List.size(); i++) {
				notsolvedbg2List.get(i).remove();
			}
			notsolvedbg2List.removeAll(notsolvedbg2List);
			notSolvedBg2Pos_List.removeAll(notSolvedBg2Pos_List);
			for (int i = 0; i < notSolvedPlacesBg.length; i++) {
				for (int j = 0; j < notSolvedPlacesBg[0].length; j++) {
					if (notSolvedPlacesBg[i][j] != null) {
						notSolvedPlacesBg[i][j].remove();
						notSolvedPlacesBg[i][j] = null;
					}
				}
			}
			// Game over: Restart and End are added once; timeOverImg is added again every frame,
			// which moves it to the end of the draw order.
			if (gameOverFlag) {
				if (!restartBtn.hasParent())
					stage.addActor(restartBtn);
				if (!endBtn.hasParent())
					stage.addActor(endBtn);
				stage.addActor(timeOverImg);
				suggestionActor.remove();
				return;
			}

			if (overFlg)
			{
				suggestionActor.remove();
				// Saved once per completion, before the bonus count below changes score.
				if (!flagLevelDataSaved) {
					saveLevelSolvedData();
					flagLevelDataSaved = true;
				}
				// Show Level Complete Dialog

				// Remaining seconds are counted down into the score
				if (flagShowTextScoreLevelComplete) {
					// Every 0.03 seconds one bonus second becomes 30 points: 45 seconds left take
					// 45 steps, about 1.35 seconds, and add 1350 points.
					deltaTimeToUpdateScoreInLevelComplete += delta;
					if (deltaTimeToUpdateScoreInLevelComplete >= 0.03f) {
						deltaTimeToUpdateScoreInLevelComplete = 0;
						if (secondsLeftOnLevelCompletion > 0) {
							score = score + 30;
							secondsLeftOnLevelCompletion--;
							secondsLeft--;
						}
					}
					// Set values for Score,Time and best Score
					String stringToShow = "Your Score: " + score;
					String stringTimeBonus = "Time Bonus: " + secondsLeftOnLevelCompletion;
					String stringPrevBest = "Best Score: " + Score.getLevelbestScore(currentLevel);
					float posX = width * 0.25f;

					// Added again every frame so it stays on top; the texts are drawn after it in
					// a separate batch.
					stage.addActor(levelComplete);
					spriteBatch.begin();
					// Draw text entity on top
					fontScoreTimeLevel.setColor(1, 1, 1, 1);
					fontYourScore.draw(spriteBatch, stringToShow, posX, height * .49f);
					fontScoreTimeLevel.setColor(1, 1, 1, 1);
					fontScoreTimeLevel.draw(spriteBatch, stringTimeBonus, posX, height * .58f);
					fontScoreTimeLevel.setColor(1, 1, 1, 1);
					fontScoreTimeLevel.draw(spriteBatch, stringPrevBest, posX, height * .63f);
					spriteBatch.end();
				}
				imgStarOnCompletion.toFront();
				// Buttons appear once the count reaches 0 or 1; a level ending with 0 or 1 second
				// left shows them before the score text phase begins. saveScreenshot runs on every
				// frame while the condition holds.
				if (secondsLeft == 0 || secondsLeft == 1) {
					saveScreenshot();
					/****** Next Level Button ******/
					if (!nextLevelBtn.hasParent())
						stage.addActor(nextLevelBtn);

					/****** End Button *****/
					if (!endBtn.hasParent())
						stage.addActor(endBtn);
				}
			}
			return;
		}

		// The level completes when the star candy rests in the last row; the completion thread
		// makes the same test.
		if (addStarFlagOnAllPositionSolved && starCandy != null && starCandy.posX == candyRowCount - 1
				&& starCandy.moveDownFlg != true)
		{
			overFlg = true;
			// Seconds left are the unfilled share of the progress bar scaled to the level time,
			// truncated to an int. For example, actorWidth 400, sub 100 and timeInSec 60 give (300
			// * 60 / 400) = 45.
			secondsLeftOnLevelCompletion = (int) ((progressDialog.actorWidth - progressDialog.sub)
					* progressDialog.timeInSec / progressDialog.actorWidth);
			secondsLeft = (int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInSec
					/ progressDialog.actorWidth);
		}

		// The star is created once, aimed at row 0 of a random column but not yet in candies; its
		// act and draw shrink it into that cell and then swap it into the grid.
		if (addStarFlagOnAllPositionSolved && starCandyAdded == false) {
			starCandyAdded = true;
			starCandy = new CandyActor(10, 0, new Random().nextInt(candyColumnCount), true,
					SpecialCandiesType.STAR_CANDY);
			stage.addActor(starCandy);
		}

		// While clicks are off, any touch focus is cancelled each frame; otherwise the stage is
		// made the input processor again.
		if (disableClickFlg) {
			stage.cancelTouchFocus();
		} else {
			Gdx.input.setInputProcessor(stage);
		}

		// A swap slide ended with a match. replaceCandies already swapped mat, so the actors are
		// swapped here to agree with it, and the suggestion restarts its idle wait.
		if (candiesMoveCompleted == true) {
			suggestionAvailable = false;
			deltaSuggestionTime = 0;
			// remove suggestionActor
			suggestionActor.remove();

			// candies swapping

			System.out.println("yes candiesMoveCompleted Called!!");

			// The actors trade array slots and their row and column fields; their sprites already
			// sit at the new cells after the slide.
			CandyActor tempCandy = candies[selectedClickedPosX][selectedClickedPosY];
			candies[selectedClickedPosX][selectedClickedPosY] = candies[selectedClickedPosX1][selectedClickedPosY1];
			candies[selectedClickedPosX1][selectedClickedPosY1] = tempCandy;
			candies[selectedClickedPosX][selectedClickedPosY].posX = selectedClickedPosX;
			candies[selectedClickedPosX][selectedClickedPosY].posY = selectedClickedPosY;
			candies[selectedClickedPosX1][selectedClickedPosY1].posX = selectedClickedPosX1;
			candies[selectedClickedPosX1][selectedClickedPosY1].posY = selectedClickedPosY1;
			// Bounds follow the sprite so the swapped candies are hit-tested at their new cells.
			candies[selectedClickedPosX][selectedClickedPosY].setBounds(
					candies[selectedClickedPosX][selectedClickedPosY].texSprite.getX(),
					candies[selectedClickedPosX][selectedClickedPosY].texSprite.getY(),
					candies[selectedClickedPosX][selectedClickedPosY].texSprite.getWidth(),
					candies[selectedClickedPosX][selectedClickedPosY].texSprite.getHeight());
			candies[selectedClickedPosX1][selectedClickedPosY1].setBounds(
					candies[selectedClickedPosX1][selectedClickedPosY1].texSprite.getX(),
					candies[selectedClickedPosX1][selectedClickedPosY1].texSprite.getY(),
					candies[selectedClickedPosX1][selectedClickedPosY1].texSprite.getWidth(),
					candies[selectedClickedPosX1][selectedClickedPosY1].texSprite.getHeight());

			/************** Particle Effect *******************************/
			addParticleAndDestroyCandy();

			/************** Lightning Actor as timer task *******************************/
			scheduleLightningAnimation();

			/************** Lightning Actor for Special candies Animation *******************************/
			scheduleLightningOnSpecialCandyMatch();

			// After half a second remove matched candies and search again

			Timer.schedule(new Timer.Task() {

				@Override
				public void run() {

					// Bails out if the level ended during the half-second wait.
					if (gameOverFlag || overFlg)
						return;

					// Each entry is one cell, in row-major order. Top-down order matters: clearing
					// (2, 4) shifts only rows above it, so a cleared (3, 4) is still -1 when its
					// turn comes, whereas bottom-up would first move a kept candy into (3, 4). The
					// time check runs before the shift because the shift replaces the actor at
					// that cell.
					for (int i = 0; i < candiesRemoveHor.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num, true);
						moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num, true);
						// Refills the top cell of the column, which the shift left without an
						// actor.
						easy4Match(0, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true, false);
					}

					for (int i = 0; i < candiesRemoveVert.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(candiesRemoveVert.get(i).row, candiesRemoveVert.get(i).col,
								candiesRemoveVert.get(i).num, false);
						moveCandiesDown(candiesRemoveVert.get(i).row, candiesRemoveVert.get(i).col,
								candiesRemoveVert.get(i).num, false);
						easy4Match(0, candiesRemoveVert.get(i).col, candiesRemoveVert.get(i).num, false, false);
					}

					// Each new special replaces whichever candy landed in its cell, which counts
					// as a clear there; the call below then creates the special actor.
					for (int i = 0; i < newSpecialCandiesAddedList.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(newSpecialCandiesAddedList.get(i).row,
								newSpecialCandiesAddedList.get(i).col, 1, true);
						removeSpecialCandy(newSpecialCandiesAddedList.get(i).row, newSpecialCandiesAddedList.get(i).col);
					}

					// The special mode places every queued special and empties the queue; the
					// other arguments are not used in that mode.
					easy4Match(0, 0, 0, true, true);

					flagParticleDestroyCandyOnMatch = false;
					for (int i = 0; i < particleEffectList.size(); i++)
						particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
					particleEffectList.removeAll(particleEffectList);

					// Hands over to the landing check below.
					searchMoveDownFlag = true;
				}
			}, .5f);
			// Consumed so the swap is finished only once.
			candiesMoveCompleted = false;
		}

		/******* Search Move Down Flag starts ***********/
		if (searchMoveDownFlag == true) {
			// Landing check: play continues only once candies[0][0] and every candy at a cell in
			// the removal lists has stopped falling.
			boolean isOver = true;

			if (isStart && candies[0][0].moveDownFlg == true)
				isOver = false;

			int i = 0;
			for (i = 0; i < candiesRemoveHor.size(); i++) {
				if (candies[candiesRemoveHor.get(i).row][candiesRemoveHor.get(i).col].moveDownFlg == true) {
					isOver = false;
					break;
				}
			}

			if (i == candiesRemoveHor.size()) {
				for (i = 0; i < candiesRemoveVert.size(); i++) {
					if (candies[candiesRemoveVert.get(i).row][candiesRemoveVert.get(i).col].moveDownFlg == true) {
						isOver = false;
						break;
					}
				}
			}

			// Keeps waiting on later frames while anything checked is still falling.
			searchMoveDownFlag = !isOver;

			if (isOver) {
				boolean lightningActorPresentFlag = false;
				// Cleared before findMatch so the lists then hold only the new match.
				candiesRemoveHor.removeAll(candiesRemoveHor);
				candiesRemoveVert.removeAll(candiesRemoveVert);

				// Marks every run of three or more on the whole board with -1.
				searchDoneDuringAnimationFlg = findMatch(0, 0, candyRowCount - 1, candyColumnCount - 1);
				if (lightningActorList.size() > 0)
					lightningActorPresentFlag = true;
				else
					lightningActorPresentFlag = false;
				// One queued lightning strike is released per landing.
				scheduleLightningOnSpecialCandyMatch();

				deltaLightningActor = 0;
				// A new match or a pending strike keeps clicks off until the board settles.
				if (searchDoneDuringAnimationFlg || lightningActorPresentFlag) {
					disableClickFlg = true;

					// Collects the -1 cells; the loop below spreads the effects of any specials
					// among them.
					if (searchDoneDuringAnimationFlg)
						removeCandiesMarkedNegative();

					// For one-cell entries num + col - 1 equals col, so each call marks just that
					// cell plus whatever its special reaches.
					for (i = 0; i < candiesRemoveHor.size(); i++) {
						markSpecialCandiesNegative(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num + candiesRemoveHor.get(i).col - 1, 0, 0, 0, 0, true, false);
					}
					

					// Bursts and +10s for every -1 cell; addParticleAndDestroyCandy also walks
					// candiesRemoveHor, which still holds the cells collected above.
					findAndAddAnimationToList(0, 0, candyRowCount - 1, candyColumnCount - 1);

					candiesRemoveHor.removeAll(candiesRemoveHor);

					// After half a second the marked cells are removed and refilled, and the
					// landing check starts again.
					Timer.schedule(new Timer.Task() {

						@Override
						public void run() {
							if (gameOverFlag || overFlg)
								return;

							removeMatchingCandiesFromList();

							flagParticleDestroyCandyOnMatch = false;
							for (int i = 0; i < particleEffectList.size(); i++)
								particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
							particleEffectList.removeAll(particleEffectList);
							searchMoveDownFlag = true;
							flagCandyRemoveTimerCalled = false;
						}
					}, .5f);

					// Set after scheduling, so a LightningActor landing meanwhile leaves its shift
					// to this timer.
					flagCandyRemoveTimerCalled = true;
				} else {
					// Board settled with no match and no strike: clicks are enabled again.
					disableClickFlg = false;

				}

			}
		}

		/****** Search Move Down Flag Ends ***************/

		else if (lightningActorFlag) {
			Timer.schedule(new Timer.Task() {
				@Override
				public void run() {
					if (gameOverFlag || overFlg || searchMoveDownFlag)
						return;

					for (int i = 0; i < candyRowCount; i++) {
						for (int j = 0; j < candyColumnCount; j++) {
							if (mat[i][j] == -1) {
								checkIfSpecialCandyTimeAddInMatch(i, j, 1, true);
								moveCandiesDown(i, j, 1, true);
								easy4Match(0, j, 1, true, false);
							}
						}
					}
					flagParticleDestroyCandyOnMatch = false;
					for (int i = 0; i < particleEffectList.size(); i++)
						particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
					particleEffectList.removeAll(particleEffectList);
					searchMoveDownFlag = true;
				}
			}, .5f);
		}

		// Suggestion: search after 5 idle seconds, then show the arrows
		if (searchMoveDownFlag || flagParticleDestroyCandyOnMatch || noMatchDetectedGameOverFlag) {

		} else if (suggestionAvailable == false) {
			// Idle time counts only while nothing is falling or bursting, the board has a move,
			// and no suggestion is shown.
			deltaSuggestionTime += delta;
			if (deltaSuggestionTime >= 5) {
				// A search still running is interrupted before a new one starts.
				if (suggestionThread != null && suggestionThread.isAlive())
					suggestionThread.interrupt();

				suggestionThread = new Thread() {
					@Override
					public void run() {
						findSuggestionPosition();
						// The timer resets again when the search thread finishes, so the 5-second
						// wait starts again after each search.
						deltaSuggestionTime = 0;
					}
				};
				suggestionThread.start();
				// Reset at the start too, so a search still running isn't started again next frame.
				deltaSuggestionTime = 0;

			}
		} else {
			// Down: both arrows point vertically in the suggested column, half a column width
			// below the cell's bottom edge, placed side by side at 0.6 and 0.1 of a column across.
			if (suggestionChoice == 2) {
				suggestionActor.isMoveUpDwn = true;
				suggestionActor.arrow1.setRotation(0);
				suggestionActor.arrow2.setRotation(180);
				suggestionActor.arrow1.setPosition(rectangleBg.getX()
						+ suggestionPosY * rectangleBg.getWidth() / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount * 0.6f,
						rectangleBg.getY() + rectangleBg.getHeight()
								- (suggestionPosX + 1) * rectangleBg.getHeight() / candyRowCount
								- rectangleBg.getWidth() / candyColumnCount / 2);
				suggestionActor.arrow2.setPosition(rectangleBg.getX()
						+ suggestionPosY * rectangleBg.getWidth() / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount * 0.1f,
						rectangleBg.getY() + rectangleBg.getHeight()
								- (suggestionPosX + 1) * rectangleBg.getHeight() / candyRowCount
								- rectangleBg.getWidth() / candyColumnCount / 2);

			} else if (suggestionChoice == 0) {
				// Up: the same pair placed half a column width above the cell's bottom edge.
				suggestionActor.isMoveUpDwn = true;
				suggestionActor.arrow1.setRotation(0);
				suggestionActor.arrow2.setRotation(180);
				suggestionActor.arrow1.setPosition(rectangleBg.getX()
						+ suggestionPosY * rectangleBg.getWidth() / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount * 0.6f,
						rectangleBg.getY() + rectangleBg.getHeight()
								- (suggestionPosX + 1) * rectangleBg.getHeight() / candyRowCount
								+ rectangleBg.getWidth() / candyColumnCount / 2);
				suggestionActor.arrow2.setPosition(rectangleBg.getX()
						+ suggestionPosY * rectangleBg.getWidth() / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount * 0.1f,
						rectangleBg.getY() + rectangleBg.getHeight()
								- (suggestionPosX + 1) * rectangleBg.getHeight() / candyRowCount
								+ rectangleBg.getWidth() / candyColumnCount / 2);

			} else if (suggestionChoice == 1) {
				// Right: arrows turned 90 and 270 degrees and shifted half a column right, over
				// the border with the right neighbour; here rows are measured in column widths.
				suggestionActor.isMoveUpDwn = false;
				suggestionActor.arrow1.setRotation(90);
				suggestionActor.arrow2.setRotation(270);

				suggestionActor.arrow1.setPosition(
						rectangleBg.getX() + suggestionPosY * rectangleBg.getWidth() / candyColumnCount
								+ rectangleBg.getWidth() / candyColumnCount * 0.25f + rectangleBg.getWidth() / candyColumnCount / 2,

						rectangleBg.getY() + rectangleBg.getHeight()
								- (suggestionPosX + 1) * rectangleBg.getWidth() / candyColumnCount
								+ 0.4f * rectangleBg.getWidth() / candyColumnCount);

				suggestionActor.arrow2.setPosition(
						rectangleBg.getX() + suggestionPosY * rectangleBg.getWidth() / candyColumnCount
								+ rectangleBg.getWidth() / candyColumnCount * 0.25f + rectangleBg.getWidth() / candyColumnCount / 2,

						rectangleBg.getY() + rectangleBg.getHeight() - (suggestionPosX + 1) * rectangleBg.getWidth() / candyColumnCount
								+ 0.05f * rectangleBg.getWidth() / candyColumnCount);

			} else if (suggestionChoice == 3) {

				// Left: as for right, shifted half a column left instead.
				suggestionActor.isMoveUpDwn = false;
				suggestionActor.arrow1.setRotation(90);
				suggestionActor.arrow2.setRotation(270);
				suggestionActor.arrow1.setPosition(
						rectangleBg.getX() + suggestionPosY * rectangleBg.getWidth() / candyColumnCount
								+ rectangleBg.getWidth() / candyColumnCount * 0.25f - rectangleBg.getWidth() / candyColumnCount / 2,
						rectangleBg.getY() + rectangleBg.getHeight() - (suggestionPosX + 1) * rectangleBg.getWidth() / candyColumnCount
								+ 0.4f * rectangleBg.getWidth() / candyColumnCount);

				suggestionActor.arrow2.setPosition(
						rectangleBg.getX() + suggestionPosY * rectangleBg.getWidth() / candyColumnCount
								+ rectangleBg.getWidth() / candyColumnCount * 0.25f - rectangleBg.getWidth() / candyColumnCount / 2,
						rectangleBg.getY() + rectangleBg.getHeight() - (suggestionPosX + 1) * rectangleBg.getWidth() / candyColumnCount
								+ 0.05f * rectangleBg.getWidth() / candyColumnCount);

			}

			// Added again every frame; the arrow base positions were just recomputed, and
			// stage.act below applies the bounce offset to them.
			stage.addActor(suggestionActor);
		}

		if (AnimationTextFlg == false) {
			AnimationTextFlg = true;
		}
		stage.act();
		stage.draw();

		spriteBatch.begin();
		/* Creating Score and other details in Play Mode */
		if (currentLevel < 10) {
			// The level label shows 1 and then the level with two digits, e.g. level 7 reads "1 -
			// 07".
			fontScoreTimeLevel.draw(spriteBatch, "Level \n" + 1 + " - 0" + currentLevel, rectangleBg.getX(),
					height * .98f);
		} else {
			fontScoreTimeLevel.draw(spriteBatch, "Level \n" + 1 + " - " + currentLevel, rectangleBg.getX(),
					height * .98f);
		}
		// The score is right-aligned to the board by the width of the longer of the word Score and
		// the digits: 40 uses Score, 123456 uses the digits, and equal lengths use the digits.
		String lenStr ;
		if("Score".length()>(score+"").length()){
			lenStr = "Score";
		}else{
			lenStr = score+"";
		}
		fontScoreTimeLevel.draw(spriteBatch, "Score \n" + score,
				rectangleBg.getX() + rectangleBg.getWidth() - new GlyphLayout(fontScoreTimeLevel, lenStr).width, height * .98f);
		// The time label sits 20 pixels from the left, just below the board.
		fontScoreTimeLevel.draw(spriteBatch, "Time", 20, rectangleBg.getY() - height * .016f);
		spriteBatch.end();

		// Draw Particle Effect
		if (flagParticleDestroyCandyOnMatch) {
			// Bursts are drawn after the stage so they appear over the candies.
			spriteBatch.begin();
			for (int i = 0; i < particleEffectList.size(); i++)
				particleEffectList.get(i).draw(spriteBatch, delta);
			spriteBatch.end();
		}

		// Keeps the highlight above candies added since the tap.
		if (selectcandyFlg)
			selectImage.toFront();
	}
	
	/**
	 * Starts one pooled burst per cell of each particle entry, centred on the cell, adds 10 points
	 * and a floating +10 per cell, then empties the list. The label uses the entry's starting cell
	 * for every cell it covers.
	 */
	public void addParticleFromCandyRemParticleList() {
		
		for (int i = 0; i < candiesRemoveParticleList.size(); i++) {
			
			for (int j = 0; j < candiesRemoveParticleList.get(i).num; j++) {
				
				ParticleEffect effect = particleDestroyCandyPool.obtain();
				// x is the column centre; y is half a column width above the cell's bottom edge.
				effect.setPosition((rectangleBg.getX()) + (
						candiesRemoveParticleList.get(i).col + j) * (rectangleBg.getWidth()) / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount / 2,
						(rectangleBg.getHeight()) + (rectangleBg.getY()) - (candiesRemoveParticleList.get(i).row + 1)
								* ((rectangleBg.getHeight())) / candyRowCount
								+ (rectangleBg.getWidth()) / candyColumnCount / 2);
						

				// Scale is set again on each copy from the pool, to a ninth of the screen width.
				effect.getEmitters().get(0).getXScale().setHigh(width / 9, width / 9);
				effect.start();
				particleEffectList.add(effect);
				
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveParticleList.get(i).row,
						candiesRemoveParticleList.get(i).col));
				
			}
			
		}
		candiesRemoveParticleList.removeAll(candiesRemoveParticleList);
	}

	/**
	 * Gives bursts, points and labels to the particle list first, then to every cell of the
	 * vertical and horizontal removal lists, then turns on burst drawing and plays the coin sound.
	 */
	private void addParticleAndDestroyCandy() {
		
		addParticleFromCandyRemParticleList();
		
		// Vertical entries run down from their row, horizontal ones right from their column.
		for (int i = 0; i < candiesRemoveVert.size(); i++) {
			
			for (int j = 0; j < candiesRemoveVert.get(i).num; j++) {
				
				ParticleEffect effect = particleDestroyCandyPool.obtain();
				effect.setPosition((rectangleBg.getX()) + (
						candiesRemoveVert.get(i).col) * (rectangleBg.getWidth()) / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount / 2,
						(rectangleBg.getHeight()) + (rectangleBg.getY()) - (candiesRemoveVert.get(i).row + j + 1)
								* ((rectangleBg.getHeight())) / candyRowCount
								+ (rectangleBg.getWidth()) / candyColumnCount / 2);
						

				effect.getEmitters().get(0).getXScale().setHigh(width / 9, width / 9);
				particleEffectList.add(effect);
				effect.start();
				
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveVert.get(i).row + j,
						candiesRemoveVert.get(i).col));
				
			}
			
		}
		
		for (int i = 0; i < candiesRemoveHor.size(); i++) {
			
			for (int j = 0; j < candiesRemoveHor.get(i).num; j++) {
				
				ParticleEffect effect = particleDestroyCandyPool.obtain();
				effect.setPosition((rectangleBg.getX()) + (
						candiesRemoveHor.get(i).col + j) * (rectangleBg.getWidth()) / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount / 2,
						(rectangleBg.getHeight()) + (rectangleBg.getY()) - (candiesRemoveHor.get(i).row + 1)
								* ((rectangleBg.getHeight())) / candyRowCount
								+ (rectangleBg.getWidth()) / candyColumnCount / 2);
						

				effect.getEmitters().get(0).getXScale().setHigh(width / 9, width / 9);
				particleEffectList.add(effect);
				effect.start();
				
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveHor.get(i).row,
						candiesRemoveHor.get(i).col + j));
				
			}
			
		}
		
		
		// render draws the bursts while this flag stays set; the removal timers clear it and free
		// the effects.
		flagParticleDestroyCandyOnMatch = true;
		if (MenuActivity.isGameSound)
			coinSound.play();
	}

	/*
	 * remove all candies which are marked negative by previous functions,
	 * mark the special candies of the horizontal matches negative and
	 * call checkIfSpecialCandyTimeAddInMatch, moveCandiesDown and easy4Match
	 */
	private void removeMatchingCandiesFromList() {
		
				// First collection: every cell findMatch marked with -1 becomes a one-cell entry.
				removeCandiesMarkedNegative();
				
				
				/*
				 * for hor candies eliminations
				 */
				for (int i = 0; i < candiesRemoveHor.size(); i++) {
					// Each marked cell is checked for a special, whose row, column or neighbours
					// are then marked too.
					markSpecialCandiesNegative(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
							candiesRemoveHor.get(i).col + candiesRemoveHor.get(i).num - 1, 0, 0, 0, 0, true, false);
					
					
				}
				
				for (int i = 0; i < candyRowCount; i++) {
					
					for (int j = 0; j < candyColumnCount; j++) {

						System.out.print(mat[i][j] + "   ");
						
					}
					System.out.println();
				}
				
				// The list is rebuilt so it also holds the cells the specials added.
				candiesRemoveHor.removeAll(candiesRemoveHor);
				
				removeCandiesMarkedNegative();
				
				// Same top-down shift and refill as in render's swap timer.
				for (int i = 0; i < candiesRemoveHor.size(); i++) {
					
					checkIfSpecialCandyTimeAddInMatch(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
					moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
					
					easy4Match(0, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true, false);
				}
				
				// The caller in render sets searchMoveDownFlag to true right after this returns.
				searchMoveDownFlag = searchDoneDuringAnimationFlg;
	}

	/**
	 * candyTex[i] comes from file i + 1, so candy type 0 uses 1.png; linear filtering smooths the
	 * scaled sprites.
	 */
	private void loadCandyTex() {

		candyTex = new Texture[candyTextureCount];

		for (int i = 0; i < candyTex.length; i++) {
			candyTex[i] = new Texture(assetsPath + "candyTex/" + (i + 1) + ".png");
			candyTex[i].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}

	}
	
	/**
	 * Two frames per candy type and direction, suffixes a and b, which CandyActor.act alternates
	 * every 0.1 seconds.
	 */
	private void loadSpecialCandyLineDestroyTex() {
		
		specialCandyHorLineDestroyTex = new Texture[candyTextureCount][2];
		for (int i = 0; i < specialCandyHorLineDestroyTex.length; i++) {
			specialCandyHorLineDestroyTex[i][0] = new Texture(assetsPath + "candyTex/" 
																  + (i + 1) + "h_a" 
																  + ".png");
			
			specialCandyHorLineDestroyTex[i][1] = new Texture(assetsPath + "candyTex/" 
																  + (i + 1) + "h_b" 
																  + ".png");
			
			specialCandyHorLineDestroyTex[i][0].setFilter(TextureFilter.Linear, TextureFilter.Linear);
			specialCandyHorLineDestroyTex[i][1].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		specialCandyVertLineDestroyTex = new Texture[candyTextureCount][2];
		for (int i = 0; i < specialCandyVertLineDestroyTex.length; i++) {
			specialCandyVertLineDestroyTex[i][0] = new Texture(assetsPath + "candyTex/" 
																  + (i + 1) + "v_a" 
																  + ".png");
			
			specialCandyVertLineDestroyTex[i][1] = new Texture(assetsPath + "candyTex/" 
																  + (i + 1) + "v_b" 
																  + ".png");
			
			specialCandyVertLineDestroyTex[i][0].setFilter(TextureFilter.Linear, TextureFilter.Linear);
			specialCandyVertLineDestroyTex[i][1].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
		
	}
	


	/**
	 * Builds an actor for every cell from mat and starts it one screen height above its place with
	 * moveDownFlg set, so the whole grid falls in; each cell's plain overlay is placed first.
	 * searchMoveDownFlag then makes render run findMatch once everything has landed.
	 */
	private void loadCandies() {
				
		for (int i = 0; i < candies.length; i++) {
			for (int j = 0; j < candies[i].length; j++) {
				loadNotSolvedBg(i, j);
				candies[i][j] = new CandyActor(mat[i][j], i, j, false, null);
				/*
				 * initially set the position of candy out of the game screen so that we can set
				 * moveDown animation
				 */
				candies[i][j].texSprite.setPosition((candies[i][j].texSprite.getX()),
						(candies[i][j].texSprite.getY() + (height)));

				candies[i][j].setBounds(candies[i][j].texSprite.getX(), candies[i][j].texSprite.getY(), candies[i][j].texSprite.getWidth(), candies[i][j].texSprite.getHeight());
				// moveDownBy keeps its default 1, so each candy settles in its own row.
				candies[i][j].moveDownFlg = true;
				stage.addActor(candies[i][j]);
			}
		}
		/*
		 * to make the candies top of all not solved bg
		 */
		for (int i = 0; i < candies.length; i++) {
			for (int j = 0; j < candies[i].length; j++) {
				// Overlays were added before the candies, so the candies are raised above them.
				candies[i][j].toFront();
			}
		}
		
		isStart = true;
		searchMoveDownFlag = true;
	}

	
	/**
	 * Places one background per cell, one pixel smaller than the cell and offset half a pixel,
	 * which leaves a one-pixel gap between cells; e.g. cells 95.66 wide get images 94.66 wide.
	 */
	private void allSolvedPosCandyBg() {
		for (int i = 0; i < allPosSolvedcandyBg.length; i++) {
			for (int j = 0; j < allPosSolvedcandyBg[0].length; j++) {
				allPosSolvedcandyBg[i][j].setSize((rectangleBg.getWidth() / candyColumnCount) - 1,
						(rectangleBg.getHeight()) / candyRowCount - 1);
				allPosSolvedcandyBg[i][j]
						.setPosition(
								(rectangleBg.getX()) + (j * (rectangleBg.getWidth()) / candyColumnCount) * 1f + 0.5f,
								(rectangleBg.getY()) + (rectangleBg.getHeight())
										- ((i + 1) * (rectangleBg.getHeight()) / candyRowCount) * 1f + 0.5f);
				stage.addActor(allPosSolvedcandyBg[i][j]);
			}
		}
	}
	
	
	/**
	 * Places and adds the plain overlay for one cell with the same geometry as the backgrounds;
	 * the image must already exist in notSolvedPlacesBg.
	 */
	private void loadNotSolvedBg(int i,int j) {
		
		notSolvedPlacesBg[i][j]
						.setSize((rectangleBg.getWidth() / candyColumnCount) - 1, (rectangleBg.getHeight()) / candyRowCount - 1);
			notSolvedPlacesBg[i][j].setPosition(
					(rectangleBg.getX()) + (j * (rectangleBg.getWidth()) / candyColumnCount) + 0.5f,
					(rectangleBg.getY()) + (rectangleBg.getHeight())
							- ((i + 1) * (rectangleBg.getHeight()) / candyRowCount) + 0.5f);
		
			stage.addActor(notSolvedPlacesBg[i][j]);
	}

	/**
	 * Adds the centre and the four diagonals out to num steps, skipping cells already listed: num
	 * 1 at (4, 3) gives (4, 3), (3, 2), (5, 4), (3, 4) and (5, 2). The centre skips that check,
	 * and no cell is bounds-checked, so level data must keep the shape inside the grid.
	 */
	private void crossPosition(int num, int centerX, int centerY,int type) {

		PositionForNotSolvedBg2 temp = new PositionForNotSolvedBg2();
		temp.row = centerX;
		temp.col = centerY;
		temp.type = type;
		notSolvedBg2Pos_List.add(temp);
		
		int i, k;
		for (i = 1; i <= num; i++) {

			temp = new PositionForNotSolvedBg2();
			temp.row = centerX - i;
			temp.col = centerY - i;
			temp.type = type;
			boolean flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}

			temp = new PositionForNotSolvedBg2();
			temp.row = centerX + i;
			temp.col = centerY + i;
			temp.type = type;

			flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}

			temp = new PositionForNotSolvedBg2();
			temp.row = centerX - i;
			temp.col = centerY + i;
			temp.type = type;

			flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}

			temp = new PositionForNotSolvedBg2();
			temp.row = centerX + i;
			temp.col = centerY - i;
			temp.type = type;

			flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}

		}

	}


	/**
	 * Adds the ring of a square around (centerX, centerY): rows centerX ± numX across 2 × numX + 1
	 * columns, then the side columns between them. With both counts 1 at (4, 3) this gives the
	 * eight cells around (4, 3).
	 */
	private void squareHollowPosition(int numX, int numY, int centerX, int centerY, int type) {

		int i, k;
		for (i = 0; i < numX * 2 + 1; i++) {

			PositionForNotSolvedBg2 temp = new PositionForNotSolvedBg2();
			temp.row = centerX - numX;
			temp.col = centerY - numY + i;
			temp.type = type;

			boolean flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}

			temp = new PositionForNotSolvedBg2();
			temp.row = centerX + numX;
			temp.col = centerY - numY + i;
			temp.type = type;

			flag = true;
			for (k = 0; k < notSolvedBg2Pos_List.size(); k++) {

				if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
					flag = false;
					break;
				}
			}
			if (flag) {
				notSolvedBg2Pos_List.add(temp);
			}
		}

		// Side cells are added without the duplicate check used for the top and bottom rows.
		for (i = 0; i < numY * 2 - 1; i++) {

			PositionForNotSolvedBg2 temp = new PositionForNotSolvedBg2();
			temp.row = centerX - numX + i + 1;
			temp.col = centerY - numY;
			temp.type = type;
			notSolvedBg2Pos_List.add(temp);

			PositionForNotSolvedBg2 temp1 = new PositionForNotSolvedBg2();
			temp1.row = centerX - numX + i + 1;
			temp1.col = centerY + numY;
			temp1.type = type;
			notSolvedBg2Pos_List.add(temp1);
		}

	}

	private void squareFilledPosition(int num, int centerX, int centerY, int type) {

		for (int i = 0; i < num * 2 + 1; i++) {
			for (int j = 0; j < num * 2 + 1; j++) {

				PositionForNotSolvedBg2 temp = new PositionForNotSolvedBg2();
				temp.row = centerX - num + i;
				temp.col = centerY - num + j;
				temp.type = type;

				boolean flag = true;
				for (int k = 0; k < notSolvedBg2Pos_List.size(); k++) {

					if (notSolvedBg2Pos_List.get(k).row == temp.row && notSolvedBg2Pos_List.get(k).col == temp.col) {
						flag = false;
						break;
					}
				}
				if (flag) {
					notSolvedBg2Pos_List.add(temp);
				}

			}
		}
	}

	private void loadNotSolvedBg2() {
		int i, j;
		for (i = 0; i < notSolvedBg2Pos_List.size(); i++) {

			NotSolvedPlacesClass temp = new NotSolvedPlacesClass(notSolvedBg2Pos_List.get(i).row,
					notSolvedBg2Pos_List.get(i).col, 1);
			notsolvedbg2List.add(temp);
			stage.addActor(temp);
			temp.setZIndex(temp.getZIndex() - 1);

			matSolvedPos[temp.row][temp.col] = 2;
			
			
		}
		/*
		 * to make the candies top of all not solved bg
		 */
		for (i = 0; i < candies.length; i++) {
			for (j = 0; j < candies[i].length; j++) {
				candies[i][j].toFront();
			}
		}
	}

	/*
	 * load bg3 band the positions corresponding to the positions filles in special
	 * bg2
	 */
	private void loadNotSolvedBg3() {

		for (int i = 0; i < notSolvedBg2Pos_List.size(); i++) {

			if (notSolvedBg2Pos_List.get(i).type == 3) {
				NotSolvedPlacesClass temp = new NotSolvedPlacesClass(notSolvedBg2Pos_List.get(i).row,
						notSolvedBg2Pos_List.get(i).col, 2);
				notsolvedbg3List.add(temp);
				stage.addActor(temp);
				temp.setZIndex(temp.getZIndex() - 1);
				
				matSolvedPos[temp.row][temp.col] = 3;
			}

		}
		notSolvedBg2Pos_List.removeAll(notSolvedBg2Pos_List);

		/*
		 * to make the candies top of all not solved bg
		 */
		for (int i = 0; i < candies.length; i++) {
			for (int j = 0; j < candies[i].length; j++) {
				candies[i][j].toFront();
			}
		}

	}
	private void makeNextLevelChanges() {


		/*
		 * after every three level we increase the no of types of candy
		 */
		if (currentLevel % 3 == 0 && candyTypesPerLevel < 5)
			candyTypesPerLevel++;

		level = LevelUtils.getLevet(currentLevel);
		List<LevelData> levelDatas = level.getLevelData();
		for (LevelData data : levelDatas) {

			// shape 1 = hollow square, 2 = cross, otherwise filled square
			if (data.shapeType == 1) {
				this.squareHollowPosition(data.over, data.over, data.x, data.y, data.color);
			}

			else if (data.shapeType == 2) {
				this.crossPosition(data.over, data.x, data.y, data.color);

			}

			else
				this.squareFilledPosition(data.over, data.x, data.y, data.color);

		}

		loadNotSolvedBg2();
		loadNotSolvedBg3();

	}

	private void startLevelInit(int num) {

		Pixmap pixmap = createProceduralPixmap((int) ((width) * 0.90f), (int) ((height) * 0.8f));
		Texture texRect = new Texture(pixmap);
		pixmap.dispose();

		texRect.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rectangleBg = new Image(texRect);

		bgTex = new Texture(assetsPath + "elements/1.png");
		bgTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		bgImage = new Image(bgTex);
		bgImage.setSize(width, height);
		rectangleBg.setSize((width) * 0.93f, (height) * 0.80f);
		rectangleBg.setPosition((width - rectangleBg.getWidth()) / 2, (height - rectangleBg.getHeight()) * 0.5f);
		bgImage.setPosition(0, 0);
		stage.addActor(bgImage);
		stage.addActor(rectangleBg);
		

		allPosSolvedcandyBgTex = new Texture(assetsPath + "elements/candyBgAllPosSolved.png");
		notSolvedPlacesBgTex = new Texture(assetsPath + "elements/noSelectBg.png");
		notSolvedBGTex2 = new Texture(assetsPath + "elements/noSelectBg2.png");
		notSolvedBGTex3 = new Texture(assetsPath + "elements/noSelectBg3.png");
		
		matSolvedPos = new byte[candyRowCount][candyColumnCount];
		
		notSolvedPlacesBg = new Image[candyRowCount][candyColumnCount];
		allPosSolvedcandyBg = new Image[candyRowCount][candyColumnCount];
		for (int i = 0; i < matSolvedPos.length; i++) {
			for (int j = 0; j < matSolvedPos[0].length; j++) {
				matSolvedPos[i][j] = 1;
				notSolvedPlacesBg[i][j] = new Image(notSolvedPlacesBgTex);
				allPosSolvedcandyBg[i][j] = new Image(allPosSolvedcandyBgTex);
			}
		}

	}

    boolean checkIfSpecialcandyHorizontalLineInMatch(int i, int j, int end, int rI, int cI, boolean isHor) {
        System.out.println("check special candy function called");
        if (candies[rI][cI].isSpecial && candies[rI][cI].splType == SpecialCandiesType.HORIZONTAL_LINE) {
            System.out.println("candy in movement is special at: " + rI + ", " + cI);
            return true;
        }
        if (isHor) {
            for (int s = j; s <= end; s++)
                if (s != cI && candies[i][s].isSpecial
                        && candies[i][s].splType == SpecialCandiesType.HORIZONTAL_LINE)
                    return true;
        } else {
            for (int s = i; s <= end; s++)
                if (s != rI && candies[s][j].isSpecial
                        && candies[s][j].splType == SpecialCandiesType.HORIZONTAL_LINE)
                    return true;
        }
        return false;
    }

    void checkIfSpecialCandyTimeAddInMatch(int i, int j, int count, boolean isHor) {
        if (i < 0 || i > candyRowCount || j < 0 || j >= candyColumnCount)
            return;
        if (isHor) {
            for (int f = j; f < j + count; f++) {
                if (candies[i][f].isSpecial && candies[i][f].splType == SpecialCandiesType.TIME_ADD) {
                    stage.addActor(new TimeAddActor(i, f));
                }
            }
        } else {
            for (int f = i; f < i + count; f++) {
                if (candies[f][j].isSpecial && candies[f][j].splType == SpecialCandiesType.TIME_ADD) {
                    stage.addActor(new TimeAddActor(f, j));
                }
            }
        }
    }

    // Marks matched cells with -1 (cells holding 10 are empty and left alone) and spreads the
    // effect of any special candy found among them.
    void markSpecialCandiesNegative(int i, int j, int end, int rI, int cI, int nRI, int nCI, boolean isHor,
            boolean isSwap) {
        if (isSwap) {
            if (mat[nRI][nCI] != 10)
                mat[nRI][nCI] = -1;
            if (candies[rI][cI].isSpecial) {
                flagIfSpecialDetected = true;


                if (candies[rI][cI].splType == SpecialCandiesType.HORIZONTAL_LINE) {

                    int q= 0;

                    while(q < animationListHor.size()&& (animationListHor.get(q).posX != nRI))
                        q++;

                    if(q == animationListHor.size())
                        animationListHor.add(new Animation(new Random().nextInt(2)+1,nRI,nCI,true
                                , animationListHor.size() + animationListVert.size(), SpecialCandiesType.HORIZONTAL_LINE));
                    for (int c = 0; c < candyColumnCount; c++) {
                        if (c != nCI && mat[nRI][c] != 10) {
                            if (candies[nRI][c].isSpecial && mat[nRI][c] != -1)
                                markSpecialCandiesNegative(nRI, c, nRI, 0, 0, 0, 0, false, false);
                            mat[nRI][c] = -1;
                        }
                    }
                } else if (candies[rI][cI].splType == SpecialCandiesType.VERTICAL_LINE) {
                    int q = 0;

                    while(q < animationListVert.size() && animationListVert.get(q).posY != nCI)
                        q++;

                    if(q == animationListVert.size())
                        animationListVert.add(new Animation(new Random().nextInt(2)+1,nRI,nCI,false, animationListHor.size()
                                + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                    for (int r = 0; r < candyRowCount; r++) {
                        if (r != nRI && mat[r][nCI] != 10) {
                            if (candies[r][nCI].isSpecial && mat[r][nCI] != -1)
                                markSpecialCandiesNegative(r, nCI, r, 0, 0, 0, 0, false, false);
                            mat[r][nCI] = -1;
                        }
                    }
                } else if (candies[rI][cI].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                    if (mat[rI][cI] != 10)
                        mat[rI][cI] = -1;
                    animationListHor.add(new Animation(new Random().nextInt(2)+1, nRI, nCI, true,
                            animationListHor.size() + animationListVert.size() , SpecialCandiesType.EIGHT_IMMEDIATE));
                    int cCol;

                    for (cCol = nCI - 1; cCol <= nCI + 1; cCol++) {
                        if (nRI - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                && !(nRI - 1 == rI && cCol == cI) && mat[nRI - 1][cCol] != 10) {
                            if (candies[nRI - 1][cCol].isSpecial && mat[nRI - 1][cCol] != -1)
                                markSpecialCandiesNegative(nRI - 1, cCol, nRI - 1, 0, 0, 0, 0, false, false);
                            mat[nRI - 1][cCol] = -1;
                        }
                    }

                    for (cCol = nCI - 1; cCol <= nCI + 1; cCol++) {
                        if (nRI + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                && !(nRI + 1 == rI && cCol == cI) && mat[nRI + 1][cCol] != 10) {
                            if (candies[nRI + 1][cCol].isSpecial && mat[nRI + 1][cCol] != -1)
                                markSpecialCandiesNegative(nRI + 1, cCol, nRI + 1, 0, 0, 0, 0, false, false);
                            mat[nRI + 1][cCol] = -1;
                        }
                    }

                    cCol = nCI - 1;
                    if (cCol >= 0 && !(nRI == rI && cCol == cI) && mat[nRI][cCol] != 10) {
                        if (candies[nRI][cCol].isSpecial && mat[nRI][cCol] != -1)
                            markSpecialCandiesNegative(nRI, cCol, nRI, 0, 0, 0, 0, false, false);
                        mat[nRI][cCol] = -1;
                    }
                    cCol = nCI + 1;
                    if (cCol < candyColumnCount && !(nRI == rI && cCol == cI) && mat[nRI][cCol] != 10) {
                        if (candies[nRI][cCol].isSpecial && mat[nRI][cCol] != -1)
                            markSpecialCandiesNegative(nRI, cCol, nRI, 0, 0, 0, 0, false, false);
                        mat[nRI][cCol] = -1;
                    }
                }

            }

        }
        if (isHor) {
            for (int x = j; x <= end; x++)
                if (mat[i][x] != 10) {
                    mat[i][x] = -1;
                    if (candies[i][x].isSpecial && !(isSwap && x == cI)) {
                        flagIfSpecialDetected = true;
                        if (candies[i][x].splType == SpecialCandiesType.HORIZONTAL_LINE) {
                            int q= 0;

                            while(q < animationListHor.size() && animationListHor.get(q).posX != i)
                                q++;

                            if(q == animationListHor.size())
                                animationListHor.add(new Animation(new Random().nextInt(2)+1,i,x,true, animationListHor.size() + animationListVert.size()
                                        , SpecialCandiesType.HORIZONTAL_LINE));
                            for (int c = 0; c < candyColumnCount; c++) {
                                if (mat[i][c] != 10) {
                                    if (candies[i][c].isSpecial && mat[i][c] != -1)
                                        markSpecialCandiesNegative(i, c, i, 0, 0, 0, 0, false, false);
                                    mat[i][c] = -1;
                                }
                            }
                        } else if (candies[i][x].splType == SpecialCandiesType.VERTICAL_LINE) {
                            int q = 0;

                            while(q < animationListVert.size() && animationListVert.get(q).posY != x)
                                q++;

                            if(q == animationListVert.size())
                                animationListVert.add(new Animation(new Random().nextInt(2)+1,i,x,false, animationListHor.size()
                                        + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                            for (int r = 0; r < candyRowCount; r++) {
                                if (mat[r][x] != 10) {
                                    if (candies[r][x].isSpecial && mat[r][x] != -1)
                                        markSpecialCandiesNegative(r, x, r, 0, 0, 0, 0, false, false);
                                    mat[r][x] = -1;
                                }
                            }
                        } else if (candies[i][x].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                            animationListHor.add(new Animation(new Random().nextInt(2)+1, i, x, true,
                                    animationListHor.size() + animationListVert.size(), SpecialCandiesType.EIGHT_IMMEDIATE));
                            int cCol;
                            for (cCol = x - 1; cCol <= x + 1; cCol++) {
                                if (i - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                        && mat[i - 1][cCol] != 10) {
                                    if (candies[i - 1][cCol].isSpecial && mat[i - 1][cCol] != -1)
                                        markSpecialCandiesNegative(i - 1, cCol, i - 1, 0, 0, 0, 0, false, false);
                                    mat[i - 1][cCol] = -1;
                                }
                            }

                            for (cCol = x - 1; cCol <= x + 1; cCol++) {
                                if (i + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                        && mat[i + 1][cCol] != 10) {
                                    if (candies[i + 1][cCol].isSpecial && mat[i + 1][cCol] != -1)
                                        markSpecialCandiesNegative(i + 1, cCol, i + 1, 0, 0, 0, 0, false, false);
                                    mat[i + 1][cCol] = -1;
                                }
                            }

                            cCol = x - 1;
                            if (cCol >= 0 && mat[i][cCol] != 10) {
                                if (candies[i][cCol].isSpecial && mat[i][cCol] != -1)
                                    markSpecialCandiesNegative(i, cCol, i, 0, 0, 0, 0, false, false);
                                mat[i][cCol] = -1;
                            }
                            cCol = x + 1;
                            if (cCol < candyColumnCount && mat[i][cCol] != 10) {
                                if (candies[i][cCol].isSpecial && mat[i][cCol] != -1)
                                    markSpecialCandiesNegative(i, cCol, i, 0, 0, 0, 0, false, false);
                                mat[i][cCol] = -1;
                            }
                        }
                    }
                }

        } else {
            for (int x = i; x <= end; x++)
                if (mat[x][j] != 10) {
                    mat[x][j] = -1;
                    if (candies[x][j].isSpecial && !(isSwap && x == rI)) {
                        flagIfSpecialDetected = true;
                        if (candies[x][j].splType == SpecialCandiesType.HORIZONTAL_LINE) {
                            int q = 0;

                            while(q < animationListHor.size() && animationListHor.get(q).posX != x)
                                q++;

                            if(q == animationListHor.size())
                                animationListHor.add(new Animation(new Random().nextInt(2)+1,x,j,true, animationListHor.size() + animationListVert.size()
                                        , SpecialCandiesType.HORIZONTAL_LINE));
                            for (int c = 0; c < candyColumnCount; c++) {
                                if (mat[x][c] != 10) {
                                    if (candies[x][c].isSpecial && mat[x][c] != -1)
                                        markSpecialCandiesNegative(x, c, x, 0, 0, 0, 0, false, false);
                                    mat[x][c] = -1;
                                }
                            }
                        } else if (candies[x][j].splType == SpecialCandiesType.VERTICAL_LINE) {
                            int q = 0;

                            while(q < animationListVert.size() && animationListVert.get(q).posY != j)
                                q++;

                            if(q == animationListVert.size())
                                animationListVert.add(new Animation(new Random().nextInt(2)+1,x,j,false, animationListHor.size()
                                        + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                            for (int r = 0; r < candyRowCount; r++) {
                                if (mat[r][j] != 10) {
                                    if (candies[r][j].isSpecial && mat[r][j] != -1)
                                        markSpecialCandiesNegative(r, j, r, 0, 0, 0, 0, false, false);
                                    mat[r][j] = -1;
                                }
                            }
                        } else if (candies[x][j].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                            animationListHor.add(new Animation(new Random().nextInt(2)+1, x, j, true,
                                    animationListHor.size() + animationListVert.size(), SpecialCandiesType.EIGHT_IMMEDIATE));
                            int cCol;
                            for (cCol = j - 1; cCol <= j + 1; cCol++) {
                                if (x - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                        && mat[x - 1][cCol] != 10) {
                                    if (candies[x - 1][cCol].isSpecial && mat[x - 1][cCol] != -1)
                                        markSpecialCandiesNegative(x - 1, cCol, x - 1, 0, 0, 0, 0, false, false);
                                    mat[x - 1][cCol] = -1;
                                }
                            }

                            for (cCol = j - 1; cCol <= j + 1; cCol++) {
                                if (x + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                        && mat[x + 1][cCol] != 10) {
                                    if (candies[x + 1][cCol].isSpecial && mat[x + 1][cCol] != -1)
                                        markSpecialCandiesNegative(x + 1, cCol, x + 1, 0, 0, 0, 0, false, false);
                                    mat[x + 1][cCol] = -1;
                                }
                            }

                            cCol = j - 1;
                            if (cCol >= 0 && mat[x][cCol] != 10) {
                                if (candies[x][cCol].isSpecial && mat[x][cCol] != -1)
                                    markSpecialCandiesNegative(x, cCol, x, 0, 0, 0, 0, false, false);
                                mat[x][cCol] = -1;
                            }
                            cCol = j + 1;
                            if (cCol < candyColumnCount && mat[x][cCol] != 10) {
                                if (candies[x][cCol].isSpecial && mat[x][cCol] != -1)
                                    markSpecialCandiesNegative(x, cCol, x, 0, 0, 0, 0, false, false);
                                mat[x][cCol] = -1;
                            }
                        }
                    }
                }
        }
    }

    private int findPosForLightningActor(boolean isRow) {
        Random rnd = new Random();
        int nextInt, i, countTimes = 0;
        while (countTimes < 20) {
            countTimes++;
            if (isRow) {
                nextInt = rnd.nextInt(candyRowCount);
                for (i = 0; i < candyColumnCount; i++)
                    if (matSolvedPos[nextInt][i] != 0)
                        return nextInt;
            } else {
                nextInt = rnd.nextInt(candyColumnCount);
                for (i = 0; i < candyRowCount; i++)
                    if (matSolvedPos[i][nextInt] != 0)
                        return nextInt;
            }
        }
        if (isRow)
            nextInt = rnd.nextInt(candyRowCount);
        else
            nextInt = rnd.nextInt(candyColumnCount);
        return nextInt;
    }
    private void replaceCandies(int x1, int y1, int x2, int y2, boolean isHor) {
        int candiesCountForSpecialcandies=0;
        if (mat[x1][y1] != mat[x2][y2]) {
            if (isHor) {
                boolean firstMoveFlag = false;
                boolean secondMoveFlag = false;
                boolean verticalFirstMoveFlag = false;
                boolean verticalSecondMoveFlag = false;
                int firstCandiesToRemoveHorIndex = y2;
                int lastCandiesToRemoveRightIndex = y1;
                for (int j = 1; y2 - j >= 0 && mat[x1][y1] == mat[x1][y2 - j]; j++) {
                    firstCandiesToRemoveHorIndex--;
                }
                if (y2 - firstCandiesToRemoveHorIndex >= 2) {
                    firstMoveFlag = true;
                    if (y2 - firstCandiesToRemoveHorIndex >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x1;
                        temp.col=y1;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        temp.type=SpecialCandiesType.HORIZONTAL_LINE;
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                for (int j = 1; y1 + j <= candyColumnCount - 1 && mat[x1][y2] == mat[x1][y1 + j]; j++) {
                    lastCandiesToRemoveRightIndex++;
                }
                if (lastCandiesToRemoveRightIndex - y1 >= 2) {
                    secondMoveFlag = true;
                    if (lastCandiesToRemoveRightIndex - y1 >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x1;
                        temp.col=y2;
                        temp.type=SpecialCandiesType.HORIZONTAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                int firstCandiesToRemoveIndex = x2;
                int lastCandiesToRemoveIndex = x2;
                int firstCandiesToRemoveIndex1 = x1;
                int lastCandiesToRemoveIndex1 = x1;
                for (int j = 1; x2 - j >= 0 && mat[x2 - j][y2] == mat[x1][y1]; j++) {
                    firstCandiesToRemoveIndex--;
                }
                for (int j = 1; x2 + j <= candyRowCount - 1 && mat[x2 + j][y2] == mat[x1][y1]; j++) {
                    lastCandiesToRemoveIndex++;
                }
                if (lastCandiesToRemoveIndex - firstCandiesToRemoveIndex >= 2) {
                    verticalFirstMoveFlag = true;
                    if (lastCandiesToRemoveIndex - firstCandiesToRemoveIndex >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x1;
                        temp.col=y2;
                        temp.type= SpecialCandiesType.VERTICAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                for (int j = 1; x1 - j >= 0 && mat[x1 - j][y1] == mat[x2][y2]; j++) {
                    firstCandiesToRemoveIndex1--;
                }
                for (int j = 1; x1 + j <= candyRowCount - 1 && mat[x1 + j][y1] == mat[x2][y2]; j++) {
                    lastCandiesToRemoveIndex1++;
                }
                if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 2) {
                    verticalSecondMoveFlag = true;
                    if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x2;
                        temp.col=y1;
                        temp.type= SpecialCandiesType.VERTICAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }


                if (firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag) {
                    int temp = mat[x2][y2];
                    mat[x2][y2] = mat[x1][y1];
                    mat[x1][y1] = temp;
                    setcandiesForMove(x1, y1, x2, y2);
                    disableClickFlg = true;
                    suggestionAvailable = false;
                }
                if(verticalFirstMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex-firstCandiesToRemoveIndex+1;
                }
                if(verticalSecondMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex1-firstCandiesToRemoveIndex1+1;
                }
                if(firstMoveFlag){
                    if(verticalFirstMoveFlag){
                        candiesCountForSpecialcandies+=(y2-firstCandiesToRemoveHorIndex);
                    }
                    else{
                        candiesCountForSpecialcandies+=(y2-firstCandiesToRemoveHorIndex)+1;
                    }
                }
                if(secondMoveFlag){
                    if(verticalSecondMoveFlag){
                        candiesCountForSpecialcandies+=(lastCandiesToRemoveRightIndex-y1);
                    }
                    else{
                        candiesCountForSpecialcandies+=(lastCandiesToRemoveRightIndex-y1)+1;
                    }
                }
                boolean temp = new Random().nextBoolean();
                if(candiesCountForSpecialcandies>=4) {
                    if(candiesCountForSpecialcandies==4){
                        if (temp){
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y2, SpecialCandiesType.TIME_ADD));
                        }
                        else {
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y1, SpecialCandiesType.TIME_ADD));
                        }
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                    else if(candiesCountForSpecialcandies>4){
                        if (temp){
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y2, SpecialCandiesType.EIGHT_IMMEDIATE));
                        }
                        else {
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y1, SpecialCandiesType.EIGHT_IMMEDIATE));
                        }
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));

                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));

                    }
                }
                if(verticalFirstMoveFlag){
                    markSpecialCandiesNegative(firstCandiesToRemoveIndex, y2, lastCandiesToRemoveIndex, x1, y1, x2,y2, false,true);
                }
                if(verticalSecondMoveFlag){
                    markSpecialCandiesNegative(firstCandiesToRemoveIndex1, y1, lastCandiesToRemoveIndex1, x2, y2, x1, y1, false,true);
                }
                if(firstMoveFlag){
                    if(verticalFirstMoveFlag){
                        markSpecialCandiesNegative(x1, firstCandiesToRemoveHorIndex, y2 - 1, x1, y1, x2, y2, true,true);
                    }
                    else{
                        markSpecialCandiesNegative(x1, firstCandiesToRemoveHorIndex, y2 - 1, x1, y1, x2, y2, true,true);

                    }
                }
                if(secondMoveFlag){
                    if(verticalSecondMoveFlag){
                        markSpecialCandiesNegative(x1, y1 + 1, lastCandiesToRemoveRightIndex, x2, y2, x1, y1, true,true);
                    }
                    else{
                        markSpecialCandiesNegative(x1, y1 + 1, lastCandiesToRemoveRightIndex, x2, y2, x1, y1, true,true);

                    }
                }

            } else {  //Vertical
                boolean firstMoveFlag = false;
                boolean secondMoveFlag = false;
                boolean verticalFirstMoveFlag = false;
                boolean verticalSecondMoveFlag = false;
                int firstCandiesToRemoveHorIndex = x2;
                int lastCandiesToRemoveRightIndex = x1;
                for (int j = 1; x2 - j >= 0 && mat[x1][y1] == mat[x2 - j][y1]; j++) {
                    firstCandiesToRemoveHorIndex--;
                }
                if (x2 - firstCandiesToRemoveHorIndex >= 2) {
                    firstMoveFlag = true;
                    if (x2 - firstCandiesToRemoveHorIndex >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x2;
                        temp.col=y2;
                        temp.type= SpecialCandiesType.VERTICAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                for (int j = 1; x1 + j <= candyRowCount - 1 && mat[x2][y2] == mat[x1 + j][y1]; j++) {
                    lastCandiesToRemoveRightIndex++;
                }
                if (lastCandiesToRemoveRightIndex - x1 >= 2) {
                    secondMoveFlag = true;
                    if (lastCandiesToRemoveRightIndex - x1 >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x2;
                        temp.col=y1;
                        temp.type= SpecialCandiesType.VERTICAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));

                    }
                }
                int firstCandiesToRemoveIndex = y2;
                int lastCandiesToRemoveIndex = y2;
                int firstCandiesToRemoveIndex1 = y1;
                int lastCandiesToRemoveIndex1 = y1;
                for (int j = 1; y2 - j >= 0 && mat[x2][y2 - j] == mat[x1][y1]; j++) {
                    firstCandiesToRemoveIndex--;
                }
                for (int j = 1; y2 + j <= candyColumnCount - 1 && mat[x2][y2 + j] == mat[x1][y1]; j++) {
                    lastCandiesToRemoveIndex++;
                }
                if (lastCandiesToRemoveIndex - firstCandiesToRemoveIndex >= 2) {
                    verticalFirstMoveFlag = true;
                    if (lastCandiesToRemoveIndex - firstCandiesToRemoveIndex >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x2;
                        temp.col=lastCandiesToRemoveIndex;
                        temp.type= SpecialCandiesType.HORIZONTAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                for (int j = 1; y1 - j >= 0 && mat[x1][y1 - j] == mat[x2][y2]; j++) {
                    firstCandiesToRemoveIndex1--;
                }
                for (int j = 1; y1 + j <= candyColumnCount - 1 && mat[x1][y1 + j] == mat[x2][y2]; j++) {
                    lastCandiesToRemoveIndex1++;
                }
                if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 2) {
                    verticalSecondMoveFlag = true;
                    if (lastCandiesToRemoveIndex1 - firstCandiesToRemoveIndex1 >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x1;
                        temp.col=lastCandiesToRemoveIndex1;
                        temp.type= SpecialCandiesType.HORIZONTAL_LINE;
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        newSpecialCandiesAddedList.add(temp);
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }

                if (firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag) {
                    int temp = mat[x2][y2];
                    mat[x2][y2] = mat[x1][y1];
                    mat[x1][y1] = temp;
                    setcandiesForMove(x1, y1, x2, y2);
                    disableClickFlg = true;
                    suggestionAvailable = false;
                }


                if(verticalFirstMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex-firstCandiesToRemoveIndex+1;
                }
                if(verticalSecondMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex1-firstCandiesToRemoveIndex1+1;
                }
                if(firstMoveFlag){
                    if(verticalFirstMoveFlag){
                        candiesCountForSpecialcandies+=(x2-firstCandiesToRemoveHorIndex);
                    }
                    else{
                        candiesCountForSpecialcandies+=(x2-firstCandiesToRemoveHorIndex)+1;
                    }
                }
                if(secondMoveFlag){
                    if(verticalSecondMoveFlag){
                        candiesCountForSpecialcandies+=(lastCandiesToRemoveRightIndex-x1);
                    }
                    else{
                        candiesCountForSpecialcandies+=(lastCandiesToRemoveRightIndex-x1)+1;
                    }
                }
                boolean temp = new Random().nextBoolean();
                if(candiesCountForSpecialcandies>=4) {
                    if(candiesCountForSpecialcandies==4){
                        if (temp){
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y2, SpecialCandiesType.TIME_ADD));
                        }
                        else {
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y1, SpecialCandiesType.TIME_ADD));
                        }
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));

                    }
                    else if(candiesCountForSpecialcandies>4){
                        if (temp){
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y2, SpecialCandiesType.EIGHT_IMMEDIATE));
                        }
                        else {
                            newSpecialCandiesAddedList.add(new SpecialCandiesPos(0,y1, SpecialCandiesType.EIGHT_IMMEDIATE));
                        }
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));

                    }
                }



                if(verticalFirstMoveFlag){
                    markSpecialCandiesNegative(x2, firstCandiesToRemoveIndex, lastCandiesToRemoveIndex, x1, y1, x2,y2, true,true);
                }
                if(verticalSecondMoveFlag){
                    markSpecialCandiesNegative(x1, firstCandiesToRemoveIndex1, lastCandiesToRemoveIndex1, x2, y2, x1, y1, true,true);
                }
                if(firstMoveFlag){
                    if(verticalFirstMoveFlag){
                        markSpecialCandiesNegative(firstCandiesToRemoveHorIndex, y2, x2 - 1, x1, y1, x2, y2, false,true);
                    }
                    else{
                        markSpecialCandiesNegative(firstCandiesToRemoveHorIndex, y2, x2 - 1, x1, y1, x2, y2, false,true);

                    }
                }
                if(secondMoveFlag){
                    if(verticalSecondMoveFlag){
                        markSpecialCandiesNegative(x1 + 1, y1, lastCandiesToRemoveRightIndex, x2, y2, x1, y1, false,true);
                    }
                    else{
                        markSpecialCandiesNegative(x1 + 1, y1, lastCandiesToRemoveRightIndex, x2, y2, x1, y1, false,true);
                    }
                }
            }
            removeCandiesMarkedNegative();
        }

    }


    private void findSpecialCandyAddMoreCandiesToRemove() {
    }
    private void setcandiesForMove(int x1, int y1, int x2, int y2) {
        candies[x2][y2].allowChangePos = true;
        candies[x1][y1].allowChangePos = true;
    }

    private boolean findMatch(int x1, int y1, int x2, int y2) {
        boolean flg = false;
        int[][] matCopy = new int[candyRowCount][candyColumnCount];
        for (int i = 0; i < candyRowCount; i++) {
            for (int j = 0; j < candyColumnCount; j++) {
                matCopy[i][j] = mat[i][j];
            }
        }
        for (int i = x1; i <= x2; i++) {
            for (int j = y1; j <= y2; j++) {
                if (mat[i][j] >= 0 && mat[i][j]!=10) {
                    int endIndexForHorizontalMatch = j;
                    int endIndexForVertMatch = i;

                    for (int k = 1; j + k <= candyColumnCount - 1 && mat[i][j + k - 1] == mat[i][j + k]; k++)
                        endIndexForHorizontalMatch++;

                    for (int k = 1; i + k <= candyRowCount - 1 && mat[i + k - 1][j] == mat[i + k][j]; k++)
                        endIndexForVertMatch++;

                    int diffHorizontal = endIndexForHorizontalMatch - j;
                    int diffVert = endIndexForVertMatch - i;
                    if (diffHorizontal >= 2) {
                        flg = true;
                        for (int k = 0; k <= diffHorizontal; k++) {
                            matCopy[i][j + k] = -1;
                        }

                    }
                    if (diffVert >= 2) {
                        flg = true;
                        for (int k = 0; k <= diffVert; k++) {
                            matCopy[i + k][j] = -1;
                        }
                    }

                }

            }
        }
        for (int i = 0; i < candyRowCount; i++) {
            for (int j = 0; j < candyColumnCount; j++) {
                mat[i][j] = matCopy[i][j];
            }
        }
        return flg;
    }

    private void removeCandiesMarkedNegative() {
        boolean flgStart = true;
        for (int i = 0; i < candyRowCount; i++) {
            for (int j = 0; j < candyColumnCount; j++) {
                if (mat[i][j] == -1) {
                    if (flgStart) {
                        flgStart = false;

                        System.out.println("negative candies at: " + i + ", " + j);
                        for (int i1 = 0; i1 < candyRowCount; i1++) {
                            for (int j1 = 0; j1 < candyColumnCount; j1++)
                                System.out.print("" + mat[i1][j1]);
                            System.out.println("");
                        }
                        System.out.println("");
                    }
                    candiesRemoveHor.add(new CandiesToRemove(i,j,1));
                } else {
                    flgStart = true;
                }
            }
        }
    }
    void findAndAddAnimationToList(int x1, int y1, int x2, int y2) {
        boolean[] rowFlags=new boolean[x2-x1+1];
        boolean[] colFlags=new boolean[y2-y1+1];
        flagParticleDestroyCandyOnMatch=false;
        for(int i=x1;i<=x2;i++){
            for (int j=y1;j<=y2;j++){
                if(mat[i][j]==-1){
                    candiesRemoveParticleList.add(new CandiesToRemove(i,j,1));
                    flagParticleDestroyCandyOnMatch=true;
                }
            }
        }
        // The flag is cleared before the scan, so a call that finds no -1 cells runs no particle
        // or lightning step.
        if (flagParticleDestroyCandyOnMatch) {
            addParticleAndDestroyCandy();
            scheduleLightningAnimation();
        }
    }


    private void addNewCandies(int row, int col, int num,boolean isHorizontal) {

        if(isHorizontal) {
            candiesRemoveHor.add(new CandiesToRemove(row,col,num-col+1));
            System.out.println("horizontal match found at: "+row+","+col+" \t and match found: "+(num-col+1));
        }else{
            candiesRemoveVert.add(new CandiesToRemove(row , col, num - row + 1));
            System.out.println("vertical match found at: "+row+","+col+" \t and match found: "+(num-row+1));
        }
    }



    private void addNewCandiesPrevCopy(int row, int col, int num,boolean isHorizontal) {

        /////////////remove candies and go rows above and move down/////
        if(isHorizontal) {
            moveCandiesDown(row,col,num-col+1,true);
            easy4Match(0, col, num - col + 1, true,false);
            System.out.println("horizontal match found at: "+row+","+col+" \t and match found: "+(num-col+1));
        }else{
            moveCandiesDown(row,col,num-row+1,false);
            easy4Match(0, col, num - row + 1, false,false);
            System.out.println("vertical match found at: "+row+","+col+" \t and match found: "+(num-row+1));
        }
    }




    // background check whether all positions are solved and the star candy reached the last row
    private void initGameOverThread() {
        gameOverThread = new Thread(new Runnable() {
            @Override
            public void run() {

                if (!addStarFlagOnAllPositionSolved) {
                    for (int i = 0; i < candyRowCount; i++)
                        for (int j = 0; j < candyColumnCount; j++)
                            if (Thread.interrupted() || matSolvedPos[i][j] != 0) {
                                return;
                            }
                }

                if (!addStarFlagOnAllPositionSolved) {
                    addStarFlagOnAllPositionSolved = true;
                }

                if (addStarFlagOnAllPositionSolved) {


                    if (starCandy != null && starCandy.posX == candyRowCount - 1 && !starCandy.moveDownFlg){
                        overFlg = true;
                    }

                }

                if (overFlg) {

                    // Time left is the unconsumed fraction of the progress bar scaled to
                    // timeInSec. For example, actorWidth 400, sub 100 and timeInSec 60 give
                    // 300*60/400 = 45. Integer division truncates toward zero.
                    secondsLeftOnLevelCompletion = (int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInSec / progressDialog.actorWidth);
                    secondsLeft=(int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInSec / progressDialog.actorWidth);

                }
            }//run()
        });//Runnable interface
    }

    private void updateCandiesToRemoveList() {


    }

    private void removeSpecialCandy(int row, int col) {

        candies[row][col].dispose();
        candies[row][col].remove();

        if (matSolvedPos[row][col] != 0) {
            if (matSolvedPos[row][col] == 3) {

                int i = 0;
                for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg3List) {
                    if (notSolvedPlacesClass.row == row && notSolvedPlacesClass.col == col) {
                        notsolvedbg3List.get(i).remove();
                        break;
                    }
                    i++;
                }
                notsolvedbg3List.remove(i);

            } else if (matSolvedPos[row][col] == 2) {
                int i = 0;
                for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg2List) {
                    if (notSolvedPlacesClass.row == row && notSolvedPlacesClass.col == col) {

                        notsolvedbg2List.get(i).remove();
                        break;
                    }
                    i++;
                }
                notsolvedbg2List.remove(i);
            } else {



                notSolvedPlacesBg[row][col].remove();

            }
            matSolvedPos[row][col]--;
        }
    }


    private void moveCandiesDown(int row, int col, int times,boolean isHor) {

        if(isHor) {
            for (int k = 0; k < times; k++) {

                candies[row][col + k].dispose();
                candies[row][col + k].remove();
                if (matSolvedPos[row][col + k] != 0) {
                    if (matSolvedPos[row][col + k] == 3) {

                        int i = 0;
                        for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg3List) {
                            if (notSolvedPlacesClass.row == row && notSolvedPlacesClass.col == col + k) {

                                notsolvedbg3List.get(i).flagstartScale = true;
                                break;
                            }
                            i++;
                        }
                        if(i!=notsolvedbg3List.size())
                        notsolvedbg3List.remove(i);
                    } else if (matSolvedPos[row][col + k] == 2) {

                        int i = 0;
                        for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg2List) {
                            if (notSolvedPlacesClass.row == row && notSolvedPlacesClass.col == col + k) {

                                notsolvedbg2List.get(i).flagstartScale = true;
                                break;
                            }
                            i++;
                        }
                        if(i!=notsolvedbg2List.size())
                        notsolvedbg2List.remove(i);

                    } else {

                        notSolvedPlacesBg[row][col + k].setOrigin(notSolvedPlacesBg[row][col + k].getWidth()/2f, notSolvedPlacesBg[row][col + k].getHeight()/2f);
                        notSolvedPlacesBg[row][col + k].addAction(Actions.scaleTo(0,1,.5f));

                    }
                    matSolvedPos[row][col + k]--;
                }

            }

            //remove candies above and add those candies to below places where appropriate

            for (int j = 1; row - j >= 0; j++) {
                for (int k = 0; k < times; k++) {
                    mat[row + 1 - j][col + k] = mat[row - j][col + k];

                    candies[row + 1 - j][col + k] = candies[row - j][col + k];

                    candies[row - j][col + k] = null;
                    candies[row + 1 - j][col + k].posX = row - j + 1;
                    candies[row - j + 1][col + k].moveDownFlg = true;
                    candies[row - j + 1][col + k].moveDownBy = 1;
                }
            }
        }
        else{
            for (int k = 0; k < times; k++) {

                candies[row + k][col].dispose();
                candies[row + k][col].remove();
                if (matSolvedPos[row + k][col] != 0) {
                    if (matSolvedPos[row + k][col] == 3) {

                        int i = 0;
                        for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg3List) {
                            if (notSolvedPlacesClass.row == row + k && notSolvedPlacesClass.col == col) {

                                    notsolvedbg3List.get(i).remove();
                                    break;
                            }
                            i++;
                        }
                        notsolvedbg3List.remove(i);

                    } else if (matSolvedPos[row + k][col] == 2) {

                        int i = 0;
                        for (NotSolvedPlacesClass notSolvedPlacesClass : notsolvedbg2List) {
                            if (notSolvedPlacesClass.row == row + k && notSolvedPlacesClass.col == col) {

                                    notsolvedbg2List.get(i).remove();
                                    break;
                            }
                            i++;
                        }
                        notsolvedbg2List.remove(i);

                    } else {

                        notSolvedPlacesBg[row + k][col].remove();
                        notSolvedPlacesBg[row + k][col] = null;

                    }
                    matSolvedPos[row + k][col]--;
                }

            }
            for (int j = 1; row - j >= 0; j++) {

                    mat[row + times - j][col] = mat[row - j][col];

                    candies[row + times - j][col] = candies[row - j][col];

                    candies[row - j][col] = null;
                    candies[row + times - j][col].posX = row + times - j;
                    candies[row + times - j][col].moveDownFlg = true;
                    candies[row + times - j][col].moveDownBy = 1;
                candiesMovingDownCount++;

            }
        }
        if (gameOverThread != null && gameOverThread.isAlive()) {
            gameOverThread.interrupt();
        }
        initGameOverThread();
        gameOverThread.start();

    }

    private void scheduleLightningOnSpecialCandyMatch() {
        /////////////for lightning effect///////




        if(lightningActorList.size()>0) {
            stage.addActor(lightningActorList.get(0));

            if(MenuActivity.isGameSound)
            lightningSound.play();

            lightningActorList.remove(0);
        }

    }


    private void scheduleLightningAnimation(){
        boolean playSparkSoundFlag=false;
        boolean playBlastSound = false;
        //shake stage

        int i = 0 ;

        for (i = 0; i < animationListHor.size(); i++) {
            stage.addActor(animationListHor.get(i));
            if(animationListHor.get(i).animationCandyType == SpecialCandiesType.HORIZONTAL_LINE || animationListHor.get(i).animationCandyType==SpecialCandiesType.VERTICAL_LINE)
                playSparkSoundFlag=true;
            if(animationListHor.get(i).animationCandyType == SpecialCandiesType.EIGHT_IMMEDIATE){
                playBlastSound=true;

                stage.addAction(Actions.sequence(Actions.moveBy(width*0.005f, 0, .05f),Actions.moveBy(0, height*.05f, 0.05f),Actions.moveBy(-width*0.005f, 0, 0.05f),Actions.moveBy(0, -height*.05f, .05f))) ;

            }
        }
        for (i = 0; i < animationListVert.size(); i++) {
            stage.addActor(animationListVert.get(i));

            if(animationListVert.get(i).animationCandyType == SpecialCandiesType.HORIZONTAL_LINE || animationListVert.get(i).animationCandyType==SpecialCandiesType.VERTICAL_LINE)
                playSparkSoundFlag=true;

            if(animationListVert.get(i).animationCandyType == SpecialCandiesType.EIGHT_IMMEDIATE)
                playBlastSound=true;

        }

        if(playSparkSoundFlag && MenuActivity.isGameSound)
            sparkSound.play();
        if(playBlastSound && MenuActivity.isGameSound)
            blastSound.play();

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                int i = 0;


                for (i = 0; i < animationListHor.size(); i++) {
                    animationListHor.get(i).dispose();
                    animationListHor.get(i).remove();
                }
                for (i = 0; i < animationListVert.size(); i++) {
                    animationListVert.get(i).dispose();
                    animationListVert.get(i).remove();

                }


                    animationListHor.removeAll(animationListHor);
                    animationListVert.removeAll(animationListVert);

            }
        }, 0.6f);

    }


    private void lightActorposition() {


    }



    private void easy4Match(int row, int col, int times,boolean isHorizontal,boolean isSpecial) {

        if(isSpecial){
            for (int m = 0; m < newSpecialCandiesAddedList.size(); m++) {
                int row1 = newSpecialCandiesAddedList.get(m).row;
                int col1 = newSpecialCandiesAddedList.get(m).col;

                if(mat[row1][col1]!=10) {
                    int typeForSpclcandy = 0;
                    int i;
                    for (i = row1; i >=0; i--) {
                        if (mat[i][col1] == -1) {
                            continue;
                        }
                        typeForSpclcandy = mat[i][col1];
                        break;
                    }
                    if(i == -1)
                        typeForSpclcandy = new Random().nextInt(candyTypesPerLevel );

                    candies[row1][col1] = new CandyActor(typeForSpclcandy, row1, col1, true, newSpecialCandiesAddedList.get(m).type);
                    stage.addActor(candies[row1][col1]);
                    System.out.println("special candy");
                }
            }
            newSpecialCandiesAddedList.removeAll(newSpecialCandiesAddedList);
            return;
        }


        for (int i = 0; i < times; i++) {

            //check for mat row-1,row+1,col+-1 colors

            boolean[] allowedTypes = new boolean[candyTypesPerLevel];

            // Every type starts allowed. Neighbouring types are cleared so that a new candy does
            // not instantly form a match with its neighbours.
            for (int j = 0; j < candyTypesPerLevel; j++)
                allowedTypes[j] = true;

            if (isHorizontal) {
                //check for mat row-1, row+1, col+-1 colors
                if (row > 0 && mat[row - 1][col + i] != -1 && mat[row - 1][col + i] != 10)
                    allowedTypes[mat[row - 1][col + i]] = false;
                if (row < candyRowCount - 1 && mat[row + 1][col + i] != -1 && mat[row + 1][col + i] != 10)
                    allowedTypes[mat[row + 1][col + i]] = false;
                if (col > 0 && mat[row][col - 1 + i] != -1 && mat[row][col - 1 + i] != 10)
                    allowedTypes[mat[row][col - 1 + i]] = false;
                if (col + i < candyColumnCount - 1 && mat[row][col + 1 + i] != -1 && mat[row][col + 1 + i] != 10)
                    allowedTypes[mat[row][col + 1 + i]] = false;

            } else {

                //check for mat row-1, row+1, col+-1 colors
                if (row > 0 && mat[row - 1 + i][col] != -1 && mat[row - 1 + i][col] != 10)
                    allowedTypes[mat[row - 1 + i][col]] = false;
                if (row + i < candyRowCount - 1 && mat[row + 1 + i][col] != -1 && mat[row + 1 + i][col] != 10)
                    allowedTypes[mat[row + 1 + i][col]] = false;
                if (col > 0 && mat[row + i][col - 1] != -1 && mat[row + i][col - 1] != 10)
                    allowedTypes[mat[row + i][col - 1]] = false;
                if (col < candyColumnCount - 1 && mat[row + i][col + 1] != -1 && mat[row + i][col + 1] != 10)
                    allowedTypes[mat[row + i][col + 1]] = false;


            }


            int countAvail = 0;

            ArrayList<Integer> posAvailList = new ArrayList<Integer>();
            for (int j = 0; j < allowedTypes.length; j++) {
                if (allowedTypes[j])
                {
                    countAvail++;
                    posAvailList.add(j);
                }
            }
            if (isHorizontal && col + i <= candyColumnCount - 1) {
                if (countAvail == 0)
                    mat[row][col + i] = rndPosGenrator.nextInt(candyTypesPerLevel);
                else
                    mat[row][col + i] = posAvailList.get(rndPosGenrator.nextInt(countAvail));

                candies[row][col + i] = new CandyActor(mat[row][col + i], row, col + i, false, null);
                candies[row][col+i].texSprite.setY(height+candies[row][col+i].texSprite.getHeight());
                stage.addActor(candies[row][col + i]);
                candies[row][col+i].moveDownFlg=true;
            } else if (!isHorizontal && row + i <= candyRowCount - 1) {
                if (countAvail == 0)
                    mat[row + i][col] = rndPosGenrator.nextInt(candyTypesPerLevel);
                else
                    mat[row + i][col] = posAvailList.get(rndPosGenrator.nextInt(countAvail));

                candies[row + i][col] = new CandyActor(mat[row + i][col], row + i, col, false, null);
                candies[row + i][col].texSprite.setY(height+candies[row + i][col].texSprite.getHeight());

                stage.addActor(candies[row + i][col]);
                candies[row + i][col].moveDownFlg=true;
            }
        }//for times


    }

    private void removeMatchingCandies() {


    }

    private void decideCandiesForMat() {

        int matchCount = 0 ;
        if(curLevel < 5)
            matchCount = 10;


        decideMatchPos(matchCount);

        startLevelFlg = false;

    }

    private void decideMatchPos(int count) {

        mat = new int[candyRowCount][candyColumnCount];

        for(int i=0;i<mat.length;i++)
            for(int j=0;j<mat[i].length;j++)
                mat[i][j] = -1 ;

        generatePositionsMatch(count,mat);

        generatePosNonMatch();



    }

    private void generatePosNonMatch() {

        for(int i=0;i<candyRowCount;i++){

            Arrays.toString(mat[i]);

            for(int j=0;j<candyColumnCount;j++) {

                if (mat[i][j] != -1)
                    continue;

                boolean[] flagTypes = checkEightEasyPosGetColor(i, j, mat);

                int k = 0;

                for (k = 0; k < flagTypes.length && !flagTypes[k] ; k++)
                    ;

                if(k==flagTypes.length)   //no available colors in 8 positions
                    mat[i][j] = rndPosGenrator.nextInt(candyTypesPerLevel  );
                else
                    mat[i][j] = k;

            }
        }

    }

    private boolean[] checkEightEasyPosGetColor(int row, int col, int[][] mat) {

        boolean[] allowedTypes = new boolean[candyTypesPerLevel];
        for(int i=0;i< candyTypesPerLevel;i++)
            allowedTypes[i] = true;

        //check the two cells on each side in the row and in the column
        if (row > 0 && mat[row - 1][col]!=-1)
            allowedTypes[mat[row - 1][col]] = false;
        if (row > 1 && mat[row - 2][col]!=-1)
            allowedTypes[mat[row - 2][col]] = false;

        if (row < candyRowCount - 1 && mat[row + 1][col]!=-1)
            allowedTypes[mat[row + 1][col]] = false;
        if (row < candyRowCount - 2 && mat[row + 2][col]!=-1)
            allowedTypes[mat[row + 2][col]] = false;

        if (col > 0 && mat[row][col - 1]!=-1)
            allowedTypes[mat[row][col - 1]] = false;
        if (col > 1 && mat[row][col - 2]!=-1)
            allowedTypes[mat[row][col - 2]] = false;

        if (col < candyColumnCount - 1 && mat[row][col + 1]!=-1)
            allowedTypes[mat[row][col + 1]] = false;
        if (col < candyColumnCount - 2 && mat[row][col + 2]!=-1)
            allowedTypes[mat[row][col + 2]] = false;

        return allowedTypes;
    }

    private void generatePositionsMatch(int count, int[][] mat) {

        int horMatchCount = count;

        int countNotGenerated = 0;

        for (int i = 0; i < horMatchCount; i++) {

            int startPosCol = rndPosGenrator.nextInt(candyColumnCount - 2);
            int startPosRow = rndPosGenrator.nextInt(candyRowCount);

            //check if mat positions available to place candies matchingly

            if(mat[startPosRow][startPosCol]!=-1 || mat[startPosRow][startPosCol+1]!=-1 || mat[startPosRow][startPosCol+2]!=-1){
                i--;
                countNotGenerated++;
                if(countNotGenerated>10) {
                    System.out.println("Bad bad combo!!");
                    return;
                }
                continue;
            }
            countNotGenerated=0;


            int partSwapPos = 0;
            int tries = 0;

            boolean flagOk=false;

            while(!flagOk){
                tries++;
                if(tries>5)
                    break;
                partSwapPos = rndPosGenrator.nextInt(8);
                flagOk=checkSwapPart(startPosCol,startPosRow,partSwapPos,mat);
            }

            if(flagOk){
                int[] diffPartPos = getDiffPartPos(partSwapPos, startPosCol, startPosRow);
                int col = getSimilarPartSwapPos(partSwapPos);

                //generate two random numbers
                int[][] c = new int[4][2];
                int[] candyTypes = new int[2];

                int rnd1 = rndPosGenrator.nextInt( candyTypesPerLevel);

                candyTypes[0] = rnd1;

                while (candyTypes[0] == rnd1) {
                    rnd1 =  rndPosGenrator.nextInt( candyTypesPerLevel);
                }

                candyTypes[1] = rnd1;


            for(int j=0;j<3;j++){
                c[j][0] = startPosRow;
                c[j][1] = startPosCol+j;
                if(j!=col )
                mat[startPosRow][startPosCol+j] = candyTypes[0];

            }
            mat[startPosRow][startPosCol+ col ] = candyTypes[1];
            mat[diffPartPos[0]][diffPartPos[1]] = candyTypes[0];

            c[3] = diffPartPos;

            System.out.println("i= "+i+" coords: "+startPosRow+","+startPosCol+"\n swappable pos: ("+c[3][0]+","+c[3][1]+") and ("+c[col][0]+","+c[col][1]+")");

            CandiesPosition candyPos = new CandiesPosition(c,candyTypes,col);

            matchPosArrayListHorizontal.add(candyPos);


            }


        }


    }

    private int getSimilarPartSwapPos(int pos) {
        int i = 0;
        if(pos == 0 || pos == 1 || pos == 7) {
            i = 0;
        } else if(pos == 2 || pos == 6) {
            i = 1;
        } else if(pos == 3 || pos == 5 || pos == 4) {
            i = 2;
        }
        return i;
    }

    private int[] getDiffPartPos(int partSwapPos, int col, int row) {
        int pos[] = new int[2];
        if(partSwapPos == 0) {
            pos[0] = row + 0;
            pos[1] = col - 1;
        } else if(partSwapPos == 1) {
            pos[0] = row - 1;
            pos[1] = col + 0;
        } else if(partSwapPos == 2) {
            pos[0] = row - 1;
            pos[1] = col + 1;
        } else if(partSwapPos == 3) {
            pos[0] = row - 1;
            pos[1] = col + 2;
        }   else if(partSwapPos == 4) {
            pos[0] = row + 0;
            pos[1] = col + 3;
        }  else if(partSwapPos == 5) {
            pos[0] = row + 1;
            pos[1] = col + 2;
        } else if(partSwapPos == 6) {
            pos[0] = row + 1;
            pos[1] = col + 1;
        } else if(partSwapPos == 7) {
            pos[0] = row + 1;
            pos[1] = col + 0;
        }
        return pos;
    }

    private boolean checkSwapPart(int col, int row, int swapPos, int mat[][]) {
        boolean flg = false;
        if(swapPos == 0) {
            if(col > 0) {
                flg = true;
            }
        } else if(swapPos == 1 || swapPos == 2 || swapPos == 3) {
            if(row > 0) {
                flg = true;
            }
        } else if(swapPos == 4) {
            if(col < (candyColumnCount - 3)) {
                flg = true;
            }
        } else if(swapPos == 5 || swapPos == 6 || swapPos == 7) {
            if(row < candyRowCount - 1) {
                flg = true;
            }
        }

        if(flg) {
            int pos[] = getDiffPartPos(swapPos, col, row);
            if(mat[pos[0]][pos[1]] != -1) {
                flg = false;
            }
        }
        return flg;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void show() {

    }

    private void loadAd() {
        activity.LoadAd();
    }

    class Animation extends Actor {
        int curTexPos = 0;
        float timePerTex = 0.04f;
        float timePassed = 0;
        int posX, posY; // posX is the row and posY the column
        boolean isHor; //given when line candy is involved
        SpecialCandiesType animationCandyType;
        Texture texAnim[];
        Sprite[] texAnimSprite;
        int animCount;
        int countSimulteneousAnim;
        Texture blackBg;
        float scale = 1.1f;
        float alphaGlowAnim = 0.9f;
        float deltaTime = 0f;

        public Animation(int num, int posX, int posY, boolean isHor, int simulAnimCount, SpecialCandiesType type) {
            this.animationCandyType = type;

            if((this.animationCandyType == SpecialCandiesType.HORIZONTAL_LINE) ||
                    this.animationCandyType == SpecialCandiesType.VERTICAL_LINE) {
                animCount = 4;
                this.isHor = isHor;
                this.posX = posX;
                this.posY = posY;
                texAnim = new Texture[animCount];
                texAnimSprite = new Sprite[animCount];
                this.countSimulteneousAnim = simulAnimCount;
                for(int i = 0; i < animCount; i++) {

                    if(isHor) {
                        texAnim[i] = lightningHorizontalLineRemoveTex[0][i];
                        texAnimSprite[i] = new Sprite(texAnim[i]);
                        texAnimSprite[i].setSize(rectangleBg.getWidth(), rectangleBg.getHeight() / candyRowCount);
                        texAnimSprite[i].setPosition(rectangleBg.getX(), rectangleBg.getY() + rectangleBg.getHeight() -
                                (posX + 1) * (rectangleBg.getHeight() / candyRowCount));
                    } else {
                        texAnim[i] = lightningVerticalLineRemoveTex[0][i];
                        texAnimSprite[i] = new Sprite(texAnim[i]);
                        texAnimSprite[i].setSize(rectangleBg.getHeight() / candyRowCount, rectangleBg.getHeight());
                        texAnimSprite[i].setPosition(rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount),
                                rectangleBg.getY());
                    }

                }
            } else {
                //putting default object ie when removing a single candy and color and some random color are fired
                texAnim = new Texture[1];
                texAnimSprite = new Sprite[1];
                texAnim[0] = circleGlowTex;
                texAnimSprite[0] = new Sprite(texAnim[0]);
                texAnimSprite[0].setSize(rectangleBg.getHeight() / candyRowCount, rectangleBg.getHeight() / candyRowCount);
                texAnimSprite[0].setPosition(rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount) +
                        (rectangleBg.getWidth() / candyColumnCount - texAnimSprite[0].getWidth()) / 2,
                        rectangleBg.getY() + rectangleBg.getHeight() -
                                (posX + 1) * (rectangleBg.getHeight() / candyRowCount) + (rectangleBg.getHeight() / candyRowCount -
                                        texAnimSprite[0].getHeight()) / 2);
                texAnimSprite[0].setOrigin(texAnimSprite[0].getWidth() / 2, texAnimSprite[0].getHeight() / 2);

            }

            if(countSimulteneousAnim == 0) {
                //drawing black texture to show transparent/dimmed background
                Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
                pixmap.setColor(0f, 0f, 0f, 0.6f);
                pixmap.fill();
                pixmap.drawRectangle(0, 0, width, height);
                blackBg = new Texture(pixmap);
                pixmap.dispose();
            }
        }

        @Override
        public void act(float deltaTime) {
            if(this.animationCandyType == SpecialCandiesType.HORIZONTAL_LINE ||
                    this.animationCandyType == SpecialCandiesType.VERTICAL_LINE) {
                timePassed += Gdx.graphics.getDeltaTime();
                if(timePassed >= timePerTex) {
                    timePassed = 0;
                    curTexPos++;
                    curTexPos %= animCount;
                }
            } else {
                timePassed += Gdx.graphics.getDeltaTime();
                if(timePassed >= 0.03f) {
                    timePassed = 0;
                    alphaGlowAnim -= 0.01f;
                    texAnimSprite[0].setScale(texAnimSprite[0].getScaleX() * 1.1f, texAnimSprite[0].getScaleY() * 1.1f);
                    texAnimSprite[0].setOrigin(texAnimSprite[0].getWidth() / 2, texAnimSprite[0].getHeight() / 2);
                }

            }
        }

        public void dispose() {
            if(blackBg != null) {
                blackBg.dispose();
            }

            for(int i = 0; i < texAnim.length; i++) {
                texAnimSprite[i] = null; // textures are shared with the screen, so only the sprites are dropped
            }
        }

        @Override
        public void draw(Batch batch, float alpha) {
            deltaTime += Gdx.graphics.getDeltaTime();
            toFront();
            if(countSimulteneousAnim == 0) {
                batch.draw(blackBg, 0, 0);
            }

            if(deltaTime >= 0.015f) {
                deltaTime = 0;
                if (this.animationCandyType == SpecialCandiesType.HORIZONTAL_LINE ||
                        this.animationCandyType == SpecialCandiesType.VERTICAL_LINE) {
                    texAnimSprite[curTexPos].draw(batch);
                } else {
                    texAnimSprite[0].draw(batch, alphaGlowAnim);
                }
            }
        }
    }



    public class CandyActor extends Actor {
        int candyType;
        boolean isSpecial = false;
        SpecialCandiesType splType;
        boolean selectFlg = false;
        Sprite texSprite;
        int actorWidth; // based on number of candies
        int actorHeight;
        int moveType = 0; // 1 dragging, 2 coming down by matrix change
        boolean flgDown = false;
        boolean moveFlg = false;
        boolean moveIsX = false;
        int moveBy = 0;
        int xOrig, yOrig;
        int prevX, prevY;
        boolean allowChangePos = false;
        boolean halfMoveOver = false;
        float deltaMoveDownTime = 0;
        boolean moveDownFlg = false;
        int moveDownBy = 1;
        float spclCandyTimeDelta = 0;
        int posX, posY; // posX is the row and posY is the column


        //finish level flag
        boolean starFiredOnLevelCompleteFlg = false;
        boolean starCandyAdded = false;
        boolean starCandyRemovedCandyFlag = false;
        boolean flagStarCandyAnimationOver = false;
        float deltaStarCandyTime;
        boolean moveRightLeftOnGameOver = new Random().nextBoolean();
        int factorMoveMentOnGameOver = new Random().nextInt(2) + 1;
        float starCandyMovementDeltaX;
        float starCandyMovementDeltaY;
        int newPosOnDragX;
        int newPosOnDragY;

        Sprite needleCandySprite1, needleCandySprite2;
        ParticleEffect particleEffectSpecialCandy;



        public CandyActor(int type, int positionY, int positionX, boolean isSpecial, SpecialCandiesType splType) {
            this.candyType = type;
            if(isSpecial) {
                this.splType = splType;
                if(splType == SpecialCandiesType.HORIZONTAL_LINE) {
                    texSprite = new Sprite(specialCandyHorLineDestroyTex[candyType][0]);
                } else if(splType == SpecialCandiesType.VERTICAL_LINE) {
                    texSprite = new Sprite(specialCandyVertLineDestroyTex[candyType][0]);
                } else if(splType == SpecialCandiesType.TIME_ADD) {
                    texSprite = new Sprite(candyTex[candyType]);
                    needleCandySprite1 = new Sprite(needleTex);
                    needleCandySprite2 = new Sprite(needleTex);
                    needleCandySprite1.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
                    needleCandySprite2.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
                    needleCandySprite1.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth()
                            / candyColumnCount + (rectangleBg.getWidth() / candyColumnCount - needleCandySprite1.getWidth()) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount - needleCandySprite1.getHeight()) / 2);
                    needleCandySprite2.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth()
                            / candyColumnCount + (rectangleBg.getWidth() / candyColumnCount - needleCandySprite1.getWidth()) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount - needleCandySprite1.getHeight()) / 2);

                } else if(splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                    texSprite = new Sprite(candyTex[candyType]);
                    particleEffectSpecialCandy = new ParticleEffect();
                    particleEffectSpecialCandy.load(Gdx.files.internal(assetsPath + "particle/candyParticleSpecialCandy"), Gdx.files.internal(assetsPath + "particle"));
                    particleEffectSpecialCandy.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth()
                            / candyColumnCount + (rectangleBg.getWidth() / candyColumnCount) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount) / 2);
                    particleEffectSpecialCandy.getEmitters().get(0).getXScale().setHigh(width / 11, width / 11);
                } else if (splType == SpecialCandiesType.STAR_CANDY) {
                    texSprite = new Sprite(starCandyTex);
                    particleEffectSpecialCandy = new ParticleEffect();
                    particleEffectSpecialCandy.load(Gdx.files.internal(assetsPath + "particle/starCandyParticle"), Gdx.files.internal(assetsPath + "particle"));
                    particleEffectSpecialCandy.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth()
                            / candyColumnCount + (rectangleBg.getWidth() / candyColumnCount) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount) / 2);
                    particleEffectSpecialCandy.getEmitters().get(0).getXScale().setHigh(width / 25, width / 25);
                } else if(splType == SpecialCandiesType.COLOR_CHANGING) {
                    // color changing candies get the plain candy sprite and no effect here
                    texSprite = new Sprite(candyTex[candyType]);
                }
            } else {
                texSprite = new Sprite(candyTex[candyType]);
            }

            if(!isSpecial || splType != SpecialCandiesType.STAR_CANDY) {
                texSprite.setSize(rectangleBg.getWidth() / candyColumnCount, rectangleBg.getWidth() / candyColumnCount);
                texSprite.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth() / candyColumnCount, rectangleBg.getY() +
                        rectangleBg.getHeight() - (positionY + 1) * rectangleBg.getHeight() / candyRowCount);
            } else {
                texSprite.setSize((rectangleBg.getWidth() * 5) / candyColumnCount, (rectangleBg.getWidth() * 5) / candyColumnCount);
                texSprite.setPosition((width - texSprite.getWidth()) / 2, (height - texSprite.getHeight()) / 2);
                if(positionX == 3)
                    starCandyMovementDeltaX = (((texSprite.getX() - (rectangleBg.getX() +
                            positionX * rectangleBg.getWidth() / candyColumnCount)) )) * 0.1f;
                else
                    starCandyMovementDeltaX = (((texSprite.getX() + texSprite.getWidth() / 2 - (rectangleBg.getX() +
                            positionX * rectangleBg.getWidth() / candyColumnCount + 0.5f * rectangleBg.getWidth() / candyColumnCount) )))* 0.1f;
                starCandyMovementDeltaY = ((rectangleBg.getY() +
                        rectangleBg.getHeight() - rectangleBg.getWidth() / candyColumnCount / 2) - (texSprite.getY() + texSprite.getHeight() / 2)) * 0.1f;
            }




            posX = positionY;
            posY = positionX;
            setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
            newPosOnDragX = (int) (rectangleBg.getX() + positionX * rectangleBg.getWidth() / candyColumnCount);
            newPosOnDragY = (int) (rectangleBg.getY() + rectangleBg.getHeight() - (positionY + 1) * rectangleBg.getHeight() / candyRowCount);

            this.isSpecial = isSpecial;
            addListener(getClickListener());
        }

    
		
		ClickListener getClickListener() {
			return new ClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					if(!selectcandyFlg) {
						selectedClickedPosX = posX;
						selectedClickedPosY = posY;
						System.out.println("select 1st at: "+posX + " , "+posY);
						selectFlg = true;
						selectcandyFlg = true;
						
						// posX is the row (counted from the top), posY the column
						stage.addActor(selectImage);
						selectImage.setPosition((int)(rectangleBg.getX()+posY*rectangleBg.getWidth()/candyColumnCount), 
							rectangleBg.getY()+rectangleBg.getHeight()-(posX+1)*rectangleBg.getHeight()/candyRowCount);
						selectImage.toFront();
					}
					else if(posX == selectedClickedPosX && (posY == selectedClickedPosY+1 || posY == selectedClickedPosY-1 || posY == selectedClickedPosY) ||
						posY == selectedClickedPosY && (posX == selectedClickedPosX+1 || posX == selectedClickedPosX-1 || posX == selectedClickedPosX)
						  ) {
						
						selectedClickedPosX1 = posX;
						selectedClickedPosY1 = posY;
						System.out.println("select 2nd at: "+posX + " , "+posY);
						
						if(selectedClickedPosX == posX) {
							if(selectedClickedPosY == posY-1 || selectedClickedPosY == posY+1) {
								
								//cur pos is greater
								if(posY > candies[selectedClickedPosX][selectedClickedPosY].posY) {
									replaceCandies(posX,posY,candies[selectedClickedPosX][selectedClickedPosY].posX,candies[selectedClickedPosX][selectedClickedPosY].posY, true);
								}
								else {
									replaceCandies(candies[selectedClickedPosX][selectedClickedPosY].posX,candies[selectedClickedPosX][selectedClickedPosY].posY,posX,posY, true);
								}
								
									candies[selectedClickedPosX][selectedClickedPosY].selectFlg = false;
									selectcandyFlg = false;
									selectImage.remove();
									
									candies[selectedClickedPosX][selectedClickedPosY].moveFlg = true;
									candies[selectedClickedPosX][selectedClickedPosY].moveIsX = false;
									moveFlg = true;
									moveIsX = false;
									if(selectedClickedPosY == posY-1) {
										moveBy = -1;
										candies[selectedClickedPosX][selectedClickedPosY].moveBy = 1;
									}
									else {
										moveBy = 1;
										candies[selectedClickedPosX][selectedClickedPosY].moveBy = -1;
									}
							}
							
						}
						else if(selectedClickedPosY == posY) {
							if(selectedClickedPosX == posX-1 || selectedClickedPosX == posX+1) {
								if(posX > candies[selectedClickedPosX][selectedClickedPosY].posX) {
									replaceCandies(posX,posY,candies[selectedClickedPosX][selectedClickedPosY].posX,candies[selectedClickedPosX][selectedClickedPosY].posY, false);
								}
								else {
									replaceCandies(candies[selectedClickedPosX][selectedClickedPosY].posX,candies[selectedClickedPosX][selectedClickedPosY].posY,posX,posY, false);
								}
								
									candies[selectedClickedPosX][selectedClickedPosY].selectFlg = false;
									selectcandyFlg = false;
									selectImage.remove();
								
									candies[selectedClickedPosX][selectedClickedPosY].moveFlg = true;
									candies[selectedClickedPosX][selectedClickedPosY].moveIsX = true;
									moveFlg = true;
									moveIsX = true;
									if(selectedClickedPosX == posX-1) {
										moveBy = -1;
										candies[selectedClickedPosX][selectedClickedPosY].moveBy = 1;
									}
									else {
										moveBy = 1;
										candies[selectedClickedPosX][selectedClickedPosY].moveBy = -1;
									}
							
							}
						}
					}
					else {
						selectedClickedPosX = posX;
						selectedClickedPosY = posY;
						
						selectImage.setPosition((int)(rectangleBg.getX()+posY*rectangleBg.getWidth()/candyColumnCount), 
							rectangleBg.getY()+rectangleBg.getHeight()-(posX+1)*rectangleBg.getHeight()/candyRowCount);
						selectImage.toFront();
					}
					
				}
				
			};
		}

    	private void dispose() {
    		if(particleEffectSpecialCandy != null)
    			particleEffectSpecialCandy.dispose();
    	}

        @Override
        public void draw(Batch batch, float parentAlpha) {

            if (!gameOverFlag && !overFlg) {


                deltaMoveDownTime += Gdx.graphics.getDeltaTime();


                deltaMoveDownTime = 0;

                if (moveFlg) {
                    if (moveIsX) {
                        if (moveBy == -1) {
                            if (!halfMoveOver && texSprite.getY() < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                float moveTo = texSprite.getY() + movePercentPerFrame;
                                if (moveTo > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                    moveTo = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount);
                                }
                                texSprite.setPosition(texSprite.getX(), moveTo);
                            } else {
                                if (allowChangePos && !halfMoveOver) {
                                    if (allowChangePos && texSprite.getY() >= rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                        candiesMoveCompleted = true;
                                        moveFlg = false;
                                        setToNormal();
                                    }
                                } else {
                                    halfMoveOver = true;
                                    float moveTo = texSprite.getY() - movePercentPerFrame;
                                    if (moveTo < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * rectangleBg.getHeight() / candyRowCount) {
                                        moveTo = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * rectangleBg.getHeight() / candyRowCount;
                                        setToNormal();
                                    }
                                    texSprite.setPosition(texSprite.getX(), moveTo);
                                }
                            }
                        } else {
                            if (!halfMoveOver && texSprite.getY() > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 2) * rectangleBg.getHeight() / candyRowCount) {
                                int moveTo = (int) (texSprite.getY() - movePercentPerFrame);
                                if (moveTo < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 2) * rectangleBg.getHeight() / candyRowCount) {
                                    moveTo = (int) (rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 2) * rectangleBg.getHeight() / candyRowCount);
                                }
                                texSprite.setPosition(texSprite.getX(), moveTo);
                            } else {
                                if (allowChangePos && !halfMoveOver) {
                                    if (allowChangePos && texSprite.getY() <= rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 2) * rectangleBg.getHeight() / candyRowCount) {
                                        candiesMoveCompleted = true;
                                        setToNormal();
                                    }
                                } else {
                                    halfMoveOver = true;
                                    int moveTo = (int) (texSprite.getY() + movePercentPerFrame);
                                    if (moveTo > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * rectangleBg.getHeight() / candyRowCount) {
                                        moveTo = (int) (rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * rectangleBg.getHeight() / candyRowCount);
                                        setToNormal();
                                    }
                                    texSprite.setPosition(texSprite.getX(), moveTo);
                                }
                            }
                        }
                    } else {
                        if (moveBy == -1) {
                            if (!halfMoveOver && texSprite.getX() > rectangleBg.getX() + (posY - 1) * rectangleBg.getWidth() / candyColumnCount) {
                                float moveTo = texSprite.getX() - movePercentPerFrame;
                                if (moveTo < rectangleBg.getX() + (posY - 1) * rectangleBg.getWidth() / candyColumnCount) {
                                    moveTo = rectangleBg.getX() + (posY - 1) * rectangleBg.getWidth() / candyColumnCount;
                                }
                                texSprite.setPosition(moveTo, texSprite.getY());
                            } else {
                                if (allowChangePos && !halfMoveOver) {
                                    if (allowChangePos && texSprite.getX() <= rectangleBg.getX() + (posY - 1) * rectangleBg.getWidth() / candyColumnCount) {
                                        candiesMoveCompleted = true;
                                        setToNormal();
                                    }
                                } else {
                                    halfMoveOver = true;
                                    float moveTo = texSprite.getX() + movePercentPerFrame;
                                    if (moveTo > rectangleBg.getX() + posY * rectangleBg.getWidth() / candyColumnCount) {
                                        moveTo = rectangleBg.getX() + posY * rectangleBg.getWidth() / candyColumnCount;
                                        setToNormal();
                                    }
                                    texSprite.setPosition(moveTo, texSprite.getY());
                                }
                            }
                        } else {
                            if (!halfMoveOver && texSprite.getX() < rectangleBg.getX() + (posY + 1) * rectangleBg.getWidth() / candyColumnCount) {
                                float moveTo = texSprite.getX() + movePercentPerFrame;
                                if (moveTo > rectangleBg.getX() + (posY + 1) * rectangleBg.getWidth() / candyColumnCount) {
                                    moveTo = rectangleBg.getX() + (posY + 1) * rectangleBg.getWidth() / candyColumnCount;
                                }
                                texSprite.setPosition(moveTo, texSprite.getY());
                            } else {
                                if (allowChangePos && !halfMoveOver) {
                                    if (allowChangePos && texSprite.getX() >= rectangleBg.getX() + (posY + 1) * rectangleBg.getWidth() / candyColumnCount) {
                                        candiesMoveCompleted = true;
                                        setToNormal();
                                    }
                                } else {
                                    halfMoveOver = true;
                                    float moveTo = texSprite.getX() - movePercentPerFrame;
                                    if (moveTo < rectangleBg.getX() + posY * rectangleBg.getWidth() / candyColumnCount) {
                                        moveTo = rectangleBg.getX() + posY * rectangleBg.getWidth() / candyColumnCount;
                                        setToNormal();
                                    }
                                    texSprite.setPosition(moveTo, texSprite.getY());
                                }
                            }
                        }
                    }
                }

                if (moveDownFlg) {
                    float moveTo = texSprite.getY() - movePercentPerFrame;
                    if (moveTo < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + moveDownBy) * rectangleBg.getHeight() / candyRowCount) {
                        moveTo = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + moveDownBy) * rectangleBg.getHeight() / candyRowCount;
                        moveDownFlg = false;
                        moveDownBy = 0;
                    }
                    texSprite.setPosition(texSprite.getX(), moveTo);
                    setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
                }

                if (isSpecial && (splType == SpecialCandiesType.EIGHT_IMMEDIATE || splType == SpecialCandiesType.STAR_CANDY)) {

                    if (splType == SpecialCandiesType.STAR_CANDY) {
                        // once the star has shrunk into its cell, it takes over the candy sitting there
                        if (flagStarCandyAnimationOver && !starCandyAdded) {
                            moveDownFlg = candies[posX][posY].moveDownFlg;
                            moveBy = candies[posX][posY].moveBy;
                            moveIsX = candies[posX][posY].moveIsX;
                            moveFlg = candies[posX][posY].moveFlg;
                            allowChangePos = candies[posX][posY].allowChangePos;
                            halfMoveOver = candies[posX][posY].halfMoveOver;
                            texSprite.setPosition(candies[posX][posY].getX(), candies[posX][posY].getY());
                            candies[posX][posY].remove();
                            candies[posX][posY] = this;

                            starCandyAdded = true;
                            mat[posX][posY] = candyType;
                            if (MenuActivity.isGameSound)
                                blastStarSound.play();
                            if (!moveDownFlg) {
                                texSprite.setPosition(rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount),
                                        rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount));
                            }
                            setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
                        }
                    }
                    particleEffectSpecialCandy.setPosition(texSprite.getX() + texSprite.getWidth() / 2, texSprite.getY() + texSprite.getHeight() / 2);
                    particleEffectSpecialCandy.draw(batch);
                }
                texSprite.draw(batch);
                if (isSpecial && splType == SpecialCandiesType.TIME_ADD) {
                    needleCandySprite1.draw(batch);
                    needleCandySprite2.draw(batch);

                }
            } else {
                if (overFlg && this == starCandy && !starFiredOnLevelCompleteFlg) {
                    starFiredOnLevelCompleteFlg = true;
                    imgStarOnCompletion = new Image(starCandyTex);
                    imgStarOnCompletion.setSize(rectangleBg.getWidth() / candyColumnCount, rectangleBg.getWidth() / candyColumnCount);
                    imgStarOnCompletion.setPosition(texSprite.getX(), texSprite.getY());
                    imgStarOnCompletion.addAction(
                            Actions.sequence(Actions.parallel(Actions.scaleTo(10, 10, .5f),
                                    Actions.moveTo((width - texSprite.getWidth() * 10) / 2, (height - texSprite.getWidth() * 10) / 2, .5f)))
                    );
                    stage.addActor(imgStarOnCompletion);
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            imgStarOnCompletion.addAction(Actions.scaleTo(0, 0, .5f));
                            Timer.schedule(new Timer.Task() {
                                @Override
                                public void run() {
                                    imgStarOnCompletion.remove();
                                    flagShowTextScoreLevelComplete = true;
                                }
                            }, .5f);
                        }
                    }, .5f);

                } else {
                    if (texSprite.getY() == -texSprite.getHeight()) {
                        texSprite.getTexture().dispose();
                        setBounds(0, 0, 0, 0);
                        clearListeners();
                        remove();
                    } else {

                        // game over: the candy falls off the screen, drifting sideways
                        if (moveRightLeftOnGameOver) {
                            texSprite.setPosition(texSprite.getX() + width * .01f * factorMoveMentOnGameOver,
                                    texSprite.getY() - height * .015f * factorMoveMentOnGameOver);
                        } else {
                            texSprite.setPosition(texSprite.getX() - width * .01f * factorMoveMentOnGameOver,
                                    texSprite.getY() - height * .015f * factorMoveMentOnGameOver);
                        }

                        texSprite.draw(batch);
                    }
                }
            }
        }

        private void setToNormal() {
            moveFlg = false;
            moveBy = 0;
            halfMoveOver = false;
            allowChangePos = false;
        }


        @Override
        public void act(float delta) {

            if (isSpecial) {
                spclCandyTimeDelta += delta;
                if (splType == SpecialCandiesType.HORIZONTAL_LINE) {
                    if (spclCandyTimeDelta > .1f) {
                        if (texSprite.getTexture() == specialCandyHorLineDestroyTex[candyType][0]) {
                            texSprite.setTexture(specialCandyHorLineDestroyTex[candyType][1]);
                        } else {
                            texSprite.setTexture(specialCandyHorLineDestroyTex[candyType][0]);
                        }
                        spclCandyTimeDelta = 0;
                    }
                } else if (splType == SpecialCandiesType.VERTICAL_LINE) {
                    if (spclCandyTimeDelta > .1f) {
                        if (texSprite.getTexture() == specialCandyVertLineDestroyTex[candyType][0]) {
                            texSprite.setTexture(specialCandyVertLineDestroyTex[candyType][1]);
                        } else {
                            texSprite.setTexture(specialCandyVertLineDestroyTex[candyType][0]);
                        }
                        spclCandyTimeDelta = 0;
                    }
                } else if (splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                    particleEffectSpecialCandy.update(delta);
                    particleEffectSpecialCandy.start();
                } else if (splType == SpecialCandiesType.TIME_ADD) {
                    needleCandySprite1.setPosition(texSprite.getX() + texSprite.getWidth() / 2, texSprite.getY() + (texSprite.getHeight() - needleCandySprite1.getHeight()) / 2);
                    needleCandySprite1.setOrigin(0, needleCandySprite1.getHeight() / 2);
                    needleCandySprite2.setPosition(texSprite.getX() + texSprite.getWidth() / 2, texSprite.getY() + (texSprite.getHeight() - needleCandySprite1.getHeight()) / 2);
                    needleCandySprite2.setOrigin(0, needleCandySprite2.getHeight() / 2);

                    if (spclCandyTimeDelta > .05f) {
                        needleCandySprite1.rotate(-10);
                        needleCandySprite2.rotate(-2);
                        spclCandyTimeDelta = 0;
                    }
                } else if (splType == SpecialCandiesType.STAR_CANDY) {
                    if (!flagStarCandyAnimationOver) {
                        deltaStarCandyTime += delta;
                        if (deltaStarCandyTime >= .02f) {
                            deltaStarCandyTime = 0;
                            float diff = texSprite.getWidth() - (rectangleBg.getWidth() / candyColumnCount) * .1f;
                            if (diff < rectangleBg.getWidth() / candyColumnCount) {
                                diff = rectangleBg.getWidth() / candyColumnCount;
                            }

                            texSprite.setOrigin(texSprite.getWidth() / 2, texSprite.getHeight() / 2);
                            texSprite.rotate(15);
                            texSprite.setSize(diff, diff);

                            float positionX = texSprite.getX() - starCandyMovementDeltaX;
                            float positionY = texSprite.getY() + starCandyMovementDeltaY;

                            if ((posY < (candyColumnCount / 2) && positionX < rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount)) ||
                                    (posY >= (candyColumnCount / 2) && positionX > rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount))) {
                                positionX = rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount);
                            }

                            if (positionY > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount)) {
                                positionY = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount);
                            }
                            texSprite.setPosition(positionX, positionY);

                            if (texSprite.getWidth() == rectangleBg.getWidth() / candyColumnCount) {
                                texSprite.setRotation(0);
                                flagStarCandyAnimationOver = true;
                            }
                        }
                    }


                    particleEffectSpecialCandy.update(delta);
                    particleEffectSpecialCandy.start();
                }
            }
        }}

	class LightningActor extends Actor {
		float deltaTime;
		Sprite lightningSprite = new Sprite(lightningTex);
		int row, col;

		Texture blackBg;

		public LightningActor(int row, int col) {
			lightningSprite.setPosition(rectangleBg.getX() + col * (rectangleBg.getWidth() / candyColumnCount), height);
			lightningSprite.setSize(rectangleBg.getWidth() / candyColumnCount, height);
			finalPos = rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * (rectangleBg.getWidth() / candyColumnCount);
			this.col = col;
			this.row = row;
			Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
			pixmap.setColor(0, 0, 0, 0.7f);
			pixmap.fill();
			pixmap.drawRectangle(0, 0, width, height);
			blackBg = new Texture(pixmap);
			pixmap.dispose();
		}

		float finalPos = 0;

		@Override
		public void act(float delta) {
			deltaTime += delta;
			float pos;
			if (deltaTime >= 0.05f) {
				if (row <= 2)
					pos = lightningSprite.getY() - height * 0.035f;
				else
					pos = lightningSprite.getY() - height * 0.1f;
				if (pos >= finalPos) {
					lightningSprite.setPosition(lightningSprite.getX(), pos);
				} else {
					lightningSprite.setPosition(lightningSprite.getX(), finalPos);
				}
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(blackBg, 0, 0);
			lightningSprite.draw(batch);
			if (lightningSprite.getY() <= finalPos) {
				remove();
				blackBg.dispose();
				if (mat[row][col] != 10) {
					candiesRemoveHor.removeAll(candiesRemoveHor);
					markSpecialCandiesNegative(row, col, col, 0, 0, 0, 0, true, false);
					removeCandiesMarkedNegative();
					findAndAddAnimationToList(0, 0, candyRowCount - 1, candyColumnCount - 1);
					if (!flagCandyRemoveTimerCalled) {
						for (int i = 0; i < candiesRemoveHor.size(); i++) {
							moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
							easy4Match(0, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true, false);
						}
						candiesRemoveHor.removeAll(candiesRemoveHor);
						return;
					}
				}
			}
		}
	}

	class TimeAddActor extends Actor {
		float deltaTime;
		Sprite timeTexSprite = new Sprite(needleTexGlow);
		Sprite timeTexSprite2 = new Sprite(needleTexGlow);
		int col;

		public TimeAddActor(int row, int col) {
			timeTexSprite.setPosition(candies[row][col].getX(), candies[row][col].getY());
			timeTexSprite.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
			timeTexSprite2.setPosition(candies[row][col].getX(), candies[row][col].getY());
			timeTexSprite2.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
			timeTexSprite.setOrigin(0, timeTexSprite.getHeight() / 2);
			timeTexSprite2.setOrigin(0, timeTexSprite2.getHeight() / 2);
			this.col = col;
			timeTexSprite.rotate(-45);
			timeTexSprite2.rotate(-10);
		}

		@Override
		public void act(float delta) {
			deltaTime += delta;
			if (timeTexSprite.getY() <= progressDialog.posY + progressDialog.actorHeight) {
				if (progressDialog.sub - progressDialog.actorWidth * 0.1f >= 0) {
					progressDialog.sub -= progressDialog.actorWidth * 0.07f;
				} else {
					progressDialog.sub = 0;
				}
				remove();
				return;
			}
			if (deltaTime >= 0.1f) {
				if (col <= candyColumnCount / 2) {
					timeTexSprite.setPosition(timeTexSprite.getX() + width * 0.002f, timeTexSprite.getY() - height * 0.01f);
					timeTexSprite2.setPosition(timeTexSprite.getX() + width * 0.002f, timeTexSprite.getY() - height * 0.01f);
				} else {
					timeTexSprite.setPosition(timeTexSprite.getX() - width * 0.002f, timeTexSprite.getY() - height * 0.01f);
					timeTexSprite2.setPosition(timeTexSprite.getX() - width * 0.002f, timeTexSprite.getY() - height * 0.01f);
				}
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			timeTexSprite.draw(batch);
			timeTexSprite2.draw(batch);
		}
	}

	class ScoreAddActor extends Actor {
		float deltaTime;
		String scoreAddToShow = "+10";
		float totalTime = 0;
		/** x position of the actor on Stage */
		float posX;
		/** y position of the actor on Stage */
		float posY;

		public ScoreAddActor(int row, int col) {
			posX = rectangleBg.getX() + col * rectangleBg.getWidth() / candyColumnCount + rectangleBg.getWidth() / candyColumnCount / 2;
			posY = rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * rectangleBg.getHeight() / candyRowCount + rectangleBg.getHeight() / candyRowCount / 2;
		}

		@Override
		public void act(float delta) {
			deltaTime += delta;
			totalTime += delta;
			if (totalTime >= 1.2f) {
				remove();
				return;
			}
			if (deltaTime >= 0.05f) {
				deltaTime = 0;
				posY += height * 0.005f;
			}
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			font.draw(batch, scoreAddToShow, posX, posY);
		}
	}

	class SpecialCandies extends Actor {
		int row, col;
		SpecialCandiesType candyType;

		public SpecialCandies(int row, int col, SpecialCandiesType candyType) {
			super();
			this.row = row;
			this.col = col;
			this.candyType = candyType;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
		}
	}

	class NotSolvedPlacesClass extends Actor {
		Image img;
		boolean flagstartScale = false;
		float deltaScaleTime = 0;
		int row, col;

		public NotSolvedPlacesClass(int row, int col, int type) {
			this.row = row;
			this.col = col;
			if (type == 1)
				img = new Image(notSolvedBGTex2);
			else
				img = new Image(notSolvedBGTex3);
			img.setSize(rectangleBg.getWidth() / candyColumnCount - 1, rectangleBg.getHeight() / candyRowCount - 1);
			img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
			img.setPosition(rectangleBg.getX() + col * rectangleBg.getWidth() / candyColumnCount * 1 + 0.5f, rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * rectangleBg.getHeight() / candyRowCount * 1 + 0.5f);
			setBounds(notSolvedPlacesBg[row][col].getX(), notSolvedPlacesBg[row][col].getY(), img.getWidth(), img.getHeight());
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			img.draw(batch, parentAlpha);
			if (img.getWidth() <= 0)
				remove();
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if (flagstartScale) {
				deltaScaleTime += delta;
				if (deltaScaleTime >= 0.04f) {
					float scale = img.getScaleX() - 0.1f;
					if (scale >= 0)
						img.setScaleX(scale);
					else
						img.setScaleX(0);
				}
			}
		}
	}

	public class ProgressDialogActor extends Actor {
		int timeInSec = 0;
		float sub;
		float lastTimePassed = 0;
		Texture dialogTex, dialogTexb, dialogTexW, woodTex;
		Sprite spriteWoodBg;
		NinePatch ninePatch, ninePatchb, ninePatchW;
		float actorHeight, actorWidth;
		int posX, posY, type;

		public ProgressDialogActor(int type) {
			this.type = type;
			dialogTex = new Texture(assetsPath + "elements/progress" + 6 + ".png");
			dialogTexb = new Texture(assetsPath + "elements/progress" + "4b" + ".png");
			dialogTexW = new Texture(assetsPath + "elements/progress" + "5w" + ".png");
			woodTex = new Texture(assetsPath + "elements/wood.png");
			spriteWoodBg = new Sprite(woodTex);
			ninePatch = new NinePatch(dialogTex, 7, 5, 6, 5);
			ninePatchb = new NinePatch(dialogTexb, 7, 5, 6, 5);
			ninePatchW = new NinePatch(dialogTexW, 7, 5, 6, 5);
			actorHeight = (int) (height * 0.02f);
			actorWidth = (int) (width * 0.9f);
			posX = (int) ((width - actorWidth) / 2);
			posY = (int) (height * 0.02f);
			timeInSec = 300;
			spriteWoodBg.setSize(width * 0.95f, height * 0.15f);
			spriteWoodBg.setPosition((width - spriteWoodBg.getWidth()) / 2, height * 0.01f);
		}

		@Override
		public void act(float delta) {
			lastTimePassed += delta;
			if (lastTimePassed >= (timeInSec) * 0.001f) {
				sub += actorWidth * 0.001f;
				lastTimePassed = 0;
			}
			if (sub >= actorWidth)
				sub = actorWidth;
			if (actorWidth - sub <= actorWidth * 0.01f)
				gameOverFlag = true;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			ninePatchW.draw(batch, (width - (actorWidth * 1.02f)) / 2, posY - (actorHeight * 0.15f), actorWidth * 1.02f, 1.3f * actorHeight);
			ninePatchb.draw(batch, posX, posY, actorWidth, actorHeight);
			if (!gameOverFlag&&!overFlg)
				ninePatch.draw(batch, posX, posY, actorWidth - sub, actorHeight);
		}
	}
	class SuggestionActor extends Actor {
		Image arrow1 = new Image(arrowTex);
		Image arrow2 = new Image(arrowTex);
		boolean flagMoveLeft = false, isMoveUpDwn = false;
		float deltaUpdateTime = 0;
		boolean arrow1MovementPositive = true;
		float movedBy = 0;

		public SuggestionActor() {
			arrow1.setSize(rectangleBg.getWidth() / (candyColumnCount*3), rectangleBg.getWidth() * 0.7f / candyColumnCount);
			arrow2.setSize(rectangleBg.getWidth() / (candyColumnCount*3), rectangleBg.getWidth() * 0.7f / candyColumnCount);
			arrow1.setOrigin(arrow1.getWidth() / 2, arrow1.getHeight() / 2);
			arrow2.setOrigin(arrow1.getWidth() / 2, arrow1.getHeight() / 2);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			deltaUpdateTime += delta;
			deltaUpdateTime = 0;
			if (isMoveUpDwn) {
				if (arrow1MovementPositive) {
					movedBy += rectangleBg.getWidth() / candyColumnCount * 0.02f;
					if (movedBy > rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = false;
						movedBy = rectangleBg.getWidth() / candyColumnCount * 0.25f;
					}
					arrow1.setY(arrow1.getY() + movedBy);
					arrow2.setY(arrow2.getY() - movedBy);
					if (movedBy >= rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = false;
					}

				} else {
					movedBy -= rectangleBg.getWidth() / candyColumnCount * 0.02f;
					if (movedBy < -rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = true;
						movedBy = -rectangleBg.getWidth() / candyColumnCount * 0.25f;
					}
					arrow1.setY(arrow1.getY() + movedBy);
					arrow2.setY(arrow2.getY() - movedBy);
					if (movedBy <= -rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = true;
					}
				}

			} else {
				if (arrow1MovementPositive) {
					movedBy += rectangleBg.getWidth() / candyColumnCount * 0.02f;
					if (movedBy > rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						movedBy = rectangleBg.getWidth() / candyColumnCount * 0.25f;
					}
					arrow1.setX(arrow1.getX() + movedBy);
					arrow2.setX(arrow2.getX() - movedBy);
					if (movedBy >= rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = false;
					}

				} else {
					movedBy -= rectangleBg.getWidth() / candyColumnCount * 0.02f;
					if (movedBy < -rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = true;
						movedBy = -rectangleBg.getWidth() / candyColumnCount * 0.25f;
					}
					arrow1.setX(arrow1.getX() + movedBy);
					arrow2.setX(arrow2.getX() - movedBy);
					if (movedBy <= -rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = true;
					}
				}
			}
		}

		public void resetArrow() {

		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			super.draw(batch, parentAlpha);
			arrow1.draw(batch, parentAlpha);
			arrow2.draw(batch, parentAlpha);
		}
	}
}
