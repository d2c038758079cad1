/*
 * Base activity for a full-screen ad. onCreate inflates the frame layout, wires the close button
 * and container, calls the subclass loadAd, then asks AdManager to show the placement if it is
 * cached, passing a FallbackOuterListener. Subclasses supply loadAd, closeAd and getPlacement.
 * closeAd is reached from the back key, the close button and the fallback listeners.
 */
package com.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdActivity extends Activity {
    ViewGroup adContainer;
    private View closeButton;

    static final String TAG = "glh";

    protected abstract void loadAd();
    protected abstract void closeAd();
    protected abstract String getPlacement();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(AdLayoutIds.frameAdLayout);

        initViews();
        loadAd();
        AdManager.getInstance(this).showAdIfCached(
                getPlacement(),
                new AdShowParamsBuilder()
                        .setActivity(this)
                        .setLayoutId(AdLayoutIds.smallAdLayout)
                        .setListener(new FallbackOuterListener(this))
                        .build()
        );
    }

    /**
     * Must run before loadAd and the show request, because the listeners read adContainer.
     */
    protected void initViews() {
        closeButton = findViewById(ViewIdRegistry.closeButtonId);

        adContainer = findViewById(ViewIdRegistry.adContainerId);

        closeButton.setOnClickListener(new AdCloseClickListener(this));
    }
}
