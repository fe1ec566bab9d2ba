/*
 * Wraps a map of named event parameters, keeping the map as given; getParameter gives null for a
 * key that is absent.
 */
package com.dalvodex.android.reporting;

import java.util.Map;

/**
 * The parameters that come with an event.
 */
public class EventContext {
	private final Map<String, Object> parameters;

	public EventContext(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public Object getParameter(String key) {
		return parameters.get(key);
	}
}
