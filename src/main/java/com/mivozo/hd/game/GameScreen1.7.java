package com.mivozo.hd.game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.mivozo.hd.activites.MenuActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

public class GameScreen1 implements Screen{

    CandyActor[][] candies;
    CandyActor starCandy;
    int[][] mat;
    byte[][] matSolvedPos;
    Image[][] notSolvedPlacesBg;
    ArrayList<CandiesPosition> matchPosArrayListHorizontal;
    Thread pauseThread;


    Stage stage;

    ProgressDialogActor progressDialog;


    int width, height ,candyRowCount=9 , candyColumnCount=7 ,candyTypesPerLevel =4  ,curLevel=1;

    boolean startLevelFlg = true;
    int secondsLeftOnLevelCompletion = 0;

    int secondsLeft = 0;

    ArrayList<NotSolvedPlacesClass> notsolvedbg2List = new ArrayList<NotSolvedPlacesClass>();
    ArrayList<NotSolvedPlacesClass> notsolvedbg3List = new ArrayList<NotSolvedPlacesClass>();
    ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList = new ArrayList<SpecialCandiesPos>();
    ArrayList<Animation> animationListHor = new ArrayList<Animation>();
    ArrayList<Animation> animationListVert = new ArrayList<Animation>();

    ArrayList<CandiesToRemove> candiesRemoveHor = new ArrayList<CandiesToRemove>();
    ArrayList<CandiesToRemove> candiesRemoveVert= new ArrayList<CandiesToRemove>();

    class CandiesToRemove{
        int row,col,num;
        public CandiesToRemove(int row, int col, int num) {
            this.row = row;
            this.col = col;
            this.num = num;
        }
    }

    boolean overFlg = false;
    boolean addStarFlagOnAllPositionSolved = false;


    int candiesMovingDownCount = 0;


    ArrayList<LightningActor> lightningActorList = new ArrayList<LightningActor>();

    Random rndPosGenrator = new Random();

    enum SpecialCandiesType {
        VERTICAL_LINE,HORIZONTAL_LINE,EIGHT_IMMEDIATE,TIME_ADD,STAR_CANDY,COLOR_CHANGING
    }

    class CandiesPosition{

        public CandiesPosition(int[][] c, int[] changeableTypes, int index1) {
            this.c = c;
            this.swapCandyIndex1 = index1;
            this.candyTypes = changeableTypes;
        }
        int[][] c;
        int[] candyTypes;
        int swapCandyIndex1;
    }


    private void addNewCandies(int row, int col, int num,boolean isHorizontal) {

        if(isHorizontal) {
            // The third argument is the last matched column (or row). The stored count is the
            // inclusive length, so columns 2..4 give 4-2+1 = 3.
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
        // The thread exits as soon as any cell still has a nonzero matSolvedPos count, or as soon
        // as it is interrupted. Only a board with every count at zero sets the all-solved flag and
        // checks the star candy.
        pauseThread = new Thread(new Runnable() {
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


                    // The level ends only when the star candy sits on the bottom row and has
                    // stopped moving down. A star that is still falling does not count.
                    if (starCandy != null && starCandy.posX == candyRowCount - 1 && !starCandy.moveDownFlg){
                        overFlg = true;
                    }

                }

                if (overFlg) {

                    // Time left is the unconsumed fraction of the progress bar scaled to
                    // timeInMin. For example, actorWidth 400, sub 100 and timeInMin 60 give
                    // 300*60/400 = 45. Integer division truncates toward zero.
                    secondsLeftOnLevelCompletion = (int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInMin / progressDialog.actorWidth);
                    secondsLeft=(int) ((progressDialog.actorWidth - progressDialog.sub) * progressDialog.timeInMin / progressDialog.actorWidth);

                }
            }//run()
        });//Runnable interface
    }

    private void updateCandiesToRemoveList() {


    }

    private void removeSpecialCandy(int row, int col) {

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
                // If no entry matches, i ends equal to the list size. In that case remove(i)
                // throws IndexOutOfBoundsException, so a count of 3 must always have a matching
                // entry in notsolvedbg3List.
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
                        // This guard skips the removal when no entry matched, because i then
                        // equals the list size.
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
                    // matSolvedPos counts the hits still needed at a cell. One match lowers it by
                    // exactly one. Counts 3 and 2 retire an overlay entry from their lists, and
                    // count 1 shrinks the base background image away.
                    matSolvedPos[row][col + k]--;
                }

            }

            //remove candies above and add those candies to below places where appropriate

            for (int j = 1; row - j >= 0; j++) {
                for (int k = 0; k < times; k++) {
                    // The mat type, the actor reference and the actor's posX must move together.
                    // Otherwise the logical grid and the drawn candies stop agreeing.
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
                    if (matSolvedPos[row + k][col] == 2) {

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
            // A vertical run of length times removes times cells. Every cell above the run
            // therefore drops by times rows, and rows 0..times-1 are emptied for new candies. For
            // example, with row 3 and times 3, row 2 goes to row 5 and row 0 goes to row 3.
            for (int j = 1; row - j >= 0; j++) {

                    mat[row + times - j][col] = mat[row - j][col];

                    candies[row + times - j][col] = candies[row - j][col];

                    candies[row - j][col] = null;
                    candies[row + times - j][col].posX = row + times - j;
                    candies[row + times - j][col].moveDownFlg = true;
                    // moveDownBy stays 1 even though the target row is times rows lower. The
                    // actor's posX gives the destination.
                    candies[row + times - j][col].moveDownBy = 1;
                candiesMovingDownCount++;

            }
        }
        // Each call to moveCandiesDown replaces the checker thread. The previous thread is
        // interrupted first, so that a stale scan stops at its next Thread.interrupted() check.
        if (pauseThread != null && pauseThread.isAlive()) {
            pauseThread.interrupt();
        }
        initGameOverThread();
        pauseThread.start();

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

    Sound lightningSound,sparkSound,blastSound;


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

                // Type 10 marks a cell that gets no coloured special candy. For any other cell,
                // the colour is taken from the nearest non-empty cell at or above it in the same
                // column.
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
                    // The upward scan reaches -1 only when the whole column above is empty. In
                    // that case a random colour in 0..candyTypesPerLevel-1 is used.
                    if(i == -1)
                        typeForSpclcandy = new Random().nextInt(candyTypesPerLevel );

                    candies[row1][col1] = new CandyActor(typeForSpclcandy, row1, col1, true, newSpecialCandiesAddedList.get(m).type);
                    stage.addActor(candies[row1][col1]);
                    System.out.println("special candy");
                }
            }
            // The pending specials are consumed here, so each one is placed only once.
            newSpecialCandiesAddedList.removeAll(newSpecialCandiesAddedList);
            return;
        }


        for (int i = 0; i < times; i++) {

            //check for mat row-1,row+1,col+-1 colors

            boolean[] typesNotToTake = new boolean[candyTypesPerLevel];

            // typesNotToTake[t] being true means type t is still allowed. Neighbouring types are
            // cleared so that a new candy does not instantly form a match with its neighbours.
            for (int j = 0; j < candyTypesPerLevel; j++)
                typesNotToTake[j] = true;

            if (isHorizontal) {
                //check for mat row-1, row+1, col+-1 colors
                if (row > 0 && mat[row - 1][col + i] != -1 && mat[row - 1][col + i] != 10)
                    typesNotToTake[mat[row - 1][col + i]] = false;
                if (row < candyRowCount - 1 && mat[row + 1][col + i] != -1 && mat[row + 1][col + i] != 10)
                    typesNotToTake[mat[row + 1][col + i]] = false;
                if (col > 0 && mat[row][col - 1 + i] != -1 && mat[row][col - 1 + i] != 10)
                    typesNotToTake[mat[row][col - 1 + i]] = false;
                if (col + i < candyColumnCount - 1 && mat[row][col + 1 + i] != -1 && mat[row][col + 1 + i] != 10)
                    typesNotToTake[mat[row][col + 1 + i]] = false;

            } else {

                //check for mat row-1, row+1, col+-1 colors
                if (row > 0 && mat[row - 1 + i][col] != -1 && mat[row - 1 + i][col] != 10)
                    typesNotToTake[mat[row - 1 + i][col]] = false;
                if (row + i < candyRowCount - 1 && mat[row + 1 + i][col] != -1 && mat[row + 1 + i][col] != 10)
                    typesNotToTake[mat[row + 1 + i][col]] = false;
                if (col > 0 && mat[row + i][col - 1] != -1 && mat[row + i][col - 1] != 10)
                    typesNotToTake[mat[row + i][col - 1]] = false;
                if (col < candyColumnCount - 1 && mat[row + i][col + 1] != -1 && mat[row + i][col + 1] != 10)
                    typesNotToTake[mat[row + i][col + 1]] = false;


            }


            int countAvail = 0;

            ArrayList<Integer> posAvailList = new ArrayList<Integer>();
            for (int j = 0; j < typesNotToTake.length; j++) {
                if (typesNotToTake[j])
                {
                    countAvail++;
                    posAvailList.add(j);
                }
            }
            if (isHorizontal && col + i <= candyColumnCount - 1) {
                // When every colour touches the cell, a fully random colour is accepted and a
                // cascade match is possible.
                if (countAvail == 0)
                    mat[row][col + i] = rndPosGenrator.nextInt(candyTypesPerLevel);
                else
                    mat[row][col + i] = posAvailList.get(rndPosGenrator.nextInt(countAvail));

                candies[row][col + i] = new CandyActor(mat[row][col + i], row, col + i, false, null);
                // The new candy starts above the top of the screen, and moveDownFlg makes it fall
                // into its cell.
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
        // Only levels below 5 get 10 planted swap-to-match setups. Higher levels get none and are
        // filled only by generatePosNonMatch.
        if(curLevel < 5)
            matchCount = 10;


        decideMatchPos(matchCount);

        startLevelFlg = false;

    }

    private void decideMatchPos(int count) {

        // -1 marks a free cell. generatePositionsMatch only writes into free cells, and
        // generatePosNonMatch fills every cell still at -1.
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

                // This picks the lowest colour index that differs from the cells up to two away on
                // each axis, so the filled board starts with no ready-made three-in-a-row.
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

        boolean[] typesNotToTake = new boolean[candyTypesPerLevel];
        for(int i=0;i< candyTypesPerLevel;i++)
            typesNotToTake[i] = true;

        //check the two cells on each side in the row and in the column
        if (row > 0 && mat[row - 1][col]!=-1)
            typesNotToTake[mat[row - 1][col]] = false;
        if (row > 1 && mat[row - 2][col]!=-1)
            typesNotToTake[mat[row - 2][col]] = false;

        if (row < candyRowCount - 1 && mat[row + 1][col]!=-1)
            typesNotToTake[mat[row + 1][col]] = false;
        if (row < candyRowCount - 2 && mat[row + 2][col]!=-1)
            typesNotToTake[mat[row + 2][col]] = false;

        if (col > 0 && mat[row][col - 1]!=-1)
            typesNotToTake[mat[row][col - 1]] = false;
        if (col > 1 && mat[row][col - 2]!=-1)
            typesNotToTake[mat[row][col - 2]] = false;

        if (col < candyColumnCount - 1 && mat[row][col + 1]!=-1)
            typesNotToTake[mat[row][col + 1]] = false;
        if (col < candyColumnCount - 2 && mat[row][col + 2]!=-1)
            typesNotToTake[mat[row][col + 2]] = false;

        return typesNotToTake;
    }

    private void generatePositionsMatch(int count, int[][] mat) {

        int horMatchCount = count;

        int countNotGenerated = 0;

        for (int i = 0; i < horMatchCount; i++) {

            // The bound is candyColumnCount - 2, so that startPosCol+2 stays on the board. With 7
            // columns the start is 0..4.
            int startPosCol = rndPosGenrator.nextInt(candyColumnCount - 2);
            int startPosRow = rndPosGenrator.nextInt(candyRowCount);

            //check if mat positions available to place candies matchingly

            if(mat[startPosRow][startPosCol]!=-1 || mat[startPosRow][startPosCol+1]!=-1 || mat[startPosRow][startPosCol+2]!=-1){
                // An occupied spot retries the same index. More than 10 consecutive failures
                // abandon the remaining patterns instead of looping forever.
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

            // Up to 5 random swap layouts are tried. If none passes checkSwapPart, this pattern is
            // skipped and i still advances.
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

                // This redraws until the second colour differs from the first. It needs
                // candyTypesPerLevel of at least 2, or it never ends.
                while (candyTypes[0] == rnd1) {
                    rnd1 =  rndPosGenrator.nextInt( candyTypesPerLevel);
                }

                candyTypes[1] = rnd1;


            for(int j=0;j<3;j++){
                c[j][0] = startPosRow;
                c[j][1] = startPosCol+j;
                // Two of the three row cells get colour 0, and the cell at index col gets colour
                // 1. The outside cell diffPartPos gets colour 0, so swapping it with c[col]
                // completes a horizontal three.
                if(j!=col )
                mat[startPosRow][startPosCol+j] = candyTypes[0];

            }
            mat[startPosRow][startPosCol+ col ] = candyTypes[1];
            mat[diffPartPos[0]][diffPartPos[1]] = candyTypes[0];

            // c[0..2] hold the row triple and c[3] holds the outside cell. swapCandyIndex1 records
            // which triple cell is the odd one.
            c[3] = diffPartPos;

            System.out.println("i= "+i+" coords: "+startPosRow+","+startPosCol+"\n swappable pos: ("+c[3][0]+","+c[3][1]+") and ("+c[col][0]+","+c[col][1]+")");

            CandiesPosition candyPos = new CandiesPosition(c,candyTypes,col);

            matchPosArrayListHorizontal.add(candyPos);


            }


        }


    }


}
