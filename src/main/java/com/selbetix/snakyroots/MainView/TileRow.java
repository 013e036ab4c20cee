package com.selbetix.snakyroots.MainView;

import android.content.Context;
import android.graphics.Canvas;

import puzzle.PipeType;

/**
 * Selection panel of the seven pipe types, laid out in one line or, for boards under 7, two lines
 * of 3 and 4.
 */
public final class TileRow {
	
	private Tile [] tiles = new Tile[7];
	
	private boolean drawn=false;
	
	// Constructor
	TileRow(GameBoard board, TileBitmaps bitmaps, Board layout) {
		
		int tileSize=layout.tileWidth;
		int freeSpace;
		// A horizontal layout puts the tiles in a row (landscape); otherwise they run vertically.
		if (layout.horizontal) {
			freeSpace=layout.regions[LayoutRegion.SELECTION.ordinal()].width();
		}
		else {
			freeSpace=layout.regions[LayoutRegion.SELECTION.ordinal()].height();
		}

		
	// Placing PipeTypes in the correct position
		
		int origin_x=layout.regions[LayoutRegion.SELECTION.ordinal()].left+tileSize/2;
		int origin_y=layout.regions[LayoutRegion.SELECTION.ordinal()].top+tileSize/2;
		
		// Boards smaller than 7 get the two-line arrangement, starting one tile in.
		boolean arrange2ND=7>board.tileCount;

		int this_x;
		int this_y;
		if (arrange2ND) {
			if (layout.horizontal) {
				// Landscape	
				this_x=origin_x+(tileSize*1); // offset by one tile
				this_y=origin_y;
			}
			else {
				// Portrait
				this_x=origin_x;
				this_y=origin_y+(tileSize*1);
			}

		}
		else {
			this_x=origin_x;
			this_y=origin_y;
		}
		
		// Spaces between the selection tiles:
		int deltaSpace=0;

		
		//Placing the tiles on the board
		for (int i=0; i<7; i++) {
			
			tiles[i]= new Tile(this_x, this_y, 
					tileSize, 
					Tile.typeFromIndex(i+1),
					bitmaps );
			
			//Calculating delta:
			if (!arrange2ND) {
				// One line only
				deltaSpace=(freeSpace-tileSize*7)/6;
			}
			else { 
			// Two lines
			
					if (i<3)  { // first 3 tiles
						// The first line is offset by one tile, so it spends five tile widths over
						// two gaps.
						deltaSpace=(freeSpace-tileSize*5)/2; // 2 spaces
					}
					else {
						deltaSpace=(freeSpace-tileSize*4)/3; // 3 spaces
					}
					// Moves to the second line; the start is set one step back because the shared
					// advance below adds tileSize+deltaSpace again.
					if (i==2) { // after the 3rd tile continue on the other line
						if (layout.horizontal) {
							this_y+=tileSize+layout.origin;
							// 2nd line starting position (and using final spacing value)
							this_x=origin_x-(tileSize+deltaSpace);
						}
						else {
							this_x+=tileSize+layout.origin;
							this_y=origin_y-(tileSize+deltaSpace);
						}

					}
				}

			if (layout.horizontal) {
				this_x+=tileSize + deltaSpace;
			}
			else {
				this_y+=tileSize + deltaSpace;
			}
			

		}
		

		//***** END "SELECTION" tiles
		
	}

	// Draw the entire row of 7 tiles:
	public final void draw(Canvas screen, Context context) { // One row of selection tiles
		
		// Each tile keeps the type it was built with, so the panel always shows all seven types.
		for (int i=0; i<7; i++) {
			tiles[i].draw(screen, tiles[i].type);
			
			//Debug
			if (!drawn){
				String s="Drawn tile " + i + " xCent=" + tiles[i].centerX + " yCent=" + tiles[i].centerY;
			}

		}
		
		drawn=true;
		
	}
	
	// Which selection tile type is at that point, NOTHING if none
	public final PipeType tileTypeAt(int x, int y) {
		PipeType retval=PipeType.NOTHING;
		boolean found = false;
		Tile t;
		int elem = 0;
		
		// Loop ends at the first hit because retval stops being NOTHING; edges are exclusive.
		while (PipeType.NOTHING==retval && elem<7) {
			t = tiles[elem];
			
			if (x>t.centerX-t.size/2 && x<t.centerX+t.size/2 &&
			    y>t.centerY-t.size/2 && y<t.centerY+t.size/2) 
			{
				found=true;
			}
			else {
				found=false;
			}
			if (found) {
				retval = Tile.typeFromIndex(elem+1);
			}
			++elem;
		} // END while
		
		return retval;
	} // END tileTypeAt - Returns the pipe type at the point, NOTHING if none
	
	
}
