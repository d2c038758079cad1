package com.ads;

/**
 * 广告展示所需要的views的id
 *
 */
public final class AdLayoutIds {
    /**
     * View ids used to place ads in layouts. They are set once from R when the class loads.
     */
    public static final int adLayoutPrimary;

    public static final int adLayoutSecondary;

    public static final int adLayoutTertiary;

    static {
    	adLayoutPrimary = R.id.layAdViewAdmobBig;
    	adLayoutSecondary = R.id.frameAd;
    	adLayoutTertiary = R.id.layAdViewAdmobSmall;
    }
}
