/*
 * Records one finished game: the time taken, a copy of the level settings and a creation time in
 * whole seconds since the epoch. It turns these into a score and a localized summary that ranks
 * the score against stored ones.
 */
package puzzle;

import android.content.Context;

import com.selbetix.snakyroots.R;

public final class ScoreRecord {
	public long timestamp;
	public LevelConfig settings;
	public long timeTaken;
	private int baseScore = 5000;
	private int timePenaltyFactor = -1;

	public ScoreRecord(long time, LevelConfig newSettings) {
		this.timeTaken = time;
		// Copies the fields, so later changes to the caller's settings object leave this record as
		// it was.
		this.settings = new LevelConfig();
		this.settings.difficulty = newSettings.difficulty;
		this.settings.gridSize = newSettings.gridSize;
		this.timestamp = System.currentTimeMillis() / 1000;
	}

	public final int getScore() {
		// The score is 5000 minus timeTaken, but never below 1. For example, 120 gives 4880 and
		// 6000 gives 1.
		return Math.max((this.baseScore + (((int) this.timeTaken) * this.timePenaltyFactor)), 1);
	}

	public final String getSummary(Context context) {
		new ProgressStore();
		// rank counts stored scores that are strictly higher, plus one; count takes all stored
		// rows with the same grid size and difficulty.
		long rank = new ScoreSubmitter(context).getRank(this);
		long count = new ScoreSubmitter(context).countAttempts(this);
		String summary = context.getString(R.string.end_you_scored) + " " + this.getScore();
		summary += ". " + context.getString(R.string.end_this_ranked) + " " + rank;
		summary +=  " " + context.getString(R.string.end_out_of_your);
		summary += " " + count;
		summary += " " + context.getString(R.string.end_attempts);
		summary += " " + context.getString(R.string.end_for_a) + " " + this.settings.gridSize;
		summary += " x " + this.settings.gridSize;
		summary += " " + context.getString(R.string.end_grid_on_the) + " " + this.settings.getDifficultyName(context).toLowerCase();
		summary += " " + context.getString(R.string.end_setting) + ".";
		return summary;
	}
}
