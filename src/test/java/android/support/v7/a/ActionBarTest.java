/*
 * Starts the launcher under Robolectric with several themes and checks the support bar it hands
 * back: a p when the platform bar exists, or, without one, an m with its own bar view above the
 * game view. Further tests cover when the home button is clickable, embedded tabs after turning to
 * landscape, bar hiding with animations, and native action modes.
 */
package android.support.v7.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.support.v7.internal.widget.ActionBarContainer;
import android.support.v7.internal.widget.ActionBarView;
import android.view.ActionMode;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.selbetix.snakyroots.MainActivity;
import com.selbetix.snakyroots.MainView.GameView;
import com.selbetix.snakyroots.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The bar that d builds for the launcher, with and without the platform bar. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {
	/**
	 * setTheme runs on the activity before setup() creates it, so onCreate already sees that
	 * theme; 0 leaves the theme the activity declares.
	 */
	private static MainActivity start(int theme) {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		if (theme != 0) controller.get().setTheme(theme);
		return controller.setup().get();
	}

	@Test
	public void platformBarIsDrivenThroughP() {
		MainActivity activity = start(0);
		a_2 bar = activity.getSupportActionBar();
		assertTrue(bar instanceof p);
		ActionBar platform = activity.getActionBar();
		assertEquals("SnakyRoots", platform.getTitle().toString());
		// Turning home-as-up on through bar.a(true) must set that bit in what bar.a() returns and
		// make that value equal the platform bar's display options; a(false) clears the bit there
		// again.
		bar.a(true);
		assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.a() & ActionBar.DISPLAY_HOME_AS_UP);
		assertEquals(platform.getDisplayOptions(), bar.a());
		bar.a(false);
		assertEquals(0, platform.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
		bar.b(true);
		bar.b(false);
		assertSame(platform.getThemedContext(), bar.b());
	}

	@Test
	public void withoutThePlatformBarDWrapsTheContentAndBuildsM() {
		MainActivity activity = start(R.style.NoActionBar);
		assertNull(activity.getActionBar());
		a_2 bar = activity.getSupportActionBar();
		assertTrue(bar instanceof m);
		ActionBarView view = activity.findViewById(R.id.action_bar);
		assertEquals("SnakyRoots", view.getText().toString());
		android.view.ViewGroup root = activity.findViewById(R.id.action_bar_root);
		assertSame(activity.findViewById(R.id.action_bar_container), root.getChildAt(0));
		assertSame(root.getChildAt(0), view.getParent());
		assertEquals(GameView.class, root.getChildAt(1).getClass());
		View game = root.getChildAt(1);
		int[] at = new int[2];
		game.getLocationOnScreen(at);
		// The game view's top on screen must equal the screen height minus its own height, so it
		// reaches the bottom edge below the bar.
		int screen = activity.getResources().getDisplayMetrics().heightPixels;
		assertTrue(view.getHeight() > 0 && view.getHeight() < 100);
		assertTrue(game.getHeight() > 0);
		assertEquals(screen - game.getHeight(), at[1]);
		assertFalse(view.isClickable()); // a touch screen, and no home-as-up
		// Read as ActionBar flags, 10 is DISPLAY_SHOW_HOME (2) plus DISPLAY_SHOW_TITLE (8); adding
		// DISPLAY_HOME_AS_UP (4) gives 14, and clearing it gives 10 again.
		assertEquals(10, bar.a());
		bar.a(true);
		assertEquals(14, bar.a());
		bar.a(false);
		assertEquals(10, bar.a());
		bar.b(true);
		assertTrue(view.isClickable());
		assertEquals(android.R.style.Theme_Material_Light, ((ContextThemeWrapper) bar.b()).getThemeResId());
	}

	@Test
	@Config(qualifiers = "notouch")
	public void homeButtonFollowsThePolicyOrTheHomeAsUpBit() {
		// Without touch, the bar view is clickable from the start and the themed context is the
		// activity itself.
		MainActivity activity = start(android.R.style.Theme_Material_NoActionBar);
		ActionBarView view = activity.findViewById(R.id.action_bar);
		assertTrue(view.isClickable());
		assertSame(activity, activity.getSupportActionBar().b());

		// With a finger qualifier the view starts not clickable; after view.b(14) and a newly
		// built m on the activity it must be clickable, and 14 holds the home-as-up bit.
		RuntimeEnvironment.setQualifiers("+finger");
		activity = start(android.R.style.Theme_Material_NoActionBar);
		view = activity.findViewById(R.id.action_bar);
		assertFalse(view.isClickable());
		view.b(14);
		new m(activity, activity);
		assertTrue(view.isClickable());
	}

	@Test
	public void configurationChangeRereadsTheEmbeddedTabs() throws Exception {
		MainActivity activity = start(R.style.NoActionBar);
		// The private field mEmbeddedTabs is read by reflection; it must be false in the default
		// configuration and true after a landscape configuration change.
		Field embedded = l.class.getDeclaredField("mEmbeddedTabs");
		embedded.setAccessible(true);
		l bar = (l) activity.getSupportActionBar();
		assertFalse(embedded.getBoolean(bar));
		RuntimeEnvironment.setQualifiers("+land");
		activity.onConfigurationChanged(activity.getResources().getConfiguration());
		assertTrue(embedded.getBoolean(bar));
	}

	@Test
	public void turningHidingOffStopsTheBarsAnimations() {
		MainActivity activity = start(R.style.NoActionBar);
		l bar = (l) activity.getSupportActionBar();
		ActionBarContainer container = activity.findViewById(R.id.action_bar_container);
		// c(true) must make f() true; an animation running on the container survives another
		// c(true) but is cleared by c(false), which also makes f() false.
		bar.c(true);
		assertTrue(bar.f());
		container.startAnimation(new AlphaAnimation(0, 1));
		bar.c(true);
		assertNotNull(container.getAnimation());
		bar.c(false);
		assertNull(container.getAnimation());
		assertFalse(bar.f());
	}

	@Test
	public void aNativeActionModeKeepsTheBarsFromHidingWhileOpen() {
		// While a native action mode started from the game view is open, bar.mActionMode must hold
		// it and f() must be false; finishing it calls onDestroyActionMode, clears the field and
		// makes f() true again.
		MainActivity activity = start(R.style.NoActionBar);
		m bar = (m) activity.getSupportActionBar();
		bar.c(true);
		boolean[] destroyed = {false};
		View content = ((android.view.ViewGroup) activity.findViewById(R.id.action_bar_root)).getChildAt(1);
		ActionMode mode = content.startActionMode(new ActionMode.Callback() {
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {
				return true;
			}

			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
				return false;
			}

			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
				return false;
			}

			public void onDestroyActionMode(ActionMode mode) {
				destroyed[0] = true;
			}
		});
		assertNotNull(mode);
		assertSame(mode, bar.mActionMode);
		assertFalse(bar.f());
		mode.finish();
		assertTrue(destroyed[0]);
		assertNull(bar.mActionMode);
		assertTrue(bar.f());
	}
}
