/*
 * Reads device identity and locale values from the default Locale, secure settings, Build fields
 * and the telephony service, and builds a browser-style user agent string. The emulator check
 * hands its result to InternalPrefs through a callback instead of returning it. The id and IMEI
 * getters use App.getContext(), so the application context must exist before they run.
 */
package com.dalvodex.android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.dalvodex.android.App;
import com.framgia.android.emulator.EmulatorDetector;
import com.insparx.android.logging.Logger;

import java.util.Locale;

public class DeviceUtils {
    private static final String TAG = DeviceUtils.class.getSimpleName();
    /**
     * Fallback Chrome version, used when the system WebView package can't be read and always by
     * the no-argument getUserAgent.
     */
    private static String DEFAULT_WEB_VIEW_VERSION = "111.0.5563.115";

    public static String getDeviceCountryCode() {
        // Region part of the default locale, e.g. "US" for en_US; it can be empty when the locale
        // has no country.
        String countryCode = Locale.getDefault().getCountry();
        Logger.i(TAG, "detected language: " + countryCode);
        return countryCode;
    }

    public static String getDeviceLanguageCode() {
        // Language part of the default locale, e.g. "en" for en_US.
        String languageCode = Locale.getDefault().getLanguage();
        Logger.i(TAG, "detected language: " + languageCode);
        return languageCode;
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(App.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * Needs READ_PHONE_STATE; callers check that it is granted.
     */
    public static String getIMEI() {
        TelephonyManager telephonyManager = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getImei();
    }

    public static void checkEmulatorState(final Context context) {
        // Adds one more package name for the detector to check, and passes its verdict to
        // InternalPrefs.setEmulatorState.
        EmulatorDetector.with(context)
                .addPackageName("com.bluestacks")
                .setDebug(false)
                .detect(InternalPrefs::setEmulatorState);
    }

    public static String getUserAgent(final Context context) {
        PackageInfo packageInfo;
        String webVersion = DEFAULT_WEB_VIEW_VERSION;
        try {
            // Flag 0 asks for basic package info only; if the WebView package is absent, the catch
            // leaves the fallback version in place.
            packageInfo = context.getPackageManager().getPackageInfo("com.google.android.webview", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo != null) {
            webVersion = packageInfo.versionName;
        }
        // The Android release and brand fill the first two slots, e.g. "13" and "google", and the
        // WebView version fills the last.
        return String.format("InsparxSingles50/7.8.0(Linux; Android %s; %s) Mobile Chrome/%s", Build.VERSION.RELEASE, Build.BRAND, webVersion);
    }

    public static String getUserAgent() {
        // Uses the same format as above but never queries the package manager, so it needs no
        // Context.
        return String.format("InsparxSingles50/7.8.0(Linux; Android %s; %s) Mobile Chrome/%s", Build.VERSION.RELEASE, Build.BRAND, DEFAULT_WEB_VIEW_VERSION);
    }
}
