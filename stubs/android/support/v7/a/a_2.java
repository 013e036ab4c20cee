// Stand-in for the support library's abstract action bar, with the members l and o implement.
package android.support.v7.a;

import android.content.Context;

public abstract class a_2 {
	/** Shows or hides the home-as-up affordance. */
	public abstract void a(boolean showHomeAsUp);

	/** Enables or disables the home button. */
	public abstract void b(boolean enabled);

	/** The display option bits. */
	public abstract int a();

	/** A context themed for views shown in the bar. */
	public abstract Context b();
}
