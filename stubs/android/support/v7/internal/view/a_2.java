// Stand-in for the support library's action bar policy, answered from the context's configuration.
package android.support.v7.internal.view;

import android.content.Context;
import android.content.res.Configuration;

public final class a_2 {
	private final Configuration configuration;

	private a_2(Context context) {
		this.configuration = context.getResources().getConfiguration();
	}

	public static a_2 a(Context context) {
		return new a_2(context);
	}

	/** Tabs go inside the bar when the screen is in landscape. */
	public final boolean c() {
		return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/** A home button is wanted where there is no touch screen to reach the title. */
	public final boolean e() {
		return configuration.touchscreen == Configuration.TOUCHSCREEN_NOTOUCH;
	}
}
