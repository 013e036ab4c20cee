package com.selbetix.snakyroots.MainView;

import android.graphics.Rect;

/** Represents the board to operate vs. :) **/
public final class Board {
    boolean horizontal;      // whether the selection panel runs in a row, else in a column
    public int spacing = 2; // tile spacing (pixels)
    public int origin = 0; // top left corner seen as point to apply to all other tiles.
    public int tileWidth = 0; // tile pixel size w/o spacing added to it

    /** Screen regions, indexed by LayoutRegion ordinal. */
    public Rect regions[] = null;

    private boolean ready=false;

    int moves=0;
    int hints=0;


    public Board() {
        this.horizontal=true;
        // one rectangle per layout region
        int length = LayoutRegion.values().length;
        // There is one rectangle per LayoutRegion, so indexing by ordinal always hits a valid
        // slot.
        this.regions = new Rect[length];

        // instantiate rectangles
        for (int i = 0; i < length; i++) {
            // Regions start as empty rects and must be filled in before layout-dependent objects
            // copy them.
            this.regions[i] = new Rect();
        }
    }

    // General calculation on tile position to calculate a pixel coordinate belongs
    // to which tile on each axis
    final int cellIndex(int value,int stepSize) {
        // Spacing 2, step 42, origin 10 and pixel 200 give (200-84-10)/42 = 2. Java truncates
        // toward zero, so values just left of origin also give 0.
        return (value-spacing*stepSize-origin)/stepSize;
    }

    final void dumpRegions() {
        String msg="tileWidth="+tileWidth;
        for (int i = 0; i < LayoutRegion.values().length; i++) {
            msg=""+i+" ";
            msg += regions[LayoutRegion.values()[i].ordinal()].flattenToString();
        }
    }
}
