// Stand-in for Facebook Audience Network's AdView: a banner that loads without any network and
// then shows a solid placeholder with the word "Ad".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * An Audience Network banner of one size; loadAd answers on the main looper.
 */
public class AdView extends FrameLayout implements Ad {
    private static final String TAG = "FbAdView";
    private static final int PLACEHOLDER_COLOR = 0xFF3B5998;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private final AdSize adSize;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Log.d(TAG, "loadAd " + placementId);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    if (listener != null) {
                        listener.onError(AdView.this,
                                new AdError(AdError.NO_PLACEMENT_ID, "no placement id"));
                    }
                    return;
                }
                showPlaceholder();
                if (listener != null) {
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }

    /**
     * Always false: a placeholder banner does not expire.
     */
    public boolean isAdInvalidated() {
        return false;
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
