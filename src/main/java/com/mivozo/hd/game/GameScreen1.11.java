package com.mivozo.hd.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import java.util.ArrayList;

/*
 * Inner actors and helper types used to draw and animate the board: the falling
 * lightning bar, the not-solved place backgrounds, the progress dialog, score
 * popups, special candy markers, the suggestion arrows and the time-add effect.
 */
public class GameScreen1 implements Screen {
	Texture needleTexGlow;
	boolean gameOverFlag = false;
	boolean flagCandyRemoveTimerCalled = false;
	int[][] mat;
	int candyColumnCount = 7;
	int candyRowCount = 9;
	Image[][] notSolvedPlacesBg;
	CandyActor[][] candies;
	BitmapFont font;
	ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<>();
	int height, width;
	String assetsPath = "";
	Texture lightningTex;
	Texture notSolvedBGTex2;
	Texture notSolvedBGTex3;

	// simple Image actor which will show the rectangleBg on screen. This creates
	// the background to the board and all other elements gets placed over this
	// rectangle
	Image rectangleBg;

	ProgressDialogActor progressDialog;
	Texture arrowTex;
	boolean overFlg = false;

	class LightningActor extends Actor {
		float deltaTime;
		Sprite lightningSprite = new Sprite(lightningTex);
		int row, col;

		Texture blackBg;

		public LightningActor(int row, int col) {
			// Starts at the top of the screen (y = height) in column col; each column is board
			// width / candyColumnCount wide, e.g. 700 / 7 = 100.
			lightningSprite.setPosition(rectangleBg.getX() + col * (rectangleBg.getWidth() / candyColumnCount), height);
			lightningSprite.setSize(rectangleBg.getWidth() / candyColumnCount, height);
			// Target y uses the column width as row height, so the bar stops where a square cell
			// of row `row` would sit, counted down from the top of the board.
			finalPos = rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * (rectangleBg.getWidth() / candyColumnCount);
			this.col = col;
			this.row = row;
			// Full-screen translucent black overlay drawn behind the bar; this actor owns it and
			// disposes it when it removes itself.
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
			// deltaTime is never reset, so after the first 0.05 s the bar moves down every frame.
			if (deltaTime >= 0.05f) {
				// Rows 0 to 2 are near the top, so the bar moves slower there (3.5% of screen
				// height per frame instead of 10%) and the drop is still visible.
				if (row <= 2)
					pos = lightningSprite.getY() - height * 0.035f;
				else
					pos = lightningSprite.getY() - height * 0.1f;
				// Clamps so the bar never overshoots finalPos; the draw check below relies on
				// reaching it exactly.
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
			// Arrival is detected in draw, so the overlay and bar are drawn one last time before
			// the actor removes itself.
			if (lightningSprite.getY() <= finalPos) {
				remove();
				blackBg.dispose();
				// Cells holding 10 are left untouched by the strike.
				if (mat[row][col] != 10) {
					// Clears the pending list first so only removals caused by this strike are
					// processed.
					candiesRemoveHor.removeAll(candiesRemoveHor);
					markSpecialCandiesNegative(row, col, col, 0, 0, 0, 0, true, false);
					removeCandiesMarkedNegative();
					// Scans the whole board, from (0, 0) to the last row and column, for cells to
					// animate.
					findAndAddAnimationToList(0, 0, candyRowCount - 1, candyColumnCount - 1);
					// When the removal timer is already running, the queued removals are left to
					// it instead of being applied here.
					if (!flagCandyRemoveTimerCalled) {
						for (int i = 0; i < candiesRemoveHor.size(); i++) {
							moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
							// Each removal entry first drops the candies above it, then checks
							// that column from row 0 for new matches.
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
			// Sprite is half a column wide and a quarter column tall, e.g. 700 / 14 = 50 by 700 /
			// 28 = 25.
			timeTexSprite.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
			timeTexSprite2.setPosition(candies[row][col].getX(), candies[row][col].getY());
			timeTexSprite2.setSize(rectangleBg.getWidth() / (candyColumnCount * 2), rectangleBg.getWidth() / (candyColumnCount * 4));
			// Origin at the left middle, so the rotations below turn the sprites about their left
			// end.
			timeTexSprite.setOrigin(0, timeTexSprite.getHeight() / 2);
			timeTexSprite2.setOrigin(0, timeTexSprite2.getHeight() / 2);
			this.col = col;
			timeTexSprite.rotate(-45);
			timeTexSprite2.rotate(-10);
		}

		@Override
		public void act(float delta) {
			deltaTime += delta;
			// Once the sprite reaches the top of the progress bar it adds time: sub shrinks by 7%
			// of the bar width, but only if at least 10% is used, otherwise sub is reset to 0.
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
				// Columns in the left half drift right and the rest drift left, so the sprite
				// moves toward the middle as it falls.
				if (col <= candyColumnCount / 2) {
					timeTexSprite.setPosition(timeTexSprite.getX() + width * 0.002f, timeTexSprite.getY() - height * 0.01f);
					// Placed relative to the already-moved first sprite, so the second one keeps
					// one step ahead of it.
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
			// Center of cell (row, col); rows count down from the top of the board, e.g. col 2 on
			// a 700-wide board gives x + 250.
			posX = rectangleBg.getX() + col * rectangleBg.getWidth() / candyColumnCount + rectangleBg.getWidth() / candyColumnCount / 2;
			posY = rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * rectangleBg.getHeight() / candyRowCount + rectangleBg.getHeight() / candyRowCount / 2;
		}

		@Override
		public void act(float delta) {
			deltaTime += delta;
			totalTime += delta;
			// The popup lives 1.2 s and rises 0.5% of screen height every 0.05 s.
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

	class SpecialCandiesPos {
		int row, col;
		SpecialCandiesType type;

		public SpecialCandiesPos() {
		}

		public SpecialCandiesPos(int row, int col, SpecialCandiesType type) {
			super();
			this.row = row;
			this.col = col;
			this.type = type;
		}
	}

	enum SpecialCandiesType {
		VERTICAL_LINE, HORIZONTAL_LINE, EIGHT_IMMEDIATE, TIME_ADD, STAR_CANDY, COLOR_CHANGING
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

	class PositionForNotSolvedBg2 {
		int row, col;
		int type;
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
			// One pixel smaller than the cell and offset by half a pixel, so neighbouring
			// backgrounds leave a thin gap.
			img.setSize(rectangleBg.getWidth() / candyColumnCount - 1, rectangleBg.getHeight() / candyRowCount - 1);
			img.setOrigin(img.getWidth() / 2, img.getHeight() / 2);
			img.setPosition(rectangleBg.getX() + col * rectangleBg.getWidth() / candyColumnCount * 1 + 0.5f, rectangleBg.getY() + rectangleBg.getHeight() - (row + 1) * rectangleBg.getHeight() / candyRowCount * 1 + 0.5f);
			// Bounds come from the existing notSolvedPlacesBg image at the same cell, so that
			// array must be filled before this actor is built.
			setBounds(notSolvedPlacesBg[row][col].getX(), notSolvedPlacesBg[row][col].getY(), img.getWidth(), img.getHeight());
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			img.draw(batch, parentAlpha);
			// img width never changes here, since act only changes scale, so this removal fires
			// only if the width was set to 0 elsewhere.
			if (img.getWidth() <= 0)
				remove();
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			if (flagstartScale) {
				deltaScaleTime += delta;
				// deltaScaleTime is not reset, so after the first 0.04 s the shrink runs every
				// frame, 0.1 scale at a time, clamped at 0.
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
		int timeInMin = 0;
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
			// Bar is 2% of screen height and 90% of width, centered, 2% above the bottom.
			actorHeight = (int) (height * 0.02f);
			actorWidth = (int) (width * 0.9f);
			posX = (int) ((width - actorWidth) / 2);
			posY = (int) (height * 0.02f);
			// With 300, sub grows by 0.1% of the width every 0.3 s, so the bar empties after about
			// 1000 steps, about 300 s.
			timeInMin = 300;
			spriteWoodBg.setSize(width * 0.95f, height * 0.15f);
			spriteWoodBg.setPosition((width - spriteWoodBg.getWidth()) / 2, height * 0.01f);
		}

		@Override
		public void act(float delta) {
			lastTimePassed += delta;
			if (lastTimePassed >= (timeInMin) * 0.001f) {
				sub += actorWidth * 0.001f;
				lastTimePassed = 0;
			}
			if (sub >= actorWidth)
				sub = actorWidth;
			// Game over once less than 1% of the bar is left.
			if (actorWidth - sub <= actorWidth * 0.01f)
				gameOverFlag = true;
		}

		@Override
		public void draw(Batch batch, float parentAlpha) {
			// White frame is 2% wider and 30% taller than the bar, centered on it.
			ninePatchW.draw(batch, (width - (actorWidth * 1.02f)) / 2, posY - (actorHeight * 0.15f), actorWidth * 1.02f, 1.3f * actorHeight);
			ninePatchb.draw(batch, posX, posY, actorWidth, actorHeight);
			// Fill width is actorWidth - sub, so it shrinks as time is used up.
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
			// Both arrows use arrow1's size for their origin; the two have the same size.
			arrow2.setOrigin(arrow1.getWidth() / 2, arrow1.getHeight() / 2);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			deltaUpdateTime += delta;
			// Reset right after being added, so the arrows move every frame.
			deltaUpdateTime = 0;
			// Vertical hint: arrow1 and arrow2 move in opposite directions, each by movedBy.
			if (isMoveUpDwn) {
				if (arrow1MovementPositive) {
					// movedBy changes by 2% of a column per frame and is clamped to plus or minus
					// 25% of a column, then turns back.
					movedBy += rectangleBg.getWidth() / candyColumnCount * 0.02f;
					if (movedBy > rectangleBg.getWidth() / candyColumnCount * 0.25f) {
						arrow1MovementPositive = false;
						movedBy = rectangleBg.getWidth() / candyColumnCount * 0.25f;
					}
					// Adds the running movedBy rather than a fixed step, so the per-frame speed
					// grows and falls again across each swing.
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
