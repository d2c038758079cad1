/*
 * Static helpers for user identity, activity state and service starts. getUserId reads a stored
 * bucket from preferences and, while none exists, schedules UserIdTask on the shared executor to
 * compute one; isUserInPercent builds percentage rollouts on that bucket.
 */
package com.ads;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class DeviceInfo {
    static final String TAG = "gjs";

    /**
     * Returns the stored value even when it is -1. The new bucket is written later by UserIdTask,
     * so each call made before that finishes submits another task.
     */
    public static int getUserId(final Context appContext) {
        final int value = PrefsUtils.getInt(appContext, "pref_user_id", -1);
        if (value < 0) {
            createUserId(appContext);
        }
        return value;
    }

    private static void createUserId(final Context appContext) {
        Log.d(TAG, "createUserId");
        ExecutorHolder.getInstance().getExecutor().submit(new UserIdTask(appContext));
    }

    /**
     * Returns 0 when the package lookup fails.
     */
    public static long getFirstInstallTime(final Context context) {
        try {
            return context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static void startServiceSafely(final Context context, final Intent intent) {
        try {
            // Only started below Android O; nothing is done on newer versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "startService : " + e.getMessage());
        }

    }

    /**
     * isDestroyed needs API 17, the level named here; any exception from it counts as a dead
     * activity.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static boolean isActivityAlive(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        if (activity.isRestricted()) {
            return false;
        }
        try {
            if (activity.isDestroyed()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Compares the bucket, in [0, 65535], against percent times 65535. For example, 0.1 gives a
     * threshold of about 6553. While the bucket is still unset, getUserId returns -1, and the user
     * counts as outside every percent.
     */
    public static boolean isUserInPercent(final Context context, final float percent) {
        final int userId = getUserId(context);
        return userId >= 0 && userId < percent * 65535;
    }

    public static String getAndroidId(final Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * AdvertisingIdClient blocks and throws when called on the main thread, so call this from a
     * worker; any failure yields an empty string.
     */
    public static String getGaid(final Context appContext) {
        String gaid = "";
        try {
            gaid = AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
            Log.d(TAG, "GAID : " + gaid);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "createGAId err: " + e.getMessage());
        }
        return gaid;
    }


}
