// Stand-in for the maker's com.sjb.comutil.db library: greenDAO entity for one ad slot (table AD_FB_BEAN)
package com.sjb.comutil.db.bean;

/**
 * Show and click counts and the configured limits of one Facebook ad slot.
 */
public class AdFbBean {
    private Long id;
    private String slotName;
    private String adFbId;
    private int adSubType;
    private int cfgShowTimes;
    private int showTimes;
    private int clickTimes;
    private float cfgCtrRate;
    private long updateTimes;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public String getAdFbId() {
        return adFbId;
    }

    public void setAdFbId(String adFbId) {
        this.adFbId = adFbId;
    }

    public int getAdSubType() {
        return adSubType;
    }

    public void setAdSubType(int adSubType) {
        this.adSubType = adSubType;
    }

    public int getCfgShowTimes() {
        return cfgShowTimes;
    }

    public void setCfgShowTimes(int cfgShowTimes) {
        this.cfgShowTimes = cfgShowTimes;
    }

    public int getShowTimes() {
        return showTimes;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public int getClickTimes() {
        return clickTimes;
    }

    public void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public float getCfgCtrRate() {
        return cfgCtrRate;
    }

    public void setCfgCtrRate(float cfgCtrRate) {
        this.cfgCtrRate = cfgCtrRate;
    }

    public long getUpdateTimes() {
        return updateTimes;
    }

    public void setUpdateTimes(long updateTimes) {
        this.updateTimes = updateTimes;
    }
}
