/*
 * Builds the square play grid from the puzzle data and layout, placing one Tile per cell inside
 * the layout's GRID region and one pair of LaneCounters per index. Each pair holds the puzzle's
 * target counts and screen text positions: index 0 sits above the column and index 1 to the right
 * of the row. Tile centres come from gridLeft/gridTop plus cellOffset. tileAt and laneRect convert
 * a touch point back into a cell or a lane strip using the same tile width and spacing. tileAt
 * also records the hit cell in selectedRow/selectedCol.
 */
package com.selbetix.snakyroots.MainView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;

import com.selbetix.snakyroots.R;
import puzzle.PipeType;
import puzzle.PuzzleBoard;

public final class GameBoard {
	
	int tileCount; // Number of columns/rows on the board
	Tile tiles[][]; 
	Board layout;
	PuzzleBoard boardData;
	int cellGap;
	private TileBitmaps bitmaps;
	Bitmap background;
	Rect bounds;
	public int tileInset;
	
	Paint paint;

	
	LaneCounter sides[][]; // 0=top 1=right
	
	public int selectedRow=0;
	public int selectedCol=0;
	

	// Constructor
	GameBoard (PuzzleBoard boardData, Context context, TileBitmaps bitmaps, Board layout) {
		
		tileCount=boardData.size;
		this.bitmaps=bitmaps;
		this.boardData=boardData;
		this.layout=layout;
		cellGap = layout.spacing;

		paint= new Paint (Paint.ANTI_ALIAS_FLAG);
		
		tiles = new Tile [tileCount][tileCount];
		
		for (int row=0; row<tileCount; ++row) {
			for (int col=0; col<tileCount; ++col) {
	
				// The first index sets the x position and the second sets the y position.
				tiles[row][col] = new Tile(
						gridLeft() + cellOffset(row),
						gridTop() + cellOffset(col),
						layout.tileWidth,
						PipeType.NOTHING,
                        bitmaps     );
			}
		}
		
		
		// tileInset is 70% of the tile width; it is used below to drop the right-hand counters'
		// baseline within their row.
		this.tileInset=(int)(layout.tileWidth*0.7);
		
		
		// The width of one digit is used to centre each top counter's text horizontally over its
		// column.
		int w=(int)paint.measureText("8");
		sides=new LaneCounter[tileCount][2];
		for (int i=0; i<tileCount; ++i) {
			for (int s=0; s<2; ++s) {
				// Set target
				sides[i][s]=new LaneCounter();
				sides[i][s].target=boardData.lineCounts[i][s];
				sides[i][s].index=i;
				if (s==0) {
					sides[i][s].vertical=false;
				}
				else {
					sides[i][s].vertical=true;
				}

			}
			// Set counter locations on screen
			sides[i][0].textX=gridLeft() + (layout.tileWidth+cellGap)*i + layout.tileWidth/2 - w/2;
			// All right-hand counters share one x, 2*origin past the grid's right edge.
			sides[i][1].textX=gridLeft() + gridWidth() + layout.origin*2;

			sides[i][0].textY=gridTop() - layout.origin;
			sides[i][1].textY=gridTop() + (layout.tileWidth+cellGap)*i + (layout.tileWidth+cellGap)/2 + tileInset/2;
		}
		
		//Loading background bitmap:
		background = BitmapFactory.decodeResource(context.getResources(), R.drawable.background6);  
		
	    // Keeps its own copy of the GRID rectangle.
	    bounds= new Rect(layout.regions[LayoutRegion.GRID.ordinal()]);
		
	} // END CONSTRUCTOR



	
	// Locate the cell containing the point if any
	final public Tile tileAt(int x, int y) {
		Tile retval = null;
		int elem = 0;
		boolean found = false;
		
		// A hit needs both x and y within half a tile of a centre, an inclusive square box.
		int tol=(int)(layout.tileWidth/2f); // +/- tolerance
		
		// Scans cells in row-major order and stops at the first match. On a miss it returns null
		// and leaves selectedRow/selectedCol unchanged.
		while (!found && elem<tileCount*tileCount) {
			int row = elem / tileCount;
			int col = elem % tileCount;
			Tile t=tiles[row][col];
			
			if ((t.centerX>=x-tol && t.centerX<=x+tol) &&
			    (t.centerY>=y-tol && t.centerY<=y+tol))  {
				found = true;
			}
			
			if (found) {
				// Save the indexes also and return the tile
				selectedRow=row;
				selectedCol=col;
				retval = t;
			}
			++elem;
		}
		return retval;
	}
	
	final int gridLeft() {
		return layout.regions[LayoutRegion.GRID.ordinal()].left;
	}
	
	final int gridTop() {
		return layout.regions[LayoutRegion.GRID.ordinal()].top;
	}
	
	final int gridWidth() {
		return layout.regions[LayoutRegion.GRID.ordinal()].right-layout.regions[LayoutRegion.GRID.ordinal()].left;
	}
	
	/**
	 * Centre of cell i measured from the grid edge: (i+1) gaps, i tiles and half a tile. For
	 * example, with a gap of 4 and a tile of 40, i=1 gives 8+40+20=68.
	 */
	final private int cellOffset(int i) {
		return cellGap*(i+1)+layout.tileWidth*i+layout.tileWidth/2;
	}
	

	
	public final Rect laneRect(int x, int y, Boolean isVertical) {
		
		int left=layout.regions[LayoutRegion.GRID.ordinal()].left;
		int right=layout.regions[LayoutRegion.GRID.ordinal()].right;
		int top=layout.regions[LayoutRegion.GRID.ordinal()].top;
		int bottom=layout.regions[LayoutRegion.GRID.ordinal()].bottom;

		// Snaps to the gap-plus-tile band containing the point and skips its leading gap. For
		// example, with top 0, gap 4, tile 40 and y=100: 100/44=2, so top=88+4=92 and bottom=132;
		// the other axis spans the whole grid.
		if (isVertical) {
			top = top + ((y-top)/(cellGap+layout.tileWidth))* (cellGap+layout.tileWidth);
			top+=cellGap;
			bottom=top + layout.tileWidth;
		}
		else {
			left = left + ((x-left)/(cellGap+layout.tileWidth))* (cellGap+layout.tileWidth);
			left+=cellGap;
			right=left + layout.tileWidth;
		}

		return new Rect(
				left, 
				top, 
				right, 
				bottom);
	}
	
} // END GRID CLASS
