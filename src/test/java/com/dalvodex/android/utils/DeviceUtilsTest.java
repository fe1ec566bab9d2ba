/*
 * Checks DeviceUtils under Robolectric. Country and language follow the default Locale.
 * checkEmulatorState stores in InternalPrefs whether the Build values or an installed package mark
 * an emulator. The user agent carries the installed WebView package's version, or a fixed fallback
 * when none is installed.
 */
package com.dalvodex.android.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.dalvodex.android.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    /**
     * Read when JUnit makes the instance for a test, before the test changes the default, so
     * restoreLocale can put it back.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(defaultLocale);
    }

    private static void installPackage(String packageName, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        shadowOf(App.getContext().getPackageManager()).installPackage(info);
    }

    /**
     * Build values that match none of the emulator checks, so the device counts as real.
     */
    private static void setDeviceBuild() {
        ShadowBuild.setFingerprint("google/oriole/oriole:13/TQ1A/9:user/release-keys");
        ShadowBuild.setModel("Pixel 6");
        ShadowBuild.setManufacturer("Google");
        ShadowBuild.setHardware("oriole");
        ShadowBuild.setBrand("google");
        ShadowBuild.setDevice("oriole");
        ShadowBuild.setProduct("oriole");
    }

    @Test
    public void readsCountryAndLanguageOfTheDefaultLocale() {
        Locale.setDefault(Locale.GERMANY);
        assertEquals("DE", DeviceUtils.getDeviceCountryCode());
        assertEquals("de", DeviceUtils.getDeviceLanguageCode());

        // A second Locale shows that the values follow the current default rather than one read
        // once.
        Locale.setDefault(new Locale("pt", "BR"));
        assertEquals("BR", DeviceUtils.getDeviceCountryCode());
        assertEquals("pt", DeviceUtils.getDeviceLanguageCode());
    }

    @Test
    public void storesWhetherTheDeviceIsAnEmulator() {
        Context context = App.getContext();
        setDeviceBuild();
        // The flag is read right after the call, so the result must be stored before
        // checkEmulatorState returns.
        DeviceUtils.checkEmulatorState(context);
        assertFalse(InternalPrefs.isEmulator());

        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        DeviceUtils.checkEmulatorState(context);
        assertTrue(InternalPrefs.isEmulator());

        // Build is reset to a real device, so the installed com.bluestacks package alone makes it
        // an emulator.
        setDeviceBuild();
        installPackage("com.bluestacks", "1.0");
        DeviceUtils.checkEmulatorState(context);
        assertTrue(InternalPrefs.isEmulator());
    }

    @Test
    public void buildsUserAgentWithTheWebViewVersion() {
        ShadowBuild.setVersionRelease("13");
        ShadowBuild.setBrand("google");
        Context context = App.getContext();
        // With no WebView package installed, the agent falls back to Chrome/111.0.5563.115.
        String defaultAgent = "InsparxSingles50/7.8.0(Linux; Android 13; google) Mobile Chrome/111.0.5563.115";
        assertEquals(defaultAgent, DeviceUtils.getUserAgent(context));

        // Once installed, that package's versionName replaces the fallback.
        installPackage("com.google.android.webview", "120.0.6099.43");
        assertEquals("InsparxSingles50/7.8.0(Linux; Android 13; google) Mobile Chrome/120.0.6099.43",
                DeviceUtils.getUserAgent(context));
        // The no-argument form still gives the fallback, even with the WebView package installed.
        assertEquals(defaultAgent, DeviceUtils.getUserAgent());
    }
}
