package com.mivozo.hd.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.mivozo.hd.activites.MainActivity;
import java.util.Random;

/**
 * Screen for a candy grid of candyRowCount rows by candyColumnCount columns, 9 by 7 by default;
 * mat[row][col] holds the grid and -1 marks a free cell.
 */
public class GameScreen1 implements Screen {
    MainActivity activity;
    String assetsPath = "";
    Texture circleGlowTex;
    Texture needleTex;
    Texture[][] specialCandyVertLineDestroyTex, specialCandyHorLineDestroyTex;
    Texture[][] lightningVerticalLineRemoveTex;
    Texture[][] lightningHorizontalLineRemoveTex;
    Texture[] candyTex;
    Texture starCandyTex;
    int[][] mat;
    int candyRowCount = 9;
    int candyColumnCount = 7;
    int width;
    int height;
    Image rectangleBg;
    enum SpecialCandiesType{VERTICAL_LINE, HORIZONTAL_LINE, EIGHT_IMMEDIATE, TIME_ADD, STAR_CANDY, COLOR_CHANGING};

    /**
     * Maps one of the eight neighbour positions 0..7 to a group index: 0, 1 and 7 give 0, 2 and 6
     * give 1, and 3, 4 and 5 give 2. Any other value falls through and also returns 0.
     */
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

    /**
     * Returns {row, col} of neighbour partSwapPos around a piece starting at (row, col), walking
     * clockwise: 0 is left, 1..3 are above cols col..col+2, 4 is right at col+3, and 5..7 are
     * below cols col+2 back to col. An unknown position returns {0, 0}.
     */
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

    /**
     * True only when neighbour swapPos lies on the grid and its cell in mat is -1. Each bounds
     * check must stay ahead of the array read, since the neighbour coordinates can be -1 or past
     * the last row or column.
     */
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
            // The right-hand neighbour sits at col + 3, so col must stay below candyColumnCount -
            // 3; with 7 columns that means col is 3 or less, giving a neighbour column of 6 at
            // most.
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
            // Reached only for in-range positions, because flg is set only after the bounds test
            // for that swapPos passes.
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

    /**
     * Overlay actor for a removal effect. Line candies loop through four lightning frames over one
     * whole row or column, and every other type grows and fades a glow over a single cell.
     */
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

            // Line animations take their frames from index 0 of the lightning arrays, so those
            // arrays must hold at least animCount (4) entries in row 0.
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
                        // A horizontal strip spans the board width and one row in height. Its y is
                        // counted down from the board top, so row 0 ends up as the topmost strip.
                        texAnimSprite[i].setSize(rectangleBg.getWidth(), rectangleBg.getHeight() / candyRowCount);
                        texAnimSprite[i].setPosition(rectangleBg.getX(), rectangleBg.getY() + rectangleBg.getHeight() -
                                (posX + 1) * (rectangleBg.getHeight() / candyRowCount));
                    } else {
                        texAnim[i] = lightningVerticalLineRemoveTex[0][i];
                        texAnimSprite[i] = new Sprite(texAnim[i]);
                        // The strip width uses board height / candyRowCount, which is one row's
                        // height, while the x step uses the column width.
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
                // The glow is a square one row high, centred in cell (posX, posY). The x offset
                // centres it within the column width, and the y offset centres it within the row
                // height.
                texAnimSprite[0].setPosition(rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount) +
                        (rectangleBg.getWidth() / candyColumnCount - texAnimSprite[0].getWidth()) / 2,
                        rectangleBg.getY() + rectangleBg.getHeight() -
                                (posX + 1) * (rectangleBg.getHeight() / candyRowCount) + (rectangleBg.getHeight() / candyRowCount -
                                        texAnimSprite[0].getHeight()) / 2);
                texAnimSprite[0].setOrigin(texAnimSprite[0].getWidth() / 2, texAnimSprite[0].getHeight() / 2);

            }

            // Only the first animation of a simultaneous group, with simulAnimCount 0, builds the
            // full-screen dimming texture. Later ones leave blackBg null and skip drawing it.
            if(countSimulteneousAnim == 0) {
                //drawing black texture to show transparent/dimmed background
                Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
                pixmap.setColor(0f, 0f, 0f, 0.6f);
                pixmap.fill();
                // The width and height used here are the screen fields, since Animation itself
                // declares no such fields.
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
                // A frame advances every 0.04 s and wraps modulo animCount, so the line effect
                // keeps looping until the actor is removed.
                if(timePassed >= timePerTex) {
                    timePassed = 0;
                    curTexPos++;
                    curTexPos %= animCount;
                }
            } else {
                timePassed += Gdx.graphics.getDeltaTime();
                // Every 0.03 s the glow loses 0.01 alpha and scales by 1.1. After 10 steps it is
                // about 2.59 times its size at 0.8 alpha. The origin is reset so the growth stays
                // centred.
                if(timePassed >= 0.03f) {
                    timePassed = 0;
                    alphaGlowAnim -= 0.01f;
                    texAnimSprite[0].setScale(texAnimSprite[0].getScaleX() * 1.1f, texAnimSprite[0].getScaleY() * 1.1f);
                    texAnimSprite[0].setOrigin(texAnimSprite[0].getWidth() / 2, texAnimSprite[0].getHeight() / 2);
                }

            }
        }

        /**
         * Disposes only the dimming texture this actor created. The sprite textures belong to the
         * screen and must stay alive.
         */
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
            // Sprites are drawn only on frames where at least 0.015 s has built up since the last
            // sprite draw, so on fast frame rates the effect can flicker. The dimming layer is
            // still drawn every frame.
            deltaTime += Gdx.graphics.getDeltaTime();
            // Moving to the front on each draw keeps the overlay above candies added after it.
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

    /**
     * Holds a candidate grid together with the candy types that may change and one swap index.
     */
    class CandiesPosition {
        public CandiesPosition(int c[][], int changeableTypes[], int index1) {
            this.c = c;
            this.swapCandyIndex1 = index1;
            this.candyTypes = changeableTypes;
        }
        int c[][]; //candies
        int swapCandyIndex1;
        int candyTypes[];
    }

    /**
     * One grid cell marked for removal: row, column and candy number.
     */
    class CandiesToRemove {
        public CandiesToRemove(int row, int col, int num) {
            this.row = row;
            this.col = col;
            this.num = num;
        }
        int row;
        int col;
        int num;
    }



    /**
     * A single candy on the board. The constructor takes the row as positionY and the column as
     * positionX, then stores them swapped into posX (row) and posY (column).
     */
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



        /**
         * Sprite textures are picked by candy type and special kind, so type must be a valid index
         * into candyTex and the line-destroy arrays.
         */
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
                    // Both needle sprites are half a column wide and a quarter column high, and
                    // both are centred in the same cell.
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
                            / candyColumnCount + (rectangleBg.getWidth()) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount) / 2);
                    ((ParticleEmitter) particleEffectSpecialCandy.getEmitters().get(0)).getScale().setHigh(width / 11, width / 11);
                } else if (splType == SpecialCandiesType.STAR_CANDY) {
                    texSprite = new Sprite(starCandyTex);
                    particleEffectSpecialCandy = new ParticleEffect();
                    particleEffectSpecialCandy.load(Gdx.files.internal(assetsPath + "particle/starCandyParticle"), Gdx.files.internal(assetsPath + "particle"));
                    particleEffectSpecialCandy.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth()
                            / candyColumnCount + (rectangleBg.getWidth()) / 2, rectangleBg.getY() + rectangleBg.getHeight() -
                            (positionY + 1) * rectangleBg.getHeight() / candyRowCount + (rectangleBg.getHeight() / candyRowCount) / 2);
                    ((ParticleEmitter) particleEffectSpecialCandy.getEmitters().get(0)).getScale().setHigh(width / 25, width / 25);
                } else if(splType == SpecialCandiesType.COLOR_CHANGING) {
                    // color changing candies get no sprite or effect here
                }
            } else {
                texSprite = new Sprite(candyTex[candyType]);
            }

            // Regular candies are square, one column wide, and placed at their cell. The star
            // candy is instead five columns wide and centred on the screen.
            if(!isSpecial || splType != SpecialCandiesType.STAR_CANDY) {
                texSprite.setSize(rectangleBg.getWidth() / candyColumnCount, rectangleBg.getWidth() / candyColumnCount);
                texSprite.setPosition(rectangleBg.getX() + positionX * rectangleBg.getWidth() / candyColumnCount, rectangleBg.getY() +
                        rectangleBg.getHeight() - (positionY + 1) * rectangleBg.getHeight() / candyRowCount);
            } else {
                texSprite.setSize((rectangleBg.getWidth() * 5) / candyColumnCount, (rectangleBg.getWidth() * 5) / candyColumnCount);
                texSprite.setPosition((width - texSprite.getWidth()) / 2, (height - texSprite.getHeight()) / 2);
                // The per-step movement is one tenth of the distance to the target cell. Column 3
                // lines up left edges, while every other column lines up centres. The y target is
                // the centre of the top row, based on the column width.
                if(positionX == 3)
                    starCandyMovementDeltaX = (((texSprite.getX() - (rectangleBg.getX() +
                            positionX * rectangleBg.getWidth() / candyColumnCount)) )) * 0.1f;
                else
                    starCandyMovementDeltaX = (((texSprite.getX() + texSprite.getWidth() / 2 - (rectangleBg.getX() +
                            positionX * rectangleBg.getWidth() / candyColumnCount + 0.5f * rectangleBg.getWidth() / candyColumnCount) )))* 0.1f;
                starCandyMovementDeltaY = ((rectangleBg.getY() +
                        rectangleBg.getHeight() - rectangleBg.getWidth() / candyColumnCount / 2) - (texSprite.getY() + texSprite.getHeight() / 2)) * 0.1f;
            }




            // From here posX is the row and posY is the column, the reverse of the constructor
            // parameter names.
            posX = positionY;
            posY = positionX;
            setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
            // The drag target is the cell's lower-left corner in screen pixels, truncated to int.
            newPosOnDragX = (int) (rectangleBg.getX() + positionX * rectangleBg.getWidth() / candyColumnCount);
            newPosOnDragY = (int) (rectangleBg.getY() + rectangleBg.getHeight() - (positionY + 1) * rectangleBg.getHeight() / candyRowCount);

            this.isSpecial = isSpecial;
            addListener(getClickListener());
        }

    }
    
}
