// Stand-in for the support library's action bar view: it keeps the bar's state and shows the title.
package android.support.v7.internal.widget;

import android.app.ActionBar;
import android.content.Context;
import android.widget.TextView;

public final class ActionBarView extends TextView {
	private int displayOptions = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
	private int navigationMode = ActionBar.NAVIGATION_MODE_STANDARD;

	public ActionBarView(Context context) {
		super(context);
	}

	/** The context bar shown in place of this one during an action mode. */
	public final void a(ActionBarContextView contextView) {
	}

	/** Prepares the home view; nothing to prepare here. */
	public final void g() {
	}

	/** The tab bar; tabs are not shown by this stand-in. */
	public final void a(ScrollingTabContainerView tabs) {
	}

	public final void a(CharSequence title) {
		setText(title);
	}

	public final int k() {
		return displayOptions;
	}

	public final void b(int options) {
		this.displayOptions = options;
	}

	public final int j() {
		return navigationMode;
	}

	/** The home button: the bar takes clicks only while it is enabled. */
	public final void c(boolean enabled) {
		setClickable(enabled);
	}

	/** Whether tabs show under the bar; tabs are not shown by this stand-in. */
	public final void d(boolean below) {
	}
}
