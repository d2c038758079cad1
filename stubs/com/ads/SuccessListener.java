// Stand-in for Play services' OnSuccessListener, under the name the code uses.
package com.ads;

/**
 * Hears that a {@link PendingTask} succeeded; called on the main looper.
 */
public interface SuccessListener<T> {
    void onSuccess(T result);
}
