package com.selbetix.snakyroots.MainView;

import puzzle.PipeType;
import puzzle.PuzzleBoard;

/** A tiny little object to watch individual row and cols and
    maintain filled cells.
 */
public final class LaneCounter {
    public int target = 0; // target value for this lane counter
    public int textX = 0, textY = 0; // text absolute coordinates onscreen
    public int index = 0; // index to pass in order to manage individual row/col. for checks
    boolean vertical=false;

    LaneCounter() {}

    /**
     * Counts placed pipes in one lane. Empty cells and CROSS never count toward the target.
     */
    final int countFilled(PuzzleBoard data) {
        int result=0;
        for (int i=0; i<data.size; i++) {
            // When not vertical, index selects a row and i walks its columns; when vertical, index
            // selects a column. index must be below data.size.
            if (!vertical)
            {
                if (data.cells[index][i].current != PipeType.NOTHING && data.cells[index][i].current != PipeType.CROSS)
                    result++;
            }
            else
            {
                if (data.cells[i][index].current != PipeType.NOTHING && data.cells[i][index].current != PipeType.CROSS)
                    result++;
            }
        }
        return result;
    }
}
