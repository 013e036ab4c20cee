package com.selbetix.snakyroots.MainView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import puzzle.PipeType;

/**
 * One square cell drawn by centre and size; NOTHING draws nothing.
 */
public final class Tile {
	
	int centerX;	// Center coordinates
	int centerY;
	int size; 		// Tile size 
	PipeType type;
	private TileBitmaps bitmaps;
	private Rect rect;
	
	private Paint paint;

	
	//Constructor
	Tile(int x, int y, int w,  PipeType type, TileBitmaps bitmaps) {
		this.centerX=x;
		this.centerY=y;
		this.size=w;
		
		this.type=type;
		


		
	    paint= new Paint(Paint.ANTI_ALIAS_FLAG);
	    paint.setColor(Color.RED);
	    
	    //Define a new rectangle for bitmap outline (set when drawing)
	    rect= new Rect();
	    
	    this.bitmaps=bitmaps;
	    
	}
	
	// Draw the selected type centered on the tile coordinates
	public final void draw(Canvas screen, PipeType t ) { // t is the type
		if (PipeType.NOTHING!=t) {
		
		// Define a new rectangle for bitmap outline:
		    rect.set(
		    		this.centerX-this.size/2, 
		    		this.centerY-this.size/2, 
		    		this.centerX+this.size/2, 
		    		this.centerY+this.size/2);
	
		// indexOfType is 1-based, so minus 1 gives the bitmap slot; types outside the seven give
		// slot -1.
		screen.drawBitmap(bitmaps.tileImages[Tile.indexOfType(t)-1], null, this.rect, paint);
			
		}
	}
	
	/**
	 * Order 1..7 must match indexOfType and TileBitmaps, or panel tiles show the wrong image;
	 * other indexes give NOTHING.
	 */
	public static PipeType typeFromIndex(int index) {
		//Maps the selected tile in selection panel to the pipe type
		PipeType retval=PipeType.NOTHING;

		switch (index) {
		case 1:
			retval=PipeType.CROSS;
			break;
		case 2:
			retval=PipeType.HORIZ;
			break;
		case 3:
			retval=PipeType.VERT;
			break;
		case 4:
			retval=PipeType.BOT_LEFT;
			break;
		case 5:
			retval=PipeType.BOT_RIGHT;
			break;
		case 6:
			retval=PipeType.TOP_LEFT;
			break;
		case 7:
			retval=PipeType.TOP_RIGHT;
			break;
		default:

		}
		return retval;
	}
	
	/**
	 * Inverse of typeFromIndex; NOTHING and unlisted types give 0.
	 */
	public static int indexOfType(PipeType t) {
		int retval=0;
		//Maps the type to its position; result MINUS 1 is the bitmap array index
		
		switch (t) {
			case CROSS:
				retval=1;
				break;
			case HORIZ:
				retval=2;
				break;
			case VERT:
				retval=3;
				break;
			case BOT_LEFT:
				retval=4;
				break;
			case BOT_RIGHT:
				retval=5;
				break;
			case TOP_LEFT:
				retval=6;
				break;
			case TOP_RIGHT:
				retval=7;
				break;
			default:

		}
		
		return retval;
	}
	
}
