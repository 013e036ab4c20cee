// Stand-in for the support library's tab bar; the bar only ever passes null for it.
package android.support.v7.internal.widget;

import android.content.Context;
import android.widget.HorizontalScrollView;

public final class ScrollingTabContainerView extends HorizontalScrollView {
	public ScrollingTabContainerView(Context context) {
		super(context);
	}
}
