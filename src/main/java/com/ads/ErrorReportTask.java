package com.ads;

import android.util.Log;

class ErrorReportTask implements Runnable {
    final AdChecker owner;
    final int type;
    final String userAgent;
    final String slotName;
    final String adId;
    final int subType;
    final int shows;
    final int clicks;
    final float ctr;
    final int cfgShows;
    final float cfgCtr;

    ErrorReportTask(AdChecker owner, int type, String userAgent, String slotName, String adId, int subType, int shows, int clicks, float ctr, int cfgShows, float cfgCtr) {
        this.owner = owner;
        this.type = type;
        this.userAgent = userAgent;
        this.slotName = slotName;
        this.adId = adId;
        this.subType = subType;
        this.shows = shows;
        this.clicks = clicks;
        this.ctr = ctr;
        this.cfgShows = cfgShows;
        this.cfgCtr = cfgCtr;
    }

    @Override
    public void run() {
        Log.d(AdChecker.TAG, "reportErrUser run");
        if (this.owner.config == null) {
            return;
        }
        Log.d(AdChecker.TAG, "reportErrUser req start");
        switch (this.type) {
            case 0:
                try {
                    this.owner.reportAdmobError(this.userAgent, this.slotName, this.adId, this.type, this.subType, this.shows, this.clicks, this.ctr, this.cfgShows, this.cfgCtr);
                }catch (Exception err){
                    Log.d(AdChecker.TAG, "remportAdmob err: " + err.getMessage());
                }
                return;
            case 1:
                try {
                    this.owner.reportFbError(this.userAgent, this.slotName, this.adId, this.type, this.subType, this.shows, this.clicks, this.ctr, this.cfgShows, this.cfgCtr);
                }catch (Exception err){
                    Log.d(AdChecker.TAG, "remportFb err: " + err.getMessage());
                }
                return;
            default:
                return;
        }
    }
}
