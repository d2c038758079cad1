/*
 * Static device queries: build fields, locale country, main-thread detection, a cached WebView
 * user agent and a public IP lookup. getUserAgent stores the first user agent it reads in
 * preferences, so later calls from any thread get it. fetchIpInfo makes a blocking GET to
 * ip-api.com with the given user agent and parses the JSON reply.
 */
package com.ads;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemInfo {
    private static final String TAG = "gjw";

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getUserAgent(final Context appContext) {
        // The empty default marks "not cached yet".
        String userAgent = PrefsUtils.getString(appContext, "pref_user_agent", "");
        if (!StringUtils.isBlank(userAgent)) {
            return userAgent;
        }
        // A WebView may only be created on the main thread.
        if (isMainThread()) {
            WebView wv = new WebView(appContext);
            WebSettings ws = wv.getSettings();
            userAgent = ws.getUserAgentString();
            wv = null;
            PrefsUtils.putString(appContext, "pref_user_agent", userAgent);
        }
        // Off the main thread with nothing cached, this returns the empty string, and HttpUtils
        // then sends an empty User-Agent rather than its fallback.
        return userAgent;
    }

    /**
     * Returns null for a non-200 status, an empty body, malformed JSON or any other exception; run
     * it off the main thread, since it blocks on network I/O.
     */
    public static JSONObject fetchIpInfo(String userAgent) {
        Log.d(TAG, "syncIpApi");
        try {
            final String json = HttpUtils.fetchString("http://ip-api.com/json", userAgent);
            if (json != null && json.length() > 0) {
                return new JSONObject(json);
            }
        } catch (final IOException e) {
            e.printStackTrace();
            Log.e(TAG, "syncIpApi error : " + e.getMessage());
        } catch (final JSONException e) {
            e.printStackTrace();
            Log.e(TAG, "syncIpApi error : " + e.getMessage());
        } catch (final Exception e) {
            e.getMessage();
            Log.e(TAG, "syncIpApi error : " + e.getMessage());
        }
        return null;

    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the default locale's country, which may be empty when the locale has none.
     */
    public static String getCountryCode() {
        final Locale locale = Locale.getDefault();
        if (locale != null) {
            return locale.getCountry();
        }
        return "";
    }
}
