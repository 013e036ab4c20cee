/*
 * Extends the decor action bar to follow native framework action modes. It hands itself to the
 * root layout when that view exists and wraps each callback in n, which records the open mode in
 * mActionMode. f() reports false while a mode is open, whatever the hide flag says.
 */
package android.support.v7.a;

import android.support.v7.internal.widget.NativeActionModeAwareLayout;
import android.support.v7.internal.widget.z;
import android.view.ActionMode;

import com.selbetix.snakyroots.R;

final class m extends l implements z {
    private NativeActionModeAwareLayout mNativeLayout;
    /**
     * Set by n when a mode is created and cleared to null after it is destroyed.
     */
    ActionMode mActionMode;

    public m(d activity, b_2 cb) {
        super(activity, cb);
        this.mNativeLayout = activity.findViewById(R.id.action_bar_root);
        if (this.mNativeLayout != null) {
            this.mNativeLayout.a(this);
        }
    }

    @Override
    public final ActionMode.Callback a(ActionMode.Callback callback) {
        return new n(this, callback);
    }

    @Override
    final boolean f() {
        return this.mActionMode == null && super.f();
    }
}
