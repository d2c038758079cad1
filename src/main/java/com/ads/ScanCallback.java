package com.ads;

import android.content.Context;

import java.util.List;

/**
 * Battery saver flow listener: BatterySaverService's scan and saver task events, plus the app
 * list's confirmed selection (onItems) and the end of the done page's animation (onCancel).
 */
public interface ScanCallback {
    void onBatterySaverCanceled();

    void onBatterySaverStarted(Context context);

    void onScanCanceled();

    void onScanStarted(Context context);

    void onScanProgress(Context context, int current, int total);

    void onScanCompleted(Context context, List<AppJunkInfo> items);

    void onBatterySaverCompleted(Context context, boolean result);

    void onItems(List<AppJunkInfo> items);

    void onCancel();
}
