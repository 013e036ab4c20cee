package com.selbetix.snakyroots.MainView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.selbetix.snakyroots.R;
import com.selbetix.snakyroots.TextBlock;

import puzzle.PuzzleBoard;
import puzzle.ScoreRecord;

/**
 * The game screen: lays the regions out for its size, builds the renderers on them and runs a
 * GameThread while its surface exists.
 */
public final class GameView extends SurfaceView implements SurfaceHolder.Callback {
	SurfaceHolder holder;
	Context context;
	TileBitmaps bitmaps;
	Board layout;
	PuzzleBoard gameState;
	GameBoard boardRenderer;
	TileRow selectionRenderer;
	GameClock timer;
	HintButton hintButton;
	ScoreRecord scoreRecord;
	TextBlock endMessageLayout;
	TextBlock backButtonLayout;
	Paint fillPaint;
	Tracker tracker;
	private Paint textPaint;
	private GameThread thread;

	public GameView(Context context, PuzzleBoard gameState) {
		super(context);
		this.context = context;
		this.gameState = gameState;
		holder = getHolder();
		holder.addCallback(this);
		bitmaps = new TileBitmaps(context);
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.BLACK);
		tracker = GoogleAnalytics.getInstance(context).newTracker(context.getString(R.string.ga_tracking_id));
	}

	/**
	 * Taller than wide, the panel goes in a row under the grid with the clock and hint button
	 * above; otherwise the panel goes in a column right of the grid, then clock and button. The
	 * lane counters get a tile of room above and right of the grid.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Board board = new Board();
		int size = gameState.size;
		// Example: on a 1080 by 1920 screen the margin is 27.
		int margin = Math.min(w, h) / 40;
		// Under seven cells the panel takes two rows or columns, from seven on it takes one.
		int lines = size < 7 ? 2 : 1; // the panel's rows or columns
		// There are size + 1 grid lines, one on each side of every cell, so 5 cells have 6 gaps.
		int gaps = (size + 1) * board.spacing;
		board.origin = margin;
		board.horizontal = h > w;
		if (board.horizontal) {
			// Across: the grid and the counter column, with four margins. Down: clock, counters,
			// grid and panel, with five margins. At 1080 by 1920, size 5 and two panel lines this
			// gives min((972 - gaps) / 6, (1785 - gaps) / 9).
			board.tileWidth = Math.min((w - 4 * margin - gaps) / (size + 1), (h - 5 * margin - gaps) / (size + 2 + lines));
		} else {
			// Across: the grid, the counter column, the panel and three tiles for clock and
			// button, with six margins. Down: only the counter row and the grid, with three
			// margins.
			board.tileWidth = Math.min((w - 6 * margin - gaps) / (size + 4 + lines), (h - 3 * margin - gaps) / (size + 1));
		}
		int tile = board.tileWidth;
		int gridWidth = size * tile + gaps;
		// Two panel lines with a 100-pixel tile and a 27-pixel margin make 227 pixels.
		int panel = lines * tile + (lines - 1) * margin;
		if (board.horizontal) {
			// Centres the grid together with the counter tile and two margins on its right.
			int left = (w - gridWidth - tile - 2 * margin) / 2;
			// Skips the clock row and the counter row above the grid.
			int top = 2 * margin + 2 * tile;
			region(board, LayoutRegion.CLOCK).set(left, margin, left + gridWidth / 2, margin + tile);
			region(board, LayoutRegion.HINT_BUTTON).set(left + gridWidth / 2 + margin, margin, left + gridWidth, margin + tile);
			region(board, LayoutRegion.GRID).set(left, top, left + gridWidth, top + gridWidth);
			region(board, LayoutRegion.SELECTION).set(left, top + gridWidth + margin, left + gridWidth, top + gridWidth + margin + panel);
		} else {
			int top = 2 * margin + tile;
			// The panel starts right of the grid, one margin, the counter tile and two more
			// margins.
			int panelLeft = gridWidth + 3 * margin + tile;
			int side = panelLeft + panel + margin;
			region(board, LayoutRegion.GRID).set(margin, top, margin + gridWidth, top + gridWidth);
			region(board, LayoutRegion.SELECTION).set(panelLeft, top, panelLeft + panel, top + gridWidth);
			region(board, LayoutRegion.CLOCK).set(side, top, w - margin, top + tile);
			region(board, LayoutRegion.HINT_BUTTON).set(side, top + tile + margin, w - margin, top + 2 * tile + margin);
		}
		// The end-screen regions do not depend on orientation.
		region(board, LayoutRegion.END_GREY_AREA).set(0, 0, w, h);
		region(board, LayoutRegion.END_WHITE_AREA1).set(2 * margin, h / 4, w - 2 * margin, h * 3 / 4);
		region(board, LayoutRegion.END_MESSAGE).set(4 * margin, h / 4 + 2 * margin, w - 4 * margin, h * 3 / 4 - tile - 4 * margin);
		region(board, LayoutRegion.END_BACK_BUTTON).set(w / 3, h * 3 / 4 - tile - 2 * margin, w * 2 / 3, h * 3 / 4 - 2 * margin);
		// Set before the renderers are built, because they take this layout.
		layout = board;
		boardRenderer = new GameBoard(gameState, context, bitmaps, layout);
		selectionRenderer = new TileRow(boardRenderer, bitmaps, layout);
		GameClock clock = new GameClock(layout);
		if (timer != null) clock.elapsedNanos = timer.elapsedNanos; // a turned screen keeps the time
		timer = clock;
		hintButton = new HintButton(gameState.hints, context, layout, timer);
		if (backButtonLayout != null) { // a turned end screen lays its texts out again
			endMessageLayout.draw(region(layout, LayoutRegion.END_MESSAGE), textPaint, layout.tileWidth);
			backButtonLayout.draw(region(layout, LayoutRegion.END_BACK_BUTTON), textPaint, layout.tileWidth);
		}
	}

	private static Rect region(Board board, LayoutRegion region) {
		return board.regions[region.ordinal()];
	}

	/**
	 * The summary of the finished level, laid into the END_MESSAGE region.
	 */
	final void buildEndMessage(Context context) {
		// scoreRecord must be set before this is called.
		endMessageLayout = new TextBlock(scoreRecord.getSummary(context), true);
		endMessageLayout.draw(region(layout, LayoutRegion.END_MESSAGE), textPaint, layout.tileWidth);
	}

	final void buildBackButton() {
		backButtonLayout = new TextBlock(context.getString(R.string.back), true);
		backButtonLayout.draw(region(layout, LayoutRegion.END_BACK_BUTTON), textPaint, layout.tileWidth);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// layout must exist here, so the view has to be sized before its surface is created.
		thread = new GameThread(this, holder, layout.tileWidth);
		thread.setRunning(true);
		thread.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Needs the thread started in surfaceCreated.
		thread.setTopOffset(width, height);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clearing the flag first lets the loop end. The join then keeps the surface from going
		// away while the thread may still draw.
		thread.setRunning(false);
		boolean retry = true;
		while (retry) {
			try {
				thread.join();
				retry = false;
			} catch (InterruptedException e) {
				// keep waiting for the thread to end
			}
		}
	}

	/**
	 * Hands the touch to the thread in screen coordinates; it maps them to the surface itself.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		thread.touchX = (int) event.getRawX();
		thread.touchY = (int) event.getRawY();
		int action = event.getActionMasked();
		// UP, CANCEL and every other action count as not touching.
		thread.touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
		return true;
	}
}
