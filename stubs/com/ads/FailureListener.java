// Stand-in for Play services' OnFailureListener, under the name the code uses.
package com.ads;

/**
 * Hears that a {@link PendingTask} failed; called on the main looper.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
