package com.selbetix.snakyroots.MainView;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.selbetix.snakyroots.R;
import com.selbetix.snakyroots.TextBlock;

import puzzle.GameView;

public final class HintButton {
    private Context context; // context to use. Used to get resources
    Paint fillPaint; // the paint used to fill the button.
    private Paint textPaint; // text paint to draw the hints left sign.
    GameView hints; // hints monitoring and exposure
    GameClock clock; // a handle to current game clock instance
    RectF bounds; // button bounds
    Rect rect; // this is just a tmp rendering object
    TextBlock textBox; // hint text layout manager
    private String text; // current label text

    /**
     * Bounds and rect are built as copies from the HINT_BUTTON region. Later layout changes to
     * that region do not move the button.
     */
    public HintButton(GameView hints,Context context,Board layout,GameClock clock) {
        this.hints=hints;
        this.context=context;
        this.clock=clock;
        this.bounds=new RectF(layout.regions[LayoutRegion.HINT_BUTTON.ordinal()]);
        this.rect=new Rect(layout.regions[LayoutRegion.HINT_BUTTON.ordinal()]);
        fillPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapFactory.decodeResource(this.context.getResources(),R.drawable.hint_button);
        textBox=new TextBlock("",true);
        // The label is built at once, so the button never shows an empty text.
        updateLabel();
    }

    final void updateLabel() {
        String hint = context.getString(R.string.hint_hint);
        String leftString = context.getString(R.string.hint_left);

        // With no hints left only the text turns dark grey. The fill stays grey in both cases.
        if (hints.hintsLeft<=0) {
            textPaint.setColor(Color.DKGRAY);
            fillPaint.setColor(Color.GRAY);
        } else {
            textPaint.setColor(Color.BLACK);
            fillPaint.setColor(Color.GRAY);
        }

        // The label is built as "<hint>: <count> <left>" from resources, for example 3 hints
        // giving "<hint>: 3 <left>".
        text=String.format("%s: %d %s", hint, hints.hintsLeft, leftString);
        textBox.setText(text);
        textBox.draw(rect, textPaint, 100);
    }

    /**
     * All four edges are inclusive, so a touch exactly on the border counts as inside.
     */
    public final boolean contains(int x,int y) {
        if (x>=bounds.left && x<=bounds.right && y>=bounds.top && y<=bounds.bottom)
            return true;
        return false;
    }
}
