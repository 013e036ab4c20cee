package puzzle;

/**
 * One grid cell (see PuzzleBoard): its solution pipe, its current pipe, whether it can still be
 * played (false once the cell is fixed), and the System.nanoTime() of its last red flash.
 */
public final class PipeCell {
	/**
	 * Once this is false, the play tests expect current to equal solution.
	 */
	public boolean playable = true;
	public PipeType solution;
	public PipeType current;
	/**
	 * Zero until the first flash.
	 */
	public long flashNanos;

	public PipeCell(PipeType solution) {
		this.solution = solution;
	}

	/**
	 * Starts the cell's red flash now.
	 */
	public final void flash() {
		this.flashNanos = System.nanoTime();
	}
}
