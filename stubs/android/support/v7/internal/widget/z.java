// Stand-in for the support library's listener that wraps an action mode callback started in the content.
package android.support.v7.internal.widget;

import android.view.ActionMode;

public interface z {
	ActionMode.Callback a(ActionMode.Callback callback);
}
