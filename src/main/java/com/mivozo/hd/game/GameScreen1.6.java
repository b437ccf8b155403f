package com.mivozo.hd.game;

import com.badlogic.gdx.Screen;
import java.util.ArrayList;
import java.util.Random;

/*
 * Candy-swap logic: replacing and marking candies after a swap, finding matches,
 * and queuing removals and animations.
 */
public class GameScreen1 implements Screen {

        CandyActor[][] candies;
    int[][] mat;


    boolean suggestionAvailable;
    boolean disableClickFlg=false;
    int candyRowCount=9;
    int candyColumnCount=7;



    boolean flagParticleDestroyCandyOnMatch=false;


    ArrayList<SpecialCandiesPos> newSpecialCandiesAddedList=new ArrayList<>();

    ArrayList<CandiesToRemove> candiesRemoveParticleList=new ArrayList<>();
    ArrayList<CandiesToRemove> candiesRemoveHor=new ArrayList<>();
    ArrayList<LightningActor> lightningActorList=new ArrayList<>();
    class CandiesToRemove{
        int row;
        int col;
        int num;
        public CandiesToRemove(int row, int col,int num){
            this.row=row;
            this.col=col;
            this.num=num;
        }
   }
    class SpecialCandiesPos{
        int row;
        int col;
        SpecialCandiesType type;
        public SpecialCandiesPos(){}
        public SpecialCandiesPos(int row, int col, SpecialCandiesType type ){
            this.row=row;
            this.col=col;
            this.type=type;
        }
    }
    enum SpecialCandiesType{
        VERTICAL_LINE,
        HORIZONTAL_LINE,
        EIGHT_IMMEDIATE,
        TIME_ADD,
        STAR_CANDY,
        COLOR_CHANGING
    }
    /**
     * Checks a proposed swap of (x1,y1) with (x2,y2) and commits it only if it makes a run of
     * three or more. isHor means the two cells share row x1, with y2 to the left of y1 (each scan
     * starts at the cell beside y2 and walks left). Candy kinds are compared as they are before
     * the swap, so each scan looks for the kind that will arrive at that cell.
     */
    private void replaceCandies(int x1, int y1, int x2, int y2, boolean isHor) {
        int candiesCountForSpecialcandies=0;
        // Swapping two equal kinds cannot create a match, so nothing happens, not even the removal
        // pass at the end.
        if (mat[x1][y1] != mat[x2][y2]) {
            if (isHor) {
                boolean firstMoveFlag = false;
                boolean secondMoveFlag = false;
                boolean verticalFirstMoveFlag = false;
                boolean verticalSecondMoveFlag = false;
                int firstCandiesToRemoveHorIndex = y2;
                int lastCandiesToRemoveRightIndex = y1;
                // Counts cells left of y2 holding the kind that will move into y2. For example,
                // y2=3 with two matching cells at 2 and 1 leaves the index at 1, and 3-1=2 flags a
                // move.
                for (int j = 1; y2 - j >= 0 && mat[x1][y1] == mat[x1][y2 - j]; j++) {
                    firstCandiesToRemoveHorIndex--;
                }
                // A difference of 2 means two neighbours plus the arriving candy, the minimum run
                // of three. A difference of 3 or more means four in a row, which also queues a
                // line special.
                if (y2 - firstCandiesToRemoveHorIndex >= 2) {
                    firstMoveFlag = true;
                    if (y2 - firstCandiesToRemoveHorIndex >= 3) {
                        SpecialCandiesPos temp=new SpecialCandiesPos();
                        temp.row=x1;
                        temp.col=y1;
                        // Walks upward from the spawn row. At the first cell above with value 10,
                        // the column shifts left by one and the walk stops. The column can go to
                        // -1 if this happens at column 0.
                        for(int l=1;temp.row-l>=0;l++){
                            if(mat[temp.row-l][temp.col]==10) {
                                temp.col--;break;
                            }
                        }
                        temp.type=SpecialCandiesType.HORIZONTAL_LINE;
                        newSpecialCandiesAddedList.add(temp);
                        // Every special candy queued here is paired with one lightning actor, so
                        // the two lists grow together.
                        lightningActorList.add(new LightningActor(findPosForLightningActor(true),findPosForLightningActor(false)));
                    }
                }
                // Mirror of the left scan: counts cells right of y1 that match the kind arriving
                // at y1.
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
                // Vertical runs through the cell the first candy moves into (column y2). They
                // count upward and downward from x2, so the swapped cell is in the middle of the
                // run.
                for (int j = 1; x2 - j >= 0 && mat[x2 - j][y2] == mat[x1][y1]; j++) {
                    firstCandiesToRemoveIndex--;
                }
                for (int j = 1; x2 + j <= candyRowCount - 1 && mat[x2 + j][y2] == mat[x1][y1]; j++) {
                    lastCandiesToRemoveIndex++;
                }
                // Here last-first counts the cells beyond the first, so 2 means three in the
                // column including the swapped cell.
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


                // The board is only changed once at least one of the four runs qualifies. An
                // invalid swap leaves mat untouched, although removeCandiesMarkedNegative still
                // runs below.
                if (firstMoveFlag || secondMoveFlag || verticalFirstMoveFlag || verticalSecondMoveFlag) {
                    int temp = mat[x2][y2];
                    mat[x2][y2] = mat[x1][y1];
                    mat[x1][y1] = temp;
                    setcandiesForMove(x1, y1, x2, y2);
                    disableClickFlg = true;
                    suggestionAvailable = false;
                }
                // Adds up how many cells the match covers. A vertical run includes the swapped
                // cell, so it adds first-to-last inclusive.
                if(verticalFirstMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex-firstCandiesToRemoveIndex+1;
                }
                if(verticalSecondMoveFlag){
                    candiesCountForSpecialcandies+=lastCandiesToRemoveIndex1-firstCandiesToRemoveIndex1+1;
                }
                // When the horizontal and vertical runs meet at the swapped cell, that cell was
                // already counted, so the +1 is left out. For example, 2 left neighbours plus a
                // vertical run of 3 gives 2+3=5, not 6.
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
                // A coin flip picks which of the two swapped columns gets the bonus special. Bonus
                // specials always spawn in row 0.
                boolean temp = new Random().nextBoolean();
                // A total of exactly 4 queues a TIME_ADD. A total above 4 queues an
                // EIGHT_IMMEDIATE with two lightning actors instead of one.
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
                // Vertical runs are marked before horizontal ones. The horizontal ranges stop at
                // y2-1 and start at y1+1, so the swapped cells are covered by the vertical marks,
                // or by the markSpecialCandiesNegative arguments that name them.
                if(verticalFirstMoveFlag){
                    markSpecialCandiesNegative(firstCandiesToRemoveIndex, y2, lastCandiesToRemoveIndex, x1, y1, x2,y2, false,true);
                }
                if(verticalSecondMoveFlag){
                    markSpecialCandiesNegative(firstCandiesToRemoveIndex1, y1, lastCandiesToRemoveIndex1, x2, y2, x1, y1, false,true);
                }
                if(firstMoveFlag){
                    if(verticalFirstMoveFlag){
                        // Both branches make the same call, so the vertical flag has no effect on
                        // the marking here.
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
                // Scans upward from x2 for the kind that will move into x2. The flag thresholds (2
                // and 3) match the horizontal case.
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
                // Cross runs now lie along rows x2 and x1, centred on the columns of the swapped
                // cells.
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
                        // Unlike the horizontal case, the special is placed at the right end of
                        // the row run rather than at the swap point.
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
                // Bonus columns are still y1 or y2. In a vertical swap these are the same column,
                // so the coin flip does not change the outcome.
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
            // Runs whether or not the swap was committed, and queues every cell currently marked
            // -1 for removal.
            removeCandiesMarkedNegative();
        }

    }


    private void findSpecialCandyAddMoreCandiesToRemove() {
    }
    /**
     * Lets both actors at the swapped positions move so they animate into their new cells. It
     * reads candies by position, so the order relative to any actor-array swap matters.
     */
    private void setcandiesForMove(int x1, int y1, int x2, int y2) {
        CandyActor actor = candies[x1][y1];
        candies[x2][y2].allowChangePos = true;
        actor.allowChangePos = true;
    }

    /**
     * Scans only the rectangle (x1,y1)-(x2,y2) for run starts, but runs may extend past it to the
     * board edge. Marks go into a copy so that marking -1 does not break runs that are still being
     * scanned. Cells that are negative or equal to 10 never start a run.
     */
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

                    // Compares each cell with its predecessor, which is safe because the run start
                    // was already checked as valid. A value of 10 can still join a run that is
                    // already going.
                    for (int k = 1; j + k <= candyColumnCount - 1 && mat[i][j + k - 1] == mat[i][j + k]; k++)
                        endIndexForHorizontalMatch++;

                    for (int k = 1; i + k <= candyRowCount - 1 && mat[i + k - 1][j] == mat[i + k][j]; k++)
                        endIndexForVertMatch++;

                    int diffHorizontal = endIndexForHorizontalMatch - j;
                    int diffVert = endIndexForVertMatch - i;
                    // Both directions are checked from every start cell. An L or T shape marks the
                    // shared cell twice, which is harmless because both marks are -1.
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
        // Copies the result back, so mat only shows -1 marks for the whole pass at once.
        for (int i = 0; i < candyRowCount; i++) {
            for (int j = 0; j < candyColumnCount; j++) {
                mat[i][j] = matCopy[i][j];
            }
        }
        return flg;
    }

    /**
     * Queues each -1 cell, one entry per cell. flgStart only controls the debug dump, which prints
     * the board at the first -1 after any non-negative cell. The list is appended to, never
     * cleared here.
     */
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
                    // The count of 1 means each entry covers a single cell.
                    candiesRemoveHor.add(new CandiesToRemove(i,j,1));
                } else {
                    flgStart = true;
                }
            }
        }
    }
    /**
     * Arrays sized from the rectangle bounds, so callers must pass x1<=x2 and y1<=y2. Otherwise
     * the size is negative and creating the array throws.
     */
    void findAndAddAnimationToList(int x1, int y1, int x2, int y2) {
        boolean[] rowFlags=new boolean[x2-x1+1];
        boolean[] colFlags=new boolean[y2-y1+1];
        for(int i=x1;i<=x2;i++){
            for (int j=y1;j<=y2;j++){
                if(mat[i][j]==-1){
                    candiesRemoveParticleList.add(new CandiesToRemove(i,j,1));
                    flagParticleDestroyCandyOnMatch=true;
                }
            }
        }
        // The flag is a field and is never reset here, so once it is set, later calls run the
        // particle and lightning step even if they find no -1 cells.
        if (flagParticleDestroyCandyOnMatch) {
            addParticleAndDestroyCandy();
            scheduleLightningAnimation();
        }
    }
}
