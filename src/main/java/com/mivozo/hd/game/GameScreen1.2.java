package com.mivozo.hd.game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Timer;
import com.mivozo.hd.models.Level;
import com.mivozo.hd.models.Score;
import java.util.ArrayList;
import java.util.Random;

public class GameScreen1 implements Screen {
    int[][] mat;
    byte[][] matSolvedPos;
    boolean searchMoveDownFlag = false;
    boolean gameOverFlag = false;
    String assetsPath = "";
    int candyRowCount = 9;
    int candyColumnCount = 7;
    int width, height;// width, height of screen
    CandyActor[][] candies;// candy actors on the board
    boolean selectcandyFlg = false;
    boolean candiesMoveCompleted = false;
    // when no matchedcandies are available
    boolean noMatchDetectedGameOverFlag = false;
    boolean starCandyAdded = false;
    ProgressDialogActor progressDialog;
    Image[][] notSolvedPlacesBg;
    Texture notSolvedPlacesBgTex;
    boolean flagShowTextScoreLevelComplete = false;
    int suggestionPosX, suggestionPosY, suggestionChoice;
    boolean suggestionAvailable;
    int score = 0;
    CandyActor starCandy;
    Texture needleTex;
    Texture needleTexGlow;
    ParticleEffectPool particleDestroyCandyPool;
    ArrayList<ParticleEffect> particleEffectList = new ArrayList<>();
    ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<>();
    ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<>();
    ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList = new ArrayList<>();
    Level level;
    Stage stage;
    ArrayList<Animation> animationListHor = new ArrayList<>();
    ArrayList<Animation> animationListVert = new ArrayList<>();
    ArrayList<CandiesToRemove> candiesRemoveParticleList = new ArrayList<>();
    ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<>();
    ArrayList<CandiesToRemove> candiesRemoveVert = new ArrayList<>();

    boolean overFlg = false;
    boolean addStarFlagOnAllPositionSolved = false;
    TextButton restartBtn, endBtn, nextLevelBtn;
    ArrayList<LightningActor> lightningActorList = new ArrayList<>();
    Image timeOverImg, levelComplete;
    boolean flagLevelDataSaved = false;

    private void saveLevelSolvedData() {
        Score score = Score.getByLevel(level.level);
        long bestSc = 0;
        if (score != null) {
            bestSc = score.bestScore;
        }

        // calculate time left * 30 + score;
        long realScore = this.score + (long) ((((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInMin) / progressDialog.actorWidth) * 30);
        // The best score only ever rises; a lower run keeps the stored best.
        if (bestSc < realScore) {
            bestSc = realScore;
        }
        // save score
        score = new Score(level, realScore, bestSc);
        score.save();

        // Stars use strict thresholds: a score of exactly 10000 gets 0 stars, 10001 gets 1, 15001
        // gets 2 and 20001 gets 3. Later checks overwrite earlier ones, so the order must stay
        // ascending.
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
        // The next level is unlocked on every save, whatever the star count.
        Level.unlockLevel(level.level + 1);
        loadAd();
    }

    /**
     * Coordinates are (row, column): x runs over candyRowCount and y over candyColumnCount. This
     * checks a swap of two cells in the same column, next to each other by row. It returns true if
     * either moved candy would form a run of at least 3 at its new place.
     */
    private boolean suggestionCheckVerticalMatchIfPresent(int x1, int y1, int x2, int y2, int type) {
        boolean firstMoveFlag = false;
        boolean secondMoveFlag = false;
        // for vertical match
        boolean verticalFirstMoveFlag = false;
        boolean verticalSecondMoveFlag = false;

        // Each index starts at the target cell and is widened by one per equal neighbour, so a
        // span of 2 between first and last means 3 candies in a row.
        int firstCandiesToRemoveHorIndex = x2;
        int lastCandiesToRemoveRightIndex = x1;
        int firstCandiesToRemoveIndex = y2;
        int lastCandiesToRemoveIndex = y2;
        int firstCandiesToRemoveIndex1 = y1;
        int lastCandiesToRemoveIndex1 = y1;

        // type 0 checks the candy of (x1, y1) placed at (x2, y2), otherwise the reverse
        if (type == 0) {

            // Only rows on the far side of the target are scanned, because the other neighbour
            // along that line is the candy being swapped away.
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

            // Both column directions are scanned, since the candy lands in the middle of any run
            // across the board.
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
            // Mirror of the type 0 branch: the candy at (x2, y2) is tested at (x1, y1), and rows
            // are scanned away from x2.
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

        return firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag;
    }

    /**
     * Same test as the vertical swap checker, for two cells in the same row, next to each other by
     * column. Runs along the row scan away from the partner cell, and runs across rows scan both
     * ways.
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
            // Compares against mat[x1][y2], the partner cell in the same row, as if that candy had
            // moved to (x1, y1).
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
     * Looks for any single swap that makes a match. On success it stores the cell and direction in
     * the suggestion fields. If none exists anywhere it ends the game with
     * noMatchDetectedGameOverFlag.
     */
    private void findSuggestionPosition() {

        suggestionAvailable = false;
        Random rnd = new Random();
        boolean moveObtained = false;
        // Starting at a random row and wrapping round with the second loop below varies which hint
        // is shown, while still covering every row exactly once.
        int rowStartpos = rnd.nextInt(candyRowCount);
        int colStartpos = 0;

        for (int i = rowStartpos; i < candyRowCount; i++) {
            for (int j = colStartpos; j < candyColumnCount; j++) {
                // Directions are 0 = swap with the row above, 1 = with the column to the right, 2
                // = with the row below, 3 = with the column to the left. The start direction is
                // random, and choiceCnt caps the tries at 4, so each direction is tried once per
                // cell.
                int choiceForSwap = rnd.nextInt(4);
                int choiceCnt = 0;
                while (choiceCnt < 4) {
                    // Lets a caller running this off the render thread cancel the search.
                    // Thread.interrupted() also clears the interrupt flag, and the suggestion
                    // fields are left unset on that return.
                    if (Thread.interrupted()) {
                        return;
                    }
                    if (choiceForSwap == 0) {
                        // An edge cell has no neighbour in that direction. The direction is
                        // skipped but still counted, so the while loop always ends.
                        if (i == 0) {
                            choiceCnt++;
                            choiceForSwap++;
                            choiceForSwap = choiceForSwap % 4;
                            continue;
                        }
                        // Called with type 0 so that the candy at (i, j) is tested in the row
                        // above.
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
                        // Arguments give choice 1 the "otherwise" branch: the candy at (i, j) is
                        // tested at (i, j + 1), and (i, j + 1) at (i, j).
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
                        // Choice 2 also takes the "otherwise" branch: the candy at (i, j) is
                        // tested at (i + 1, j), and the one below is tested at (i, j).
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
                        // Choice 3 takes the first branch, testing the candy at (i, j) in column j
                        // - 1.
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
                // The break only leaves the while loop, so each enclosing loop must check
                // moveObtained again to stop the search.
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

        // Wrap-around pass over rows 0 to rowStartpos - 1, which the first pass skipped. When
        // rowStartpos is 0 this pass does nothing.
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
        // Only reached when no cell and direction gives a match, so the board is stuck.
        noMatchDetectedGameOverFlag = true;
        gameOverFlag = true;
    }

    /**
     * Slides the end screen buttons off, then rebuilds the board after a delay. The 1.5 s delay is
     * longer than the 1 s button moves, so the reset starts only after they have finished.
     */
    private void scheduleTimerForRestartNextLevel() {
        for (int i = 0; i < lightningActorList.size(); i++) {
            lightningActorList.get(i).remove();
        }
        // Lightning actors are taken off the stage first, so that clearing the list leaves none
        // drawn.
        lightningActorList.removeAll(lightningActorList);

        flagShowTextScoreLevelComplete = false;
        candiesMoveCompleted = false;
        searchMoveDownFlag = false;


        if (overFlg) {
            nextLevelBtn.addAction(Actions.moveTo(-endBtn.getWidth() - 10, nextLevelBtn.getY(), 1f));
        }
        endBtn.addAction(Actions.moveTo(width + 10, endBtn.getY(), 1f));
        if (gameOverFlag) {
            restartBtn.addAction(Actions.moveTo(-endBtn.getWidth() - 10, restartBtn.getY(), 1f));
        }

        // Timer.Task runs later on the libGDX thread. Every flag it resets must stay inside it, so
        // that no state changes while the buttons are still moving.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Every candy actor must be removed from the stage before loadCandies fills the
                // array again, or the old actors stay drawn.
                for (int i = 0; i < candies.length; i++) {
                    for (int j = 0; j < candies[0].length; j++) {
                        candies[i][j].remove();
                        candies[i][j] = null;
                    }
                }
                for (int i = 0; i < candyRowCount; i++) {
                    for (int j = 0; j < candyColumnCount; j++) {
                        // Marks every cell unsolved and gives each a fresh background image,
                        // before makeNextLevelChanges applies the level layout.
                        matSolvedPos[i][j] = 1;
                        notSolvedPlacesBg[i][j] = new Image(notSolvedPlacesBgTex);
                    }
                }

                loadCandies();
                makeNextLevelChanges();
                // Resetting sub fills the time bar again, and adding the dialog back puts it above
                // the new candies.
                progressDialog.sub = 0;
                score = 0;

                stage.addActor(progressDialog);

                selectcandyFlg = false;
                restartBtn.remove();
                nextLevelBtn.remove();
                endBtn.remove();
                // The restart and next-level buttons share the left half-width slot, because only
                // one of them is shown per outcome. The end button is centred in the right half.
                nextLevelBtn.setPosition((width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                restartBtn.setPosition((width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                endBtn.setPosition((width / 2) + (width / 2 - restartBtn.getWidth()) / 2, height * 0.2f);
                // Touch is enabled again because the end screen may have disabled it to stop
                // double taps.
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
     * Clears the per-turn match results and returns the particle effects to their pool, so that
     * the next cascade starts empty.
     */
    private void clearAllCandiesToRemoveList() {
        newSpecialCandiesAddedList.removeAll(newSpecialCandiesAddedList);
        candiesRemoveHor.removeAll(candiesRemoveHor);
        for (int i = 0; i < particleEffectList.size(); i++) {
            particleDestroyCandyPool.free((ParticleEffectPool.PooledEffect) particleEffectList.get(i));
        }
        candiesRemoveParticleList.removeAll(candiesRemoveParticleList);
        candiesRemoveVert.removeAll(candiesRemoveVert);
    }

    /**
     * -1 marks an empty cell in mat and 1 marks an unsolved cell in matSolvedPos. Background
     * images are removed from the stage and nulled, so that the rebuild can tell which cells
     * already have one.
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
     * Effects are freed to the pool before the list is cleared, so that pooled instances are
     * reused and not lost.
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

    private void initProgressDialog() {
        progressDialog = new ProgressDialogActor(1);
        stage.addActor(progressDialog);
    }

    /**
     * Builds a translucent black fill at 65% alpha, with an outline in the same colour, for use as
     * an overlay texture.
     */
    private Pixmap createProceduralPixmap(int width, int height) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(0, 0, 0, 0.65f);
        pixmap.fill();
        pixmap.drawRectangle(0, 0, width, height);
        return pixmap;
    }

}
