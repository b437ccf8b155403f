package com.mivozo.hd.game;

import android.os.Environment;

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
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator.FreeTypeFontParameter;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ScreenUtils;
import com.mivozo.hd.activites.MainActivity;
import com.mivozo.hd.activites.MenuActivity;
import com.mivozo.hd.models.Level;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;

public class GameScreen1 implements Screen {

	SpriteBatch spriteBatch;
	Image selectImage;
	OrthographicCamera cam;
	Sprite bgRect;
	Texture bgTex;
	Texture selectImageTex;
	Texture[] candyTex; // textures for all candy types

	int candyTextureCount;

	Image bgImage;
	Image rectangleBg;
	Image ResumeBtn;
	Image arrow1;
	Image arrow2;
	Texture arrowTex;
	Image[][] allPosSolvedcandyBg;
	Texture allPosSolvedcandyBgTex;
	Image[][] notSolvedPlacesBg;
	Texture notSolvedPlacesBgTex;
	Texture notSolvedBGTex2;
	Texture notSolvedBGTex3;
	Image imgStarOnCompletion;

	Music bgMusic;
	Sound blastSound;
	Sound blastStarSound;
	Sound candyRemoveSound;
	Sound coinSound;
	Sound lightningSound;
	Sound sparkSound;
	Stage stage;

	BitmapFont bitmapFont;
	BitmapFont font;
	BitmapFont fontScoreTimeLevel;
	BitmapFont fontYourScore;

	TextButton nextLevelBtn;
	TextButton restartBtn;
	TextButton endBtn;
	int height;
	int width;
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

	CandyActor[][] candies;
	CandyActor starCandy;
	Texture starCandyTex;
	int[][] mat;
	byte[][] matSolvedPos;
	ArrayList<CandiesPosition> matchPosArrayListHorizontal;

	FileHandle handler;
	JsonValue jsonLevelData;
	Level level;
	Logic screen;
	ProgressDialogActor progressDialog;
	Thread pauseThread;

	int selectedClickedPosX;
	int selectedClickedPosX1;
	int selectedClickedPosY;
	int selectedClickedPosY1;

	SuggestionActor suggestionActor;
	boolean suggestionAvailable;
	int suggestionChoice;
	int suggestionPosX;
	int suggestionPosY;
	Thread suggestionThread;

	boolean gameOverFlag = false;
	String assetsPath = "";
	Texture timeTex = new Texture(assetsPath + "elements/timeparticle.png");
	ParticleEffectPool particleDestroyCandyPool;

	// if any click action is currently disabled
	boolean disableClickFlg = false;
	boolean disableClickDuringMoveFlg = false;

	int movePercentPerFrame; // distance moved per frame

	int candyRowCount = 9;
	int candyColumnCount = 7;
	int candyTypesPerLevel = 4;
	int curLevel = 1;
	int currentLevel = 1;
	boolean selectcandyFlg = false;
	boolean candiesMoveCompleted = false;
	boolean AnimationTextFlg = false;
	boolean flagCandyRemoveTimerCalled = false;

	ArrayList<CandiesToRemove> lightningActorCandyRemoveList = new ArrayList<CandiesToRemove>();

	// level and game data
	int levelsCount = 0;
	boolean noMatchDetectedGameOverFlag = false;
	float systemCleanTime = 0;

	boolean starCandyAdded = false;

	float deltaLightningActor = 0;
	boolean lightningActorFlag = false;

	float deltaSuggestionTime = 0;

	boolean isStart = false;

	boolean flagShowTextScoreLevelComplete = false;
	float deltaTimeToUpdateScoreInLevelComplete = 0;
	int secondsLeftOnLevelCompletion = 0;
	int secondsLeft = 0;
	boolean isScoreDone = true;

	int score = 0;
	boolean flagLevelDataSaved = false;
	boolean flagParticleDestroyCandyOnMatch = false;
	ArrayList<ParticleEffect> particleEffectList = new ArrayList<ParticleEffect>();

	Texture circleGlowTex;
	boolean flgTest = true;
	boolean searchDoneDuringAnimationFlg = false;
	ArrayList<PositionForNotSolvedBg2> notSolvedBg2Pos_List = new ArrayList<PositionForNotSolvedBg2>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<NotSolvedPlacesClass>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<NotSolvedPlacesClass>();
	boolean flagIfSpecialDetected = false;
	ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList = new ArrayList<SpecialCandiesPos>();
	ArrayList<Animation> animationListHor = new ArrayList<Animation>();
	ArrayList<Animation> animationListVert = new ArrayList<Animation>();
	ArrayList<CandiesToRemove> candiesRemoveParticleList = new ArrayList<CandiesToRemove>();

	ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<CandiesToRemove>();
	ArrayList<CandiesToRemove> candiesRemoveVert = new ArrayList<CandiesToRemove>();

	boolean overFlg = false;
	boolean addStarFlagOnAllPositionSolved = false;
	int candiesMovingDownCount = 0;
	ArrayList<LightningActor> lightningActorList = new ArrayList<LightningActor>();

	Random rndPosGenrator = new Random();
	MainActivity activity;

	// class to store position of candy to remove
	class CandiesToRemove {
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
		int c[][];
		int swapCandyIndex1;
		int candyTypes[]; // changeable candies types

		public CandiesPosition(int c[][], int changeableTypes[], int index1) {
			this.c = c;
			swapCandyIndex1 = index1;
			candyTypes = changeableTypes;
		}
	}

	class PositionForNotSolvedBg2 {
		int row, col;
		int type;
	}

	/**
	 * Sets the level and the candy type count before create(), because create() builds the board
	 * from these values.
	 */
	public GameScreen1(int startLevel,MainActivity activity) {
        MainActivity.callFB();
		this.activity=activity;
		currentLevel = startLevel;
		// Candy types grow by one every three levels and are capped at 5. Starting from 4: level 1
		// gives 4+0=4, level 3 gives 4+1=5, and level 9 would give 4+3=7, which is clamped to 5.
		int candytexcount = candyTypesPerLevel + currentLevel / 3;
		if (candytexcount <= 5)
			candyTypesPerLevel = candytexcount;
		else
			candyTypesPerLevel = 5;
		create();
	}

	/**
	 * Writes the current frame as a PNG named screenshot.png in the external storage root, after
	 * removing any earlier file of that name. Every exception is swallowed, so a failed write
	 * leaves no file and reports no error.
	 */
	public static void saveScreenshot() {

		try {
			String imagePath = Environment.getExternalStorageDirectory() + "/screenshot.png";
			File filePath = new File(imagePath);
			if (filePath.exists())
				filePath.delete();
		} catch (Exception e) {
		}

		try {

			FileHandle fh;
			do {
				fh = new FileHandle(Gdx.files.getExternalStoragePath() + "screenshot.png");

			} while (fh.exists());

			// The frame is read right after the delete, so it shows whatever was last rendered.
			Pixmap pixmap = getScreenshot(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
			PixmapIO.writePNG(fh, pixmap);
			System.out.println("Inside screenshot method........."+Gdx.files.getExternalStoragePath());
			pixmap.dispose();
		} catch (Exception e) {
		}
	}

	/**
	 * Reads a w by h RGBA region of the framebuffer. When yDown is true, it reorders the rows so
	 * the top of the screen becomes the first row of the pixmap.
	 */
	private static Pixmap getScreenshot(int x, int y, int w, int h, boolean yDown) {

		Pixmap pixmap = ScreenUtils.getFrameBufferPixmap(x, y, w, h);

		if (yDown) {
			// flip the rows vertically
			ByteBuffer pixels = pixmap.getPixels();
			// Each pixel is 4 bytes (RGBA). For example, 720x1280 gives 3,686,400 bytes.
			int numBytes = w * h * 4;

			byte[] lines = new byte[numBytes];
			// For a width of 720, one row is 2880 bytes.
			int numBytesPerLine = w * 4;

			for (int i = 0; i < h; i++) {
				((Buffer) pixels).position((h - i - 1) * numBytesPerLine);
				pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
			}

			((Buffer) pixels).clear();
			pixels.put(lines);
		}

		return pixmap;
	}

	/**
	 *
	 * initialize all the variables, arrrays etc.
	 */
	public void create() {
		height = Gdx.graphics.getHeight();
		width = Gdx.graphics.getWidth();

		lightningSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/lightning.mp3"));

		blastSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/blast.mp3"));
		blastStarSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/blastS.mp3"));
		sparkSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/spark.mp3"));
		coinSound = Gdx.audio.newSound(Gdx.files.internal(assetsPath + "sounds/coin.mp3"));

		bgMusic = Gdx.audio.newMusic(Gdx.files.internal(assetsPath + "sounds/bgMusic.mp3"));
		bgMusic.setLooping(true);
		bgMusic.setVolume(0.3f);

		ParticleEffect particleEffect = new ParticleEffect();
		particleEffect.load(Gdx.files.internal(assetsPath + "particle/candyParticle"),
				Gdx.files.internal(assetsPath + "particle"));
		// Each candy particle is scaled to one ninth of the screen width, to roughly match a candy
		// cell.
		particleEffect.getEmitters().get(0).getScale().setHigh(width / 9,
				width / 9);
		// The pool starts with 5 effects and keeps at most 15 free ones for reuse.
		particleDestroyCandyPool = new ParticleEffectPool(particleEffect, 5, 15);
		spriteBatch = new SpriteBatch();

		// Falling candies move 2.5% of the screen height per frame. A height of 1280 gives 32
		// pixels per frame.
		movePercentPerFrame = (int) (height * 0.025f);

		// Textures exist for 7 candy kinds, while candyTypesPerLevel uses at most 5 of them.
		candyTextureCount = 7; // 7 candy image types ready

		candies = new CandyActor[candyRowCount][candyColumnCount];
		matchPosArrayListHorizontal = new ArrayList<CandiesPosition>();

		selectImageTex = new Texture(assetsPath + "elements/select.png");
		selectImage = new Image(selectImageTex);

		 lightningTex = new Texture(assetsPath + "elements/lightningOne.png");
		arrowTex = new Texture(assetsPath + "elements/arrow.png");
		arrowTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		circleGlowTex = new Texture(assetsPath + "animation/circleGlow.png");

		// Arrays are indexed as [type][frame], with 4 frames per type.
		lightningHorizontalLineRemoveTex = new Texture[2][4];
		lightningVerticalLineRemoveTex = new Texture[2][4];

		// Only type 0 is loaded. Row 1 of both lightning arrays stays null, so reading it would
		// yield null textures.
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

		// The stage uses screen pixels as world units, so every size and position in this class is
		// in pixels.
		stage = new Stage(width, height, false);

		// The stage must be the input processor, or no click listener in this screen receives
		// touches.
		Gdx.input.setInputProcessor(stage);

		//initialize with filepath
		levelCompleteTex = new Texture(assetsPath + "levelcomplete.png");
		timeoutTex = new Texture(assetsPath + "timeover.png");

		timeoutTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		levelCompleteTex.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		levelComplete = new Image(levelCompleteTex);
		timeOverImg = new Image(timeoutTex);
		
		levelComplete.setSize(width * 0.95f, height * 0.23f);
		levelComplete.setPosition((width - levelComplete.getWidth()) / 2, height * 0.66f);

		timeOverImg.setSize(width * 0.7f, height * 0.12f);
		timeOverImg.setPosition((width - timeOverImg.getWidth()) / 2, height * 0.7f);

		starCandyTex = new Texture(assetsPath + "candyTex/" + "star.png");
		// These calls run in order, and rectangleBg must already be set by them, because the
		// select image is sized from its width just below.
		startLevelInit(1);
		loadCandyTex();
		loadSpecialCandyLineDestroyTex();
		loadNeedleTex();
		decideCandiesForMat();
		allSolvedPosCandyBg();
		loadCandies();

		// update size of select image based on column count
		selectImage.setSize(rectangleBg.getWidth() / candyColumnCount, rectangleBg.getWidth() / candyColumnCount);
		selectImage.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Tapping the selection highlight again deselects that candy. The indexes are
				// reset to -1 to mark that nothing is selected.
				CandyActor actor = candies[selectedClickedPosX][selectedClickedPosY];
				selectcandyFlg = false;
				actor.selectFlg = false;
				selectedClickedPosX = selectedClickedPosY = -1;
				selectImage.remove();

			}

		});

		initProgressDialog();

		FreeTypeFontGenerator generator1 = new FreeTypeFontGenerator(
				Gdx.files.internal(assetsPath + "font/" + "font1.ttf"));

		FreeTypeFontParameter parameter1 = new FreeTypeFontParameter();
		// Font sizes follow the screen width. For 720 pixels: 28 for score, time and level; 36 for
		// your score; 20 for the general font.
		parameter1.size = width / 25;
		fontScoreTimeLevel = generator1.generateFont(parameter1);
		fontScoreTimeLevel.setColor(0.98f, 0.98f, 0.98f, 1);

		parameter1.size = (int) (width / 20);

		fontYourScore = generator1.generateFont(parameter1);

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(
				Gdx.files.internal(assetsPath + "font/" + "font.ttf"));

		FreeTypeFontParameter parameter = new FreeTypeFontParameter();
		parameter.size = (int) (width / 35);
		font = generator.generateFont(parameter);
		font.setColor(1, 1, 1, .85f);
		createButtons();

		suggestionActor = new SuggestionActor();
		handler = Gdx.files.internal(assetsPath + "levels/levelData.txt");
		jsonLevelData = new JsonReader().parse(handler.readString());
		// The total level count comes from the level JSON file, so the JSON must contain a
		// levelsCount entry.
		levelsCount = jsonLevelData.getInt("levelsCount");
		makeNextLevelChanges();
		// Background music only starts when the menu's sound setting is on.
		if (MenuActivity.isbgSound)
			bgMusic.play();
	}


	private void createButtons() {

		// Restart and Next share the same up texture. All three buttons use the orange texture
		// while pressed.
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

		// Each button is 38% of the width and centered within its half of the screen. For 720
		// pixels: the button is 273.6 wide, the left half offset is (360-273.6)/2=43.2, and End
		// starts at 360+43.2=403.2. Next and Restart share the left slot.
		nextLevelBtn.setPosition(((width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);
		restartBtn.setPosition(((width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);

		endBtn.setPosition((width / 2 + (width / 2 - restartBtn.getWidth()) / 2), height * 0.20f);


		endBtn.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// End only stops the sounds and music. It changes no game state here.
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

				// Acting only on touchUp, and disabling the button right away, keeps repeated taps
				// from advancing more than one level.
				if (event.getType() == InputEvent.Type.touchUp) {
					nextLevelBtn.setTouchable(Touchable.disabled);
                    // Old animations and removal lists are cleared first, so nothing from the
                    // finished level is drawn or processed on the new board.
                    removeAllAnimationOnLevelStart();
					setCandiesMatToInitState();
					clearAllCandiesToRemoveList();
					// The level is raised before the timer is scheduled and the board is chosen,
					// so both see the new level.
					currentLevel++;
					suggestionActor.remove();
					suggestionAvailable = false;
					scheduleTimerForRestartNextLevel();
					decideCandiesForMat();
					// Clicks stay blocked until the new level has been set up.
					disableClickFlg = true;
					isScoreDone=true;

				}
			}
		});
		restartBtn.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Restart repeats the Next steps, but keeps currentLevel unchanged.
				if (event.getType() == InputEvent.Type.touchUp) {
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

}
