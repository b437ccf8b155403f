package com.mivozo.hd.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.mivozo.hd.activites.MenuActivity;
import java.util.Random;

public class GameScreen1 implements Screen {

     int candyRowCount = 9;
     int candyColumnCount = 7;

    public class CandyActor extends Actor {


        float deltaStarCandyTime;

        boolean isSpecial = false;
        boolean moveFlg = false;
        boolean moveIsX = false;
        int moveBy = 0;
        boolean allowChangePos = false;
        boolean halfMoveOver = false;
        int candyType;
        Sprite texSprite;

        float deltaMoveDownTime = 0.0f;
        boolean starFiredOnLevelCompleteFlg = false;
        boolean starCandyAdded = false;
        boolean moveRightLeftOnGameOver = new Random().nextBoolean();
        int factorMoveMentOnGameOver = new Random().nextInt(2) + 1;

        boolean moveDownFlg = false;
        int moveDownBy = 1;
        float spclCandyTimeDelta = 0;


        boolean flagStarCandyAnimationOver = false;
        float starCandyMovementDeltaX;
        float starCandyMovementDeltaY;
        int posX;
        int posY;

        Sprite needleCandySprite1;
        Sprite needleCandySprite2;

        ParticleEffect particleEffectSpecialCandy;

        SpecialCandiesType splType;

        @Override
        public void draw(Batch batch, float parentAlpha) {

            // Two modes: while play goes on, candies animate swaps, falls and specials; once
            // gameOverFlag or overFlg is set, the star candy plays its completion effect and every
            // other candy falls off the screen.
            if (!gameOverFlag && !overFlg) {


                deltaMoveDownTime += Gdx.graphics.getDeltaTime();


                // The accumulated time is reset on every frame right after being added, so
                // deltaMoveDownTime stays 0 when draw returns and no movement here depends on it.
                deltaMoveDownTime = 0;

                // A swap runs in two halves. The first half slides toward the neighbour cell and
                // is clamped there. If allowChangePos is false, the second half slides back to the
                // candy's own cell, so an invalid swap visibly bounces back. setToNormal then
                // clears the move state.
                if (moveFlg) {
                    if (moveIsX) {
                        // moveIsX means a move between rows, so it changes Y; moveBy -1 is the row
                        // above, any other value the row below.
                        if (moveBy == -1) {
                            // Row tops are measured down from the board's top edge: row r sits at
                            // boardTop - r*cellH. With a 900px-high board and 9 rows, cellH is
                            // 100, so row 2 sits at boardTop - 200.
                            if (!halfMoveOver && texSprite.getY() < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                float moveTo = texSprite.getY() + movePercentPerFrame;
                                if (moveTo > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                    moveTo = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount);
                                }
                                texSprite.setPosition(texSprite.getX(), moveTo);
                            } else {
                                if (allowChangePos && !halfMoveOver) {
                                    if (allowChangePos && texSprite.getY() >= rectangleBg.getY() + (rectangleBg.getHeight()) - (posX * rectangleBg.getHeight() / candyRowCount)) {
                                        // candiesMoveCompleted is shared by the whole screen, and
                                        // it is set only when an allowed swap reaches the target
                                        // cell.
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
                            // The lower neighbour's top is boardTop - (posX + 2)*cellH, because
                            // sprite Y is the bottom edge of the cell.
                            if (!halfMoveOver && texSprite.getY() > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 2) * rectangleBg.getHeight() / candyRowCount) {
                                // This branch and its mirror truncate to int, so positions snap to
                                // whole pixels; the clamp afterwards still lands exactly on the
                                // row line.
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
                        // When moveIsX is false the swap is between columns: moveBy -1 goes to
                        // column posY - 1, any other value to posY + 1. Column c starts at boardX
                        // + c*cellW.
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

                // A fall drops the sprite by movePercentPerFrame each frame until it is clamped to
                // row posX + moveDownBy - 1. moveDownBy is then reset to 0, so a new fall must set
                // it again before raising moveDownFlg.
                if (moveDownFlg) {
                    float moveTo = texSprite.getY() - movePercentPerFrame;
                    // With moveDownBy 1 the target is the bottom of row posX, which is the candy's
                    // own cell. This suggests posX has already been moved to the destination row
                    // by the time the fall starts.
                    if (moveTo < rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + moveDownBy) * rectangleBg.getHeight() / candyRowCount) {
                        moveTo = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + moveDownBy) * rectangleBg.getHeight() / candyRowCount;
                        moveDownFlg = false;
                        moveDownBy = 0;
                    }
                    texSprite.setPosition(texSprite.getX(), moveTo);
                    // The actor bounds follow the sprite so that touch hit-testing matches the
                    // drawn position while the candy falls.
                    setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
                }

                if (isSpecial && (splType == SpecialCandiesType.EIGHT_IMMEDIATE || splType == SpecialCandiesType.STAR_CANDY)) {

                    if (splType == SpecialCandiesType.STAR_CANDY) {
                        // once the star has shrunk into its cell, it takes over the candy sitting there
                        if (flagStarCandyAnimationOver && !starCandyAdded) {
                            // The star copies the pending motion of the candy it replaces, so a
                            // swap or fall in progress in that cell carries on with the star.
                            moveDownFlg = candies[posX][posY].moveDownFlg;
                            moveBy = candies[posX][posY].moveBy;
                            moveIsX = candies[posX][posY].moveIsX;
                            moveFlg = candies[posX][posY].moveFlg;
                            allowChangePos = candies[posX][posY].allowChangePos;
                            halfMoveOver = candies[posX][posY].halfMoveOver;
                            texSprite.setPosition(candies[posX][posY].getX(), candies[posX][posY].getY());
                            // The replaced actor leaves the stage and the grid, and the type
                            // matrix takes the star's candyType, so grid, matrix and actors stay
                            // in step.
                            candies[posX][posY].remove();
                            candies[posX][posY] = this;

                            starCandyAdded = true;
                            mat[posX][posY] = candyType;
                            if (MenuActivity.isGameSound)
                                blastStarSound.play();
                            // When no fall is pending, the star snaps to its cell. The vertical
                            // offset uses cell width, which matches the rest of the board only for
                            // square cells.
                            if (!moveDownFlg) {
                                texSprite.setPosition(rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount),
                                        rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount));
                            }
                            setBounds(texSprite.getX(), texSprite.getY(), texSprite.getWidth(), texSprite.getHeight());
                        }
                    }
                    // The particle effect is centred on the sprite and drawn before it, so the
                    // candy is painted over its own glow.
                    particleEffectSpecialCandy.setPosition(texSprite.getX() + texSprite.getWidth() / 2, texSprite.getY() + texSprite.getHeight() / 2);
                    particleEffectSpecialCandy.draw(batch);
                }
                texSprite.draw(batch);
                if (isSpecial && splType == SpecialCandiesType.TIME_ADD) {
                    needleCandySprite1.draw(batch);
                    needleCandySprite2.draw(batch);

                }
            } else {
                // This runs once, only for the candy referenced by starCandy: the star grows 10x
                // toward the screen centre over 0.5s, then shrinks over 0.5s, is removed, and
                // raises flagShowTextScoreLevelComplete. The total is about 1s.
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
                    // Exact float equality with -height: the drift below moves the sprite by
                    // fractions of the screen height, so this test may never be met exactly.
                    if (texSprite.getY() == -texSprite.getHeight()) {
                        texSprite.getTexture().dispose();
                        setBounds(0, 0, 0, 0);
                        clearListeners();
                        remove();
                    } else {

                        // game over: the candy falls off the screen, drifting sideways
                        if (moveRightLeftOnGameOver) {
                            // The per-frame drift is 1% of the width sideways and 1.5% of the
                            // height down, times 1 or 2 chosen at random. On a 1080x1920 screen
                            // with factor 2, that is 21.6px sideways and 57.6px down each frame.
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

        /**
         * Clears every swap flag so the next swap starts from the first half.
         */
        private void setToNormal() {
            moveFlg = false;
            moveBy = 0;
            halfMoveOver = false;
            allowChangePos = false;
        }


        @Override
        public void act(float delta) {

            // Texture flips and particle updates here run on act's delta, separately from the
            // movement in draw.
            if (isSpecial) {
                spclCandyTimeDelta += delta;
                if (splType == SpecialCandiesType.HORIZONTAL_LINE) {
                    if (spclCandyTimeDelta > .1f) {
                        // Line candies alternate between their two textures every 0.1s. Each array
                        // is indexed by candyType, so candyType must be a valid first index.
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
                    // Both needles are pinned at the sprite's horizontal centre and rotate about
                    // their left-middle point. The first turns 10° and the second 2° every 0.05s,
                    // so the first goes round five times faster, like clock hands.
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
                            // Every 0.02s the star shrinks by 10% of a cell width and is clamped
                            // at exactly one cell. It also spins 15° and moves by
                            // starCandyMovementDeltaX/Y toward its cell.
                            float diff = texSprite.getWidth() - (rectangleBg.getWidth() / candyColumnCount) * .1f;
                            if (diff < rectangleBg.getWidth() / candyColumnCount) {
                                diff = rectangleBg.getWidth() / candyColumnCount;
                            }

                            texSprite.setOrigin(texSprite.getWidth() / 2, texSprite.getHeight() / 2);
                            texSprite.rotate(15);
                            texSprite.setSize(diff, diff);

                            float positionX = texSprite.getX() - starCandyMovementDeltaX;
                            float positionY = texSprite.getY() + starCandyMovementDeltaY;

                            // The horizontal clamp depends on the half of the board: stars bound
                            // for columns left of candyColumnCount/2 (which is 3 with 7 columns)
                            // must not pass their cell moving left, and the rest must not pass it
                            // moving right. This assumes the star comes in from the matching side.
                            if ((posY < (candyColumnCount / 2) && positionX < rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount)) ||
                                    (posY >= (candyColumnCount / 2) && positionX > rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount))) {
                                positionX = rectangleBg.getX() + posY * (rectangleBg.getWidth() / candyColumnCount);
                            }

                            if (positionY > rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount)) {
                                positionY = rectangleBg.getY() + (rectangleBg.getHeight()) - (posX + 1) * (rectangleBg.getWidth() / candyColumnCount);
                            }
                            texSprite.setPosition(positionX, positionY);

                            // Width is compared with == and works because the clamp above assigns
                            // the exact same expression. Changing that expression on only one side
                            // would stop flagStarCandyAnimationOver from ever being set.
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
        }
    }

    enum SpecialCandiesType {
        VERTICAL_LINE, HORIZONTAL_LINE, EIGHT_IMMEDIATE, TIME_ADD, STAR_CANDY, COLOR_CHANGING
    }

    Image rectangleBg;

    Stage stage;

    int width;
    int height;
    int[][] mat;
    Texture[][] specialCandyHorLineDestroyTex;
    Texture[][] specialCandyVertLineDestroyTex;
    CandyActor[][] candies;
    int movePercentPerFrame;

    boolean gameOverFlag = false;
    boolean candiesMoveCompleted = false;
    boolean starCandyAdded = false;
    Sound blastStarSound;
    CandyActor starCandy;
    Image imgStarOnCompletion;
    boolean flagShowTextScoreLevelComplete = false;
    boolean overFlg = false;
    Texture starCandyTex;
}
