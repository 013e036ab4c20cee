// Stand-in for the analytics service's tracker: it sends nothing and logs each hit instead.
package com.google.android.gms.a;

import android.util.Log;

import java.util.Map;

public final class Tracker {
	public final void a(Map<String, String> hit) {
		Log.i("Tracker", "hit " + hit);
	}
}
