// Stand-in for Google Mobile Ads' AdSize: FLUID, SMART_BANNER, FULL_BANNER 468x60,
// MEDIUM_RECTANGLE 300x250, SEARCH, BANNER 320x50, LARGE_BANNER 320x100, WIDE_SKYSCRAPER 160x600,
// LEADERBOARD 728x90.
package com.google.android.gms.ads;

/**
 * A banner size in dp; a width of -1 fills the parent's width. The sizes that adapt to their
 * content (smart, fluid, search) are drawn full width and 50 dp high.
 */
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-1, 50);
    /**
     * Always 50 dp; in Google Mobile Ads it follows screen height.
     */
    public static final AdSize SMART_BANNER = new AdSize(-1, 50);
    public static final AdSize FULL_BANNER = new AdSize(468, 60);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    public static final AdSize SEARCH = new AdSize(-1, 50);
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600);
    public static final AdSize LEADERBOARD = new AdSize(728, 90);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
