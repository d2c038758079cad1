/*
 * Receives MoPub callbacks for a banner's first load. It writes loading and loaded back to the
 * owning BannerAdHolder, logs each event to EventTracker, and forwards load, show, click and error
 * callbacks to extListener, or else to appListener. After a load it validates the view and
 * container, then attaches the banner through attachBanner unless the holder is deferred or
 * showOnLoad is false.
 */
package com.ads;

import android.content.Context;
import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

/**
 * Listener for the first load of a banner. showOnLoad is the caller's autoShow flag, kept apart
 * from the holder's deferred flag.
 */
class BannerListener implements com.mopub.mobileads.MoPubView.BannerAdListener {
    final BannerAdHolder owner;
    final String adId;
    final Context context;
    final boolean showOnLoad;
    BannerListener(BannerAdHolder owner, String id, Context context, boolean autoShow) {
        this.owner = owner;
        this.adId = id;
        this.context = context;
        this.showOnLoad = autoShow;
    }

    /**
     * Clearing both flags leaves the holder neither ready nor loading, so MoPubAdManager builds a
     * fresh holder on the next request for this id.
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

        // The click latency is measured from the last attachBanner call.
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
        // The message carries only the numeric code; for example, code 5 gives "err: 5".
        onBannerError(errorCode.getIntCode(), "err: " + errorCode.getIntCode());
    }

    @Override
    public void onBannerLoaded(MoPubView mopubView) {
        Log.d(BannerAdHolder.TAG, "banner adLoaded");
        // The flags are set before the checks. If a check fails, onBannerError clears them again
        // and reports -2 or -4.
        owner.loading = false;
        owner.loaded = true;

        if (owner.adView == null) {
            onBannerError(-2, "ad error: adView had added");
            return;
        }
        // The parent and container checks apply only when this listener is going to attach the
        // view, so a deferred or showOnLoad-false load passes with no container.
        if (!owner.deferred && showOnLoad && owner.adView.getParent() != null) {
            onBannerError(-2, "ad error: adView had added");
            return;
        }

        if (!owner.deferred && showOnLoad && owner.container == null) {
            onBannerError(-4, "ad error: adContainer is null");
            return;
        }

        EventTracker.getInstance(context).onEvent("MBshowBannerLoaded", adId);

        AdEventListener listener = null;
        if (owner.extListener != null) {
            listener = owner.extListener;
            listener.onLoaded(mopubView);
        } else if (owner.appListener != null) {
            listener = owner.appListener;
            listener.onLoaded(mopubView);
        }

        // deferred is read from the holder at callback time, so a later showBanner call can change
        // it. showOnLoad is fixed when the listener is built.
        if (owner.deferred) {
            return;
        }

        if (!showOnLoad) {
            return;
        }

        // The parent is checked again because the onLoaded callback above runs in between and may
        // have attached the view itself. onShown is reported either way.
        if (owner.adView.getParent() == null) {
            owner.attachBanner(context, adId);
        }


        if (owner.extListener != null) {
            listener = owner.extListener;
        } else if (owner.appListener != null) {
            listener = owner.appListener;
        } else {
            return;
        }
        listener.onShown(owner.adView);
    }
}
