// Stand-in for the analytics service's timing hit builder (the service itself can't be had here).
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds a timing hit: b the category, a(long) the time in milliseconds, a(String) the variable,
 * c the label; a() gives the hit as a map of what was set.
 */
public final class h {
	private final Map<String, String> hit = new HashMap<>();

	public h() {
		hit.put("type", "timing");
	}

	public final h b(String category) {
		hit.put("category", category);
		return this;
	}

	public final h a(long millis) {
		hit.put("time", String.valueOf(millis));
		return this;
	}

	public final h a(String variable) {
		hit.put("variable", variable);
		return this;
	}

	public final h c(String label) {
		hit.put("label", label);
		return this;
	}

	public final Map<String, String> a() {
		return new HashMap<>(hit);
	}
}
