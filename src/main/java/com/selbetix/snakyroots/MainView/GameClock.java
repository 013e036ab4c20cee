package com.selbetix.snakyroots.MainView;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A simple game clock for the level currently running.
 * Displays hh:mm:ss, in red right after a penalty, fading back
 * to white.
 */
public final class GameClock {
	private long lastNanos = 0; // holds last nanotime at which we've drawn this clock.
    public long elapsedNanos=0; // elapsed nanos as for this game.
	private long anchorNanos = 0; // reference point for the red fade
    private int warnSeconds = 2;
	private long hours = 0, minutes = 0, seconds = 0; // time tracking in units
    private int textX = 0, textY = 0; // geometry on screen
    private boolean stopped = false; // when set, elapsed time is not counted.
	private Paint paint; // the paint to be used to draw seconds count

    /**
     * Defines and calculates a game Clock display.
     * @param board a reference to a board carrying pixel sizes, and so on.
     */
    GameClock(Board board) {
        // The time base starts at construction, so the first draw counts the time since then.
        lastNanos=System.nanoTime();
        // The anchor is put warnSeconds before the start of the elapsed time, so the fade is over
        // and the clock starts white instead of red.
        this.anchorNanos=elapsedNanos-warnSeconds*1000000000L;

        textX=board.regions[LayoutRegion.CLOCK.ordinal()].left;
        textY=board.regions[LayoutRegion.CLOCK.ordinal()].bottom;

        // determine the text size for this level
        this.paint=new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        // adjust size to text and clock distance
        int pixelWidth=board.regions[LayoutRegion.CLOCK.ordinal()].width();
        int pixelHeight=board.regions[LayoutRegion.CLOCK.ordinal()].height();
        // The font starts at the region height. It is shrunk one pixel at a time until the widest
        // sample "88:88:88" fits the width.
        paint.setTextSize(pixelHeight);
        if (pixelWidth>0)
        {
            while (paint.measureText("88:88:88") > pixelWidth) {
                pixelHeight--;
                paint.setTextSize(pixelHeight);
            }
        }
    }

	/** Draws the clock (hh:mm:ss) on top of provided canvas surface.
	 * @param canvas onto which draw the clock rect.
	 * @return void
	 */
	public final void draw(Canvas canvas) {
        int fullAlpha=255; // set a maximum alpha level to reach
		long interval=0, nanos = System.nanoTime();

        // count time iff we're not stopped
        if (!stopped) {
            interval=(nanos-this.lastNanos);
            elapsedNanos += interval;
        }

        // Advanced even while stopped, so time spent paused is never counted after resume.
        lastNanos = nanos;

		// calculate time as hh:mm:ss
		seconds = (elapsedNanos / 1000000000L) % 60;
		minutes = (elapsedNanos / 60L / 1000000000L) % 60;
		// Hours are not wrapped, so long sessions show values past 99 with more digits.
		hours = (elapsedNanos / 3600L / 1000000000L);
		String text = String.format("%02d:%02d:%02d", hours, minutes, seconds);

        // red fades back to white within warnSeconds from the anchor
        float factor=(float)(elapsedNanos-anchorNanos)/(warnSeconds*1000000000L);
        factor*=fullAlpha; // full AlphaLevel
        // A negative factor means fully white.
        if (factor<0)
            factor=fullAlpha;
        int greenBlue = Math.min(fullAlpha,(int)factor);

        paint.setARGB(fullAlpha,255,greenBlue, greenBlue);
		canvas.drawText(text, textX, textY, paint);
	}

    /** Adds a minute to the current count.
     * Used to 'penalize' the clock when a hint is used.
     * @param mins the minutes to add (unused, one minute is always added).
     * @return void.
     */
    final void addMinute(int mins) {
        // Each call adds exactly 60 s and restarts the red fade.
        elapsedNanos += 60L*1000000000L;
        anchorNanos=elapsedNanos;
    }


    /** Stops clock. Used on victory.
     * @param none
     * @return void
     */
    public final void pause() {
        this.stopped=true;
    }

    /** Resumes clock.
     * @param none
     * @return void
     */
    public final void resume() {
        this.stopped = false;
    }
}
