/*
 * Replaces BannerListener on a banner that BannerAdHolder.showBanner found already loaded. Clicks,
 * expand, collapse and failures are handled the same way, with preference for extListener.
 * onBannerLoaded here only sets the holder's flags and logs the event; it never attaches the view
 * or notifies a listener. A later load callback on an already used view therefore does not run the
 * first-load show logic again.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

class MoPubCachedBannerListener implements com.mopub.mobileads.MoPubView.BannerAdListener {
    final BannerAdHolder owner;
    final String adId;
    final Context context;

    MoPubCachedBannerListener(BannerAdHolder owner, String id, Context context) {
        this.owner = owner;
        this.adId = id;
        this.context = context;
    }

    /**
     * Marks the holder as neither loading nor loaded, so MoPubAdManager will replace it on the next
     * request.
     */
    private void onBannerError(int code, String message) {
        owner.loading = false;
        owner.loaded = false;
        Log.e(BannerAdHolder.TAG, "banner error : " + adId + ", " + message);
        EventTracker.getInstance(context).onEvent("MBshowBannerFailed", adId + ", " + message);

        AdEventListener listener = null;
        if (owner.extListener != null) {
            listener = owner.extListener;
        } else if (owner.appListener != null) {
            listener = owner.appListener;
        } else {
            return;
        }
        listener.onError(code, message);
    }

    @Override
    public void onBannerClicked(MoPubView mopubView) {
        Log.d(BannerAdHolder.TAG, "banner adClicked");
        EventTracker.getInstance(context).onEvent("MBshowBannerClicked", adId);

        // The click latency is still measured from the most recent attachBanner call on the owning
        // holder.
        owner.reportClickEvent(context, adId);

        AdEventListener listener = null;
        if (owner.extListener != null) {
            listener = owner.extListener;
        } else if (owner.appListener != null) {
            listener = owner.appListener;
        } else {
            return;
        }
        listener.onClicked(mopubView);
    }

    @Override
    public void onBannerCollapsed(MoPubView mopubView) {
        Log.d(BannerAdHolder.TAG, "banner onBannerCollapsed");
        EventTracker.getInstance(context).onEvent("MBshowBannerCollapsed", adId);
    }

    @Override
    public void onBannerExpanded(MoPubView mopubView) {
        Log.d(BannerAdHolder.TAG, "banner onBannerExpanded");
        EventTracker.getInstance(context).onEvent("MBshowBannerExpanded", adId);
    }

    @Override
    public void onBannerFailed(MoPubView mopubView, MoPubErrorCode errorCode) {
        // The message format matches BannerListener; for example, code 5 gives "err: 5".
        onBannerError(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    @Override
    public void onBannerLoaded(MoPubView mopubView) {
        // With loaded true, isBannerReady reports the holder ready again only if the view has no
        // parent.
        owner.loading = false;
        owner.loaded = true;

        EventTracker.getInstance(context).onEvent("MBshowBannerLoaded", adId);

        Log.d(BannerAdHolder.TAG, "banner adLoaded");

    }
}
