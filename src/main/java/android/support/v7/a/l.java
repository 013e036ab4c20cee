/*
 * Runs the compat action bar inside the activity's own decor layout. The constructor finds the
 * bar, context bar, containers and optional split and overlay views by id, and throws if the core
 * views are missing. It then sets the home button, embedded tabs and the activity title. Display
 * options are read and written as the bar view's bitmask. d() and e() toggle an action-mode flag
 * and call showBars, which can make hidden top and split bars visible again, sliding them in only
 * when f() allows. b() resolves the themed context once and caches it.
 */
package android.support.v7.a;

import android.app.ActionBar;
import android.content.Context;
import android.os.Handler;
import android.support.v7.internal.widget.ActionBarContainer;
import android.support.v7.internal.widget.ActionBarContextView;
import android.support.v7.internal.widget.ActionBarOverlayLayout;
import android.support.v7.internal.widget.ActionBarView;
import android.support.v7.internal.widget.ScrollingTabContainerView;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.selbetix.snakyroots.R;

import java.util.ArrayList;

class l extends a_2 {
    /**
     * Set by d() and cleared by e(); each ignores a call that would not change it, so repeated
     * calls leave the bars alone.
     */
    private boolean mActionModeActive;
    /**
     * showBars acts only while this is false, and sets it back to true before touching any view.
     */
    private boolean mAnimationReady = true;
    private ActionBarView mActionBarView;
    private ActionBarContainer mActionBarContainer;
    private ActionBarOverlayLayout mOverlayLayout;
    private Context mContext;
    private ActionBarContextView mContextView;
    private boolean mEmbeddedTabs;
    private boolean mHideEnabled;
    private d mHost;
    /**
     * Falls back to mActionBarContainer when the layout has no separate top bar, so it is non-null
     * once the constructor returns.
     */
    private ViewGroup mTopActionBar;
    /**
     * Optional; every use below checks it for null first.
     */
    private ActionBarContainer mSplitActionBar;
    /**
     * Filled lazily by b() on its first call and reused after that.
     */
    private Context mThemedContext;

    public l(d activity, b_2 cb) {
        new ArrayList<>();
        new ArrayList<>();
        new Handler();
        this.mHost = activity;
        this.mContext = activity;
        boolean hasHomeAffordance = true;
        this.mOverlayLayout = activity.findViewById(R.id.action_bar_overlay_layout);
        // The overlay layout is optional; when present it is handed this object.
        if (this.mOverlayLayout != null) {
            this.mOverlayLayout.a(this);
        }
        this.mActionBarView = activity.findViewById(R.id.action_bar);
        this.mContextView = activity.findViewById(R.id.action_context_bar);
        this.mActionBarContainer = activity.findViewById(R.id.action_bar_container);
        this.mTopActionBar = activity.findViewById(R.id.top_action_bar);
        if (this.mTopActionBar == null) {
            this.mTopActionBar = this.mActionBarContainer;
        }
        this.mSplitActionBar = activity.findViewById(R.id.split_action_bar);
        // Only these three views are required; the top bar, split bar and overlay layout may be
        // absent.
        if (this.mActionBarView == null || this.mContextView == null || this.mActionBarContainer == null) {
            throw new IllegalStateException(getClass().getSimpleName() + " can only be used " + "with a compatible window decor layout");
        }
        this.mActionBarView.a(this.mContextView);
        this.mActionBarView.g();
        // The home button is enabled if either the home-as-up display option or the configuration
        // asks for it.
        if ((this.mActionBarView.k() & ActionBar.DISPLAY_HOME_AS_UP) == 0) {
            hasHomeAffordance = false;
        }
        // Two flags come from this lookup: e() feeds the home button and c() the embedded-tab
        // choice, which c() below reads again the same way.
        android.support.v7.internal.view.a_2 abp = android.support.v7.internal.view.a_2.a(this.mContext);
        b(abp.e() || hasHomeAffordance);
        setEmbeddedTabs(abp.c());
        // Shows the host activity's current title in the bar.
        this.mActionBarView.a(this.mHost.getTitle());
    }

    public final void c() {
        // Takes a fresh lookup of the embedded-tab flag and reapplies it, so the tab setup can
        // change without rebuilding this object.
        setEmbeddedTabs(android.support.v7.internal.view.a_2.a(this.mContext).c());
    }

    /**
     * Both branches detach the tab container by passing null; only the order of the two calls
     * differs. The bar view gets true only when tabs are not embedded and its navigation mode is
     * tabs.
     */
    private void setEmbeddedTabs(boolean embedded) {
        this.mEmbeddedTabs = embedded;
        if (this.mEmbeddedTabs) {
            this.mActionBarContainer.a(null);
            this.mActionBarView.a((ScrollingTabContainerView) null);
        } else {
            this.mActionBarView.a((ScrollingTabContainerView) null);
            this.mActionBarContainer.a(null);
        }
        // Example: not embedded and tab navigation gives true; embedded gives false whatever the
        // navigation mode.
        boolean isInNavMode = this.mActionBarView.j() == ActionBar.NAVIGATION_MODE_TABS;
        this.mActionBarView.d(!this.mEmbeddedTabs && isInNavMode);
    }

    @Override
    public final void a(boolean showHomeAsUp) {
        // Clears the home-as-up bit and sets it again only when asked, keeping the other bits.
        // For example, options 14 become 10 for false and stay 14 for true.
        this.mActionBarView.b((this.mActionBarView.k() & ~ActionBar.DISPLAY_HOME_AS_UP) | (showHomeAsUp ? ActionBar.DISPLAY_HOME_AS_UP : 0));
    }

    @Override
    public final void b(boolean showHome) {
        this.mActionBarView.c(showHome);
    }

    /**
     * Raw display-option bitmask; a(boolean) reads it to change only the home-as-up bit.
     */
    @Override
    public final int a() {
        return this.mActionBarView.k();
    }

    @Override
    public final Context b() {
        // The theme is resolved only on the first call, so later theme changes on mContext do not
        // reach the cached value.
        if (this.mThemedContext == null) {
            TypedValue outValue = new TypedValue();
            this.mContext.getTheme().resolveAttribute(R.attr.actionBarWidgetTheme, outValue, true);
            int targetThemeRes = outValue.resourceId;
            // A resourceId of 0 means the attribute named no theme resource, so the plain context
            // is used and cached the same way.
            if (targetThemeRes != 0) {
                this.mThemedContext = new ContextThemeWrapper(this.mContext, targetThemeRes);
            } else {
                this.mThemedContext = this.mContext;
            }
        }
        return this.mThemedContext;
    }

    /**
     * Marks an action mode as started; only the first call after e(), or after construction,
     * records it and runs showBars.
     */
    final void d() {
        if (!this.mActionModeActive) {
            this.mActionModeActive = true;
            showBars(false);
        }
    }

    /**
     * Marks the action mode as ended; a call when none is active does nothing.
     */
    final void e() {
        if (this.mActionModeActive) {
            this.mActionModeActive = false;
            showBars(false);
        }
    }

    /**
     * When mAnimationReady is false, marks it ready and stops any top-bar animation. If the top
     * bar is hidden it is shown, sliding in from the top when f() is true. A hidden split bar is
     * then shown with it, sliding in from the bottom under the same f() result.
     */
    private void showBars(boolean animate) {
        if (!this.mAnimationReady) {
            this.mAnimationReady = true;
            this.mTopActionBar.clearAnimation();
            if (this.mTopActionBar.getVisibility() != View.VISIBLE) {
                boolean animateInTop = f();
                if (animateInTop) {
                    this.mTopActionBar.startAnimation(AnimationUtils.loadAnimation(this.mContext, R.anim.abc_slide_in_top));
                }
                this.mTopActionBar.setVisibility(View.VISIBLE);
                if (this.mSplitActionBar != null && this.mSplitActionBar.getVisibility() != View.VISIBLE) {
                    if (animateInTop) {
                        this.mSplitActionBar.startAnimation(AnimationUtils.loadAnimation(this.mContext, R.anim.abc_slide_in_bottom));
                    }
                    this.mSplitActionBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Stores the flag f() reports; turning it off also cancels any animation running on the top
     * bar and, if present, the split bar.
     */
    public final void c(boolean enabled) {
        this.mHideEnabled = enabled;
        if (!enabled) {
            this.mTopActionBar.clearAnimation();
            if (this.mSplitActionBar != null) {
                this.mSplitActionBar.clearAnimation();
            }
        }
    }

    /**
     * m narrows this: there it is also false while a native action mode is open.
     */
    boolean f() {
        return this.mHideEnabled;
    }
}
