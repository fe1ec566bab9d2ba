/*
 * Checks under Robolectric that App starts: its context is the running application, onCreate has
 * stored the emulator flag, and with consent stored an install event reaches the Adjust log with
 * its token.
 */
package com.dalvodex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dalvodex.android.reporting.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsAndReportsThroughAdjust() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        assertSame(app, App.getContext());
        assertTrue(TestSupport.prefs().contains("emulator"));

        // Stored before the event, so the event is tracked at once and can be checked without
        // waiting.
        TestSupport.storeConsent(true);
        App.getAdjustListener().nativeEvent(Event.CUSTOM_INSTALL);

        assertEquals(1, TestSupport.adjustLinesWith("token=ins001").size());
    }
}
