// Stand-in for the maker's com.sjb.comutil.db library: greenDAO entity for one ad slot (table AD_BEAN)
package com.sjb.comutil.db.bean;

/**
 * Show and click counts and the configured limits of one ad slot.
 */
public class AdBean {
    private Long id;
    private String slotName;
    private String adId;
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

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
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
