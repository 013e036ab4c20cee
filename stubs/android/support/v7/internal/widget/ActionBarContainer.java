// Stand-in for the support library's action bar container: a frame holding the bar views.
package android.support.v7.internal.widget;

import android.content.Context;
import android.widget.FrameLayout;

public final class ActionBarContainer extends FrameLayout {
	public ActionBarContainer(Context context) {
		super(context);
	}

	/** The tab bar; tabs are not shown by this stand-in. */
	public final void a(ScrollingTabContainerView tabs) {
	}
}
