package com.ads;

import calvero.forfree.boostcleaner.R;

/**
 * 广告展示所需要的layout
 *
 */
public final class AdLayoutIds {
    /**
     * Layouts used to place ads. They are set once from R when the class loads.
     */
    public static final int adLayoutPrimary;

    public static final int adLayoutSecondary;

    public static final int adLayoutTertiary;

    public static final int nativeAdLayout;

    static {
    	adLayoutPrimary = R.layout.lay_ad_view_admob_big;
    	adLayoutSecondary = R.layout.frame_ad;
    	adLayoutTertiary = R.layout.lay_ad_view_admob_small;
    	nativeAdLayout = R.layout.lay_ad_view_native;
    }
}
