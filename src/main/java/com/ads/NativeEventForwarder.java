/*
 * Native ad event listener attached as soon as a requested ad loads. It reaches the manager,
 * context and pid through the NativeNetworkListener that created it, and otherwise behaves like
 * NativeClickListener: it logs clicks and impressions, reports click timing and forwards clicks to
 * the primary callback or else the fallback.
 */
package com.ads;

import android.util.Log;
import android.view.View;

import com.mopub.nativeads.NativeAd;

class NativeEventForwarder implements NativeAd.MoPubNativeEventListener {
    final NativeNetworkListener owner;

    NativeEventForwarder(NativeNetworkListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Log.d(MoPubNativeAdManager.TAG, "native adClicked");
        EventTracker.getInstance(owner.context).onEvent("MBshowNativeAdClicked", owner.pid);
        owner.owner.reportClick(owner.context, owner.pid);
        if (owner.owner.primaryCallback != null) {
            owner.owner.primaryCallback.onClicked(owner.owner.nativeAd);
        } else  if (owner.owner.fallbackCallback != null) {
            owner.owner.fallbackCallback.onClicked(owner.owner.nativeAd);
        }
    }

    @Override
    public void onImpression(View view) {
        EventTracker.getInstance(owner.context).onEvent("MBshowNativeAdImp", owner.pid);
    }
}
