/*
 * A platform-bar variant that never enables the home button at construction, because it passes
 * false.
 */
package android.support.v7.a;

import android.app.Activity;

public final class p extends o {
    public p(Activity activity, b_2 cb) {
        super(activity, cb, false);
    }
}
