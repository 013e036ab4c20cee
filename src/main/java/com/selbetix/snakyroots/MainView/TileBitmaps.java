/*
 * Decodes the seven pipe tile images once into tileImages. Index i holds the image for
 * Tile.typeFromIndex(i+1), which is why Tile.draw looks images up at indexOfType minus 1.
 */
package com.selbetix.snakyroots.MainView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selbetix.snakyroots.R;
import puzzle.PipeType;

public final class TileBitmaps {

	// Images for drawing:
	public Bitmap[] tileImages;
	
	public TileBitmaps(Context context) {
		// Graphics loading
	
		loadImages(context);
				
	} // END Constructor

	
	private void loadImages(Context context) {
		//Loading into array of bitmaps:
		tileImages=new Bitmap[7];
		// Indices 1 to 7 each map to a drawable type, so resIdFromType never gets NOTHING here.
		for (int i=0; i<7; ++i) {
			tileImages[i]=BitmapFactory.decodeResource(
					context.getResources(),
					resIdFromType(Tile.typeFromIndex(i+1)));
		}
		return;
	}
	
	
	final private int resIdFromType(PipeType t) {
		// Returns the resource id of the image type
		int retval=-1;
		// Any type without a case, such as NOTHING, falls through to the default and keeps -1.
		switch (t) {
			case CROSS:
		    	retval=R.drawable.trk_cross;
				break;
			case HORIZ:
		    	retval=R.drawable.trk_horiz;
				break;
			case VERT:
				retval=R.drawable.trk_vert;
				break;
			case BOT_LEFT:
				retval=R.drawable.trk_bot_left;
				break;
			case BOT_RIGHT:
				retval=R.drawable.trk_bot_right;
				break;
			case TOP_LEFT:
				retval=R.drawable.trk_top_left;
				break;
			case TOP_RIGHT:
				retval=R.drawable.trk_top_right;
				break;
			default:
			
		}
		return retval;
	}
	
}
