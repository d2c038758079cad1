/*
 * Computes the user bucket that DeviceInfo.getUserId reads. It tries identifiers in a fixed order:
 * advertising id, Android ID, Firebase instance id, then a random UUID. Each one is used only when
 * every earlier one came back blank or threw. It hashes the first non-blank result with MD5 and
 * stores the bucket under pref_user_id. Runs on the shared executor, which matters because the
 * advertising id lookup may not run on the main thread.
 */
package com.ads;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.UUID;

final class UserIdTask implements Runnable {
    final Context appContext;

    UserIdTask(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public void run() {
        Log.d(DeviceInfo.TAG, "createId Start");
        String unid = "";

        try {
            unid = AdvertisingIdClient.getAdvertisingIdInfo(appContext).getId();
            Log.d(DeviceInfo.TAG, "GAID : " + unid);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(DeviceInfo.TAG, "createGAId err: " + e.getMessage());
        }

        // Each step has its own catch, so a failure falls through to the next source.
        try {
            if (StringUtils.isBlank(unid)) {
                unid = Settings.Secure.getString(appContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                Log.d(DeviceInfo.TAG, "AndroidId : " + unid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(DeviceInfo.TAG, "createAndroidId err: " + e.getMessage());
        }

        try {
            if (StringUtils.isBlank(unid)) {
                unid = FirebaseInstanceId.getInstance().getId();
                Log.d(DeviceInfo.TAG, "FireId : " + unid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(DeviceInfo.TAG, "createFirId err: " + e.getMessage());
        }

        try {
            if (StringUtils.isBlank(unid)) {
                // A UUID differs on every run, so a bucket from it stays the same only while the
                // stored preference survives.
                unid = UUID.randomUUID().toString();
                Log.d(DeviceInfo.TAG, "GUID : " + unid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(DeviceInfo.TAG, "createGuid err: " + e.getMessage());
        }
        if (!StringUtils.isBlank(unid)) {
            // The first 16 bits of the MD5 give a stable user bucket in [0, 65535].
            final String userMd5 = Md5Util.md5(unid);
            // Example: an MD5 starting "3f2a" gives 0x3f2a = 16170.
            final int userHash = Integer.parseInt(userMd5.substring(0, 4), 16);
            Log.d(DeviceInfo.TAG, "userMd5: " + userMd5 + ", userHash: " + userHash);
            // Stored with apply; a getUserId call before this write still returns -1.
            PrefsUtils.putInt(appContext, "pref_user_id", userHash);
        }
    }
}
