/*
 * Holds a level's difficulty and grid size, which default to EASY on a 5 grid. It maps the
 * difficulty to a localized name and to an index from 0 to 3 that ScoreSubmitter stores, and
 * fromIndex maps an index back.
 */
package puzzle;

import android.content.Context;

import com.selbetix.snakyroots.R;

public final class LevelConfig {
  public Difficulty difficulty = Difficulty.EASY;
  public int gridSize = 5;
  private static int[] ordinalMap;

  public final String getDifficultyName(Context context) {
    switch (LevelConfig.getOrdinalMap()[this.difficulty.ordinal()]) {
      case 1: {
        return context.getString(R.string.difficulty_easy);
      }
      case 2: {
        return context.getString(R.string.difficulty_moderate);
      }
      case 3: {
        return context.getString(R.string.difficulty_hard);
      }
      case 4: {
        return context.getString(R.string.difficulty_extreme);
      }
    }
    return context.getString(R.string.difficulty_easy);
  }

  public final int toIndex() {
    // Example: HARD maps to code 3 and returns 2, and fromIndex(2) gives HARD back.
    switch (LevelConfig.getOrdinalMap()[this.difficulty.ordinal()]) {
      case 1: {
        return 0;
      }
      case 2: {
        return 1;
      }
      case 3: {
        return 2;
      }
      case 4: {
        return 3;
      }
    }
    return 0;
  }

  public static Difficulty fromIndex(int index) {
    switch (index) {
      case 0: {
        return Difficulty.EASY;
      }
      case 1: {
        return Difficulty.MODERATE;
      }
      case 2: {
        return Difficulty.HARD;
      }
      case 3: {
        return Difficulty.EXTREME;
      }
    }
    // Any index outside 0 to 3 falls back to EASY.
    return Difficulty.EASY;
  }

	/**
	 * Builds a table from each constant's ordinal to a fixed code from 1 to 4, once, then reuses
	 * it. The switches therefore depend on the constant names, not their declaration order. A
	 * constant left out gets 0 and falls to the EASY defaults.
	 */
	private static int[] getOrdinalMap() {
		if (ordinalMap != null) {
			return ordinalMap;
		}
		int[] map = new int[Difficulty.values().length];
		map[Difficulty.EASY.ordinal()] = 1;
		map[Difficulty.EXTREME.ordinal()] = 4;
		map[Difficulty.HARD.ordinal()] = 3;
		map[Difficulty.MODERATE.ordinal()] = 2;
		ordinalMap = map;
		return map;
	}

}
