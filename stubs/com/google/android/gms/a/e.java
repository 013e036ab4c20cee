// Stand-in for the analytics service's event hit builder (the service itself can't be had here).
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds an event hit: a(String) the category, b the action, c the label, a(long) the value;
 * a() gives the hit as a map of what was set.
 */
public final class e {
	private final Map<String, String> hit = new HashMap<>();

	public e() {
		hit.put("type", "event");
	}

	public final e a(String category) {
		hit.put("category", category);
		return this;
	}

	public final e b(String action) {
		hit.put("action", action);
		return this;
	}

	public final e c(String label) {
		hit.put("label", label);
		return this;
	}

	public final e a(long value) {
		hit.put("value", String.valueOf(value));
		return this;
	}

	public final Map<String, String> a() {
		return new HashMap<>(hit);
	}
}
