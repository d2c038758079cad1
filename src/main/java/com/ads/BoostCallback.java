package com.ads;

import android.content.Context;

import java.util.List;

/**
 * Boost lifecycle: stop, complete, progress counts, the found items and cancel.
 */
public interface BoostCallback {
    void onStop();

    void onStopWith(Context context);

    void onComplete();

    void onCompleteWith(Context context);

    void onProgress(Context context, int current, int total);

    void onResult(Context context, List<AppJunkInfo> items);

    void onToggle(Context context, boolean enabled);

    void onItems(List<AppJunkInfo> items);

    void onCancel();
}
