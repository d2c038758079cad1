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
    public static final int bigAdLayout;

    public static final int frameAdLayout;

    public static final int smallAdLayout;

    public static final int nativeAdLayout;

    static {
    	bigAdLayout = R.layout.lay_ad_view_admob_big;
    	frameAdLayout = R.layout.frame_ad;
    	smallAdLayout = R.layout.lay_ad_view_admob_small;
    	nativeAdLayout = R.layout.lay_ad_view_native;
    }
}
