// Stand-in for Play services' Task, under the name the code uses: listeners run on the main looper.
package com.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The result of an asynchronous call; a listener added after the task finished is still called.
 */
public class PendingTask<T> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SuccessListener<T>> successListeners = new ArrayList<>();
    private final List<FailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized PendingTask<T> addSuccessListener(SuccessListener<T> listener) {
        if (!complete) {
            successListeners.add(listener);
        } else if (exception == null) {
            postSuccess(listener);
        }
        return this;
    }

    public synchronized PendingTask<T> addFailureListener(FailureListener listener) {
        if (!complete) {
            failureListeners.add(listener);
        } else if (exception != null) {
            postFailure(listener);
        }
        return this;
    }

    synchronized void setResult(T value) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        for (SuccessListener<T> listener : successListeners) {
            postSuccess(listener);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    /**
     * A second completion is ignored here, as TaskCompletionSource.trySetException does; its
     * setException throws instead.
     */
    synchronized void setException(Exception e) {
        if (complete) {
            return;
        }
        complete = true;
        exception = e;
        for (FailureListener listener : failureListeners) {
            postFailure(listener);
        }
        successListeners.clear();
        failureListeners.clear();
    }

    private void postSuccess(SuccessListener<T> listener) {
        T value = result;
        mainHandler.post(() -> listener.onSuccess(value));
    }

    private void postFailure(FailureListener listener) {
        Exception e = exception;
        mainHandler.post(() -> listener.onFailure(e));
    }
}
