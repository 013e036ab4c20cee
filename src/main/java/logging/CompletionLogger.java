/*
 * Logs each finished level at info level under the tag CompletionLogger, built from the board's
 * level id, grid size and difficulty name.
 */
package logging;

import android.content.Context;
import android.util.Log;

import puzzle.PuzzleBoard;

/**
 * Writes one log line for each finished level.
 */
public final class CompletionLogger {
	private Context context;

	public CompletionLogger(Context context) {
		this.context = context;
	}

	public final void log(PuzzleBoard board, long elapsedNanos) {
		// Integer division drops the fraction, so 59.9 s of play logs as 59 s.
		Log.i("CompletionLogger", "level " + board.levelId + " grid " + board.size + " x " + board.size + " "
				+ board.settings.getDifficultyName(context) + " completed in " + elapsedNanos / 1000000000L + " s");
	}
}
