/*
 * Collects display settings through chained setters that each return the same builder. build
 * passes the builder to the AdShowParams constructor, which copies all four fields. Fields that
 * are never set keep their defaults: null references and layout id 0.
 */
package com.ads;

import android.app.Activity;
import android.view.ViewGroup;

public class AdShowParamsBuilder {
    Activity activity;
    ViewGroup container;
    AdEventListener listener;
    int layoutId;

    public AdShowParams build() {
        return new AdShowParams(this);
    }

    public AdShowParamsBuilder setLayoutId(final int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdShowParamsBuilder setActivity(final Activity activity) {
        this.activity = activity;
        return this;
    }

    public AdShowParamsBuilder setContainer(final ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdShowParamsBuilder setListener(final AdEventListener listener) {
        this.listener = listener;
        return this;
    }
}
