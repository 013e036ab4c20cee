package android.support.v4.c;

import puzzle.PipeType;

/**
 * One grid cell (see PuzzleBoard): b the solution pipe, c the current pipe, a false once the cell
 * is fixed, d the System.nanoTime() of its last red flash.
 */
public final class a_2 {
	public boolean a = true;
	public PipeType b;
	public PipeType c;
	public long d;

	public a_2(PipeType solution) {
		this.b = solution;
	}

	/**
	 * Starts the cell's red flash now.
	 */
	public final void a() {
		this.d = System.nanoTime();
	}
}
