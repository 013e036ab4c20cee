/*
 * Wins levels through Play under Robolectric: win() starts a level, lets simulated seconds pass,
 * solves it and returns the shown text. The first test then checks that the clock stays stopped
 * and that one score row is stored, even across a stop and resurface. It also checks the
 * completion log line, exactly three hits, the end summary, and that Back finishes the activity.
 * The second test wins several levels in a row against the same scores table, so each rank counts
 * the earlier wins of the same grid and difficulty.
 */
package com.selbetix.snakyroots.MainView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** A level won by dragging each missing pipe into place, and scores over plays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WinTest {
	/**
	 * Replaced on every win() call.
	 */
	private Play play;

	@After
	public void stop() {
		if (play != null) play.stop();
	}

	private String win(int size, int difficulty, int seconds) throws InterruptedException {
		// Only one level runs at a time; the scores table is kept between wins, so ranks build up
		// within a test.
		if (play != null) play.stop();
		play = new Play(size, difficulty);
		// Multiplied as a long so large second counts don't overflow int.
		SystemClock.sleep(seconds * 1000L);
		play.solve();
		return play.shown();
	}

	/**
	 * Messages logged under the tag, in logging order.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) messages.add(item.msg);
		return messages;
	}

	@Test
	public void lastRightPipeStopsTheClockStoresTheScoreAndBackCloses() throws Exception {
		String shown = win(5, 0, 90);
		assertTrue(play.view.gameState.isSolved());
		// Thirty more seconds and a new frame must leave the elapsed time unchanged.
		long elapsed = play.view.timer.elapsedNanos;
		SystemClock.sleep(30_000);
		play.host.frame();
		assertEquals(elapsed, play.view.timer.elapsedNanos);
		play.stop(); // the screen goes off and on again: nothing is stored or sent twice
		play.surface();

		// Flag 0 opens the app's own database file read-write, so the stored row can be read back.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(play.activity.getDatabasePath("SnakyRoots.db").getPath(), null, 0);
		try (Cursor row = db.rawQuery("SELECT score, gridsize, difficulty, timetaken FROM scores", null)) {
			assertEquals(1, row.getCount());
			row.moveToFirst();
			// 5000 less 90 seconds, the rule ScoreTest checks.
			assertEquals(4910, row.getInt(0));
			assertEquals(5, row.getInt(1));
			assertEquals(0, row.getInt(2));
			assertEquals(90, row.getLong(3));
		}
		db.close();

		String level = play.view.gameState.levelId;
		assertEquals(List.of("level " + level + " grid 5 x 5 Easy completed in 90 s"), logs("CompletionLogger"));
		// Asks for four hits and waits; only three may arrive.
		List<String> hits = play.hits(4); // waits for a fourth that must not come
		assertEquals(3, hits.size());
		// These are a timing hit with the level id and 90 s, then a completed-sessions event with
		// value 1, then hints remaining with label 1, the unused single hint of easy 5 x 5.
		assertTrue(hits.get(0), hits.get(0).contains(", t=timing,") && hits.get(0).contains(", utc=game,")
				&& hits.get(0).contains(", utl=" + level + ",") && hits.get(0).contains(", utt=90")
				&& hits.get(0).contains(", utv=time_to_complete,"));
		assertTrue(hits.get(1), hits.get(1).contains(", ea=completed_sessions_taken,") && hits.get(1).contains(", ec=game,")
				&& hits.get(1).contains(", el=0,") && hits.get(1).contains(", ev=1,") && hits.get(1).contains(", t=event,"));
		assertTrue(hits.get(2), hits.get(2).contains(", ea=completion_hints_remaining,") && hits.get(2).contains(", el=1,"));

		assertTrue(shown, shown.endsWith("You scored 4910. This ranked 1 out of your 1 attempts for a 5 x 5 grid on the easy setting. Back"));
		Rect white = play.view.layout.regions[LayoutRegion.END_WHITE_AREA1.ordinal()];
		assertEquals(Color.WHITE, play.host.bitmap.getPixel(white.left + 10, white.top + 10));

		Rect back = play.view.layout.regions[LayoutRegion.END_BACK_BUTTON.ordinal()];
		// Back acts on ACTION_DOWN, so the activity is finishing before the UP that ends the
		// gesture.
		assertFalse(play.activity.isFinishing());
		play.touch(MotionEvent.ACTION_DOWN, back.centerX(), back.centerY());
		assertTrue(play.activity.isFinishing());
		play.touch(MotionEvent.ACTION_UP, back.centerX(), back.centerY());
	}

	@Test
	public void scoresRankAmongPlaysOfTheSameGridAndDifficulty() throws Exception {
		// For 6 x 6 moderate, 100 s scores 4900 (rank 1 of 1) and 50 s scores 4950 (1 of 2). Hard
		// and 7 x 7 rank apart. Then 200 s scores 4800, below both, so it ranks 3 of 3.
		assertTrue(win(6, 1, 100).endsWith("You scored 4900. This ranked 1 out of your 1 attempts for a 6 x 6 grid on the moderate setting. Back"));
		assertTrue(win(6, 1, 50).endsWith("You scored 4950. This ranked 1 out of your 2 attempts for a 6 x 6 grid on the moderate setting. Back"));
		assertTrue(win(6, 2, 300).endsWith("You scored 4700. This ranked 1 out of your 1 attempts for a 6 x 6 grid on the hard setting. Back"));
		assertTrue(win(7, 1, 300).endsWith("You scored 4700. This ranked 1 out of your 1 attempts for a 7 x 7 grid on the moderate setting. Back"));
		assertTrue(win(6, 1, 200).endsWith("You scored 4800. This ranked 3 out of your 3 attempts for a 6 x 6 grid on the moderate setting. Back"));
	}
}
