/*
 * Wraps the app's listener for one placement attempt in AdManager.showFlow. Every callback except
 * onError is passed straight through when an app listener exists. onError instead asks the manager
 * to try the next placement with the same scene, list, params and cached flag. Only the error from
 * the last placement reaches the app, so a chain of failures surfaces as a single error.
 */
package com.ads;

import android.util.Log;

import java.util.List;

class ChainedAdListener extends AdEventListener {
    final AdEventListener appListener;
    /**
     * index is this attempt's position and total is the list size when the flow began; together
     * they decide whether another placement remains.
     */
    final int index, total;
    final AdShowParams callback;
    final boolean fromCache;
    final AdManager manager;
    /**
     * Holds the scene name passed to showFlow, not a placement id.
     */
    final String placement;
    final List flows;

    ChainedAdListener(AdManager manager, AdEventListener appListener, int index, int total, String placement, List flows, AdShowParams callback, boolean fromCache) {
        super();
        this.manager = manager;
        this.appListener = appListener;
        this.index = index;
        this.total = total;
        this.placement = placement;
        this.flows = flows;
        this.callback = callback;
        this.fromCache = fromCache;
    }

    @Override
    public <T> void onAdStart(T source) {
        Log.d(AdManager.TAG, "extListener onRewardedFinished");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onRewardedFinished");
            appListener.onAdStart(source);
        }
    }


    @Override
    public <T> void onClosed(T source) {
        Log.d(AdManager.TAG, "extListener onClosed");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onClosed");
            appListener.onClosed(source);
        }
    }

    @Override
    public void onError(int code, String error) {
        Log.d(AdManager.TAG, "extListener onError");
        // Fall through to the next placement before reporting the error.
        if (index < total - 1) {
            // Example: with total 3, errors at index 0 and 1 start indexes 1 and 2, and only an
            // error at index 2 is forwarded, carrying that last placement's code and message.
            manager.showFlow(placement, flows, index + 1, callback, fromCache);
            return;
        }
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onError");
            appListener.onError(code, error);
        }
    }

    @Override
    public <T> void onCacheLoaded(T source) {
        Log.d(AdManager.TAG, "extListener onCacheLoaded");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onCacheLoaded");
            appListener.onCacheLoaded(source);
        }
    }

    @Override
    public <T, E> void onEvent(T source, E key) {
        Log.d(AdManager.TAG, "extListener onRewarded");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onRewarded");
            appListener.onEvent(source, key);
        }
    }

    @Override
    public <T> void onLoaded(T source) {
        Log.d(AdManager.TAG, "extListener onAdLoaded");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onAdLoaded");
            appListener.onLoaded(source);
        }
    }


    @Override
    public <T> void onShown(T source) {
        Log.d(AdManager.TAG, "extListener onShown");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onShown");
            appListener.onShown(source);
        }
    }

    @Override
    public <T> void onClicked(T source) {
        Log.d(AdManager.TAG, "extListener onClicked");
        if (appListener != null) {
            Log.d(AdManager.TAG, "extListener appListener onClicked");
            appListener.onClicked(source);
        }
    }

}
