package com.selbetix.snakyroots.MainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.os.Vibrator;
import android.support.v4.c.a_2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import puzzle.PipeType;

/** Jobs 2 to 6, played through the launcher's game view and its thread. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayTest {
	private Play play;

	@After
	public void stop() {
		if (play != null) play.stop();
	}

	private a_2 cell(int[] rowCol) {
		return play.view.gameState.cells[rowCol[0]][rowCol[1]];
	}

	/** The first cell that is free (or fixed, when free is false), as row and column. */
	private int[] find(boolean free) {
		for (int i = 0; i < play.view.gameState.size; i++) {
			for (int j = 0; j < play.view.gameState.size; j++) {
				a_2 c = play.view.gameState.cells[i][j];
				if (c.a == free && (free ? c.c == PipeType.NOTHING : c.c != PipeType.NOTHING)) return new int[] {i, j};
			}
		}
		throw new AssertionError("no such cell");
	}

	private long vibratedFor() {
		Vibrator vibrator = (Vibrator) play.activity.getSystemService(Context.VIBRATOR_SERVICE);
		return shadowOf(vibrator).getMilliseconds();
	}

	@Test
	public void placesAPanelPieceOnAFreeCellAndRefusesAFixedOne() throws Exception {
		play = new Play(5, 0);
		int[] free = find(true);
		play.drag(play.panel(PipeType.HORIZ), play.cell(free[0], free[1]));
		assertEquals(PipeType.HORIZ, cell(free).c);
		assertEquals(1, play.view.layout.moves);
		assertEquals(Color.rgb(255, 152, 0), play.pixel(play.cell(free[0], free[1])));

		int[] fixed = find(false);
		PipeType solution = cell(fixed).b;
		play.drag(play.panel(PipeType.CROSS), play.cell(fixed[0], fixed[1]));
		assertEquals(solution, cell(fixed).c);
		assertEquals(1, play.view.layout.moves);
		assertEquals(200, vibratedFor());
		SystemClock.sleep(200);
		play.host.frame();
		int[] corner = play.cell(fixed[0], fixed[1]);
		int flash = play.host.bitmap.getPixel(corner[0] - play.view.layout.tileWidth / 2 + 2, corner[1] - play.view.layout.tileWidth / 2 + 2);
		assertTrue(Integer.toHexString(flash), Color.red(flash) > 100 && Color.green(flash) < 60);
	}
}
