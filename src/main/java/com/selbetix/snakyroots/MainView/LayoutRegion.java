package com.selbetix.snakyroots.MainView;

/**
 * The screen regions of the game view; Board keeps one rectangle for each, indexed by ordinal.
 */
public enum LayoutRegion {
	/**
	 * The order fixes each region's index in Board.regions.
	 */
	GRID, CLOCK, HINT_BUTTON, SELECTION, END_GREY_AREA, END_WHITE_AREA1, END_MESSAGE, END_BACK_BUTTON
}
