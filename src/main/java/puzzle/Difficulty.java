package puzzle;

/**
 * Level difficulty; LevelConfig maps it to and from the 0 to 3 index stored with scores.
 */
public enum Difficulty {
	/**
	 * Four values, one for each index 0 to 3.
	 */
	EASY, MODERATE, HARD, EXTREME
}
