package com.insparx.android.util;

public class TextUtils {
    /**
     * True for null, the empty string and a string of only whitespace.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
