package com.mivozo.hd.game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class GameScreen1 implements Screen {
	
	Stage stage;
	
	CandyActor[][] candies;
	Image rectangleBg;
	
	int candyRowCount = 9;
	int candyColumnCount = 7;
	
	/**
	 * This flag is shared by every candy on the board and tells whether a first candy is waiting
	 * for its partner.
	 */
	boolean selectcandyFlg = false;
	
	Image selectImage;
	int selectedClickedPosX;
	int selectedClickedPosX1;
	int selectedClickedPosY;
	int selectedClickedPosY1;
	
	/**
	 * This is one candy in the grid. posX is its row and posY is its column.
	 */
	public class CandyActor extends Actor {
		
		int posX,posY;
		
		boolean selectFlg = false;
		boolean moveFlg = false;
		boolean moveIsX = false;
		int moveBy = 0;
		
		ParticleEffect particleEffectSpecialCandy;
		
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
						// Row 0 is at the top, so y is the board's top edge minus (row+1) cell
						// heights. For example, with the board at y=0, height 900 and 9 rows, row
						// 0 lands at y=800 and column 2 of 7 at x = 2*width/7.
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
									// Both candies move by exactly one cell in opposite
									// directions, so after the swap each sits where the other was.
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
						// A tap that is not next to the selected cell moves the highlight there
						// and makes it the new first selection, without swapping.
						selectedClickedPosX = posX;
						selectedClickedPosY = posY;
						
						selectImage.setPosition((int)(rectangleBg.getX()+posY*rectangleBg.getWidth()/candyColumnCount), 
							rectangleBg.getY()+rectangleBg.getHeight()-(posX+1)*rectangleBg.getHeight()/candyRowCount);
						selectImage.toFront();
					}
					
				}
				
			};
		}

    	/**
    	 * The special-candy effect is only set on some candies, so it may be null here.
    	 */
    	private void dispose() {
    		if(particleEffectSpecialCandy != null)
    			particleEffectSpecialCandy.dispose();
    	}
		
	}
}
