// Stand-in for Google Mobile Ads' AdListener under its obfuscated name ccn and member names, as
// the banner listeners use it: g clicked, k loaded, f opened, k(int) failed, l closed,
// n impression, r left the app.
package com.ads;

/**
 * The callbacks of a banner (cct); each does nothing unless overridden. The stand-in reports
 * loads (k) and failures (k(int)); placeholders are never tapped, so the others never come.
 */
public abstract class ccn {

    /** Clicked. */
    public void g() {
    }

    /** Loaded. */
    public void k() {
    }

    /** Opened an overlay. */
    public void f() {
    }

    /** Failed to load, with the error code. */
    public void k(int errorCode) {
    }

    /** Closed its overlay. */
    public void l() {
    }

    /** Counted an impression. */
    public void n() {
    }

    /** Left the app. */
    public void r() {
    }
}
