// Stand-in for the support library's overlay decor layout, which the bar hands itself to.
package android.support.v7.internal.widget;

import android.content.Context;
import android.support.v7.a.a_2;
import android.widget.FrameLayout;

public final class ActionBarOverlayLayout extends FrameLayout {
	public ActionBarOverlayLayout(Context context) {
		super(context);
	}

	public final void a(a_2 actionBar) {
	}
}
