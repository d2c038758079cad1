// Stand-in for the maker's com.sjb.comutil.db library: greenDAO entity for the Facebook ad check state (table AD_FB_CONTROLLER_BEAN)
package com.sjb.comutil.db.bean;

/**
 * Lock state of the Facebook ad network after a check. A new row is not locked.
 */
public class AdFbControllerBean {
    private Long id;
    private boolean checked = true;
    private boolean cfgChange;
    private boolean reported;
    private long lastCheckTime;
    private long lastErrCheckTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getCfgChange() {
        return cfgChange;
    }

    public void setCfgChange(boolean cfgChange) {
        this.cfgChange = cfgChange;
    }

    public boolean getReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public long getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(long lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    public long getLastErrCheckTime() {
        return lastErrCheckTime;
    }

    public void setLastErrCheckTime(long lastErrCheckTime) {
        this.lastErrCheckTime = lastErrCheckTime;
    }
}
