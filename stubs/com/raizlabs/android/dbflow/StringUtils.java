// Stand-in for DBFlow's StringUtils, which is not served here: the one member the app calls.
package com.raizlabs.android.dbflow;

public class StringUtils {
    public static boolean isNotNullOrEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
