package com.ads;

import calvero.forfree.boostcleaner.R;

/**
 * View ids that the Facebook native renderer looks up in the ad layouts.
 */
public final class AdViewIds {
    /**
     * Each field copies the R id of the same name; renaming a resource id means renaming its match
     * here.
     */
    public static final int nativeAdRoot = R.id.nativeAdRoot;
    public static final int nativeAdIcon = R.id.nativeAdIcon;
    public static final int nativeAdMedia = R.id.nativeAdMedia;
    public static final int nativeAdTitle = R.id.nativeAdTitle;
    public static final int nativeAdBody = R.id.nativeAdBody;
    public static final int nativeAdSubtitle = R.id.nativeAdSubtitle;
    public static final int nativeAdSocialContext = R.id.nativeAdSocialContext;
    public static final int nativeAdChoicesContainer = R.id.nativeAdChoicesContainer;
    public static final int nativeAdCallToAction = R.id.nativeAdCallToAction;
    /**
     * The six hidden ids are kept apart from the asset ids above; layouts using this class must
     * define them too.
     */
    public static final int hiddenViewFirst = R.id.hiddenViewFirst;
    public static final int hiddenViewSecond = R.id.hiddenViewSecond;
    public static final int hiddenViewThird = R.id.hiddenViewThird;
    public static final int hiddenViewFourth = R.id.hiddenViewFourth;
    public static final int hiddenViewFifth = R.id.hiddenViewFifth;
    public static final int hiddenViewSixth = R.id.hiddenViewSixth;
}
