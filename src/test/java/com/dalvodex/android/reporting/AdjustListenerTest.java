/*
 * Drives App's AdjustListener with each Event and checks the lines the Adjust stub logs. Events
 * wait for stored consent and are dropped once tracking is refused. An order carries ids, flags,
 * the stored cid and revenue, but leaves out what is blank, '-' or not permitted. A registration
 * without a user id waits until UserService gets an account.
 */
package com.dalvodex.android.reporting;

import static com.dalvodex.android.TestSupport.adjustLines;
import static com.dalvodex.android.TestSupport.adjustLinesWith;
import static com.dalvodex.android.TestSupport.awaitAdjustLines;
import static com.dalvodex.android.TestSupport.prefs;
import static com.dalvodex.android.TestSupport.storeConsent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dalvodex.android.App;
import com.dalvodex.android.model.profile.OwnAccount;
import com.dalvodex.android.utils.InternalPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdjustListenerTest {
    /**
     * Pairs alternating keys and values, so context("userId", "7") gives {userId=7}; an odd count
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static EventContext context(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return new EventContext(params);
    }

    @Test
    public void waitsForConsentAndDropsEventsWhenTrackingIsRefused() throws InterruptedException {
        AdjustListener listener = App.getAdjustListener();
        // Without consent nothing is logged yet, but the order is held, not lost, as the next
        // check shows.
        listener.nativeEvent(Event.ORDER);
        assertTrue(adjustLines().isEmpty());

        storeConsent(true);
        // Waits up to five seconds because the held order is sent later, not inside storeConsent.
        assertEquals(1, awaitAdjustLines("token=ord001", 1, 5000).size());

        // Consent is shown but tracking is refused, so the install event is dropped and the log
        // still has only the order line.
        storeConsent(false);
        listener.nativeEvent(Event.CUSTOM_INSTALL);
        assertEquals(1, adjustLines().size());
    }

    @Test
    public void tracksOrderWithDeviceIdsUserIdCidAndRevenue() {
        storeConsent(true);
        prefs().edit().putString("google_cid", "cid-9").commit();
        Settings.Secure.putString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "serial-1");
        // The IMEI is sent only with this permission; the next test sets an IMEI without it and
        // expects none.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE)).setImei("imei-1");

        App.getAdjustListener().nativeEvent(Event.ORDER,
                context("userId", "7", "paymentFullPrice", 9.99, "paymentCurrency", "EUR"));

        // Callback parameters keep their insertion order, the cid goes in as a session partner
        // parameter, and revenue needs the Double price plus the currency.
        assertEquals(Collections.singletonList("trackEvent token=ord001 callback={uuid=" + InternalPrefs.getUniqueID()
                + ", deviceId=android-1, serial=serial-1, imei=imei-1, emulator=false, userId=7}"
                + " partner={cid=cid-9} revenue=9.99 EUR"), adjustLines());
    }

    @Test
    public void leavesOutWhatIsMissingOrNotAllowed() {
        storeConsent(true);
        // A serial of only whitespace counts as missing.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", " ");
        shadowOf((TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE)).setImei("imei-1");
        AdjustListener listener = App.getAdjustListener();

        // Two orders follow: a userId of '-' is left out, and neither a String price nor a price
        // with no currency gives revenue.
        listener.nativeEvent(Event.ORDER, context("userId", "-", "paymentFullPrice", "9.99", "paymentCurrency", "EUR"));
        listener.nativeEvent(Event.ORDER, context("paymentFullPrice", 9.99));
        // With no token for ORDER this listener tracks nothing, which is why only two lines are
        // expected.
        new AdjustListener(Collections.<Event, String>emptyMap(), App.getUserService()).nativeEvent(Event.ORDER);

        List<String> lines = adjustLines();
        assertEquals(2, lines.size());
        for (String line : lines) {
            assertTrue(line.contains("callback={uuid=" + InternalPrefs.getUniqueID() + ", emulator=false}"));
            assertFalse(line.contains("revenue"));
        }
    }

    @Test
    public void tracksRegistrationWithUserIdAtOnce() {
        storeConsent(true);
        // A usable userId sends the registration at once; reading the flag with default true
        // proves it was written as false.
        App.getAdjustListener().nativeEvent(Event.REGISTRATION, context("userId", "5"));

        List<String> lines = adjustLinesWith("userId=5");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).contains("token=reg001"));
        assertFalse(prefs().getBoolean("should_send_delay_reg_event", true));
    }

    @Test
    public void delaysRegistrationWithoutUserIdUntilTheAccountIsThere() throws InterruptedException {
        storeConsent(true);
        AdjustListener listener = App.getAdjustListener();
        // Neither a missing userId nor '-' counts, so both registrations are held and the delay
        // flag is stored as true.
        listener.nativeEvent(Event.REGISTRATION);
        listener.nativeEvent(Event.REGISTRATION, context("userId", "-"));
        assertTrue(adjustLines().isEmpty());
        assertTrue(prefs().getBoolean("should_send_delay_reg_event", false));

        OwnAccount account = new OwnAccount();
        account.setId("42");
        // Setting the account is what releases both held registrations, which then carry id 42.
        App.getUserService().setOwnAccount(account);

        // Waits up to 15 seconds, since setOwnAccount only stores the account and the listener
        // notices it later.
        assertEquals(2, awaitAdjustLines("userId=42", 2, 15000).size());
        assertFalse(prefs().getBoolean("should_send_delay_reg_event", true));
    }

    @Test
    public void storesAndTracksInstall() {
        storeConsent(true);
        App.getAdjustListener().nativeEvent(Event.CUSTOM_INSTALL);

        // The install event also writes 6.2.0 under install_event.
        assertEquals("6.2.0", prefs().getString("install_event", null));
        List<String> lines = adjustLinesWith("token=ins001");
        assertEquals(1, lines.size());
        assertTrue(lines.get(0).contains("emulator="));
    }
}
