// Stand-in for the Adjust SDK (ad attribution), which is not served here: it sends nothing and writes
// each tracked event to android.util.Log under the tag "Adjust".
package com.adjust.sdk;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class Adjust {
    private static final Map<String, String> sessionPartnerParameters = new LinkedHashMap<>();

    /** Keeps the pair for every event tracked after it. */
    public static synchronized void addSessionPartnerParameter(String key, String value) {
        sessionPartnerParameters.put(key, value);
    }

    public static synchronized void trackEvent(AdjustEvent event) {
        String line = "trackEvent token=" + event.eventToken
                + " callback=" + event.callbackParameters
                + " partner=" + sessionPartnerParameters;
        if (event.revenue != null) {
            line += " revenue=" + event.revenue + " " + event.currency;
        }
        Log.i("Adjust", line);
    }
}
