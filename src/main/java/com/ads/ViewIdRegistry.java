package com.ads;

import calvero.forfree.boostcleaner.R;

/**
 * View ids that the AdMob and MoPub native renderers and BaseAdActivity look up in the ad layouts.
 */
public final class ViewIdRegistry {
    /**
     * Every id comes from this app's generated R class, so each ad layout must declare the ids its
     * renderer uses.
     */
    public static final int adView = R.id.adView;
    public static final int mediaView = R.id.mediaView;
    public static final int headlineView = R.id.headlineView;
    public static final int bodyView = R.id.bodyView;
    public static final int advertiserView = R.id.advertiserView;
    public static final int priceView = R.id.priceView;
    public static final int iconView = R.id.iconView;
    public static final int callToActionView = R.id.callToActionView;
    public static final int adChoicesView = R.id.adChoicesView;
    public static final int optionalView1 = R.id.optionalView1;
    public static final int optionalView2 = R.id.optionalView2;
    public static final int optionalView3 = R.id.optionalView3;
    public static final int optionalView4 = R.id.optionalView4;
    public static final int optionalView5 = R.id.optionalView5;
    public static final int optionalView6 = R.id.optionalView6;

    /**
     * A custom MoPub layout must contain all of these ids, because the binders and displayNative
     * look them up, and displayNative does so without null checks.
     */
    public static final int adTitle = R.id.adTitle;
    public static final int adText = R.id.adText;
    public static final int adMainImage = R.id.adMainImage;
    public static final int adIconImage = R.id.adIconImage;
    public static final int adPrivacyIcon = R.id.adPrivacyIcon;
    public static final int adCallToAction = R.id.adCallToAction;
    public static final int adMediaLayout = R.id.adMediaLayout;
    /**
     * hideDefaultViews hides each of these after rendering and throws if one is absent, so every
     * MoPub native layout needs them even though they never stay visible.
     */
    public static final int defaultText = R.id.defaultText;
    public static final int defaultTitle = R.id.defaultTitle;
    public static final int defaultIcon = R.id.defaultIcon;
    public static final int defaultCallToAction = R.id.defaultCallToAction;
    public static final int defaultRating = R.id.defaultRating;
    public static final int defaultMainImage = R.id.defaultMainImage;

    public static final int closeButtonId = R.id.closeButton;
    public static final int adContainerId = R.id.adContainer;
}
