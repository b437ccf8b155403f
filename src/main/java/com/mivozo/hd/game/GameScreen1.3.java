package com.mivozo.hd.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.mivozo.hd.models.Score;
import java.util.ArrayList;
import java.util.Random;

public class GameScreen1 implements Screen {

	ProgressDialogActor progressDialog;

	Thread suggestionThread;
	// Screen size
	int height, width;

	// Grid Info
	Image[][] notSolvedPlacesBg;
	CandyActor[][] candies;
	int[][] mat;
	Image rectangleBg;

	Image levelComplete;
	Image timeOverImg;

	SpriteBatch spriteBatch;
	BitmapFont fontYourScore, fontScoreTimeLevel;
	ParticleEffectPool particleDestroyCandyPool;

	// Special Candies Types
	enum SpecialCandiesType {
		VERTICAL_LINE,
		HORIZONTAL_LINE,
		EIGHT_IMMEDIATE,
		TIME_ADD,
		STAR_CANDY,
		COLOR_CHANGING
	}

	/***** Candy Swap variables *****/
	int selectedClickedPosX, selectedClickedPosX1;
	int selectedClickedPosY, selectedClickedPosY1;

	// Candy Grid Info
	int candyRowCount = 9, candyColumnCount = 7;

	boolean searchMoveDownFlag = false;
	boolean gameOverFlag = false;
	boolean disableClickFlg = false;
	boolean selectcandyFlg = false;
	boolean candiesMoveCompleted = false;
	boolean AnimationTextFlg = false;

	boolean flagCandyRemoveTimerCalled = false, noMatchDetectedGameOverFlag = false;
	boolean starCandyAdded = false;

	CandyActor starCandy;

	float deltaLightningActor = 0;
	boolean lightningActorFlag = false;
	float deltaSuggestionTime = 0;
	boolean isStart = false;

	// Level complete score display
	boolean flagShowTextScoreLevelComplete = false;
	float deltaTimeToUpdateScoreInLevelComplete = 0;
	int secondsLeftOnLevelCompletion = 0;
	int secondsLeft = 0;
	int currentLevel = 1;
	int score = 0;
	boolean flagLevelDataSaved = false;

	// Particle effects shown while matched candies are destroyed
	boolean flagParticleDestroyCandyOnMatch = false;
	ArrayList<ParticleEffect> particleEffectList = new ArrayList<ParticleEffect>();

	boolean searchDoneDuringAnimationFlg = false;

	ArrayList<PositionForNotSolvedBg2> notSolvedBg2Pos_List = new ArrayList<PositionForNotSolvedBg2>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<NotSolvedPlacesClass>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<NotSolvedPlacesClass>();
	/**** Special Candies Info ****/
	ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList = new ArrayList<SpecialCandiesPos>();
	ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<CandiesToRemove>();
	ArrayList<CandiesToRemove> candiesRemoveVert = new ArrayList<CandiesToRemove>();

	// Suggestion
	SuggestionActor suggestionActor;
	boolean suggestionAvailable;
	int suggestionChoice;
	int suggestionPosX;
	int suggestionPosY;

	Image arrow1;
	Image arrow2;

	Image imgStarOnCompletion;

	boolean overFlg = false;
	boolean addStarFlagOnAllPositionSolved = false;

	ArrayList<LightningActor> lightningActorList = new ArrayList<LightningActor>();
	Stage stage;
	Image selectImage;
	TextButton nextLevelBtn;
	TextButton restartBtn;
	TextButton endBtn;

	@Override
	public void render(float delta) {
		deltaLightningActor += delta;
		
		// After the game or level ends this block runs every frame. Each removal is repeatable,
		// and removeAll on the list itself empties it.
		if (gameOverFlag || overFlg)
		{
			progressDialog.remove();
			selectImage.remove();
			
			stage.act();
			stage.draw();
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
			if (gameOverFlag) {
				// The hasParent checks keep the buttons from being re-added on every frame.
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
				// The level result is saved only on the first end-of-level frame, even though this
				// branch runs every frame.
				if (!flagLevelDataSaved) {
					saveLevelSolvedData();
					flagLevelDataSaved = true;
				}
				// Show Level Complete Dialog

				// Remaining seconds are counted down into the score
				if (flagShowTextScoreLevelComplete) {
					deltaTimeToUpdateScoreInLevelComplete += delta;
					// Every 0.03 s, one remaining second turns into 30 points. With 45 seconds
					// left the count takes about 1.35 s and adds 1350 points.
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
				// The buttons appear only when the time bonus has nearly run out. secondsLeft is
				// decremented together with secondsLeftOnLevelCompletion, so the buttons wait for
				// that count.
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

		// The level ends only once the star candy has reached the bottom row (candyRowCount - 1)
		// and has stopped moving down.
		if (addStarFlagOnAllPositionSolved && starCandy != null && starCandy.posX == candyRowCount - 1
				&& starCandy.moveDownFlg != true)
		{
			overFlg = true;
			// Seconds left are the unfilled share of the progress bar scaled to the level time,
			// truncated to an int. For example, actorWidth 400, sub 100 and timeInMin 60 give (300
			// * 60 / 400) = 45.
			secondsLeftOnLevelCompletion = (int) ((progressDialog.actorWidth - progressDialog.sub)
					* progressDialog.timeInMin / progressDialog.actorWidth);
			secondsLeft = (int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInMin
					/ progressDialog.actorWidth);
		}

		// The star candy is created once per level, at row 10 and in a random column.
		// starCandyAdded stops a new one from being spawned every frame.
		if (addStarFlagOnAllPositionSolved && starCandyAdded == false) {
			starCandyAdded = true;
			starCandy = new CandyActor(10, 0, new Random().nextInt(candyColumnCount), true,
					SpecialCandiesType.STAR_CANDY);
			stage.addActor(starCandy);
		}

		if (disableClickFlg) {
			stage.cancelTouchFocus();
		} else {
			Gdx.input.setInputProcessor(stage);
		}

		if (candiesMoveCompleted == true) {
			suggestionAvailable = false;
			deltaSuggestionTime = 0;
			// remove suggestionActor
			suggestionActor.remove();

			// candies swapping

			System.out.println("yes candiesMoveCompleted Called!!");

			// Swap the two actors in the grid, then rewrite their posX/posY so each actor's
			// indices match its new cell. Resetting the bounds from the sprite moves the touch
			// area to where the candy is drawn.
			CandyActor tempCandy = candies[selectedClickedPosX][selectedClickedPosY];
			candies[selectedClickedPosX][selectedClickedPosY] = candies[selectedClickedPosX1][selectedClickedPosY1];
			candies[selectedClickedPosX1][selectedClickedPosY1] = tempCandy;
			candies[selectedClickedPosX][selectedClickedPosY].posX = selectedClickedPosX;
			candies[selectedClickedPosX][selectedClickedPosY].posY = selectedClickedPosY;
			candies[selectedClickedPosX1][selectedClickedPosY1].posX = selectedClickedPosX1;
			candies[selectedClickedPosX1][selectedClickedPosY1].posY = selectedClickedPosY1;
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

					// This task fires half a second later, and the level may have ended by then,
					// so it exits without changing the grid.
					if (gameOverFlag || overFlg)
						return;

					// Horizontal runs are handled first, then vertical runs, then the newly added
					// special candies. A final full easy4Match pass follows.
					for (int i = 0; i < candiesRemoveHor.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num, true);
						moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num, true);
						easy4Match(0, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true, false);
					}

					for (int i = 0; i < candiesRemoveVert.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(candiesRemoveVert.get(i).row, candiesRemoveVert.get(i).col,
								candiesRemoveVert.get(i).num, false);
						moveCandiesDown(candiesRemoveVert.get(i).row, candiesRemoveVert.get(i).col,
								candiesRemoveVert.get(i).num, false);
						easy4Match(0, candiesRemoveVert.get(i).col, candiesRemoveVert.get(i).num, false, false);
					}

					for (int i = 0; i < newSpecialCandiesAddedList.size(); i++) {
						checkIfSpecialCandyTimeAddInMatch(newSpecialCandiesAddedList.get(i).row,
								newSpecialCandiesAddedList.get(i).col, 1, true);
						removeSpecialCandy(newSpecialCandiesAddedList.get(i).row, newSpecialCandiesAddedList.get(i).col);
					}

					easy4Match(0, 0, 0, true, true);

					flagParticleDestroyCandyOnMatch = false;
					// Effects go back to the pool before the list is cleared. This cast assumes
					// every entry was obtained from particleDestroyCandyPool.
					for (int i = 0; i < particleEffectList.size(); i++)
						particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
					particleEffectList.removeAll(particleEffectList);

					searchMoveDownFlag = true;
				}
			}, .5f);
			candiesMoveCompleted = false;
		}

		/******* Search Move Down Flag starts ***********/
		if (searchMoveDownFlag == true) {
			boolean isOver = true;

			// Once the game has started, the top-left candy still falling also counts as movement
			// that is not finished.
			if (isStart && candies[0][0].moveDownFlg == true)
				isOver = false;

			int i = 0;
			for (i = 0; i < candiesRemoveHor.size(); i++) {
				if (candies[candiesRemoveHor.get(i).row][candiesRemoveHor.get(i).col].moveDownFlg == true) {
					isOver = false;
					break;
				}
			}

			// The vertical runs are checked only when the horizontal loop ran to the end without
			// finding a candy still moving.
			if (i == candiesRemoveHor.size()) {
				for (i = 0; i < candiesRemoveVert.size(); i++) {
					if (candies[candiesRemoveVert.get(i).row][candiesRemoveVert.get(i).col].moveDownFlg == true) {
						isOver = false;
						break;
					}
				}
			}

			// The search keeps running on later frames until no candy from the last match is still
			// moving.
			searchMoveDownFlag = !isOver;

			if (isOver) {
				boolean lightningActorPresentFlag = false;
				candiesRemoveHor.removeAll(candiesRemoveHor);
				candiesRemoveVert.removeAll(candiesRemoveVert);

				// The whole grid is searched again, because candies that fell can form new
				// matches.
				searchDoneDuringAnimationFlg = findMatch(0, 0, candyRowCount - 1, candyColumnCount - 1);
				if (lightningActorList.size() > 0)
					lightningActorPresentFlag = true;
				else
					lightningActorPresentFlag = false;
				scheduleLightningOnSpecialCandyMatch();

				deltaLightningActor = 0;
				// Clicks stay disabled while a match or a lightning animation is pending.
				// Otherwise the player could swap cells that the timer is about to rewrite.
				if (searchDoneDuringAnimationFlg || lightningActorPresentFlag) {
					disableClickFlg = true;

					if (searchDoneDuringAnimationFlg)
						removeCandiesMarkedNegative();

					// The last argument is the run's end column. For example, col 2 with num 3
					// ends at column 4.
					for (i = 0; i < candiesRemoveHor.size(); i++) {
						markSpecialCandiesNegative(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
								candiesRemoveHor.get(i).num + candiesRemoveHor.get(i).col - 1, 0, 0, 0, 0, true, false);
					}
					

					findAndAddAnimationToList(0, 0, candyRowCount - 1, candyColumnCount - 1);

					// The horizontal list is cleared only after findAndAddAnimationToList has used
					// it.
					candiesRemoveHor.removeAll(candiesRemoveHor);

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

					// This flag is set after scheduling, and the task resets it when it runs.
					flagCandyRemoveTimerCalled = true;
				} else {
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
			deltaSuggestionTime += delta;
			if (deltaSuggestionTime >= 5) {
				// A search still running from before is interrupted, so at most one is started per
				// timeout.
				if (suggestionThread != null && suggestionThread.isAlive())
					suggestionThread.interrupt();

				suggestionThread = new Thread() {
					@Override
					public void run() {
						findSuggestionPosition();
						// The timer resets only when the search thread finishes, so the 5-second
						// wait starts again after each search.
						deltaSuggestionTime = 0;
					}
				};
				suggestionThread.start();

			}
		} else {
			// One cell is rectangleBg width / candyColumnCount wide. Choices 2 and 0 place
			// vertical arrows offset half a cell below or above the cell. Choices 1 and 3 rotate
			// the arrows 90/270 and shift them half a cell right or left.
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
			fontScoreTimeLevel.drawMultiLine(spriteBatch, "Level \n" + 1 + " - 0" + currentLevel, rectangleBg.getX(),
					height * .98f);
		} else {
			fontScoreTimeLevel.drawMultiLine(spriteBatch, "Level \n" + 1 + " - " + currentLevel, rectangleBg.getX(),
					height * .98f);
		}
		String lenStr ;
		// The score column is right-aligned to whichever is wider, the label "Score" or the score
		// digits.
		if("Score".length()>(score+"").length()){
			lenStr = "Score";
		}else{
			lenStr = score+"";
		}
		fontScoreTimeLevel.drawMultiLine(spriteBatch, "Score \n" + score,
				rectangleBg.getX() + rectangleBg.getWidth() - fontScoreTimeLevel.getBounds(lenStr).width, height * .98f);
		fontScoreTimeLevel.draw(spriteBatch, "Time", 20, rectangleBg.getY() - height * .016f);
		spriteBatch.end();

		// Draw Particle Effect
		if (flagParticleDestroyCandyOnMatch) {
			spriteBatch.begin();
			for (int i = 0; i < particleEffectList.size(); i++)
				particleEffectList.get(i).draw(spriteBatch, delta);
			spriteBatch.end();
		}

		// The selection frame is brought forward again each frame so it stays above candies that
		// were added later.
		if (selectcandyFlg)
			selectImage.toFront();
	}
}
