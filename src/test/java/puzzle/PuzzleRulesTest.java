/*
 * Plain JUnit checks of the puzzle rules. The private applyVariation is called by reflection for
 * every variation, size and difficulty, and generateLevel is checked to pick only real layouts.
 * isSolved is tested by setting cells, countLines against a hand-set solution, the hint table
 * through GameView, and the difficulty index round trip. board() builds a PuzzleBoard from a
 * LevelConfig without generating a level, so each test fills cells itself or calls generateLevel.
 */
package puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Method;

/** The rules the game rests on: layouts, the solved check, lane counts and the hints table. */
public class PuzzleRulesTest {
	private static PuzzleBoard board(int size, Difficulty difficulty) {
		LevelConfig config = new LevelConfig();
		config.gridSize = size;
		config.difficulty = difficulty;
		return new PuzzleBoard(config);
	}

	@Test
	public void eachSizeDrawsFromExactlyItsLayouts() throws Exception {
		int[] layouts = {21, 9, 5, 5, 5, 5}; // the cases of applyVariation for sizes 5 to 10
		Method apply = PuzzleBoard.class.getDeclaredMethod("applyVariation", int.class);
		// applyVariation is private, so reflection must be allowed to call it.
		apply.setAccessible(true);
		for (int size = 5; size <= 10; size++) {
			// The inclusive bound visits one variation past the last layout, which must leave no
			// solution pipes.
			for (int variation = 0; variation <= layouts[size - 5]; variation++) {
				for (Difficulty difficulty : Difficulty.values()) {
					PuzzleBoard board = board(size, difficulty);
					apply.invoke(board, variation);
					int pipes = 0, fixed = 0;
					for (PipeCell[] column : board.cells) {
						for (PipeCell cell : column) {
							if (cell.solution != PipeType.NOTHING) pipes++;
							if (!cell.playable) {
								fixed++;
								assertEquals(cell.solution, cell.current);
							}
						}
					}
					String level = size + "_" + variation + " " + difficulty;
					if (variation == layouts[size - 5]) {
						assertEquals(level, 0, pipes);
					} else {
						// EXTREME adds no fixed cells. Any other difficulty adds max(0, size -
						// ordinal - 5), so size 8 at ordinal 1 has 2 extra and 4 fixed.
						int extra = difficulty == Difficulty.EXTREME ? 0 : Math.max(0, size - difficulty.ordinal() - 5);
						assertEquals(level, 2 + extra, fixed);
					}
				}
			}
			// Fifty generated ids per size, each "size_variation", must name a real layout and
			// never the empty one.
			for (int i = 0; i < 50; i++) {
				PuzzleBoard board = board(size, Difficulty.EASY);
				board.generateLevel();
				int variation = Integer.parseInt(board.levelId.substring(board.levelId.indexOf('_') + 1));
				assertTrue(board.levelId, board.levelId.startsWith(size + "_") && variation < layouts[size - 5]);
			}
		}
	}

	@Test
	public void solvedOnlyWhenEveryPipeMatchesAndBlanksHoldNothingOrACross() {
		PuzzleBoard board = board(5, Difficulty.HARD);
		board.generateLevel();
		assertFalse(board.isSolved());
		// The last blank cell and the last playable pipe cell found in the scan.
		int[] blank = null, pipe = null;
		for (int i = 0; i < 5; i++) {
			for (int j = 0; j < 5; j++) {
				PipeCell cell = board.cells[i][j];
				cell.current = cell.solution;
				if (cell.solution == PipeType.NOTHING) blank = new int[] {i, j};
				else if (cell.playable) pipe = new int[] {i, j};
			}
		}
		assertTrue(board.isSolved());
		// A cross on a blank cell still counts as solved, but a horizontal pipe does not.
		board.cells[blank[0]][blank[1]].current = PipeType.CROSS;
		assertTrue(board.isSolved());
		board.cells[blank[0]][blank[1]].current = PipeType.HORIZ;
		assertFalse(board.isSolved());
		board.cells[blank[0]][blank[1]].current = PipeType.NOTHING;
		PipeCell cell = board.cells[pipe[0]][pipe[1]];
		// Any type other than its solution breaks the solved state.
		cell.current = cell.solution == PipeType.CROSS ? PipeType.VERT : PipeType.CROSS;
		assertFalse(board.isSolved());
	}

	@Test
	public void laneCountsComeFromTheSolutionAndDoNotAddUp() {
		PuzzleBoard board = board(5, Difficulty.EASY);
		board.cells[3][1].solution = PipeType.VERT;
		board.cells[3][2].solution = PipeType.TOP_LEFT;
		board.cells[0][2].current = PipeType.HORIZ; // a placed pipe is not a solution pipe
		// A second call must reset the counts rather than add to them.
		board.countLines();
		board.countLines();
		// Column 3 holds both solution pipes; rows 1 and 2 hold one each; column 0 has only a
		// placed pipe, so it counts 0.
		assertEquals(2, board.lineCounts[3][0]);
		assertEquals(0, board.lineCounts[0][0]);
		assertEquals(1, board.lineCounts[1][1]);
		assertEquals(1, board.lineCounts[2][1]);
	}

	@Test
	public void hintsComeFromTheTableAndRunOut() {
		// Rows by difficulty ordinal, columns for sizes 5 to 10.
		int[][] table = {{1, 1, 2, 3, 3, 4}, {0, 1, 1, 2, 2, 3}, {0, 0, 1, 1, 1, 2}, {0, 0, 0, 0, 0, 1}};
		for (Difficulty difficulty : Difficulty.values()) {
			for (int size = 5; size <= 10; size++) {
				assertEquals(size + " " + difficulty, table[difficulty.ordinal()][size - 5], new GameView(size, difficulty).hintsLeft);
			}
			// A size beyond the table gives no hints.
			assertEquals(0, new GameView(11, difficulty).hintsLeft);
		}

		PuzzleBoard board = board(5, Difficulty.EASY);
		board.generateLevel();
		// Easy 5 x 5 has one hint: the first use succeeds and leaves 0.
		assertTrue(board.hints.useHint(board));
		assertEquals(0, board.hints.hintsLeft);
		PipeType[][] before = new PipeType[5][5];
		for (int i = 0; i < 5; i++) for (int j = 0; j < 5; j++) before[i][j] = board.cells[i][j].current;
		// With none left, useHint returns false and no cell changes.
		assertFalse(board.hints.useHint(board));
		assertEquals(0, board.hints.hintsLeft);
		for (int i = 0; i < 5; i++) for (int j = 0; j < 5; j++) assertEquals(before[i][j], board.cells[i][j].current);
	}

	@Test
	public void difficultyIndexRoundTrips() {
		for (Difficulty difficulty : Difficulty.values()) {
			LevelConfig config = new LevelConfig();
			config.difficulty = difficulty;
			assertEquals(difficulty, LevelConfig.fromIndex(config.toIndex()));
		}
		// An index past the last difficulty maps to EASY.
		assertEquals(Difficulty.EASY, LevelConfig.fromIndex(4));
	}
}
