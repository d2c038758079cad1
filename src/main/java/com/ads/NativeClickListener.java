/*
 * Native ad event listener attached when showAd displays a cached ad. A click logs an event, has
 * the manager report click timing and notifies the primary callback or else the fallback; an
 * impression only logs an event.
 */
package com.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

class NativeClickListener implements NativeAd.MoPubNativeEventListener {
    final MoPubNativeAdManager owner;
    final Context context;
    final String pid;

    NativeClickListener(MoPubNativeAdManager owner, Context context, String pid) {
        this.owner = owner;
        this.context = context;
        this.pid = pid;
    }

    @Override
    public void onClick(View view) {
        Log.d(MoPubNativeAdManager.TAG, "native adClicked");
        EventTracker.getInstance(context).onEvent("MBshowNativeAdClicked", pid);
        // Timing is measured from the manager's shownAtMillis, set by the most recent
        // displayNative.
        owner.reportClick(context, pid);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onClicked(owner.nativeAd);
        } else  if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onClicked(owner.nativeAd);
        }
    }

    @Override
    public void onImpression(View view) {
        EventTracker.getInstance(context).onEvent("MBshowNativeAdImp", pid);
    }
}
