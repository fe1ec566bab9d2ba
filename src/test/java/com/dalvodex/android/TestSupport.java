package com.dalvodex.android;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Reads what the app stored and what the Adjust stand-in logged. */
public final class TestSupport {
    private TestSupport() {
    }

    /** The file that InternalPrefs keeps. */
    public static SharedPreferences prefs() {
        return App.getContext().getSharedPreferences("internal_prefs", Context.MODE_PRIVATE);
    }

    public static void storeConsent(boolean trackingAllowed) {
        prefs().edit().putBoolean("consent_shown", true).putBoolean("tracking_allowed", trackingAllowed).commit();
    }

    public static List<String> adjustLines() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            lines.add(item.msg);
        }
        return lines;
    }

    public static List<String> adjustLinesWith(String text) {
        List<String> found = new ArrayList<>();
        for (String line : adjustLines()) {
            if (line.contains(text)) {
                found.add(line);
            }
        }
        return found;
    }

    /** The Adjust lines that contain the text, once at least count of them are there or the time is up. */
    public static List<String> awaitAdjustLines(String text, int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        List<String> found = adjustLinesWith(text);
        while (found.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            found = adjustLinesWith(text);
        }
        return found;
    }
}
