// Stand-in for Google Mobile Ads' AdView: a banner that loads without any network and then shows a
// solid placeholder with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ads.AdListenerBase;
import com.ads.AdRequestBuilder;

/**
 * An AdMob banner view; loading answers on the main looper.
 */
public class AdView extends FrameLayout {
    private static final String TAG = "AdmobAdView";
    private static final int PLACEHOLDER_COLOR = 0xFF1A73E8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdSize adSize = AdSize.SMART_BANNER;
    private String adUnitId;
    private AdListenerBase listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListenerBase listener) {
        this.listener = listener;
    }

    /** Loads a banner. */
    public void loadAd(AdRequestBuilder.AdRequest request) {
        Log.d(TAG, "loadAd " + adUnitId);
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
                // Nothing is fetched: a non-empty id always loads, where Google Mobile Ads can
                // fail with no fill.
                showPlaceholder();
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    private void showPlaceholder() {
        float density = getResources().getDisplayMetrics().density;
        int width = adSize.width < 0 ? LayoutParams.MATCH_PARENT : (int) (adSize.width * density);
        TextView label = new TextView(getContext());
        label.setText("Ad");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(PLACEHOLDER_COLOR);
        removeAllViews();
        addView(label, new LayoutParams(width, (int) (adSize.height * density), Gravity.CENTER));
    }
}
