package com.selbetix.snakyroots.MainView;

import logging.CompletionLogger;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import com.google.android.gms.analytics.HitBuilders;
import puzzle.PipeCell;
import puzzle.PipeType;
import puzzle.ProgressStore;
import puzzle.ScoreRecord;
import puzzle.ScoreSubmitter;

/** Main animation excution thread. */
final class GameThread extends Thread {
	private GameView view; /** Handle to GameView object. */
	private boolean running = false; /** Flag to hold game state. */
	private Tile dragTile; /** A tile copy object for use inside drag motion drawing logic. */

    private int topOffset = 0; /** Top y offset of the playing view window. */
    private int screenHeight = 0; /** Screen height. */

    public boolean touching=false; /** Flag for touch motion in progress. */
    private boolean hintPressed=false; /** Flag for hint button having been pressed. */
    private boolean quitRequested=false; /** Flag for 'quit' requested. */
    private boolean endShown=false; /** Used to flag the 'end of game' message has been shown. */
    private boolean dragging=false; /** Used to flag we actually have just started dragging a tile. */
    private boolean newTileSelected=false; /** Used to flag whether we've selected a NEW tile to drag vs. moving an EXISTING one. */
    public int touchX=0,touchY=0; /** X, Y coordinates of last touch input. Keept here between events. */
    private boolean gameWon=false; /** Flag to understand the puzzle hasn't been completed yet. */
    private int originRow=-1,originCol=-1; /** Original (i.e. logical) tile coordinates in case we're moving one. */

    private int frameCount=0; /** For stats purpose: counts actual analized frames. */
    private long statsWindow=1000; /** Stats window: max number of frames to consider. */
    private long maxFrameNanos=0; /** Max frame duration to analyze. */
    private long minFrameNanos=0; /** Min frame duration to analyze. */
    private long totalFrameNanos=0; /** Accumulated total of frame nanoseconds. */

    /**
     * The Thread constructor.
     * @param {GameView} view a handle to GameView to be stored as part of this instance.
     * @param {SurfaceHolder} holder the current surfaceHolder instance in use by the {@link SurfaceView}.
     * @param {int} tileSize the tile size used for the dragged tile.
     */
    public GameThread(GameView view, SurfaceHolder holder, int tileSize) {
        this.view = view;
        this.view.holder=holder;
        // The drag tile starts empty at 0,0. Its type and centre are set when a drag begins and
        // while it moves.
        dragTile = new Tile(0, 0, tileSize, PipeType.NOTHING,view.bitmaps);
        // A thread for a surface that comes back after the win finds the end message built and
        // does not store, log or send the win again.
        endShown = view.endMessageLayout != null;
    }
 
    /**
     * Main thread loop..here is where the magic happens!
     * @param none
     * @return void
     */
    @Override
    public final void run() {
        // Loops until setRunning(false); each pass locks the canvas, draws one whole frame,
        // applies touch state and posts the canvas.
        while (running) {
            Canvas canvas = null;
            long start= 0,delta=0;
            try {
                // No surface means nothing can be locked, so this pass is skipped and the loop
                // tries again.
                if (view.holder.getSurface()==null)
                    continue;
                canvas = view.holder.lockCanvas(null);
                // Frame work runs under the holder lock, the same one setTopOffset takes, so
                // topOffset cannot change halfway through a frame.
                synchronized (view.holder) {
                    if (canvas != null) {
                        start = System.nanoTime();
                        // The save is restored at once, so no canvas state carries into the
                        // drawing below.
                        canvas.save();
                        canvas.restore();
                        canvas.drawColor(Color.BLACK); // clears whole canvas area, bt speed is ok

                        // Render game board
                        if (view.context!=null) {
                            GameBoard board=view.boardRenderer;
                            // background and grid lines
                            canvas.drawBitmap(board.background, null, board.bounds, board.paint);
                            board.paint.setStyle(Paint.Style.FILL);
                            // One grid step is a tile plus one line; size+1 lines are drawn so the
                            // last row and column get a closing edge.
                            int step=board.layout.tileWidth+board.cellGap;
                            for (int line=0; line<board.tileCount+1; line++) {
                                board.paint.setColor(Color.WHITE);
                                canvas.drawRect(board.gridLeft()+line*step, board.gridTop(),
                                        board.gridLeft()+line*step+board.cellGap, board.gridTop()+board.gridWidth(), board.paint);
                                canvas.drawRect(board.gridLeft(), board.gridTop()+line*step,
                                        board.gridLeft()+board.gridWidth(), board.gridTop()+line*step+board.cellGap, board.paint);
                                board.paint.setTextSize(board.tileInset);
                                // There are only size lanes, so counters are skipped on the extra
                                // closing line.
                                if (line<board.tileCount) {
                                    // lane counters: pulsing red when overfilled, green when matching, white otherwise
                                    for (int side=0; side<2; side++) {
                                        LaneCounter counter=board.sides[line][side];
                                        Paint textPaint=board.paint;
                                        // The label shows the lane target, not the filled count;
                                        // only the colour tells how close the lane is.
                                        String text=""+counter.target;
                                        int filled=counter.countFilled(board.boardData);
                                        if (filled>counter.target) {
                                            textPaint.setColor(Color.RED);
                                            // Pulse over a 3.5 s cycle: ms mod 3500 times 0.1057
                                            // gives 0..370, plus 70 gives 70..440. Values above
                                            // 255 fold back, so 300 becomes 210 and 439 becomes
                                            // 71. The alpha rises 70 to 255 and falls back to 71.
                                            int alpha=(int)(System.nanoTime()/1000000L%3500L*0.10571428571428572)+70;
                                            if (alpha>255) {
                                                alpha-=255;
                                                alpha=255-alpha;
                                            }
                                            textPaint.setAlpha(alpha);
                                        } else if (filled==counter.target) {
                                            textPaint.setColor(Color.GREEN);
                                            textPaint.setAlpha(255);
                                        } else {
                                            textPaint.setColor(Color.WHITE);
                                            textPaint.setAlpha(255);
                                        }
                                        canvas.drawText(text, counter.textX, counter.textY, textPaint);
                                    }
                                }
                            }
                            // tiles
                            for (int row=0; row<board.tileCount; row++) {
                                for (int col=0; col<board.tileCount; col++) {
                                    // The tile draws whatever type the board data holds now, so
                                    // board edits show on the next frame.
                                    board.tiles[row][col].draw(canvas, board.boardData.cells[row][col].current);
                                }
                            }
                            // expanding red circles, half a second long, from each cell's timestamp
                            long now=System.nanoTime();
                            // Each cell's flashNanos is compared with System.nanoTime, so it must
                            // hold a nanoTime stamp.
                            Paint flashPaint=new Paint();
                            flashPaint.setStyle(Paint.Style.FILL);
                            flashPaint.setColor(Color.RED);
                            flashPaint.setAlpha(100);
                            for (int row=0; row<board.tileCount; row++) {
                                for (int col=0; col<board.tileCount; col++) {
                                    // 5E08 ns is half a second. Progress reaches 1 at that point
                                    // and the circle stops being drawn.
                                    float progress=(now-board.boardData.cells[row][col].flashNanos)/5E08F;
                                    if (progress<1.0F) {
                                        // The radius grows to twice the tile width. With tileWidth
                                        // 40 and progress 0.25 it is 20 px.
                                        int radius=(int)(progress*(board.layout.tileWidth<<1));
                                        canvas.drawCircle(board.tiles[row][col].centerX, board.tiles[row][col].centerY, radius, flashPaint);
                                    }
                                }
                            }
                            view.selectionRenderer.draw(canvas, view.context);
                            view.timer.draw(canvas);
                            // hint button
                            HintButton hintButton=view.hintButton;
                            canvas.drawRoundRect(hintButton.bounds, 6, 6, hintButton.fillPaint);
                            hintButton.textBox.draw(hintButton.rect, canvas);
                            DisplayMetrics metrics=view.context.getResources().getDisplayMetrics();
                            int screenWidth=metrics.widthPixels;
                            // screenHeight is refreshed each frame and feeds adH below. It stays 0
                            // until a frame has run with a context.
                            screenHeight=metrics.heightPixels;
                        }

                        // Checks on solved puzzle
                        if (view.boardRenderer.boardData.isSolved()) {
                            Context ctx=view.context;
                            gameWon=true;
                            view.timer.pause();

                            long winStart=System.nanoTime();
                            // Elapsed time is stored in whole seconds: 90.7 s gives 90.
                            view.scoreRecord=new ScoreRecord(view.timer.elapsedNanos/1000000000,view.gameState.settings);

                            if (!endShown) {
                                // flag board data with a special value once solved
                                view.boardRenderer.boardData.maxValue=999999;

                                // send win log
                                (new CompletionLogger(view.getContext())).log(view.gameState,view.timer.elapsedNanos);

                                String msg="HANDLE WIN 1 (mS):"+(System.nanoTime()-winStart)/1000000;

                                // store the session score
                                if (canvas!=null && ctx!=null) {
                                    new ProgressStore();
                                    (new ScoreSubmitter(ctx)).saveScore(view.scoreRecord);
                                }

                                // build end of session message
                                view.buildEndMessage(ctx);

                                msg="HANDLE WIN 2 (mS):"+(System.nanoTime()-winStart)/1000000;

                                // build 'back to game' button
                                view.buildBackButton();

                                msg="HANDLE WIN 3 (mS):"+(System.nanoTime()-winStart)/1000000;

                                // some analytics
                                view.tracker.send(new HitBuilders.TimingBuilder().setCategory("game")
                                        .setValue(view.timer.elapsedNanos*1000L/1000000000L) // game session elapsed time
                                        .setVariable("time_to_complete")
                                        .setLabel(view.gameState.levelId)
                                        .build());
                                String action="completed_sessions_taken";
                                String label=""+view.boardRenderer.boardData.hintCount;
                                view.tracker.send(new HitBuilders.EventBuilder().setCategory("game")
                                        .setAction(action)
                                        .setLabel(label)
                                        .setValue(1L)
                                        .build());
                                action="completion_hints_remaining";
                                label=""+view.boardRenderer.boardData.hints.hintsLeft;
                                view.tracker.send(new HitBuilders.EventBuilder().setCategory("game")
                                        .setAction(action)
                                        .setLabel(label)
                                        .setValue(1L)
                                        .build());
                            }
                            // Set outside the guard so the one-time block runs on the first solved
                            // frame only, while the overlay keeps being redrawn.
                            endShown=true;
                            // semitransparent grey area
                            Paint greyPaint = new Paint();
                            greyPaint.setColor(Color.WHITE);
                            greyPaint.setAlpha(150);
                            canvas.drawRect(view.layout.regions[LayoutRegion.END_GREY_AREA.ordinal()], greyPaint);
                            // white area to fill
                            greyPaint.setAlpha(255);
                            RectF rect=new RectF(view.layout.regions[LayoutRegion.END_WHITE_AREA1.ordinal()]);
                            canvas.drawRoundRect(rect, 8, 8, greyPaint);

                            // message
                            view.endMessageLayout.draw(view.layout.regions[LayoutRegion.END_MESSAGE.ordinal()], canvas);

                            // 'back to game' button
                            view.fillPaint.setColor(Color.GRAY);
                            rect=new RectF(view.layout.regions[LayoutRegion.END_BACK_BUTTON.ordinal()]);
                            canvas.drawRoundRect(rect, 6, 6, view.fillPaint);
                            view.backButtonLayout.draw(view.layout.regions[LayoutRegion.END_BACK_BUTTON.ordinal()], canvas);
                        }

                        // Touch coordinates and canvas coordinates differ by adH. With
                        // screenHeight 1920 and topOffset 1776, adH is 144, so touchY 500 maps to
                        // canvas y 356.
                        int adH=screenHeight-topOffset;

                        // Touch management. Four possibilities to manage:
                        // 1. New tile touched (only valid one). begin dragging
                        // 2. Existing tile touched (only PLAYABLE pipecells). begin dragging
                        // 3. Standard touch. check on HINT button.
                        // 4. Tile drag ended. update/remove corresponding tile.
                        Tile tile;
                        if (touching) {
                            if (!dragging) {
                                // first check out if we're clicking on the new selection section or on the grid
                                PipeType type=view.selectionRenderer.tileTypeAt(touchX,touchY-adH);
                                // Cleared on every new touch so a previous drag's kind cannot leak
                                // into this one.
                                newTileSelected=false;
                                if (PipeType.NOTHING!=type) {
                                    // look for the new selection
                                    dragging=true;
                                    newTileSelected=true; // to understand we're dragging a NEW tile instead of moving an old one
                                    dragTile.type=type;
                                    String msg="selected NEW tile x="+touchX+" y="+(touchY-adH)+" tile type="+type.name();
                                }
                                else {
                                    // look for an existing tile instead
                                    tile=view.boardRenderer.tileAt(touchX,touchY-adH);
                                    if (tile != null) {
                                        // Read right after tileAt, and the code relies on
                                        // selectedRow and selectedCol pointing at the touched
                                        // cell. tileAt must stay before these reads.
                                        originRow=view.boardRenderer.selectedRow;
                                        originCol=view.boardRenderer.selectedCol;
                                        dragTile.type=view.boardRenderer.boardData.cells[originRow][originCol].current;
                                        if (view.boardRenderer.boardData.cells[originRow][originCol].playable) {
                                            // if playable allow moving it
                                            dragging=true;
                                            String msg="selected EXISTING tile x="+touchX+" y="+(touchY-adH)+" ["+view.boardRenderer.selectedRow+"]["+view.boardRenderer.selectedCol+"]";
                                        } else {
                                            // signal this doesn't did not affect game grid anyway
                                            dragging=true;
                                            String msg="NON-PLAYABLE tile x="+touchX+" y="+(touchY-adH);
                                        }
                                    }
                                    else
                                    {
                                        // else it's a complete miss, do nothing at all
                                        String msg="MISSED BOTH grid and new tiles x="+touchX+" y="+(touchY-adH);
                                    }
                                }
                            }
                            else { // drag in progress
                                // mover tile x,y with finger x,y
                                // NEVER draw anything directly on grid if tile was not playable
                                // (a new tile from the panel has no cell of its own)
                                if (newTileSelected || view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol].playable) {
                                    dragTile.centerX=touchX;
                                    dragTile.centerY=touchY-adH;
                                    dragTile.draw(canvas,dragTile.type);
                                    // An empty type has nothing to place, so no drop target is
                                    // highlighted.
                                    if (PipeType.NOTHING!=dragTile.type) {
                                        // highlight the drop target while over the grid
                                        Rect gridRect=view.layout.regions[LayoutRegion.GRID.ordinal()];
                                        if (gridRect.contains(touchX,touchY-adH)) {
                                            Paint highlightPaint=new Paint();
                                            highlightPaint.setColor(Color.GREEN);
                                            highlightPaint.setAlpha(70);
                                            // Both lanes through the finger are highlighted: the
                                            // true call and the false call each return one of
                                            // them.
                                            canvas.drawRect(view.boardRenderer.laneRect(touchX,touchY-adH,true),highlightPaint);
                                            canvas.drawRect(view.boardRenderer.laneRect(touchX,touchY-adH,false),highlightPaint);
                                        }
                                    }
                                }
                                else if (!newTileSelected) {
                                    // if we had selected an OLD tile which wasn't it'll have no effect on the grid. just vibrate.
                                    String msg="tile at ["+view.boardRenderer.selectedRow+"]["+view.boardRenderer.selectedCol+"] is not playable (1)";
                                    vibrateFeedback(view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol]);
                                }
                            }
                            // While touching scan for hints activation
                            if (view.hintButton.contains(touchX,touchY-adH) && !gameWon) { // must check end/won before we ask to hint for....
                                hintPressed=true;
                            } else {
                                hintPressed=false;
                            }
                            // Check end game button
                            if (gameWon && view.layout.regions[LayoutRegion.END_BACK_BUTTON.ordinal()].contains(touchX,touchY-adH)) {
                                quitRequested=true;
                                ((Activity)view.context).finish();
                            }
                        } else { // we don't touch
                            if (quitRequested)
                                setRunning(false);
                            // A released drag is resolved exactly once, because dragging is
                            // cleared at once.
                            if (dragging) {
                                String msg="END of tile drag x="+touchX+" y="+(touchY-adH);
                                // if ended on the grid update tile count and board clear renderer.
                                dragging=false;

                                // let's check whether user has ended dragging on the grid area, instead
                                tile=view.boardRenderer.tileAt(touchX,touchY-adH);
                                if (tile != null) {
                                    // adding an additional checkup on whether the original tile is playable or not
                                    // since we may have dropped inside the grid a perfectly playable selected one
                                    // but the original tile selected wasn't even moveable at all, and might just
                                    // be an original tile which user wanted to move, but being non playable it could
                                    // do nothing about it but hide underneath the new tile he/she was plopping in.
                                    boolean drawable=false;
                                    // here we're allowed to draw if selected tile is playable or it's a new tile and the original one was playable
                                     if (view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol].playable) {
                                        drawable=true;
                                        if (!newTileSelected) {
                                            drawable=false;
                                            if (view.boardRenderer.boardData.cells[originRow][originCol].playable)
                                                drawable=true;
                                        }
                                    }
                                    else {
                                        vibrateFeedback(view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol]);
                                        msg="tile at ["+view.boardRenderer.selectedRow+"]["+view.boardRenderer.selectedCol+"] is not playable (2)";
                                    }

                                    if (drawable) {
                                        // if we've dropped outside original tile pos. update tile pos.
                                        // check it was inside grid. if playable go with move instead.
                                        if (!newTileSelected && view.boardRenderer.boardData.cells[originRow][originCol].playable) {
                                            // signal we're removing the original pipe
                                            msg="REMOVING tile from original position [" + originRow + "][" + originCol + "]";
                                            view.boardRenderer.boardData.cells[originRow][originCol].current = PipeType.NOTHING;
                                        } else {
                                            // if it was a new tile, increase our moves count
                                             view.layout.moves++;
                                        }

                                        msg="PLACING tile at [" + view.boardRenderer.selectedRow + "][" + view.boardRenderer.selectedCol + "], type=" + dragTile.type.name();
                                        // 'signal' dragTile dropping on board
                                        view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol].current = dragTile.type;
                                    } else {
                                        // invalid move: just vibrate
                                        msg="Move INVALID to [" + view.boardRenderer.selectedRow + "][" + view.boardRenderer.selectedCol + "]";
                                        vibrateFeedback(view.boardRenderer.boardData.cells[view.boardRenderer.selectedRow][view.boardRenderer.selectedCol]);
                                    }
                                } else { // we've ended drag on wrong part of the screen...
                                    msg="tile drag MISSED grid x="+touchX+" y="+(touchY-adH);

                                    // user has decided to drag it somewhere, cancel its cell type
                                    if (!newTileSelected) {
                                        if (view.boardRenderer.boardData.cells[originRow][originCol].playable) {
                                            // remove original pipe if playable
                                            msg="REMOVING tile altogether from grid [" + originRow + "][" + originCol + "]";
                                            view.boardRenderer.boardData.cells[originRow][originCol].current = PipeType.NOTHING;
                                        } else {
                                            // signal it with a vibration and nothing more
                                            vibrateFeedback(view.boardRenderer.boardData.cells[originRow][originCol]);
                                        }
                                    }
                                }
                            } else { // we ended without dragging. Check on Hints. Remove one and add a one minute 'penalty'
                                if (hintPressed && view.hintButton.contains(touchX,touchY-adH))
                                {
                                    // The label and penalty change only when useHint reports a
                                    // hint was spent.
                                    if (view.hintButton.hints.useHint(view.boardRenderer.boardData)) {
                                        view.hintButton.updateLabel();
                                        // One minute is added whatever the argument.
                                        view.hintButton.clock.addMinute(60);
                                    }
                                    hintPressed = false;
                                }
                            }
                        }
                        
                        delta=System.nanoTime()-start;
                        // refresh max/min times
                        if (delta>maxFrameNanos || frameCount==0)
                             maxFrameNanos=delta;
                        if (delta<minFrameNanos || frameCount==0)
                             minFrameNanos=delta;
                        // accumulate delta for avg. time computation
                        totalFrameNanos+=delta;

                        // Consolidate averages
                        if (frameCount<statsWindow) {
                            frameCount++;
                        }
                        else
                        {
                            String stats="TIME STATS (mS). Max time:"+(maxFrameNanos/1000000)+". Min time:"+(minFrameNanos/1000000)+". Avg time:"+(totalFrameNanos/(statsWindow*1000000));

                            // prepare for new stats window
                            frameCount=0;
                            totalFrameNanos=0;
                        }
                    }
                }
            } finally {
                // do this in a finally so that if an exception is thrown
                // during the above, we don't leave the Surface in an
                // inconsistent state
                if (canvas != null) {
                    // The canvas is posted even when drawing throws, so the surface is never left
                    // locked.
                    view.holder.unlockCanvasAndPost(canvas);
                }
            }            
        }
    }
 
    /**
     * Sets whether the thread is running or not.
     * @param {boolean} run whether thread should be running or not.
     * @return void
     */
    public final void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Sets TopY offset needed as two different coordinates systems are used as starting
     * points for events and canvas di drawing objects.
     * @param {int} x offset (currently unused).
     * @param {int} y offset.
     * @return void
     */
    public final void setTopOffset(int x,int y) {
        // make sure we're using them within all CRITICAL sections.
        synchronized (view.holder) {
            // Written under the holder lock so the render loop sees a complete value between
            // frames. The x offset is ignored.
            this.topOffset=y;
            synchronized (view.holder) {
            }
        }
    }

    /** Vibrates a bit black cell just to signal a non putoutable selection.
     * @param cell the black cell object, for desired physical position calculation.
     * @return void
     */
    private void vibrateFeedback(PipeCell cell) {
        cell.flash();
        Vibrator v = (Vibrator) view.context.getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms. This needs the VIBRATE permission, and a context that provides the
        // vibrator service.
        v.vibrate(200);
    }
}
