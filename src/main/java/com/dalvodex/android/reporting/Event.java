/*
 * The events reported to listeners; App gives each one an Adjust token.
 */
package com.dalvodex.android.reporting;

public enum Event {
	ORDER,
	REGISTRATION,
	CUSTOM_INSTALL
}
