// Stand-in for the support library's action bar activity: it builds the bar once the content is set.
package android.support.v7.a;

import android.app.Activity;
import android.content.res.Configuration;
import android.support.v7.internal.widget.ActionBarContainer;
import android.support.v7.internal.widget.ActionBarContextView;
import android.support.v7.internal.widget.ActionBarView;
import android.support.v7.internal.widget.NativeActionModeAwareLayout;
import android.view.View;
import android.widget.LinearLayout;

import com.selbetix.snakyroots.R;

/**
 * On a window with the platform action bar the bar is p; otherwise the content is wrapped in a
 * decor layout holding the bar's views, and the bar is m.
 */
public class d extends Activity implements b_2 {
	private a_2 bar;

	@Override
	public void setContentView(View view) {
		if (getActionBar() != null) {
			super.setContentView(view);
			bar = new p(this, this);
			return;
		}
		NativeActionModeAwareLayout root = new NativeActionModeAwareLayout(this);
		root.setId(R.id.action_bar_root);
		root.setOrientation(LinearLayout.VERTICAL);
		ActionBarContainer container = new ActionBarContainer(this);
		container.setId(R.id.action_bar_container);
		ActionBarView barView = new ActionBarView(this);
		barView.setId(R.id.action_bar);
		ActionBarContextView contextView = new ActionBarContextView(this);
		contextView.setId(R.id.action_context_bar);
		contextView.setVisibility(View.GONE); // shown only during an action mode
		container.addView(barView);
		container.addView(contextView);
		root.addView(container);
		root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
		super.setContentView(root);
		bar = new m(this, this);
	}

	public a_2 getSupportActionBar() {
		return bar;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (bar instanceof l) {
			((l) bar).c();
		}
	}
}
