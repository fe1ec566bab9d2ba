/*
 * Reads and writes the app's settings in one private SharedPreferences file, opened through
 * App.getContext() on every call, so nothing here works until App.onCreate has set the context. A
 * boolean never stored reads as false and a string never stored reads as null. Writes use apply,
 * which changes the in-memory values at once and saves to disk later, so a read right after a
 * write sees the new value. getUniqueID is synchronized so that two threads on first use cannot
 * each make and store a different id.
 */
package com.dalvodex.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvodex.android.App;

import java.util.UUID;

/**
 * The app's own settings, kept in one SharedPreferences file.
 */
public class InternalPrefs {
    private static final String PREFS_NAME = "internal_prefs";

    private static final String CONSENT_SHOWN = "consent_shown";
    private static final String TRACKING_ALLOWED = "tracking_allowed";
    private static final String SHOULD_SEND_DELAY_REG_EVENT = "should_send_delay_reg_event";
    private static final String INSTALL_EVENT = "install_event";
    private static final String GOOGLE_CID = "google_cid";
    private static final String UNIQUE_ID = "unique_id";
    private static final String EMULATOR = "emulator";

    private static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isConsentShown() {
        return prefs().getBoolean(CONSENT_SHOWN, false);
    }

    public static boolean isTrackingAllowed() {
        return prefs().getBoolean(TRACKING_ALLOWED, false);
    }

    public static void setShouldSendDelayRegEvent(boolean shouldSend) {
        prefs().edit().putBoolean(SHOULD_SEND_DELAY_REG_EVENT, shouldSend).apply();
    }

    public static void setInstallEvent(String version) {
        prefs().edit().putString(INSTALL_EVENT, version).apply();
    }

    public static String getGoogleCid() {
        return prefs().getString(GOOGLE_CID, null);
    }

    /**
     * This install's id: a random UUID, made on first use and kept.
     */
    public static synchronized String getUniqueID() {
        String id = prefs().getString(UNIQUE_ID, null);
        // Null means no id was made yet; the new UUID is stored so that later calls return the
        // same one.
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs().edit().putString(UNIQUE_ID, id).apply();
        }
        return id;
    }

    public static void setEmulatorState(boolean isEmulator) {
        prefs().edit().putBoolean(EMULATOR, isEmulator).apply();
    }

    public static boolean isEmulator() {
        return prefs().getBoolean(EMULATOR, false);
    }
}
