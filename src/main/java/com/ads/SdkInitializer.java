/*
 * Initializes the app's SDKs and then, for a given request, configures ad checking, starts a
 * remote config fetch and preloads a GIF asset. start always calls initSdks first; the
 * request-specific steps run only when a request is supplied. The fetch returns at once, and its
 * outcome comes back later through RemoteConfigSuccessCallback or RemoteConfigFailureCallback,
 * which report to the request's RemoteConfigCallback. initAnalytics is independent of start and
 * puts each of its three SDK setups in its own try block, so one failure does not stop the others.
 */
package com.ads;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import calvero.forfree.boostcleaner.LogFilterService;
import calvero.forfree.boostcleaner.NotiListenerService;
import calvero.forfree.boostcleaner.pushreceiver.PushIntentService;
import calvero.forfree.boostcleaner.pushservice.PushMainService;

import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tendcloud.tenddata.TCAgent;

public class SdkInitializer {
    /**
     * Log tag that is also used by both remote config callbacks.
     */
    static final String TAG = "gmh";

    private static void initSdks(Context app) {
        // A null context is rejected before any SDK is touched.
        if (app == null) {
            throw new IllegalArgumentException("no avail appContext!");
        }

        // Every step below receives the application context rather than the context that was
        // passed in.
        Context appContext = app.getApplicationContext();

        // Only the Firebase and notification listener steps catch and print their exceptions; an
        // exception from a later step ends initSdks and propagates to start.
        try {
            FirebaseInit.init(appContext);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DeviceInfo.getUserId(appContext);

        try {
            // The listener toggle is attempted only on API 18 (JELLY_BEAN_MR2) and above.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                NotiListenerService.toggleListenerService(appContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        StartupReporter.reportStartup(appContext);

        // init getui sdk
        PushManager.getInstance().initialize(appContext, PushMainService.class);
        PushManager.getInstance().registerPushIntentService(appContext, PushIntentService.class);

        // Called only to create the singletons; the returned instances are discarded.
        AdManager.getInstance(appContext);

        EventTracker.getInstance(appContext);

        LogFilterService.start(appContext);
    }

    public static void start(Context app, ConfigRequest request) {
        initSdks(app);
        // A null request still gets full SDK initialization; only the config, fetch and GIF steps
        // are skipped.
        if (request == null) {
            return;
        }
        ConfigSnapshotBuilder snapshotBuilder = new ConfigSnapshotBuilder();
        // The request's type becomes the snapshot version, which is 0 when setType was never
        // called.
        snapshotBuilder.setVersion(request.type);
        // A blank channel leaves the name unset on the builder.
        if (!StringUtils.isBlank(request.channel)) {
            snapshotBuilder.setName(request.channel);
        }
        AdChecker.getInstance(app).setConfig(snapshotBuilder.build());

        // The request's appKey is the key whose remote value is later passed to onSuccess; this
        // call only starts the fetch.
        fetchRemoteConfig(app, request.appKey, request.callback);

        try {
            GifTypeRequest<String> gifRequest;
            // A blank assetName falls back to a built-in GIF whose name is decrypted at runtime;
            // otherwise assetName is used as a path under the app's assets.
            if (ParamUtils.isBlank(request.assetName)) {
                gifRequest = Glide.with(app).load("file:///android_asset/"
                        + EventTracker.getInstance(app).decrypt("rbvSqjcBH3Zud9DIdfaTng==",
                        "sdofiowi") + ".gif").asGif();
            } else {
                gifRequest = Glide.with(app).load("file:///android_asset/" + request.assetName).asGif();
            }
            // Preloads with source caching so the original GIF data is kept on disk; a failure
            // here is printed and does not affect the fetch that has already started.
            gifRequest.diskCacheStrategy(DiskCacheStrategy.SOURCE).preload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void fetchRemoteConfig(final Context app, final String key,
                                          final RemoteConfigCallback callback) {
        // Recording the request event first pairs it with the success or fail event that the
        // callbacks record later.
        EventTracker.getInstance(app).onEvent("Remote_Cfg_Req", "");
        PendingTask<Void> fetchTask = RemoteConfig.getInstance().fetch();
        fetchTask.addSuccessListener(new RemoteConfigSuccessCallback(app, key, callback));
        fetchTask.addFailureListener(new RemoteConfigFailureCallback(app, callback));
    }

    /**
     * Sets up Firebase analytics, TCAgent and Bugly crash reporting, each in its own try block, so
     * a failing SDK is logged and the next one still starts.
     */
    public static void initAnalytics(Context app, String tdAppId, String tdChannel, String buglyAppId) {
        try {
            FirebaseInit.init(app.getApplicationContext());
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(
                    app.getApplicationContext());
            firebaseAnalytics.logEvent("ACT_APP_FIRE_START", new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "FirebaseApp init error : " + e.getMessage());
        }
        try {
            TCAgent.init(app.getApplicationContext(), tdAppId, tdChannel);
            TCAgent.setReportUncaughtExceptions(true);
            TCAgent.onEvent(app.getApplicationContext(), "ACT_APP_TALK_START");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "TCAgent init error : " + e.getMessage());
        }
        try {
            // The false argument is Bugly's debug flag.
            CrashReport.initCrashReport(app.getApplicationContext(), buglyAppId, false);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "CrashReport init error : " + e.getMessage());
        }
    }
}
