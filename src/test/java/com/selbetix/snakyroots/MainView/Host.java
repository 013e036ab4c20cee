/*
 * Serves as the SurfaceHolder the game view's thread draws on: its canvas paints into a bitmap the
 * test can read and records each text drawn, and each call to frame() lets exactly one frame
 * through, so the test steps the thread in lockstep.
 */
package com.selbetix.snakyroots.MainView;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Plays the host's part of a surface: a canvas on a bitmap, handed out one frame at a time.
 */
final class Host implements SurfaceHolder {
	final Bitmap bitmap;
	private final Surface surface = new Surface(new SurfaceTexture(false));
	/**
	 * frames holds one permit per frame the test allows; posted gets one permit each time a frame
	 * is posted.
	 */
	private final Semaphore frames = new Semaphore(0);
	private final Semaphore posted = new Semaphore(0);
	/** The texts of the last frame, each as text, x, y and colour. */
	volatile List<Object[]> texts = new ArrayList<>();
	private List<Object[]> drawing;

	Host(int width, int height) {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/** Lets the game thread draw one frame and waits until it is posted. */
	void frame() throws InterruptedException {
		frames.release();
		// Waiting up to 20 s makes a thread that never posts fail the test instead of hanging it.
		assertTrue("the frame was not posted", posted.tryAcquire(20, TimeUnit.SECONDS));
	}

	@Override
	public Canvas lockCanvas(Rect dirty) {
		try {
			// Without a permit within 20 ms the caller gets no canvas for that round, and nothing
			// is recorded.
			if (!frames.tryAcquire(20, TimeUnit.MILLISECONDS)) return null;
			drawing = new ArrayList<>();
			return new Canvas(bitmap) {
				@Override
				public void drawText(String text, float x, float y, Paint paint) {
					// Positions are truncated to int so the tests can match them with exact
					// integer coordinates.
					drawing.add(new Object[] {text, (int) x, (int) y, paint.getColor()});
					super.drawText(text, x, y, paint);
				}

				@Override
				public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
					drawing.add(new Object[] {text.subSequence(start, end), (int) x, (int) y, paint.getColor()});
					super.drawText(text, start, end, x, y, paint);
				}
			};
		} catch (InterruptedException e) {
			return null;
		}
	}

	@Override
	public Canvas lockCanvas() {
		return lockCanvas(null);
	}

	@Override
	public void unlockCanvasAndPost(Canvas canvas) {
		// The finished list is published before posted is released, so a returning frame() sees
		// this frame's texts.
		texts = drawing;
		posted.release();
	}

	@Override
	public Surface getSurface() {
		return surface;
	}

	@Override
	public Rect getSurfaceFrame() {
		return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	public boolean isCreating() {
		return false;
	}

	/**
	 * Callback and size requests are ignored; Play calls the view's surface callbacks itself.
	 */
	@Override
	public void addCallback(Callback callback) {}

	@Override
	public void removeCallback(Callback callback) {}

	@Override
	public void setType(int type) {}

	@Override
	public void setFixedSize(int width, int height) {}

	@Override
	public void setSizeFromLayout() {}

	@Override
	public void setFormat(int format) {}

	@Override
	public void setKeepScreenOn(boolean screenOn) {}
}
