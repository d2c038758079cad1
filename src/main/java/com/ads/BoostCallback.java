package com.ads;

import android.content.Context;

import java.util.List;

/**
 * Phone boost flow listener: PhoneBoostService's scan and boost task events (the progress is the
 * scan's), plus the list's selection (onItems) and the end of the done page's animation (onCancel).
 */
public interface BoostCallback {
    void onPhoneBoostCanceled();

    void onPhoneBoostStarted(Context context);

    void onScanCanceled();

    void onScanStarted(Context context);

    void onPhoneBoostProgressChanged(Context context, int current, int total);

    void onScanCompleted(Context context, List<AppJunkInfo> items);

    void onPhoneBoostCompleted(Context context, boolean result);

    void onItems(List<AppJunkInfo> items);

    void onCancel();
}
