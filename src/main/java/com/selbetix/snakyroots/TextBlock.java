package com.selbetix.snakyroots;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

/**
 * Text laid out in wrapped lines inside a rectangle, its size shrunk until it fits.
 */
public final class TextBlock {
	private String text;
	private boolean centered; // lines centred in the rectangle, else left aligned
	private StaticLayout lines;

	public TextBlock(String text, boolean centered) {
		this.text = text;
		this.centered = centered;
	}

	/**
	 * Takes effect only at the next layout draw.
	 */
	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * Lays the text out for the rectangle with a copy of the paint, starting at maxTextSize pixels
	 * and shrinking one pixel at a time until the lines fit its height.
	 */
	public final void draw(Rect rect, Paint paint, int maxTextSize) {
		TextPaint textPaint = new TextPaint(paint);
		Layout.Alignment alignment = centered ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
		int size = maxTextSize;
		do {
			// The size is set first and then lowered. Starting from 3, the sizes tried are 3 and
			// then 2, so the smallest size tried is 2.
			textPaint.setTextSize(size--);
			// A zero or negative width still gets a layout one pixel wide.
			lines = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(rect.width(), 1))
					.setAlignment(alignment).build();
		} while (lines.getHeight() > rect.height() && size > 1);
	}

	/**
	 * Paints the lines last laid out, centred vertically in the rectangle.
	 */
	public final void draw(Rect rect, Canvas canvas) {
		canvas.save();
		// Text taller than the rectangle gets a negative offset and overflows equally above and
		// below.
		canvas.translate(rect.left, rect.top + (rect.height() - lines.getHeight()) / 2);
		lines.draw(canvas);
		canvas.restore();
	}
}
