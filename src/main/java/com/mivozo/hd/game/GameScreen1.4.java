package com.mivozo.hd.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.mivozo.hd.activites.MenuActivity;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.LevelData;
import com.mivozo.hd.utils.LevelUtils;
import java.util.ArrayList;
import java.util.List;

public class GameScreen1 implements Screen {

	Stage stage;
	int width, height;// stage height and width
	
	
	/*
	 * mat: 1,2,3,...n means nth candy type
	 */
	int[][] mat;
	CandyActor[][] candies;
	int candyTextureCount;
	String assetsPath = "";
	Texture[] candyTex;
	Sound coinSound;
	boolean searchMoveDownFlag = false;
	

	
	int candyRowCount = 9, candyColumnCount = 7;
	

	int candyTypesPerLevel = 4;
	boolean isStart = false;
	int currentLevel = 1;
	int score = 0;
	
	ParticleEffectPool particleDestroyCandyPool;
	boolean flagParticleDestroyCandyOnMatch = false;
	ArrayList<ParticleEffect> particleEffectList = new ArrayList<ParticleEffect>();
	
	// 1=candy place, 2=notSolvedBg2, 3=notSolvedBg3
	byte[][] matSolvedPos;
	Texture allPosSolvedcandyBgTex, notSolvedPlacesBgTex,notSolvedBGTex2,notSolvedBGTex3;
	Image[][] allPosSolvedcandyBg, notSolvedPlacesBg;
	
	Image rectangleBg;
	Texture bgTex;
	Image	bgImage;
	
	class PositionForNotSolvedBg2 {
		int row, col, type;
	}
	ArrayList<PositionForNotSolvedBg2> notSolvedBg2Pos_List = new ArrayList<PositionForNotSolvedBg2>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<NotSolvedPlacesClass>();
	ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<NotSolvedPlacesClass>();

	ArrayList<CandiesToRemove> candiesRemoveParticleList = new ArrayList<GameScreen1.CandiesToRemove>();
	ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<GameScreen1.CandiesToRemove>();
	ArrayList<CandiesToRemove> candiesRemoveVert = new ArrayList<GameScreen1.CandiesToRemove>();
	
	boolean searchDoneDuringAnimationFlg = false;
	
	public void addParticleFromCandyRemParticleList() {
		
		for (int i = 0; i < candiesRemoveParticleList.size(); i++) {
			
			for (int j = 0; j < candiesRemoveParticleList.get(i).num; j++) {
				
				ParticleEffect effect = particleDestroyCandyPool.obtain();
				// The centre of cell (row, col + j) on the board rectangle. With a board 630 wide
				// and 7 columns, a cell is 90 wide, so column 2 sits at rectangle x + 180 + 45 = x
				// + 225. Y counts rows down from the top edge, and the half-cell lift uses the
				// cell width, not the cell height.
				effect.setPosition((rectangleBg.getX()) + (
						candiesRemoveParticleList.get(i).col + j) * (rectangleBg.getWidth()) / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount / 2,
						(rectangleBg.getHeight()) + (rectangleBg.getY()) - (candiesRemoveParticleList.get(i).row + 1)
								* ((rectangleBg.getHeight())) / candyRowCount
								+ (rectangleBg.getWidth()) / candyColumnCount / 2);
						

				// The emitter's high scale follows the stage width, so the burst size keeps the
				// same proportion on any screen.
				effect.getEmitters().get(0).getScale().setHigh(width / 9, width / 9);
				effect.start();
				particleEffectList.add(effect);
				
				// Each removed candy adds 10, so a run of 3 is worth 30.
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveParticleList.get(i).row,
						candiesRemoveParticleList.get(i).col));
				
			}
			
		}
		// Every queued run has now spawned its particles and scores, so the queue is emptied to
		// keep the next call from replaying them.
		candiesRemoveParticleList.removeAll(candiesRemoveParticleList);
	}

	/**
	 * Spawns a particle, a score popup and 10 points for every candy in the queued, vertical and
	 * horizontal runs. It plays the coin sound once per call, not once per candy.
	 */
	private void addParticleAndDestroyCandy() {
		
		addParticleFromCandyRemParticleList();
		
		for (int i = 0; i < candiesRemoveVert.size(); i++) {
			
			for (int j = 0; j < candiesRemoveVert.get(i).num; j++) {
				
				ParticleEffect effect = particleDestroyCandyPool.obtain();
				// Vertical runs step down the rows (row + j) and stay in one column. Horizontal
				// runs step across the columns (col + j) and stay in one row.
				effect.setPosition((rectangleBg.getX()) + (
						candiesRemoveVert.get(i).col) * (rectangleBg.getWidth()) / candyColumnCount
						+ rectangleBg.getWidth() / candyColumnCount / 2,
						(rectangleBg.getHeight()) + (rectangleBg.getY()) - (candiesRemoveVert.get(i).row + j + 1)
								* ((rectangleBg.getHeight())) / candyRowCount
								+ (rectangleBg.getWidth()) / candyColumnCount / 2);
						

				effect.getEmitters().get(0).getScale().setHigh(width / 9, width / 9);
				particleEffectList.add(effect);
				effect.start();
				
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveVert.get(i).row,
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
						

				effect.getEmitters().get(0).getScale().setHigh(width / 9, width / 9);
				particleEffectList.add(effect);
				effect.start();
				
				score += 10;
				stage.addActor(new ScoreAddActor(candiesRemoveHor.get(i).row,
						candiesRemoveHor.get(i).col));
				
			}
			
		}
		
		
		// Raised here so that other code can tell the match particles are now running.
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
		
				removeCandiesMarkedNegative();
				
				
				/*
				 * for hor candies eliminations
				 */
				for (int i = 0; i < candiesRemoveHor.size(); i++) {
					// The two trailing flags mark this as a horizontal run covering columns col
					// through col + num - 1.
					markSpecialCandiesNegative(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col,
							candiesRemoveHor.get(i).col + candiesRemoveHor.get(i).num - 1, 0, 0, 0, 0, true, false);
					
					
				}
				
				for (int i = 0; i < candyRowCount; i++) {
					
					for (int j = 0; j < candyColumnCount; j++) {

						System.out.print(mat[i][j] + "   ");
						
					}
					System.out.println();
				}
				
				candiesRemoveHor.removeAll(candiesRemoveHor);
				
				// A second pass clears any special candies that the marking loop above turned
				// negative.
				removeCandiesMarkedNegative();
				
				for (int i = 0; i < candiesRemoveHor.size(); i++) {
					
					checkIfSpecialCandyTimeAddInMatch(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
					moveCandiesDown(candiesRemoveHor.get(i).row, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true);
					
					easy4Match(0, candiesRemoveHor.get(i).col, candiesRemoveHor.get(i).num, true, false);
				}
				
				// A search that was requested while the animation was running is carried over, so
				// it starts once the board is ready.
				searchMoveDownFlag = searchDoneDuringAnimationFlg;
	}

	private void loadCandyTex() {

		candyTex = new Texture[candyTextureCount];

		for (int i = 0; i < candyTex.length; i++) {
			candyTex[i] = new Texture(assetsPath + "candyTex/" + (i + 1) + ".png");
			candyTex[i].setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}

	}
	
	Texture[][] specialCandyHorLineDestroyTex,
				specialCandyVertLineDestroyTex;
	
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
	 * Builds one actor per cell from mat. Each candy starts one full stage height above its slot
	 * and has moveDownFlg set, so the whole board drops into place when the level opens.
	 */
	private void loadCandies() {
				
		for (int i = 0; i < candies.length; i++) {
			for (int j = 0; j < candies[i].length; j++) {
				// The not-solved background of a cell is added just before its candy.
				loadNotSolvedBg(i, j);
				candies[i][j] = new CandyActor(mat[i][j], i, j, false, null);
				/*
				 * initially set the position of candy out of the game screen so that we can set
				 * moveDown animation
				 */
				candies[i][j].texSprite.setPosition((candies[i][j].texSprite.getX()),
						(candies[i][j].texSprite.getY() + (height)));

				candies[i][j].setBounds(candies[i][j].texSprite.getX(), candies[i][j].texSprite.getY(), candies[i][j].texSprite.getWidth(), candies[i][j].texSprite.getHeight());
				candies[i][j].moveDownFlg = true;
				stage.addActor(candies[i][j]);
			}
		}
		/*
		 * to make the candies top of all not solved bg
		 */
		for (int i = 0; i < candies.length; i++) {
			for (int j = 0; j < candies[i].length; j++) {
				candies[i][j].toFront();
			}
		}
		
		isStart = true;
		// Asks for the first match search as soon as the board exists.
		searchMoveDownFlag = true;
	}

	
	private void allSolvedPosCandyBg() {
		for (int i = 0; i < allPosSolvedcandyBg.length; i++) {
			for (int j = 0; j < allPosSolvedcandyBg[0].length; j++) {
				// Each cell is one pixel smaller than its grid slot and offset by half a pixel, so
				// neighbouring tiles show a thin gap. Row 0 is the top row, because y is measured
				// down from the top edge of the rectangle.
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
	 * Adds a diagonal X of cells: the centre plus every cell up to num steps out along both
	 * diagonals. centerX is used as the row and centerY as the column. With num 1 and centre
	 * (4,3), the cells are (4,3), (3,2), (5,4), (3,4) and (5,2). A cell already in the list is not
	 * added again.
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
	 * Outlines a rectangle around the centre. The first loop fills the top and bottom rows, numX *
	 * 2 + 1 cells each. The second loop fills the left and right columns between them, numY * 2 -
	 * 1 cells each. With numX = numY = 1, that gives the 8 cells around the centre.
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

	/**
	 * Fills a (2 * num + 1) square of cells, so num 1 covers 9 cells. Cells already listed are
	 * skipped.
	 */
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

	/**
	 * Every listed position becomes a bg2 tile, is marked 2 in matSolvedPos and is placed one
	 * layer down. The row and column must lie within the 9 x 7 grid, or the matSolvedPos write
	 * will throw.
	 */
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

	
	Level level;
	/**
	 * Adds one candy type on every level divisible by 3, capped at 5. Level 3 raises the count
	 * from 4 to 5, and later levels stay at 5. It then turns each shape of the level into
	 * not-solved tiles.
	 */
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

		// bg2 must be built before bg3, because bg3 reads the same position list and then clears
		// it.
		loadNotSolvedBg2();
		loadNotSolvedBg3();

	}

	private void startLevelInit(int num) {

		// The pixmap only feeds the texture, so it is disposed as soon as the texture has been
		// made. The image is then resized to 93% x 80% of the stage, not the pixmap's size.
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
		// Centres the board rectangle on the stage. Every cell, particle and tile position is
		// derived from it, so it has to be placed before any of them.
		rectangleBg.setPosition((width - rectangleBg.getWidth()) / 2, (height - rectangleBg.getHeight()) * 0.5f);
		bgImage.setPosition(0, 0);
		stage.addActor(bgImage);
		stage.addActor(rectangleBg);
		

		allPosSolvedcandyBgTex = new Texture(assetsPath + "elements/candyBgAllPosSolved.png");
		notSolvedPlacesBgTex = new Texture(assetsPath + "elements/noSelectBg.png");
		notSolvedBGTex2 = new Texture(assetsPath + "elements/noSelectBg2.png");
		notSolvedBGTex3 = new Texture(assetsPath + "elements/noSelectBg3.png");
		
		// Every cell starts as a plain candy place (1). The level shapes later raise some cells to
		// 2 or 3.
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

}
