/*
 * Holds the hint allowance for one game. The constructor sets hintsLeft from the difficulty and
 * grid size. useHint spends one hint, counts it on the board and asks the board to scramble by
 * one.
 */
package puzzle;

public final class GameView {
  /**
   * Public and settable from outside; useHint treats any value at or below zero as none left.
   */
  public int hintsLeft = 0;
  private int gridSize = 0;
  private Difficulty difficulty;

  public GameView(int gridSize, Difficulty difficulty) {
    this.gridSize = gridSize;
    this.difficulty = difficulty;

    // Number of hints depends on difficulty and grid size
    switch (this.difficulty) {
      // For any grid size, hints never rise with difficulty, and within one difficulty they never
      // fall as the grid grows. For example, EASY 8 gives 3, HARD 10 gives 2 and EXTREME 9 gives
      // 0. A size outside 5 to 10 matches no case and leaves hintsLeft at 0.
      case EASY:
        switch (this.gridSize) {
          case 5:
          case 6:
            this.hintsLeft = 1;
            break;
          case 7:
            this.hintsLeft = 2;
            break;
          case 8:
          case 9:
            this.hintsLeft = 3;
            break;
          case 10:
            this.hintsLeft = 4;
            break;
        }
        break;
      case MODERATE:
        switch (this.gridSize) {
          case 5:
            this.hintsLeft = 0;
            break;
          case 6:
          case 7:
            this.hintsLeft = 1;
            break;
          case 8:
          case 9:
            this.hintsLeft = 2;
            break;
          case 10:
            this.hintsLeft = 3;
            break;
        }
        break;
      case HARD:
        switch (this.gridSize) {
          case 5:
          case 6:
            this.hintsLeft = 0;
            break;
          case 7:
          case 8:
          case 9:
            this.hintsLeft = 1;
            break;
          case 10:
            this.hintsLeft = 2;
            break;
        }
        break;
      case EXTREME:
        switch (this.gridSize) {
          case 5:
          case 6:
          case 7:
          case 8:
          case 9:
            this.hintsLeft = 0;
            break;
          case 10:
            this.hintsLeft = 1;
            break;
        }
        break;
      // A null difficulty never gets here, since switching on a null enum throws
      // NullPointerException.
      default:
        break;
    }
  }

  /**
   * Returns false and changes nothing when no hints remain; otherwise the count drops by one, the
   * board's hintCount rises by one and the board is scrambled with 1.
   */
  public final boolean useHint(PuzzleBoard puzzle) {
    if (this.hintsLeft <= 0) return false;
    this.hintsLeft--;
    puzzle.hintCount++;
    puzzle.scramble(1);
    return true;
  }
}
