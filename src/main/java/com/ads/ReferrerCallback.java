package com.ads;

class ReferrerCallback implements ReferrerStateListener {

    final EventTracker tracker;
    final ReferrerClient client;

    ReferrerCallback(EventTracker tracker, ReferrerClient client) {
        this.tracker = tracker;
        this.client = client;
    }

    @Override
    public void onServiceDisconnected() {
        // 服务断开连接
        tracker.setOrganicFlag(true);
    }

    @Override
    public void onSetupFinished(int i) {
        try {
            switch (i) {
                case 0:

                    ReferrerInfo details = this.client.getDetails();
                    if (details != null) {
                        tracker.saveReferrerData(details);
                    }
                    // 断开连接
                    this.client.endConnection();
                    break;
                case 1:
                case 2:
                    break;
                default:
                    return;
            }
            tracker.setOrganicFlag(true);
        } catch (Exception e) {
            tracker.setOrganicFlag(true);
        }

    }
}
