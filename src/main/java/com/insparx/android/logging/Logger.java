/*
 * Forwards an info message to android.util.Log under the given tag.
 */
package com.insparx.android.logging;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
