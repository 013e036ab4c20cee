/*
 * Plays levels through Play and checks the outcome in the game state, the layout's move count, the
 * pixels and texts of the last frame, the vibrator and the analytics hits. SystemClock.sleep
 * advances Robolectric's clock, so flashes, pulses and the game clock are checked at a later
 * frame; the After method destroys each level's surface.
 */
package com.selbetix.snakyroots.MainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import puzzle.PipeCell;
import puzzle.PipeType;

/** Placing, moving and removing pipes, lane counters, hints and the clock, played through the
 * launcher's game view and its thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
	private Play play;

	@After
	public void stop() {
		// surfaceDestroyed joins the game thread, so no thread outlives the test.
		if (play != null) play.stop();
	}

	private PipeCell cell(int[] rowCol) {
		return play.view.gameState.cells[rowCol[0]][rowCol[1]];
	}

	/** The first cell that is free (or fixed, when free is false), as row and column. */
	private int[] find(boolean free) {
		for (int i = 0; i < play.view.gameState.size; i++) {
			for (int j = 0; j < play.view.gameState.size; j++) {
				PipeCell c = play.view.gameState.cells[i][j];
				if (c.playable == free && (free ? c.current == PipeType.NOTHING : c.current != PipeType.NOTHING)) return new int[] {i, j};
			}
		}
		throw new AssertionError("no such cell");
	}

	private long vibratedFor() {
		Vibrator vibrator = (Vibrator) play.activity.getSystemService(Context.VIBRATOR_SERVICE);
		// The duration Robolectric's vibrator shadow recorded, 0 if nothing vibrated.
		return shadowOf(vibrator).getMilliseconds();
	}

	@Test
	public void placesAPanelPieceOnAFreeCellAndRefusesAFixedOne() throws Exception {
		play = new Play(5, 0);
		int[] free = find(true);
		play.drag(play.panel(PipeType.HORIZ), play.cell(free[0], free[1]));
		assertEquals(PipeType.HORIZ, cell(free).current);
		assertEquals(1, play.view.layout.moves);
		assertEquals(Color.rgb(255, 152, 0), play.pixel(play.cell(free[0], free[1])));

		int[] fixed = find(false);
		PipeType solution = cell(fixed).solution;
		// Dropping onto a fixed cell leaves its solution, counts no move and vibrates for 200 ms.
		play.drag(play.panel(PipeType.CROSS), play.cell(fixed[0], fixed[1]));
		assertEquals(solution, cell(fixed).current);
		assertEquals(1, play.view.layout.moves);
		assertEquals(200, vibratedFor());
		SystemClock.sleep(200);
		play.host.frame();
		int[] corner = play.cell(fixed[0], fixed[1]);
		// A pixel 2 px inside the cell's top-left corner must still be red 200 ms later: red above
		// 100, green below 60.
		int flash = play.host.bitmap.getPixel(corner[0] - play.view.layout.tileWidth / 2 + 2, corner[1] - play.view.layout.tileWidth / 2 + 2);
		assertTrue(Integer.toHexString(flash), Color.red(flash) > 100 && Color.green(flash) < 60);

		// the next piece shows under the finger although the cell touched last is fixed
		int[] other = find(true), next = play.cell(other[0], other[1]), piece = play.panel(PipeType.HORIZ);
		play.touch(MotionEvent.ACTION_DOWN, piece[0], piece[1]);
		play.touch(MotionEvent.ACTION_MOVE, next[0], next[1]);
		assertTrue(Integer.toHexString(play.pixel(next)), Color.red(play.pixel(next)) > 100);
		play.touch(MotionEvent.ACTION_UP, next[0], next[1]);
	}

	@Test
	public void movesAPlacedPipeRemovesItOffTheGridAndKeepsAFixedOne() throws Exception {
		play = new Play(5, 0);
		int[] from = find(true);
		play.drag(play.panel(PipeType.VERT), play.cell(from[0], from[1]));
		int[] to = find(true);
		// Dragging a placed pipe to another free cell moves it; dragging it onto the clock region,
		// off the grid, clears it.
		play.drag(play.cell(from[0], from[1]), play.cell(to[0], to[1]));
		assertEquals(PipeType.NOTHING, cell(from).current);
		assertEquals(PipeType.VERT, cell(to).current);
		android.graphics.Rect clock = play.view.layout.regions[LayoutRegion.CLOCK.ordinal()];
		play.drag(play.cell(to[0], to[1]), new int[] {clock.centerX(), clock.centerY()});
		assertEquals(PipeType.NOTHING, cell(to).current);
		// Only the first placement from the panel counts as a move, and none of these drags
		// vibrate.
		assertEquals(1, play.view.layout.moves);
		assertEquals(0, vibratedFor());

		int[] fixed = find(false);
		PipeType solution = cell(fixed).current;
		// A fixed pipe neither moves to a free cell nor leaves the grid, and such a drag vibrates
		// for 200 ms.
		play.drag(play.cell(fixed[0], fixed[1]), play.cell(to[0], to[1]));
		assertEquals(solution, cell(fixed).current);
		assertEquals(PipeType.NOTHING, cell(to).current);
		play.drag(play.cell(fixed[0], fixed[1]), new int[] {clock.centerX(), clock.centerY()});
		assertEquals(solution, cell(fixed).current);
		assertEquals(200, vibratedFor());
	}

	@Test
	public void laneCounterIsWhiteUnderGreenOnAndPulsingRedOverItsTarget() throws Exception {
		play = new Play(5, 0);
		int column = -1;
		// Picks the first lane whose target is below 5, so one more pipe can pass it, and above
		// the count of its fixed cells.
		for (int i = 0; i < 5 && column < 0; i++) {
			int fixed = 0;
			for (int j = 0; j < 5; j++) if (!play.view.gameState.cells[i][j].playable) fixed++;
			int target = play.view.boardRenderer.sides[i][0].target;
			if (fixed < target && target < 5) column = i;
		}
		assertTrue(column >= 0);
		LaneCounter counter = play.view.boardRenderer.sides[column][0];
		for (int j = 0; j < 5; j++) {
			if (!play.view.gameState.cells[column][j].playable) continue;
			// Each playable cell is checked before it is filled: white below the target, green at
			// it; the loop stops once the count is past it.
			int filled = counter.countFilled(play.view.gameState);
			int color = play.textColor(counter.textX, counter.textY);
			if (filled < counter.target) {
				assertEquals(Color.WHITE, color);
			} else if (filled == counter.target) {
				assertEquals(Color.GREEN, color);
			} else {
				break;
			}
			play.drag(play.panel(PipeType.CROSS), play.cell(column, j)); // a CROSS never counts
			assertEquals(filled, counter.countFilled(play.view.gameState));
			play.drag(play.panel(PipeType.HORIZ), play.cell(column, j));
		}
		// The loop ends with the count one past the target, which turns the counter red.
		assertEquals(counter.target + 1, counter.countFilled(play.view.gameState));
		int red = play.textColor(counter.textX, counter.textY);
		// One second later the colour is still pure red but with another alpha, the pulse.
		SystemClock.sleep(1000);
		play.host.frame();
		int later = play.textColor(counter.textX, counter.textY);
		assertEquals(0xFF0000, red & 0xFFFFFF);
		assertEquals(0xFF0000, later & 0xFFFFFF);
		assertNotEquals(Color.alpha(red), Color.alpha(later));
	}

	@Test
	public void hintFixesAPipeAddsAMinuteAndCountsDownUntilNoneAreLeft() throws Exception {
		play = new Play(5, 0);
		android.graphics.Rect clock = play.view.layout.regions[LayoutRegion.CLOCK.ordinal()];
		int fixed = fixedCells();
		// With one hint at the start the texts end in 00:00:00 and one hint left; taking it fixes
		// one more cell and adds 60 s.
		assertTrue(play.shown().endsWith("00:00:00 Hint: 1 left"));
		play.tap(play.hintButton());
		assertEquals(fixed + 1, fixedCells());
		assertEquals(60, play.view.timer.elapsedNanos / 1_000_000_000L);
		assertTrue(play.shown().endsWith("00:01:00 Hint: 0 left"));
		// The clock text, drawn at its region's bottom-left, is red right after the hint and white
		// again 2 s later.
		assertEquals(Color.RED, (int) play.textColor(clock.left, clock.bottom));
		SystemClock.sleep(2000);
		play.host.frame();
		assertEquals(Color.WHITE, (int) play.textColor(clock.left, clock.bottom));

		// A tap with no hints left fixes nothing; the clock shows 62 s only because of the 2 s
		// slept.
		play.tap(play.hintButton());
		assertEquals(fixed + 1, fixedCells());
		assertEquals(62, play.view.timer.elapsedNanos / 1_000_000_000L);
		assertTrue(play.shown().endsWith("00:01:02 Hint: 0 left"));
		play.solve(); // the win reports the one hint taken
		// Of the hits logged since the level began, the second must carry the event label 1.
		assertTrue(play.hits(3).get(1).contains(", el=1,"));
	}

	@Test
	public void clockShowsPlayTimeAsHoursMinutesSeconds() throws Exception {
		play = new Play(6, 1);
		android.graphics.Rect clock = play.view.layout.regions[LayoutRegion.CLOCK.ordinal()];
		SystemClock.sleep(59_000); // about as long as the device had been up when the level started
		play.host.frame();
		assertEquals(Color.WHITE, (int) play.textColor(clock.left, clock.bottom));
		// 59 s plus (3600 + 120 + 3 - 59) s makes 3723 s, which the clock shows as 01:02:03.
		SystemClock.sleep((3600 + 2 * 60 + 3 - 59) * 1000L);
		play.host.frame();
		assertTrue(play.shown(), play.shown().contains(" 01:02:03 "));
	}

	@Test
	public void gridAndPanelHitTests() throws Exception {
		play = new Play(7, 0);
		GameBoard grid = play.view.boardRenderer;
		int half = play.view.layout.tileWidth / 2;
		int[] centre = play.cell(3, 4);
		// A point exactly half a tile right and up from the centre of cell 3,4 still hits it and
		// selects row 3, column 4.
		assertEquals(grid.tiles[3][4], grid.tileAt(centre[0] + half, centre[1] - half));
		assertEquals(3, grid.selectedRow);
		assertEquals(4, grid.selectedCol);
		// a grid line between two cells is more than half a tile from both centres
		assertEquals(null, grid.tileAt(centre[0] + half + 1, centre[1]));
		assertEquals(null, grid.tileAt(centre[0], centre[1] - 10 * half));
		assertEquals(4, grid.selectedCol);

		TileRow panel = play.view.selectionRenderer;
		int[] vert = play.panel(PipeType.VERT);
		// panel() returned the first hit pixel plus half a tile less one, so minus half plus one
		// lands on that first column, inside VERT, while one column further left is outside.
		assertEquals(PipeType.VERT, panel.tileTypeAt(vert[0] - half + 1, vert[1] + half - 1));
		assertEquals(PipeType.NOTHING, panel.tileTypeAt(vert[0] - half, vert[1]));
		assertEquals(PipeType.NOTHING, panel.tileTypeAt(centre[0], centre[1]));
	}

	private int fixedCells() {
		int fixed = 0;
		for (PipeCell[] column : play.view.gameState.cells) {
			for (PipeCell c : column) {
				if (!c.playable) {
					assertEquals(c.solution, c.current);
					fixed++;
				}
			}
		}
		return fixed;
	}
}
