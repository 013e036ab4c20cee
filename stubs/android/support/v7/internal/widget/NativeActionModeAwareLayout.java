// Stand-in for the support library's decor root: action modes started below it go through its z listener.
package android.support.v7.internal.widget;

import android.content.Context;
import android.view.ActionMode;
import android.view.View;
import android.widget.LinearLayout;

public final class NativeActionModeAwareLayout extends LinearLayout {
	private z listener;

	public NativeActionModeAwareLayout(Context context) {
		super(context);
	}

	public final void a(z listener) {
		this.listener = listener;
	}

	@Override
	public ActionMode startActionModeForChild(View originalView, ActionMode.Callback callback, int type) {
		return super.startActionModeForChild(originalView, listener != null ? listener.a(callback) : callback, type);
	}
}
