/*
 * Receives each reported event together with its parameters.
 */
package com.dalvodex.android.reporting;

public interface EventListener {
	void onEvent(Event event, EventContext ctx);
}
