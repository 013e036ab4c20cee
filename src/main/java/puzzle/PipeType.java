package puzzle;

/**
 * What a grid cell holds: nothing, or one of the seven pipe pieces of the selection panel.
 */
public enum PipeType {
	/**
	 * NOTHING is an empty cell, and also a panel miss.
	 */
	NOTHING, CROSS, HORIZ, VERT, BOT_LEFT, BOT_RIGHT, TOP_LEFT, TOP_RIGHT
}
