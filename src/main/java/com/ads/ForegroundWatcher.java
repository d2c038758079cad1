package com.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import calvero.forfree.boostcleaner.MyAPP;

/**
 * Tells when the app comes to the foreground and when it goes to the background. A pause posts
 * ForegroundDispatch on MyAPP's main handler; a resume before it runs cancels it, so switching
 * between the app's own screens is no background transition.
 */
public abstract class ForegroundWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Milliseconds a pause must last before the background dispatch runs.
     */
    static final long BACKGROUND_DELAY = 500;

    boolean foreground;
    boolean pending;
    /**
     * A single instance, so removeCallbacks finds exactly what postDelayed queued.
     */
    private final Runnable dispatch = new ForegroundDispatch(this);

    public abstract void onBecomeForeground();

    public abstract void onBecomeBackground();

    @Override
    public void onActivityResumed(Activity activity) {
        // A pending pause means another screen of the app was just left: still in the foreground.
        boolean cameBack = !foreground || !pending;
        pending = false;
        foreground = true;
        // Example: a pause followed by a resume 300 ms later cancels the queued dispatch, so it
        // never runs.
        MyAPP.getInstance().getMainHandler().removeCallbacks(dispatch);
        if (cameBack) {
            onBecomeForeground();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        pending = true;
        MyAPP.getInstance().getMainHandler().removeCallbacks(dispatch);
        // Removed first so only one dispatch is queued, and each pause restarts the 500 ms wait.
        MyAPP.getInstance().getMainHandler().postDelayed(dispatch, BACKGROUND_DELAY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
