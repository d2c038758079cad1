package com.ads;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;

/**
 * Pushes each slot's placement settings into AdChecker. Network 0 placements feed the AdMob
 * config and network 1 placements feed the Facebook config; any other network is ignored.
 */
class SlotCacheUpdater implements Runnable {
    final AdManager controller;
    final Map<String, AdConfig> slots;

    @Override
    public void run() {
        Iterator<String> iterator = slots.keySet().iterator();
        while (iterator.hasNext()) {
            String slotName = iterator.next();
            Log.d(AdManager.TAG, "update Slot : " + slotName);
            AdConfig config = slots.get(slotName);
            // Blank slot names, null configs and configs without placements are skipped after
            // logging, so they never reach AdChecker.
            if (StringUtils.isBlank(slotName) || config == null || config.getPlacements() == null) continue;

            // These defaults stay in effect when no placement has the matching network, so the
            // checker gets an empty id and type 1.
            String admobAdUnitId = "";
            String fbPlacementId = "";
            int admobAdType = 1;
            int fbAdType = 1;
            // If several placements share a network, the last one in the list wins.
            for (AdPlacement placement : config.getPlacements()) {
                if (placement == null) continue;
                switch (placement.getNetwork()) {
                    case 0:
                        admobAdUnitId = placement.getPlacementId();
                        admobAdType = placement.getType();
                        break;

                    case 1:
                        fbPlacementId = placement.getPlacementId();
                        fbAdType = placement.getType();
                        break;
                }
            }

            // The scene config holds separate show count and click rate limits for AdMob and for
            // Facebook.
            AdChecker.getInstance(controller.context).updateAdmobConfig(slotName, admobAdUnitId, admobAdType, config.getAdmobShowTimes(),
                    config.getAdmobCtrRate());
            AdChecker.getInstance(controller.context).updateFbConfig(slotName, fbPlacementId, fbAdType, config.getFbShowTimes(),
                    config.getFbCtrRate());
        }
    }

    SlotCacheUpdater(AdManager adManager, Map<String, AdConfig> map) {
        controller = adManager;
        slots = map;
    }
}
