/*
 * Starts levels through a Play helper under Robolectric with native graphics and checks the first
 * frame against the view's board. The checks are pixel colours in cells, shown text, lane counters
 * and the piece panel. Each test keeps its Play in one field, so the After hook stops whatever is
 * still running. Two shared checks, assertLaneTargetsDrawn and assertPanel, run after a level
 * starts. One test turns the screen after a win and checks that the same board, clock and end
 * summary survive.
 */
package com.selbetix.snakyroots.MainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import puzzle.PipeType;
import puzzle.PuzzleBoard;

/** The launcher's start, and the README's start command: -Dgrid.size and -Ddifficulty pick the
 * level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
	/**
	 * The running level. Tests that start several levels stop each one and set this back to null,
	 * so the After hook never stops one twice.
	 */
	private Play play;

	@After
	public void stop() {
		// Null when the test failed before a Play was built or has already stopped it.
		if (play != null) play.stop();
	}

	@Test
	public void startsALevelAndDrawsIt() throws Exception {
		// Integer.getInteger falls back to 5 and 0 when the property is unset or not a number.
		int size = Integer.getInteger("grid.size", 5);
		int difficulty = Integer.getInteger("difficulty", 0);
		play = new Play(size, difficulty);
		// Named by size and difficulty, so a default run writes target/start-5-0.png, relative to
		// the working directory.
		File png = new File("target/start-" + size + "-" + difficulty + ".png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			play.host.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("frame written to " + png.getAbsolutePath());

		PuzzleBoard board = play.view.gameState;
		assertEquals(size, board.size);
		assertEquals(difficulty, board.settings.toIndex());
		// From a cell's centre this offset lands just inside its top-left corner; a tileWidth of
		// 100 gives 49 pixels.
		int corner = play.view.layout.tileWidth / 2 - 1; // pipes don't reach a cell's corners
		// Cell (0,0)'s corner gives the background colour whether or not that cell holds a pipe.
		int background = play.host.bitmap.getPixel(play.cell(0, 0)[0] - corner, play.cell(0, 0)[1] - corner);
		int fixed = 0;
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < size; j++) {
				// Fixed cells must already show their solution and colour their centre; playable
				// cells start empty and their centre matches the background.
				if (!board.cells[i][j].playable) {
					fixed++;
					assertEquals(board.cells[i][j].solution, board.cells[i][j].current);
					assertNotEquals(background, play.pixel(play.cell(i, j)));
				} else {
					assertEquals(PipeType.NOTHING, board.cells[i][j].current);
					assertEquals(background, play.pixel(play.cell(i, j)));
				}
			}
		}
		assertTrue(fixed >= 2);
		assertLaneTargetsDrawn();
		// \b stops the clock text from matching the tail of a longer number; the first argument is
		// the failure message.
		assertTrue(play.shown(), play.shown().matches(".*\\b00:00:00 Hint: " + board.hints.hintsLeft + " left$"));
		Rect clock = play.view.layout.regions[LayoutRegion.CLOCK.ordinal()];
		assertEquals(Color.WHITE, (int) play.textColor(clock.left, clock.bottom));
		assertPanel();
	}

	@Test
	public void everySizeAndDifficultyStarts() throws Exception {
		// (size - 5) % 4 gives 0,1,2,3,0,1 for sizes 5 to 10, so every difficulty index starts at
		// least once.
		for (int size = 5; size <= 10; size++) {
			play = new Play(size, (size - 5) % 4);
			assertLaneTargetsDrawn();
			assertPanel();
			play.stop();
			play = null;
		}
	}

	/**
	 * The land qualifier makes the window wider than tall; each of the seven pieces and the hint
	 * button must then lie past the grid's right edge.
	 */
	@Test
	@Config(qualifiers = "land")
	public void widerThanTallPutsThePanelRightOfTheGrid() throws Exception {
		play = new Play(8, 0);
		assertTrue(play.view.getWidth() > play.view.getHeight());
		Rect grid = play.view.layout.regions[LayoutRegion.GRID.ordinal()];
		for (int i = 1; i <= 7; i++) {
			assertTrue(play.panel(Tile.typeFromIndex(i))[0] > grid.right);
		}
		assertTrue(play.view.layout.regions[LayoutRegion.HINT_BUTTON.ordinal()].left > grid.right);
	}

	@Test
	public void turningTheScreenKeepsTheLevelItsClockAndItsEndScreen() throws Exception {
		play = new Play(5, 0);
		PuzzleBoard board = play.view.gameState;
		// Ten seconds pass before the win, so after the turn the stopped clock must read 00:00:10.
		SystemClock.sleep(10_000);
		play.solve();
		// The number of text pieces drawn in portrait, compared after the turn.
		int texts = play.host.texts.size();
		RuntimeEnvironment.setQualifiers("+land");
		play.controller.configurationChange();
		ShadowLooper.idleMainLooper(); // the turned window is laid out again
		// The controller must return the same activity, and the view the same board object, so the
		// level is not generated again.
		assertSame(play.activity, play.controller.get());
		assertSame(board, play.view.gameState);
		assertTrue(play.view.getWidth() > play.view.getHeight());
		// A fresh frame makes shown() reflect the turned layout.
		play.host.frame();
		assertTrue(play.shown(), play.shown().contains(" 00:00:10 "));
		assertTrue(play.host.texts.size() < texts); // the summary laid out again in fewer, wider lines
	}

	/** Each lane's target is its count of solution pipes, drawn above its column and right of its row. */
	private void assertLaneTargetsDrawn() {
		PuzzleBoard board = play.view.gameState;
		int pipes = 0;
		for (int lane = 0; lane < board.size; lane++) {
			int column = 0, row = 0;
			// The first index is the column, so solution pipes at [3][1] and [3][2] give column 3
			// a target of 2.
			for (int k = 0; k < board.size; k++) {
				if (board.cells[lane][k].solution != PipeType.NOTHING) column++;
				if (board.cells[k][lane].solution != PipeType.NOTHING) row++;
			}
			pipes += column;
			// Side 0 is the column's counter and side 1 the row's.
			for (int side = 0; side < 2; side++) {
				LaneCounter counter = play.view.boardRenderer.sides[lane][side];
				assertEquals(side == 0 ? column : row, counter.target);
				assertTrue(play.shown().contains(String.valueOf(counter.target)));
				assertTrue(play.textColor(counter.textX, counter.textY) != null);
			}
		}
		// The sum over all columns must be positive, so a board with no solution pipes fails.
		assertTrue(pipes > 0);
	}

	/** Seven different pieces: one row from size 7, else a row of three over a row of four. */
	private void assertPanel() {
		// Distinct y values of the piece centres count the panel's rows.
		Set<Integer> rows = new HashSet<>();
		for (int i = 1; i <= 7; i++) {
			int[] centre = play.panel(Tile.typeFromIndex(i));
			// The hit test at a drawn centre must return the same piece, so the drawing and the
			// touch lookup agree.
			assertEquals(Tile.typeFromIndex(i), play.view.selectionRenderer.tileTypeAt(centre[0], centre[1]));
			rows.add(centre[1]);
		}
		// Sizes 5 and 6 expect two rows; 7 and up expect one.
		assertEquals(play.view.gameState.size < 7 ? 2 : 1, rows.size());
	}
}
