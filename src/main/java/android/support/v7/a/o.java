/*
 * Backs the bar interface with the activity's platform ActionBar, forwarding display options,
 * home-as-up, the home button and the themed context straight to it. The three-argument
 * constructor enables the home button at start only when performHomeClick is true and home-as-up
 * is already set; p passes false to skip that.
 */
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

class o extends a_2 {
    private ActionBar mActionBar;

    o(Activity activity, b_2 cb, boolean performHomeClick) {
        new ArrayList<>();
        this.mActionBar = activity.getActionBar();
        // When performHomeClick is true and the home-as-up display option is set, the home button
        // is enabled.
        if (performHomeClick && (a() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            b(true);
        }
    }

    public o(Activity activity, b_2 cb) {
        this(activity, cb, true);
    }

    @Override
    public void a(boolean enabled) {
        this.mActionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    @Override
    public int a() {
        return this.mActionBar.getDisplayOptions();
    }

    @Override
    public Context b() {
        return this.mActionBar.getThemedContext();
    }

    @Override
    public void b(boolean enabled) {
        this.mActionBar.setHomeButtonEnabled(enabled);
    }
}
