/*
 * Receives the result of one native ad request and hands it to the manager. A failure or a null ad
 * clears loading and reports an error. A loaded ad is stored on the manager, given an event
 * forwarder and reported as loaded. It is then displayed in the manager's container when auto-show
 * applies.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

class NativeNetworkListener implements MoPubNative.MoPubNativeNetworkListener {
    final String pid;
    final MoPubNativeAdManager owner;
    final Context context;
    final boolean autoShow;

    NativeNetworkListener(MoPubNativeAdManager owner, String pid, Context context, boolean autoShow) {
        this.owner = owner;
        this.pid = pid;
        this.context = context;
        this.autoShow = autoShow;
    }

    /**
     * Clears loading before reporting so the next showAd can request again.
     */
    private void reportFailure(int code, String emsg) {
        owner.loading = false;
        Log.e(MoPubNativeAdManager.TAG, "native error : " + pid + ", " + emsg);
        EventTracker.getInstance(context).onEvent("MBshowNativeAdFailed", pid + ", " + emsg);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onError(code, emsg);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onError(code, emsg);
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        reportFailure(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        Log.d(MoPubNativeAdManager.TAG, "native adLoaded : " + (nativeAd != null));
        // Both flags are reset before the null check, so even a null result leaves the manager
        // ready to request again.
        owner.shown = false;
        owner.loading = false;
        if (nativeAd == null) {
            reportFailure(-12, "ad error: ad is null");
            return;
        }
        owner.nativeAd = nativeAd;
        owner.nativeAd.setMoPubNativeEventListener(new NativeEventForwarder(this));
        // A missing container is an error only when auto-show applies; the ad is then already
        // stored but onLoaded is not sent and nothing is displayed, so a later showAd can serve it
        // from cache.
        if (owner.noAutoShow || !autoShow) {
        } else if (owner.adContainer == null) {
            reportFailure(-4, "ad error: adContainer is null");
            return;
        }
        EventTracker.getInstance(context).onEvent("MBshowNativeAdLoaded", pid);
        if (owner.primaryCallback != null) {
            owner.primaryCallback.onLoaded(owner.nativeAd);
        } else if (owner.fallbackCallback != null) {
            owner.fallbackCallback.onLoaded(owner.nativeAd);
        }

        if (owner.noAutoShow || !autoShow) return;
        try {
            EventTracker.getInstance(context).onEvent("MBshowNativeAdSelfShow", pid);
            // The container is read from the manager now, so it is the one passed by the most
            // recent showAd call.
            owner.displayNative(context, owner.nativeAd, owner.adContainer);
            if (owner.primaryCallback != null) {
                owner.primaryCallback.onShown(owner.nativeAd);
            } else if (owner.fallbackCallback != null) {
                owner.fallbackCallback.onShown(owner.nativeAd);
            }
        } catch(Exception e) {
            // A rendering failure, such as a missing view ID, is reported as an error after
            // onLoaded has already been sent.
            Log.d(MoPubNativeAdManager.TAG, "ad add err: " + e.getMessage());
            if (owner.primaryCallback != null) {
                owner.primaryCallback.onError(-8, "msg : " + e.getMessage());
            } else if (owner.fallbackCallback != null) {
                owner.fallbackCallback.onError(-8, "msg : " + e.getMessage());
            }
        }

        Log.d(MoPubNativeAdManager.TAG, "adContainer add end");
    }
}
