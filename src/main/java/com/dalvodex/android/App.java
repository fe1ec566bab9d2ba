/*
 * Starts the app. onCreate keeps the application context in a static field, records whether the
 * device is an emulator, then makes one UserService and an AdjustListener that receives the event
 * tokens and that service. The static getters hand out these three objects, and each is null until
 * onCreate has run.
 */
package com.dalvodex.android;

import android.app.Application;
import android.content.Context;

import com.dalvodex.android.reporting.AdjustListener;
import com.dalvodex.android.reporting.Event;
import com.dalvodex.android.services.UserService;
import com.dalvodex.android.utils.DeviceUtils;

import java.util.EnumMap;
import java.util.Map;

public class App extends Application {
	private static Context context;
	private static UserService userService;
	private static AdjustListener adjustListener;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the emulator check, because InternalPrefs opens its file through
		// getContext().
		context = getApplicationContext();
		DeviceUtils.checkEmulatorState(this);
		userService = new UserService();
		adjustListener = new AdjustListener(adjustEventTokens(), userService);
	}

	/**
	 * The Adjust event tokens, one for each event. These are placeholders: the real tokens belong to
	 * the app's Adjust account.
	 */
	private static Map<Event, String> adjustEventTokens() {
		Map<Event, String> tokens = new EnumMap<>(Event.class);
		tokens.put(Event.ORDER, "ord001");
		tokens.put(Event.REGISTRATION, "reg001");
		tokens.put(Event.CUSTOM_INSTALL, "ins001");
		return tokens;
	}

	public static Context getContext() {
		return context;
	}

	public static UserService getUserService() {
		return userService;
	}

	public static AdjustListener getAdjustListener() {
		return adjustListener;
	}
}
