/*
 * Wraps an action-mode callback and forwards every call to it unchanged. It also tells the m bar
 * when a mode starts and ends. A mode counts as started only when the wrapped onCreateActionMode
 * returns true.
 */
package android.support.v7.a;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

final class n implements ActionMode.Callback {
    private final ActionMode.Callback mWrapped;
    private m mDelegate;

    n(m delegate, ActionMode.Callback wrapped) {
        this.mDelegate = delegate;
        this.mWrapped = wrapped;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        boolean result = this.mWrapped.onCreateActionMode(mode, menu);
        if (result) {
            // The mode is recorded before d() runs, so f() already reads false while d() shows the
            // bars.
            this.mDelegate.mActionMode = mode;
            this.mDelegate.d();
        }
        return result;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.mWrapped.onPrepareActionMode(mode, menu);
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return this.mWrapped.onActionItemClicked(mode, item);
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.mWrapped.onDestroyActionMode(mode);
        // e() runs while mActionMode is still set, so showBars inside it sees f() false and shows
        // bars without sliding them in; only then is the mode cleared.
        this.mDelegate.e();
        this.mDelegate.mActionMode = null;
    }
}
