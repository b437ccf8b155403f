package com.mivozo.hd.game;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import java.util.ArrayList;
import java.util.Random;

public class GameScreen1 implements Screen {
    static enum SpecialCandiesType {
        VERTICAL_LINE, HORIZONTAL_LINE, EIGHT_IMMEDIATE, TIME_ADD, STAR_CANDY, COLOR_CHANGING
    };
    CandyActor[][] candies;
    int[][] mat;
    byte[][] matSolvedPos;
    Stage stage;
    /**
     * Grids are indexed [row][column], so rows run 0..8 and columns 0..6.
     */
    int candyRowCount = 9, candyColumnCount = 7;

    /**
     * Set whenever a special candy takes part in a match. Nothing in this class clears it.
     */
    boolean flagIfSpecialDetected = false;
    ArrayList<Animation> animationListHor = new ArrayList<Animation>(), animationListVert = new ArrayList<Animation>();

    /**
     * Returns true if the moved candy at (rI, cI) or any other candy in the run is a
     * HORIZONTAL_LINE special. The run covers columns j..end of row i when isHor, otherwise rows
     * i..end of column j, with end inclusive. The moved cell is skipped inside the loop because it
     * was already checked first.
     */
    boolean checkIfSpecialcandyHorizontalLineInMatch(int i, int j, int end, int rI, int cI, boolean isHor) {
        System.out.println("check special candy function called");
        if (candies[rI][cI].isSpecial && candies[rI][cI].splType == SpecialCandiesType.HORIZONTAL_LINE) {
            System.out.println("candy in movement is special at: " + rI + ", " + cI);
            return true;
        }
        if (isHor) {
            for (int s = j; s <= end; s++)
                if (s != cI && candies[i][s].isSpecial
                        && candies[i][s].splType == SpecialCandiesType.HORIZONTAL_LINE)
                    return true;
        } else {
            for (int s = i; s <= end; s++)
                if (s != rI && candies[s][j].isSpecial
                        && candies[s][j].splType == SpecialCandiesType.HORIZONTAL_LINE)
                    return true;
        }
        return false;
    }

    /**
     * Unlike the method above, this takes a start and a count, so the run is j..j+count-1 (or
     * i..i+count-1). One TimeAddActor is added to the stage for each TIME_ADD special in it.
     * Several such candies give several actors.
     */
    void checkIfSpecialCandyTimeAddInMatch(int i, int j, int count, boolean isHor) {
        // Out-of-range starts return without doing anything. Only the start is checked, so the
        // caller must keep start + count inside the grid.
        if (i < 0 || i > candyRowCount || j < 0 || j >= candyColumnCount)
            return;
        if (isHor) {
            for (int f = j; f < j + count; f++) {
                if (candies[i][f].isSpecial && candies[i][f].splType == SpecialCandiesType.TIME_ADD) {
                    TimeAddActor timeTexSprite = new TimeAddActor(i, f);
                    stage.addActor(timeTexSprite);
                }
            }
        } else {
            for (int f = i; f < i + count; f++) {
                if (candies[f][j].isSpecial && candies[f][j].splType == SpecialCandiesType.TIME_ADD) {
                    TimeAddActor timeTexSprite = new TimeAddActor(f, j);
                    stage.addActor(timeTexSprite);
                }
            }
        }
    }

    // Marks matched cells with -1 (cells holding 10 are empty and left alone) and spreads the
    // effect of any special candy found among them.
    void markSpecialCandiesNegative(int i, int j, int end, int rI, int cI, int nRI, int nCI, boolean isHor,
            boolean isSwap) {
        // In the swap case the candy that was moved sits at (nRI, nCI) after the swap, but its
        // type is still read from candies[rI][cI]. The effect is centred on the destination, and
        // the line and blast sweeps skip nCI, nRI or (rI, cI) so they don't hit that cell twice.
        if (isSwap) {
            if (mat[nRI][nCI] != 10)
                mat[nRI][nCI] = -1;
            if (candies[rI][cI].isSpecial) {
                flagIfSpecialDetected = true;


                if (candies[rI][cI].splType == SpecialCandiesType.HORIZONTAL_LINE) {

                    int q= 0;

                    // Only one horizontal animation is kept per row, found by posX. A second
                    // horizontal-line candy in the same row still clears the row but adds no new
                    // animation.
                    while(q < animationListHor.size()&& (animationListHor.get(q).posX != nRI))
                        q++;

                    if(q == animationListHor.size())
                        animationListHor.add(new Animation(new Random().nextInt(2)+1,nRI,nCI,true
                                , animationListHor.size() + animationListVert.size(), SpecialCandiesType.HORIZONTAL_LINE));
                    for (int c = 0; c < candyColumnCount; c++) {
                        if (c != nCI && mat[nRI][c] != 10) {
                            // A special candy hit by a sweep is only set off while its cell is not
                            // yet -1. The recursive call marks that cell -1 before looking at its
                            // type, so each special fires at most once and chained specials can't
                            // recurse forever.
                            if (candies[nRI][c].isSpecial && mat[nRI][c] != -1)
                                markSpecialCandiesNegative(nRI, c, nRI, 0, 0, 0, 0, false, false);
                            mat[nRI][c] = -1;
                        }
                    }
                } else if (candies[rI][cI].splType == SpecialCandiesType.VERTICAL_LINE) {
                    int q = 0;

                    // Vertical animations are deduplicated by column (posY), the same way
                    // horizontal ones are by row.
                    while(q < animationListVert.size() && animationListVert.get(q).posY != nCI)
                        q++;

                    if(q == animationListVert.size())
                        animationListVert.add(new Animation(new Random().nextInt(2)+1,nRI,nCI,false, animationListHor.size()
                                + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                    for (int r = 0; r < candyRowCount; r++) {
                        if (r != nRI && mat[r][nCI] != 10) {
                            if (candies[r][nCI].isSpecial && mat[r][nCI] != -1)
                                markSpecialCandiesNegative(r, nCI, r, 0, 0, 0, 0, false, false);
                            mat[r][nCI] = -1;
                        }
                    }
                } else if (candies[rI][cI].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                    // The blast also marks its source cell, unless that cell holds 10.
                    if (mat[rI][cI] != 10)
                        mat[rI][cI] = -1;
                    // Blast animations are always added, with no duplicate check, unlike the line
                    // animations.
                    animationListHor.add(new Animation(new Random().nextInt(2)+1, nRI, nCI, true,
                            animationListHor.size() + animationListVert.size() , SpecialCandiesType.EIGHT_IMMEDIATE));
                    int cCol;

                    // The 8 cells around the centre: three in the row above, three in the row
                    // below, then left and right. Each is bounds-checked, so a corner centre
                    // touches only 3 cells.
                    for (cCol = nCI - 1; cCol <= nCI + 1; cCol++) {
                        if (nRI - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                && !(nRI - 1 == rI && cCol == cI) && mat[nRI - 1][cCol] != 10) {
                            if (candies[nRI - 1][cCol].isSpecial && mat[nRI - 1][cCol] != -1)
                                markSpecialCandiesNegative(nRI - 1, cCol, nRI - 1, 0, 0, 0, 0, false, false);
                            mat[nRI - 1][cCol] = -1;
                        }
                    }

                    for (cCol = nCI - 1; cCol <= nCI + 1; cCol++) {
                        if (nRI + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                && !(nRI + 1 == rI && cCol == cI) && mat[nRI + 1][cCol] != 10) {
                            if (candies[nRI + 1][cCol].isSpecial && mat[nRI + 1][cCol] != -1)
                                markSpecialCandiesNegative(nRI + 1, cCol, nRI + 1, 0, 0, 0, 0, false, false);
                            mat[nRI + 1][cCol] = -1;
                        }
                    }

                    cCol = nCI - 1;
                    if (cCol >= 0 && !(nRI == rI && cCol == cI) && mat[nRI][cCol] != 10) {
                        if (candies[nRI][cCol].isSpecial && mat[nRI][cCol] != -1)
                            markSpecialCandiesNegative(nRI, cCol, nRI, 0, 0, 0, 0, false, false);
                        mat[nRI][cCol] = -1;
                    }
                    cCol = nCI + 1;
                    if (cCol < candyColumnCount && !(nRI == rI && cCol == cI) && mat[nRI][cCol] != 10) {
                        if (candies[nRI][cCol].isSpecial && mat[nRI][cCol] != -1)
                            markSpecialCandiesNegative(nRI, cCol, nRI, 0, 0, 0, 0, false, false);
                        mat[nRI][cCol] = -1;
                    }
                }

            }

        }
        // Marks the matched run from j (or i) through end inclusive. Cells holding 10 are never
        // overwritten, and every marked special spreads its effect.
        if (isHor) {
            for (int x = j; x <= end; x++)
                if (mat[i][x] != 10) {
                    mat[i][x] = -1;
                    // In a swap the moved candy's effect was already applied above, so it is
                    // skipped here and won't fire twice.
                    if (candies[i][x].isSpecial && !(isSwap && x == cI)) {
                        flagIfSpecialDetected = true;
                        if (candies[i][x].splType == SpecialCandiesType.HORIZONTAL_LINE) {
                            int q= 0;

                            while(q < animationListHor.size() && animationListHor.get(q).posX != i)
                                q++;

                            if(q == animationListHor.size())
                                animationListHor.add(new Animation(new Random().nextInt(2)+1,i,q,true, animationListHor.size() + animationListVert.size()
                                        , SpecialCandiesType.HORIZONTAL_LINE));
                            // This sweep also re-marks the triggering cell. It is already -1 by
                            // now, so no recursion starts there.
                            for (int c = 0; c < candyColumnCount; c++) {
                                if (mat[i][c] != 10) {
                                    if (candies[i][c].isSpecial && mat[i][c] != -1)
                                        markSpecialCandiesNegative(i, c, i, 0, 0, 0, 0, false, false);
                                    mat[i][c] = -1;
                                }
                            }
                        } else if (candies[i][x].splType == SpecialCandiesType.VERTICAL_LINE) {
                            int q = 0;

                            while(q < animationListVert.size() && animationListVert.get(q).posY != x)
                                q++;

                            if(q == animationListVert.size())
                                animationListVert.add(new Animation(new Random().nextInt(2)+1,i,x,false, animationListHor.size()
                                        + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                            for (int r = 0; r < candyRowCount; r++) {
                                if (mat[r][x] != 10) {
                                    if (candies[r][x].isSpecial && mat[r][x] != -1)
                                        markSpecialCandiesNegative(r, x, r, 0, 0, 0, 0, false, false);
                                    mat[r][x] = -1;
                                }
                            }
                        } else if (candies[i][x].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                            animationListHor.add(new Animation(new Random().nextInt(2)+1, i, x, true,
                                    animationListHor.size() + animationListVert.size(), SpecialCandiesType.EIGHT_IMMEDIATE));
                            int cCol;
                            for (cCol = x - 1; cCol <= x + 1; cCol++) {
                                if (i - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                        && mat[i - 1][cCol] != 10) {
                                    if (candies[i - 1][cCol].isSpecial && mat[i - 1][cCol] != -1)
                                        markSpecialCandiesNegative(i - 1, cCol, i - 1, 0, 0, 0, 0, false, false);
                                    mat[i - 1][cCol] = -1;
                                }
                            }

                            for (cCol = x - 1; cCol <= x + 1; cCol++) {
                                if (i + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                        && mat[i + 1][cCol] != 10) {
                                    if (candies[i + 1][cCol].isSpecial && mat[i + 1][cCol] != -1)
                                        markSpecialCandiesNegative(i + 1, cCol, i + 1, 0, 0, 0, 0, false, false);
                                    mat[i + 1][cCol] = -1;
                                }
                            }

                            cCol = x - 1;
                            if (cCol >= 0 && mat[i][cCol] != 10) {
                                if (candies[i][cCol].isSpecial && mat[i][cCol] != -1)
                                    markSpecialCandiesNegative(i, cCol, i, 0, 0, 0, 0, false, false);
                                mat[i][cCol] = -1;
                            }
                            cCol = x + 1;
                            if (cCol < candyColumnCount && mat[i][cCol] != 10) {
                                if (candies[i][cCol].isSpecial && mat[i][cCol] != -1)
                                    markSpecialCandiesNegative(i, cCol, i, 0, 0, 0, 0, false, false);
                                mat[i][cCol] = -1;
                            }
                        }
                    }
                }

        } else {
            for (int x = i; x <= end; x++)
                if (mat[x][j] != 10) {
                    mat[x][j] = -1;
                    if (candies[x][j].isSpecial && !(isSwap && x == rI)) {
                        flagIfSpecialDetected = true;
                        if (candies[x][j].splType == SpecialCandiesType.HORIZONTAL_LINE) {
                            int q = 0;

                            while(q < animationListHor.size() && animationListHor.get(q).posX != x)
                                q++;

                            if(q == animationListHor.size())
                                animationListHor.add(new Animation(new Random().nextInt(2)+1,x,q,true, animationListHor.size() + animationListVert.size()
                                        , SpecialCandiesType.HORIZONTAL_LINE));
                            for (int c = 0; c < candyColumnCount; c++) {
                                if (mat[x][c] != 10) {
                                    if (candies[x][c].isSpecial && mat[x][c] != -1)
                                        markSpecialCandiesNegative(x, c, x, 0, 0, 0, 0, false, false);
                                    mat[x][c] = -1;
                                }
                            }
                        } else if (candies[x][j].splType == SpecialCandiesType.VERTICAL_LINE) {
                            int q = 0;

                            while(q < animationListVert.size() && animationListVert.get(q).posY != j)
                                q++;

                            if(q == animationListVert.size())
                                animationListVert.add(new Animation(new Random().nextInt(2)+1,x,j,false, animationListHor.size()
                                        + animationListVert.size(), SpecialCandiesType.VERTICAL_LINE));
                            for (int r = 0; r < candyRowCount; r++) {
                                if (mat[r][j] != 10) {
                                    if (candies[r][j].isSpecial && mat[r][j] != -1)
                                        markSpecialCandiesNegative(r, j, r, 0, 0, 0, 0, false, false);
                                    mat[r][j] = -1;
                                }
                            }
                        } else if (candies[x][j].splType == SpecialCandiesType.EIGHT_IMMEDIATE) {
                            animationListHor.add(new Animation(new Random().nextInt(2)+1, x, j, true,
                                    animationListHor.size() + animationListVert.size(), SpecialCandiesType.EIGHT_IMMEDIATE));
                            int cCol;
                            for (cCol = j - 1; cCol <= j + 1; cCol++) {
                                if (x - 1 >= 0 && cCol >= 0 && cCol < candyColumnCount
                                        && mat[x - 1][cCol] != 10) {
                                    if (candies[x - 1][cCol].isSpecial && mat[x - 1][cCol] != -1)
                                        markSpecialCandiesNegative(x - 1, cCol, x - 1, 0, 0, 0, 0, false, false);
                                    mat[x - 1][cCol] = -1;
                                }
                            }

                            for (cCol = j - 1; cCol <= j + 1; cCol++) {
                                if (x + 1 < candyRowCount && cCol >= 0 && cCol < candyColumnCount
                                        && mat[x + 1][cCol] != 10) {
                                    if (candies[x + 1][cCol].isSpecial && mat[x + 1][cCol] != -1)
                                        markSpecialCandiesNegative(x + 1, cCol, x + 1, 0, 0, 0, 0, false, false);
                                    mat[x + 1][cCol] = -1;
                                }
                            }

                            cCol = j - 1;
                            if (cCol >= 0 && mat[x][cCol] != 10) {
                                if (candies[x][cCol].isSpecial && mat[x][cCol] != -1)
                                    markSpecialCandiesNegative(x, cCol, x, 0, 0, 0, 0, false, false);
                                mat[x][cCol] = -1;
                            }
                            cCol = j + 1;
                            if (cCol < candyColumnCount && mat[x][cCol] != 10) {
                                if (candies[x][cCol].isSpecial && mat[x][cCol] != -1)
                                    markSpecialCandiesNegative(x, cCol, x, 0, 0, 0, 0, false, false);
                                mat[x][cCol] = -1;
                            }
                        }
                    }
                }
        }
    }

    /**
     * Tries up to 20 random rows (or columns) and returns the first one that has a nonzero
     * matSolvedPos cell. If all 20 tries miss, it returns a random index anyway, so the result is
     * always within 0..candyRowCount-1 or 0..candyColumnCount-1. With 9 rows and only one solved
     * row, the chance of missing it 20 times is (8/9)^20, about 9%.
     */
    private int findPosForLightningActor(boolean isRow) {
        Random rnd = new Random();
        int nextInt, i, countTimes = 0;
        while (countTimes < 20) {
            countTimes++;
            if (isRow) {
                nextInt = rnd.nextInt(candyRowCount);
                for (i = 0; i < candyColumnCount; i++)
                    if (matSolvedPos[nextInt][i] != 0)
                        return nextInt;
            } else {
                nextInt = rnd.nextInt(candyColumnCount);
                for (i = 0; i < candyRowCount; i++)
                    if (matSolvedPos[i][nextInt] != 0)
                        return nextInt;
            }
        }
        if (isRow)
            nextInt = rnd.nextInt(candyRowCount);
        else
            nextInt = rnd.nextInt(candyColumnCount);
        return nextInt;
    }

}
