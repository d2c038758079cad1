/*
 * Holds the listener, container view, layout id and activity for one ad display. The constructor
 * copies them once from an AdShowParamsBuilder, and they are then only read through the getters.
 * AdmobAdManager reads the container, layout id and listener when it dispatches by ad type.
 */
package com.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdShowParams {
    private AdEventListener listener;
    private ViewGroup container;
    private int layoutId;
    private Activity activity;

    public ViewGroup getContainer() {
        return container;
    }

    public AdEventListener getListener() {
        return listener;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdShowParams(AdShowParamsBuilder builder) {
        this.listener = builder.listener;
        this.container = builder.container;
        this.layoutId = builder.layoutId;
        this.activity = builder.activity;
    }
}
