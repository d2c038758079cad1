/*
 * Declares a single no-argument callback run when some work completes.
 */
package com.ads;

public interface CompletionCallback {
    void onComplete();
}
