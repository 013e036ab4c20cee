// Stand-in for the support library's context bar, shown during an action mode; empty here.
package android.support.v7.internal.widget;

import android.content.Context;
import android.view.View;

public final class ActionBarContextView extends View {
	public ActionBarContextView(Context context) {
		super(context);
	}
}
