// Stand-in for Google Mobile Ads' AdLoader.Builder and AdLoader under the name the code uses:
// loads a native ad without any network and answers with a placeholder ad.
package com.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Sets up a native ad loader for one ad unit.
 */
public class AdLoaderBuilder {
    private static final String TAG = "AdmobAdLoader";

    private final String adUnitId;
    private NativeAdLoadCallback callback;
    private AdListenerBase listener;
    private NativeAdRequestOptions options;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder setNativeAdCallback(NativeAdLoadCallback callback) {
        this.callback = callback;
        return this;
    }

    public AdLoaderBuilder setAdListener(AdListenerBase listener) {
        this.listener = listener;
        return this;
    }

    public AdLoaderBuilder setRequestOptions(NativeAdRequestOptions options) {
        this.options = options;
        return this;
    }

    public AdLoader build() {
        return new AdLoader();
    }

    /**
     * Loads native ads as set up by the builder; the answer comes on the main looper: the ad to
     * the callback, a failure to the listener.
     */
    public final class AdLoader {
        private final Handler handler = new Handler(Looper.getMainLooper());

        AdLoader() {
        }

        public void loadAd(AdRequestBuilder.AdRequest request) {
            boolean flag = options != null && options.mediaOptions != null
                    && options.mediaOptions.flag;
            Log.d(TAG, "loadAd " + adUnitId + ", media flag " + flag);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(adUnitId)) {
                        if (listener != null) {
                            listener.onAdFailedToLoad(
                                    AdRequestBuilder.AdRequest.ERROR_CODE_INVALID_REQUEST);
                        }
                        return;
                    }
                    if (callback != null) {
                        callback.onNativeAdLoaded(new NativeAdData());
                    }
                }
            });
        }
    }
}
