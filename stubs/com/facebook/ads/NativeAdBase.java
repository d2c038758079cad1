// Stand-in for Facebook Audience Network's NativeAdBase: a native ad that loads without any
// network and answers with placeholder texts.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

/**
 * The load state and the texts of an Audience Network native ad; loadAd answers on the main
 * looper.
 */
public abstract class NativeAdBase implements Ad {
    private static final String TAG = "FbNativeAd";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private NativeAdListener listener;
    private boolean loaded;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // No fetch: any non-empty id loads; Audience Network can fail to fill.
                if (TextUtils.isEmpty(placementId)) {
                    if (listener != null) {
                        listener.onError(NativeAdBase.this,
                                new AdError(AdError.NO_PLACEMENT_ID, "no placement id"));
                    }
                    return;
                }
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(NativeAdBase.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Nothing to undo: registering a view only paints placeholders and keeps no reference.
     */
    public void unregisterView() {
        Log.d(TAG, "unregisterView");
    }

    /**
     * Fixed texts, even before loading; Audience Network returns the loaded ad's texts.
     */
    public String getAdvertiserName() {
        return "Placeholder advertiser";
    }

    public String getAdBodyText() {
        return "An ad from the Audience Network stand-in.";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public String getAdSocialContext() {
        return "Placeholder social context";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return true;
    }

    /**
     * Names the part of a native ad a view shows.
     */
    public enum NativeComponentTag {
        AD_ICON, AD_TITLE, AD_SUBTITLE, AD_MEDIA, AD_COVER_IMAGE, AD_OPTIONS_VIEW, AD_BODY,
        AD_SOCIAL_CONTEXT, AD_CALL_TO_ACTION;

        /**
         * Marks the view with its component, as the view's tag.
         */
        public static void tagView(View view, NativeComponentTag tag) {
            if (view != null) {
                view.setTag(tag);
            }
        }
    }
}
