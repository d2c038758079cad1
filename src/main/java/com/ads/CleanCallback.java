package com.ads;

import android.content.Context;

import java.util.List;

/**
 * Junk clean flow listener: JunkCleanService's scan and clean task events (onCleanProgressChanged
 * is the scan's progress), plus the list's selection (onItems) and the done page's end (onCancel).
 */
public interface CleanCallback {
    void onCleanCanceled();

    void onCleanStarted(Context context);

    void onScanCanceled();

    void onScanStarted(Context context);

    void onCleanProgressChanged(Context context, int current, int total);

    void onScanCompleted(Context context, List<AppJunkInfo> items);

    void onJunkCompleted(Context context, boolean result);

    void onItems(List<AppJunkInfo> items);

    void onCancel();
}
