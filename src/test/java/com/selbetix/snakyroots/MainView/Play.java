package com.selbetix.snakyroots.MainView;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.selbetix.snakyroots.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import puzzle.PipeType;

/**
 * A level started from the launcher as a player starts it, its surface played by a Host, and
 * touches handed to the game view in screen coordinates.
 */
final class Play {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final GameView view;
	final Host host;
	private final int top; // screen height above the surface
	private static final Pattern HIT = Pattern.compile("^Hit delivery requested: ht=(\\d+),");
	// Hits carry the real time they were sent at (Instant: this package reads Robolectric's clock).
	private final long started = Instant.now().toEpochMilli();

	Play(int gridSize, int difficulty) throws InterruptedException {
		SystemClock.sleep(60_000); // a device up for a while, as the cells' flash stamps expect
		ShadowLog.setLoggable("GAv4", Log.DEBUG); // Google Analytics logs each hit it is handed
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra(MainActivity.EXTRA_GRID_SIZE, gridSize)
				.putExtra(MainActivity.EXTRA_DIFFICULTY, difficulty);
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		activity = controller.get();
		view = (GameView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		host = new Host(view.getWidth(), view.getHeight());
		top = activity.getResources().getDisplayMetrics().heightPixels - view.getHeight();
		surface();
	}

	/** The host hands the game view its surface (again when the screen comes back on), then one frame. */
	void surface() throws InterruptedException {
		view.surfaceCreated(host);
		view.surfaceChanged(host, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
		host.frame();
	}

	/** One touch event at a point of the surface, then one frame. */
	void touch(int action, int x, int y) throws InterruptedException {
		// The raw coordinates equal the given ones, so the offset above the surface is added for
		// the view to take off again.
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y + top, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		host.frame();
	}

	void tap(int[] at) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, at[0], at[1]);
		touch(MotionEvent.ACTION_UP, at[0], at[1]);
		// One more frame, so the effect of the release is drawn.
		host.frame();
	}

	void drag(int[] from, int[] to) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, from[0], from[1]);
		touch(MotionEvent.ACTION_MOVE, to[0], to[1]);
		touch(MotionEvent.ACTION_UP, to[0], to[1]);
		host.frame(); // the frame that shows the drop
	}

	/** Drags the right piece onto every cell still missing its solution pipe. */
	void solve() throws InterruptedException {
		for (int i = 0; i < view.gameState.size; i++) {
			for (int j = 0; j < view.gameState.size; j++) {
				PipeType solution = view.gameState.cells[i][j].solution;
				// Skips empty solution cells and cells already right, which includes the fixed
				// ones.
				if (solution != PipeType.NOTHING && view.gameState.cells[i][j].current != solution) drag(panel(solution), cell(i, j));
			}
		}
	}

	int[] cell(int row, int col) {
		Tile tile = view.boardRenderer.tiles[row][col];
		return new int[] {tile.centerX, tile.centerY};
	}

	/** The centre of the panel piece of that type, found through the panel's own hit test. */
	int[] panel(PipeType type) {
		android.graphics.Rect r = view.layout.regions[LayoutRegion.SELECTION.ordinal()];
		for (int y = r.top; y < r.bottom; y++) {
			for (int x = r.left; x < r.right; x++) {
				if (view.selectionRenderer.tileTypeAt(x, y) == type) {
					// The hit is the piece's top-left pixel. With a 100-pixel tile found at x, the
					// centre used is x + 49.
					return new int[] {x + view.layout.tileWidth / 2 - 1, y + view.layout.tileWidth / 2 - 1};
				}
			}
		}
		throw new AssertionError("no panel piece " + type);
	}

	/**
	 * The analytics hits sent since this level started, waiting up to 5 s for count of them:
	 * Google Analytics takes them on its own thread.
	 */
	List<String> hits(int count) throws InterruptedException {
		List<String> hits = new ArrayList<>();
		// Up to 50 tries 100 ms apart, about 5 s in all.
		for (int wait = 0; wait < 50 && hits.size() < count; wait++) {
			if (wait > 0) Thread.sleep(100);
			hits.clear();
			for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GAv4")) {
				Matcher hit = HIT.matcher(item.msg);
				// ht is compared in epoch milliseconds, so hits sent before this level started are
				// left out.
				if (hit.find() && Long.parseLong(hit.group(1)) >= started) hits.add(item.msg);
			}
		}
		return hits;
	}

	int[] hintButton() {
		return new int[] {(int) view.hintButton.bounds.centerX(), (int) view.hintButton.bounds.centerY()};
	}

	/** The colour of the text drawn at that point in the last frame, or null. */
	Integer textColor(int x, int y) {
		for (Object[] text : host.texts) {
			// Matches exact integer positions, which Host truncates when it records each text.
			if ((int) text[1] == x && (int) text[2] == y) return (Integer) text[3];
		}
		return null;
	}

	/** All the text of the last frame, in drawing order. */
	String shown() {
		StringBuilder all = new StringBuilder();
		for (Object[] text : host.texts) all.append(text[0]).append(' ');
		// Whitespace is collapsed, so texts drawn in pieces compare as one spaced string.
		return all.toString().replaceAll("\\s+", " ").trim();
	}

	int pixel(int[] point) {
		return host.bitmap.getPixel(point[0], point[1]);
	}

	void stop() {
		// Ends the game thread and waits for it.
		view.surfaceDestroyed(host);
	}
}
