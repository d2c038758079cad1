// Stand-in for Google Mobile Ads' AdSize under its obfuscated name ccs: c FLUID, d SMART_BANNER,
// f 468x60, g 300x250, h SEARCH, k 320x50, l 320x100, n 160x600, r 728x90.
package com.ads;

/**
 * A banner size in dp; a width of -1 fills the parent's width. The sizes that adapt to their
 * content (smart, fluid, search) are drawn full width and 50 dp high.
 */
public final class ccs {
    public static final ccs c = new ccs(-1, 50);
    public static final ccs d = new ccs(-1, 50);
    public static final ccs f = new ccs(468, 60);
    public static final ccs g = new ccs(300, 250);
    public static final ccs h = new ccs(-1, 50);
    public static final ccs k = new ccs(320, 50);
    public static final ccs l = new ccs(320, 100);
    public static final ccs n = new ccs(160, 600);
    public static final ccs r = new ccs(728, 90);

    final int width;
    final int height;

    private ccs(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
