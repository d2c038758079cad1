// Stand-in for MoPub's MoPubNative: requests a native ad without any network and answers with a
// placeholder ad.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

/**
 * Loads one native ad for an ad unit; the answer comes on the main looper.
 */
public class MoPubNative {
    private static final String TAG = "MoPubNative";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final MoPubNativeNetworkListener listener;
    private MoPubAdRenderer renderer;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    /**
     * The placeholder ad is a static ad, so the first renderer registered draws it.
     */
    public void registerAdRenderer(MoPubAdRenderer adRenderer) {
        if (renderer == null) {
            renderer = adRenderer;
        }
    }

    public void makeRequest(RequestParameters requestParameters) {
        // A null requestParameters throws here, unlike MoPub, whose makeRequest accepts null.
        Log.d(TAG, "makeRequest " + adUnitId + ", assets " + requestParameters.desiredAssets);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.onNativeFail(NativeErrorCode.MISSING_AD_UNIT_ID);
                } else if (renderer == null) {
                    listener.onNativeFail(NativeErrorCode.NATIVE_RENDERER_CONFIGURATION_ERROR);
                } else {
                    listener.onNativeLoad(new NativeAd(renderer));
                }
            }
        });
    }

    /**
     * Hears the result of a native ad request.
     */
    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
