package com.ads;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

class ReferrerCallback implements InstallReferrerStateListener {

    final EventTracker tracker;
    final InstallReferrerClient client;

    ReferrerCallback(EventTracker tracker, InstallReferrerClient client) {
        this.tracker = tracker;
        this.client = client;
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        // 服务断开连接
        tracker.setOrganicFlag(true);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:

                    ReferrerDetails details = this.client.getInstallReferrer();
                    if (details != null) {
                        tracker.saveReferrerData(details);
                    }
                    // 断开连接
                    this.client.endConnection();
                    break;
                case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                    break;
                default:
                    return;
            }
            tracker.setOrganicFlag(true);
        } catch (Exception e) {
            this.client.endConnection();
            tracker.setOrganicFlag(true);
        }

    }
}
