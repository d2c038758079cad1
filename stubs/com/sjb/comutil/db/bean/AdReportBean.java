// Stand-in for the maker's com.sjb.comutil.db library: the ad lock report, sent as JSON
package com.sjb.comutil.db.bean;

/**
 * Body of the ad lock report. Never stored; Gson writes it out by its field names.
 */
public class AdReportBean {
    private int serVer;
    private int showTimes;
    private int clickTimes;
    private int cfgTimes;
    private int adType;
    private int subType;
    private int andver;
    private String aid;
    private String adCtr;
    private String cfgCtr;
    private String ip;
    private String ipOrg;
    private String androidid;
    private String slotname;
    private String country;
    private String adid;
    private String deadid;
    private String osver;
    private String osname;
    private String deName;
    private String appVer;
    private String appPkg;

    public void setSerVer(int serVer) {
        this.serVer = serVer;
    }

    public void setShowTimes(int showTimes) {
        this.showTimes = showTimes;
    }

    public void setClickTimes(int clickTimes) {
        this.clickTimes = clickTimes;
    }

    public void setCfgTimes(int cfgTimes) {
        this.cfgTimes = cfgTimes;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setAndver(int andver) {
        this.andver = andver;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAdCtr(String adCtr) {
        this.adCtr = adCtr;
    }

    public void setCfgCtr(String cfgCtr) {
        this.cfgCtr = cfgCtr;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIpOrg(String ipOrg) {
        this.ipOrg = ipOrg;
    }

    public void setAndroidid(String androidid) {
        this.androidid = androidid;
    }

    public void setSlotname(String slotname) {
        this.slotname = slotname;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setDeadid(String deadid) {
        this.deadid = deadid;
    }

    public void setOsver(String osver) {
        this.osver = osver;
    }

    public void setOsname(String osname) {
        this.osname = osname;
    }

    public void setDeName(String deName) {
        this.deName = deName;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setAppPkg(String appPkg) {
        this.appPkg = appPkg;
    }
}
