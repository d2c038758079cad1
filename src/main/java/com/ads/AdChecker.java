/*
 * Limits how often AdMob and Facebook ad slots are used. It counts shows and clicks per slot in a
 * local database and locks a network once any slot goes past its configured show count or
 * click-through rate. The constructor schedules an hourly check per network on the shared
 * executor. Each check runs a full evaluation only once a day has passed since the previous check,
 * writes the outcome to the newest controller row, and copies it into an in-memory flag that
 * callers poll. A failing slot triggers one device and usage report per network, sent with Volley
 * to a configurable URL.
 */
package com.ads;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;

import com.sjb.comutil.db.AdBeanDao;
import com.sjb.comutil.db.AdControllerBeanDao;
import com.sjb.comutil.db.AdFbBeanDao;
import com.sjb.comutil.db.AdFbControllerBeanDao;
import com.sjb.comutil.db.bean.AdBean;
import com.sjb.comutil.db.bean.AdControllerBean;
import com.sjb.comutil.db.bean.AdFbBean;
import com.sjb.comutil.db.bean.AdFbControllerBean;
import com.sjb.comutil.db.bean.AdReportBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Process-wide singleton. Both networks use parallel but separate tables, controller rows, flags
 * and tasks; an AdMob method never touches Facebook data, and the reverse holds too.
 */
public class AdChecker {
    /**
     * Must be set through setConfig before any error report is built, because both report methods
     * read its name and reportUrl fields directly.
     */
    ConfigSnapshot config;
    static final String TAG = "gje";
    private static AdChecker instance;
    Context context;
    /**
     * Selects a one-minute check interval instead of one day. The schedulers read it once, in the
     * constructor, so it has to be set before the first getInstance call to change the polling
     * period. The check methods read it on every run.
     */
    public static boolean debug = false;

    /**
     * Cached lock state that getAdmobChecked returns. It starts as true, so the network counts as
     * unlocked until updateAdmobChecked has read a controller row.
     */
    private boolean admobChecked = true;
    private boolean fbChecked = true;

    /**
     * Stores the application context, so the singleton does not keep an Activity alive, and then
     * starts both periodic checks at once.
     */
    private AdChecker(Context context) {
        this.context = context.getApplicationContext();

        scheduleAdmobCheck();
        scheduleFbCheck();
    }

    /**
     * Only the first call creates the instance and schedules the checks. Later calls ignore their
     * context argument and return the same object.
     */
    public static AdChecker getInstance(Context context) {
        if (instance == null) {
            instance = new AdChecker(context);
        }
        return instance;
    }

    /**
     * The counting runs as a task on the shared executor, so the caller never waits on a database
     * write.
     */
    public void recordAdmobShow(String name) {
        Log.d(TAG, "addAdBeanShows");
        ExecutorHolder.getInstance().getExecutor().submit(new AddAdShowTask(this, name));
    }

    public void recordAdmobClick(String name) {
        Log.d(TAG, "addAdBeanClicks");
        ExecutorHolder.getInstance().getExecutor().submit(new AddAdClickTask(this, name));
    }

    /**
     * Returns the cached flag without touching the database. It only changes when
     * updateAdmobChecked runs, which happens at the end of each check that gets past its interval
     * test.
     */
    public boolean getAdmobChecked() {
        return admobChecked;
    }

    /**
     * Reloads the lock flag from the newest AdMob controller row.
     */
    public void updateAdmobChecked() {
        Log.d(TAG, "changeChecked start");
        AdControllerBean bean = null;
        AdControllerBeanDao adControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdControllerBeanDao();
        List<AdControllerBean> beans = adControllerBeanDao.queryBuilder().build().list();
        // The newest row is the last one in the unordered query result. Every other method in this
        // class treats that row as the current controller state.
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        Log.d(TAG, "changeChecked mid");
        // With no controller row the network counts as unlocked; otherwise the row's checked value
        // is used as it stands.
        admobChecked =  (bean == null || bean.getChecked());
        Log.d(TAG, "changeChecked : " + admobChecked + ", " + (bean == null));
    }

    public void recordFbShow(String name) {
        Log.d(TAG, "addAdBeanShows");
        ExecutorHolder.getInstance().getExecutor().submit(new AddFbShowTask(this, name));
    }

    public void recordFbClick(String name) {
        Log.d(TAG, "addAdBeanClicks");
        ExecutorHolder.getInstance().getExecutor().submit(new AddFbClickTask(this, name));
    }

    public boolean getFbChecked() {
        return fbChecked;
    }

    public void updateFbChecked() {
        Log.d(TAG, "changeFbChecked start");
        AdFbControllerBean bean = null;
        AdFbControllerBeanDao adFbControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbControllerBeanDao();
        List<AdFbControllerBean> beans = adFbControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        Log.d(TAG, "changeFbChecked mid");
        fbChecked =  (bean == null || bean.getChecked());
        Log.d(TAG, "changeFbChecked : " + fbChecked + ", " + (bean == null));
    }

    /**
     * Reads the user agent on the calling thread and hands everything else to a background task.
     * The type argument is 0 for AdMob and 1 for Facebook, as the two check methods pass it.
     */
    public void reportAdAsync(String slotname, String id, int type, int subtype, int shows, int clicks, float ctr, int cfgShows, float cfgCtr) {
        String userAgent = SystemInfo.getUserAgent(context);
        ExecutorHolder.getInstance().getExecutor().submit(new ErrorReportTask(this, type, userAgent, slotname, id, subtype, shows, clicks, ctr, cfgShows, cfgCtr));
    }

    /**
     * Inserts or updates the configuration row for one AdMob slot, found by slot name. If a
     * threshold has changed, it also marks the newest controller row so the next check evaluates
     * the slots again even while the network is locked.
     */
    public void updateAdmobConfig(String name, String id, int subtype, int showTimes, float ctrRate) {
        Log.d(TAG, "updateAdBeanCfg : " + name + ", " + showTimes + ", " + ctrRate);
        AdBeanDao adBeanDao = DatabaseManager.getInstance(context).getSession().getAdBeanDao();
        AdBean bean = adBeanDao.queryBuilder()
                .where(AdBeanDao.Properties.SlotName.eq(name))
                .build().unique();

        AdControllerBean controllerBean = null;
        AdControllerBeanDao adControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdControllerBeanDao();
        List<AdControllerBean> beans = adControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            controllerBean = beans.get(beans.size() - 1);
        }
        // A zero threshold means none was given. Shows default to 20 and CTR to 0.8, so a call
        // with (0, 0) stores 20 and 0.8.
        if (showTimes == 0) {
            showTimes = 20;
        }
        if (ctrRate == 0) {
            ctrRate = 0.8f;
        }
        // A new slot starts with zero shows and clicks and records its creation time.
        if (bean == null) {
            bean = new AdBean();
            bean.setSlotName(name);
            bean.setAdId(id);
            bean.setAdSubType(subtype);
            bean.setCfgShowTimes(showTimes);
            bean.setCfgCtrRate(ctrRate);
            bean.setShowTimes(0);
            bean.setClickTimes(0);
            bean.setUpdateTimes(System.currentTimeMillis());
        } else {
            if (!bean.getAdId().equals(id)) {
                bean.setAdId(id);
            }
            if (bean.getAdSubType() != subtype) {
                bean.setAdSubType(subtype);
            }
            // Only a change to a threshold sets cfgChange. A new ad id or subtype does not. For
            // example, a stored limit of 20 and a new limit of 30 flags the change, while a
            // repeated 20 does not.
            if (bean.getCfgShowTimes() != showTimes) {
                bean.setCfgShowTimes(showTimes);
                if (controllerBean != null) {
                    controllerBean.setCfgChange(true);
                }
            }
            if (bean.getCfgCtrRate() != ctrRate) {
                bean.setCfgCtrRate(ctrRate);
                if (controllerBean != null) {
                    controllerBean.setCfgChange(true);
                }
            }
        }

        // The slot row is saved before the controller row. If saving the controller fails, the new
        // thresholds are stored anyway but the re-check flag is lost.
        adBeanDao.insertOrReplace(bean);

        // Without any controller row there is nothing to flag. The first check creates that row,
        // and a newly created row is evaluated according to its default checked value.
        if (controllerBean != null) {
            try {
                adControllerBeanDao.insertOrReplace(controllerBean);
            } catch (Exception e) {
                Log.e(TAG, "update err: " + e.getMessage());
            }
        }
    }

    /**
     * Facebook version of updateAdmobConfig, with the same defaults and the same change flag,
     * applied to the Facebook slot and controller tables.
     */
    public void updateFbConfig(String name, String id, int subtype, int showTimes, float ctrRate) {
        Log.d(TAG, "updateAdFbBeanCfg : " + name + ", " + showTimes + ", " + ctrRate);
        AdFbBeanDao adFbBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbBeanDao();
        AdFbBean bean = adFbBeanDao.queryBuilder()
                .where(AdFbBeanDao.Properties.SlotName.eq(name))
                .build().unique();

        AdFbControllerBean controllerBean = null;
        AdFbControllerBeanDao adFbControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbControllerBeanDao();
        List<AdFbControllerBean> beans = adFbControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            controllerBean = beans.get(beans.size() - 1);
        }
        if (showTimes == 0) {
            showTimes = 20;
        }
        if (ctrRate == 0) {
            ctrRate = 0.8f;
        }
        if (bean == null) {
            bean = new AdFbBean();
            bean.setSlotName(name);
            bean.setAdFbId(id);
            bean.setAdSubType(subtype);
            bean.setCfgShowTimes(showTimes);
            bean.setCfgCtrRate(ctrRate);
            bean.setShowTimes(0);
            bean.setClickTimes(0);
            bean.setUpdateTimes(System.currentTimeMillis());
        } else {
            if (!bean.getAdFbId().equals(id)) {
                bean.setAdFbId(id);
            }
            if (bean.getAdSubType() != subtype) {
                bean.setAdSubType(subtype);
            }
            if (bean.getCfgShowTimes() != showTimes) {
                bean.setCfgShowTimes(showTimes);
                if (controllerBean != null) {
                    controllerBean.setCfgChange(true);
                }
            }
            if (bean.getCfgCtrRate() != ctrRate) {
                bean.setCfgCtrRate(ctrRate);
                if (controllerBean != null) {
                    controllerBean.setCfgChange(true);
                }
            }
        }

        adFbBeanDao.insertOrReplace(bean);

        if (controllerBean != null) {
            try {
                adFbControllerBeanDao.insertOrReplace(controllerBean);
            } catch (Exception e) {
                Log.e(TAG, "update err: "+ e.getMessage());
            }
        }
    }

    /**
     * Resets every slot's counters to zero while keeping its thresholds. It only runs after a
     * passing check, so each evaluation covers the usage since the last passing check.
     */
    private void clearAdmobData() {
        Log.d(TAG, "clearAdsData");
        AdBeanDao adBeanDao = DatabaseManager.getInstance(context).getSession().getAdBeanDao();
        List<AdBean> beans = adBeanDao.queryBuilder().build().list();
        for (AdBean b : beans) {
            b.setClickTimes(0);
            b.setShowTimes(0);
            adBeanDao.insertOrReplace(b);
        }
    }

    private void clearFbData() {
        Log.d(TAG, "clearFbAdsData");
        AdFbBeanDao adFbBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbBeanDao();
        List<AdFbBean> beans = adFbBeanDao.queryBuilder().build().list();
        for (AdFbBean b : beans) {
            b.setClickTimes(0);
            b.setShowTimes(0);
            adFbBeanDao.insertOrReplace(b);
        }
    }

    /**
     * Replaces the whole snapshot reference. The report methods read its fields when they build a
     * report, not when it is stored.
     */
    public void setConfig(ConfigSnapshot snapshot) {
        config = snapshot;
    }

    /**
     * Polls every checkInterTime/24 ms, starting at once. The stored last-check time and install
     * time read here only feed the log line; checkAdmobAd decides for itself whether a full check
     * is due.
     */
    private void scheduleAdmobCheck() {
        Log.d(TAG, "startAdmobCheck");
        long checkInterTime;
        if (debug) {
            checkInterTime = 1000L * 60;
        } else {
            checkInterTime = 1000L * 60 * 60 * 24;
        }
        long last = 0;

        long installTime = DeviceInfo.getFirstInstallTime(context);
        AdControllerBean bean = null;
        AdControllerBeanDao adControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdControllerBeanDao();
        List<AdControllerBean> beans = adControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        if (bean != null) {
            last = bean.getLastCheckTime();
        }

        Log.d(TAG, "startAdmobCheck : last : " + last + ", install : " + installTime + ", checkInterTime : " + checkInterTime);

        ScheduledExecutorService executor = ExecutorHolder.getInstance().getExecutor();

        // Release: 86,400,000 / 24 = 3,600,000 ms, which is hourly. Debug: 60,000 / 24 = 2,500 ms.
        executor.scheduleAtFixedRate(new AdmobCheckTask(this), 0, checkInterTime/24, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on every tick of the schedule, but does a full evaluation only when more than one
     * interval has passed since the stored last-check time. The newest controller row carries the
     * state: checked, cfgChange, lastCheckTime, lastErrCheckTime.
     */
    final void checkAdmobAd() {
        Log.d(TAG, "startCheckAdmobAd");
        long now = System.currentTimeMillis();
        long installTime = DeviceInfo.getFirstInstallTime(context);

        AdControllerBean bean = null;
        long last = 0;
        long checkInterTime;

        if (debug) {
            checkInterTime = 1000L * 60;
        } else {
            checkInterTime = 1000L * 60 * 60 * 24;
        }

        AdControllerBeanDao adControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdControllerBeanDao();
        List<AdControllerBean> beans = adControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        // On a first run there is no controller row. The install time then serves as the baseline,
        // so the first evaluation waits until one full interval after installation.
        if (bean == null) {
            bean = new AdControllerBean();
            last = installTime;
        } else {
            last = bean.getLastCheckTime();
        }

        // Uses <=, so an elapsed time of exactly one interval is still skipped. For example, a
        // last check 23 hours ago in release mode returns here without writing anything.
        if (now - last <= checkInterTime) {
            Log.d(TAG, "not in checktime: " + (now - last) + ", " + checkInterTime);
            return;
        }

        // Integer division truncates. 36.5 hours after install gives CHECK_DAY 1 and CHECK_HOUR
        // 36.
        long admobDelta = now - installTime;
        long admobDeltaDays = admobDelta / (1000L * 60 * 60 * 24);
        long admobDeltaHours = admobDelta / (1000L * 60 * 60);

        Map<String, String> checkParams = new HashMap<>();
        checkParams.put("CHECK_DAY", "" + admobDeltaDays);
        checkParams.put("CHECK_HOUR", "" + admobDeltaHours);
        EventTracker.getInstance(context).logEventMap("ACT_ADMOB_CHECK_START", checkParams);

        boolean pass = true;

        // The slots are only evaluated when the network is currently unlocked or its thresholds
        // changed since the last check. A locked network with unchanged settings stays locked and
        // goes to the else branch.
        if (bean.getChecked() || bean.getCfgChange()) {
            bean.setCfgChange(false);
            AdBeanDao adBeanDao = DatabaseManager.getInstance(context).getSession().getAdBeanDao();
            List<AdBean> list = adBeanDao.queryBuilder().build().list();
            for (AdBean b: list) {
                int showTimes = b.getShowTimes();
                int clickTimes = b.getClickTimes();

                float ctr = 0;
                // A slot that was never shown gets CTR 0 instead of dividing by zero, so only its
                // show count can fail it.
                if (showTimes != 0) {
                    ctr = (float)clickTimes / showTimes;
                }
                Log.d(TAG, "check admob : " + b.getSlotName() + ", shows: " + b.getShowTimes() + ", clicks: " + b.getClickTimes() + ", ctr: " + ctr);

                int cfgShowTimes = b.getCfgShowTimes();
                float cfgCtr = b.getCfgCtrRate();
                Log.d(TAG, "cfg admob shows: " + cfgShowTimes + ", cfgCtr: " + cfgCtr);

                // Both limits are strict. With a limit of 20 shows, 20 passes and 21 fails. With
                // CTR 0.8, 4 clicks on 5 shows (0.8) passes, while 9 clicks on 10 shows (0.9)
                // fails.
                if (showTimes > cfgShowTimes || ctr > cfgCtr) {
                    Log.d(TAG, "ad admob locked");

                    Map<String, String> lockParams = new HashMap<>();
                    lockParams.put("ERR_SLOT", b.getSlotName());
                    lockParams.put("ERR_SH_CL", showTimes + "," + clickTimes);
                    lockParams.put("ERR_CTR", ctr + "");
                    lockParams.put("ERR_DAY", admobDeltaDays + "");
                    lockParams.put("ERR_HOUR", admobDeltaHours + "");
                    Log.d(TAG, "lock event report");
                    EventTracker.getInstance(context).logEventMap("ACT_ADMOB_CHECK_LOCKED", lockParams);
                    Log.d(TAG, "lock event report end");
                    //report
                    reportAdAsync(b.getSlotName(), b.getAdId(), 0, b.getAdSubType(), showTimes, clickTimes, ctr, cfgShowTimes, cfgCtr);
                    Log.d(TAG, "err report end");

                    // Only the failure time is recorded here. The last-check time is set after the
                    // loop for both outcomes.
                    bean.setLastErrCheckTime(now);
                    Log.d(TAG, "setErrCheck end");
                    pass = false;
                    // Stops at the first failing slot, so a check sends at most one lock event and
                    // one report, whatever the number of slots over their limits.
                    break;
                }
            }
            Log.d(TAG, "ad admob check end : " + pass);
            // After a lock the counters are kept. A later threshold change therefore compares the
            // new limits against the counts that caused the lock.
            bean.setChecked(pass);
            if (pass) {
                EventTracker.getInstance(context).logEventMap("ACT_ADMOB_CHECK_UNLOCK", checkParams);
                //clear data
                clearAdmobData();
            }
        } else {
            // Locked and no config change: the check only logs the event and moves lastCheckTime
            // forward. The next full evaluation then waits another interval.
            Log.d(TAG, "ad locked");
            EventTracker.getInstance(context).logEventMap("ACT_ADMOB_LOCKED", checkParams);
            bean.setLastCheckTime(now);
            adControllerBeanDao.insertOrReplace(bean);
            updateAdmobChecked();
            return;
        }

        // The save is wrapped so that a database error is logged and the in-memory flag is still
        // refreshed from whatever the table now holds.
        bean.setLastCheckTime(now);
        Log.d(TAG, "ad admob update");
        try {
            adControllerBeanDao.insertOrReplace(bean);
        } catch (Exception e) {
            Log.e(TAG, "update err: " + e.getMessage());
        }
        Log.d(TAG, "updateAdmobControllData");
        updateAdmobChecked();
    }

    /**
     * Sends at most one error report per controller state. The reported flag on the newest
     * controller row blocks every later call until something clears it.
     */
    final void reportAdmobError(String userAgent, String slotname, String id, int type, int subtype, int shows, int clicks, float ctr, int cfgShows, float cfgCtr) {
        Log.d(TAG, "remportAdmob");
        AdControllerBean bean = null;
        AdControllerBeanDao adControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdControllerBeanDao();
        List<AdControllerBean> beans = adControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        if (bean == null) {
            bean = new AdControllerBean();
        }
        // A row created here is only saved after the report is built, so until then the guard
        // relies on the default value of reported.
        if (bean.getReported()) {
            Log.d(TAG, "err reported");
            return;
        }

        Log.d(TAG, "create bean");

        AdReportBean adReportBean = new AdReportBean();
        adReportBean.setAid(config.name);
        adReportBean.setSerVer(1);
        adReportBean.setShowTimes(shows);
        adReportBean.setClickTimes(clicks);
        adReportBean.setAdCtr(ctr + "");
        adReportBean.setCfgTimes(cfgShows);
        adReportBean.setCfgCtr(cfgCtr + "");

        JSONObject json = null;
        // An IP lookup made with the caller's user agent. A null result leaves the IP fields of
        // the report unset and does not stop the report.
        JSONObject ipInfo = SystemInfo.fetchIpInfo(userAgent);

        if (ipInfo != null) {
            String query = ipInfo.optString("query", "");
            String org = ipInfo.optString("org", "");
            Log.d(TAG, "ip : " + query + ", org : " + org);
            adReportBean.setIp(query);
            adReportBean.setIpOrg(org);
        }

        // A failure to read the Android ID or the advertising ID is logged and that field is left
        // empty, so the report is still sent.
        try {
            adReportBean.setAndroidid(DeviceInfo.getAndroidId(context));
        } catch (Exception e) {
            Log.d(TAG, "androidid err: " + e.getMessage());
        }

        adReportBean.setSlotname(slotname);
        adReportBean.setCountry(SystemInfo.getCountryCode());
        adReportBean.setAdid(id);
        adReportBean.setAdType(type);
        adReportBean.setSubType(subtype);
        try {
            adReportBean.setDeadid(DeviceInfo.getGaid(context));
        } catch (Exception e) {
            Log.d(TAG, "gaid err: " + e.getMessage());
        }
        Log.d(TAG, "create bean mid");
        adReportBean.setAndver(SystemInfo.getSdkInt());
        adReportBean.setOsver(Build.VERSION.RELEASE);
        adReportBean.setOsname(Build.MODEL);
        adReportBean.setDeName(Build.BRAND);
        adReportBean.setAppVer(AppInfo.getAppVersion(context));
        adReportBean.setAppPkg(AppInfo.getPackageName(context));

        RequestQueue requestQueue = Volley.newRequestQueue(context);

        // Serialises the bean with Gson, then parses it again because Volley's JsonObjectRequest
        // takes a JSONObject. If parsing fails, an empty object is posted.
        Gson serializer = new Gson();
        String reqParam = serializer.toJson(adReportBean);
        try {
            json = new JSONObject(reqParam);
        } catch (Exception e) {
            Log.d(TAG, "create Json err: " + e.getMessage());
            e.printStackTrace();
        }
        Log.d(TAG, "create bean end");

        if (json == null) {
            json = new JSONObject();
        }

        String url = "https://www.adreport.example/report/";
        // A non-blank reportUrl in the config overrides the built-in endpoint.
        if (!StringUtils.isBlank(config.reportUrl)) {
            url = config.reportUrl;
        }
        Log.d(TAG, "url : " + url);
        Log.d(TAG, "reqParam : " + reqParam);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, json, new AdmobReportSuccessListener(this), new AdmobReportErrorListener(this));

        // The reported flag is saved before the request is queued, so a request that later fails
        // is not tried again by this method.
        bean.setReported(true);
        adControllerBeanDao.insertOrReplace(bean);
        requestQueue.add(jsonRequest);
    }

    /**
     * Same schedule as scheduleAdmobCheck, one hour in release and 2.5s in debug, running the
     * Facebook check task instead.
     */
    private void scheduleFbCheck() {
        Log.d(TAG, "startFbCheck");
        long checkInterTime;
        if (debug) {
            checkInterTime = 1000L * 60;
        } else {
            checkInterTime = 1000L * 60 * 60 * 24;
        }
        long last = 0;

        long installTime = DeviceInfo.getFirstInstallTime(context);
        AdFbControllerBean bean = null;
        AdFbControllerBeanDao adFbControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbControllerBeanDao();
        List<AdFbControllerBean> beans = adFbControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        if (bean != null) {
            last = bean.getLastCheckTime();
        }

        Log.d(TAG, "startFbCheck : last : " + last + ", install : " + installTime + ", checkInterTime : " + checkInterTime);

        ScheduledExecutorService executor = ExecutorHolder.getInstance().getExecutor();

        // Polls hourly in release, the same as the AdMob schedule. The stored last-check time is
        // only logged here.
        executor.scheduleAtFixedRate(new FbCheckTask(this), 0, checkInterTime/24, TimeUnit.MILLISECONDS);
    }

    /**
     * Facebook version of checkAdmobAd. It uses the same interval test, thresholds, first-failure
     * break and counter reset, but reads the Facebook tables and passes type 1 to reportAdAsync.
     */
    final void checkFbAd() {
        Log.d(TAG, "startCheckFbAd");
        long now = System.currentTimeMillis();
        long installTime = DeviceInfo.getFirstInstallTime(context);

        AdFbControllerBean bean = null;
        long last = 0;
        long checkInterTime;

        if (debug) {
            checkInterTime = 1000L * 60;
        } else {
            checkInterTime = 1000L * 60 * 60 * 24;
        }

        AdFbControllerBeanDao adFbControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbControllerBeanDao();
        List<AdFbControllerBean> beans = adFbControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        if (bean == null) {
            bean = new AdFbControllerBean();
            last = installTime;
        } else {
            last = bean.getLastCheckTime();
        }

        if (now - last <= checkInterTime) {
            Log.d(TAG, "not in checktime: " + (now - last) + ", " + checkInterTime);
            return;
        }

        long fbDelta = now - installTime;
        long fbDeltaDays = fbDelta / (1000L * 60 * 60 * 24);
        long fbDeltaHours = fbDelta / (1000L * 60 * 60);

        Map<String, String> checkParams = new HashMap<>();
        checkParams.put("CHECK_DAY", "" + fbDeltaDays);
        checkParams.put("CHECK_HOUR", "" + fbDeltaHours);
        EventTracker.getInstance(context).logEventMap("ACT_FB_CHECK_START", checkParams);

        boolean pass = true;

        // As with AdMob, either an unlocked state or a pending threshold change leads to a
        // re-evaluation, and the change flag is cleared before the loop.
        if (bean.getChecked() || bean.getCfgChange()) {
            bean.setCfgChange(false);
            AdFbBeanDao adFbBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbBeanDao();
            List<AdFbBean> list = adFbBeanDao.queryBuilder().build().list();
            for (AdFbBean b: list) {
                int showTimes = b.getShowTimes();
                int clickTimes = b.getClickTimes();

                float ctr = 0;
                if (showTimes != 0) {
                    ctr = (float)clickTimes / showTimes;
                }
                Log.d(TAG, "Fb check: " + b.getSlotName() + ", shows: " + b.getShowTimes() + ", clicks: " + b.getClickTimes() + ", ctr: " + ctr);

                int cfgShowTimes = b.getCfgShowTimes();
                float cfgCtr = b.getCfgCtrRate();
                Log.d(TAG, "cfg fb shows: " + cfgShowTimes + ", cfgCtr: " + cfgCtr);

                // Strict limits: a slot fails once its shows exceed the configured count or its
                // click-through rate exceeds the configured rate.
                if (showTimes > cfgShowTimes || ctr > cfgCtr) {
                    Log.d(TAG, "Fb locked");

                    Map<String, String> lockParams = new HashMap<>();
                    lockParams.put("ERR_SLOT", b.getSlotName());
                    lockParams.put("ERR_SH_CL", showTimes + "," + clickTimes);
                    lockParams.put("ERR_CTR", ctr + "");
                    lockParams.put("ERR_DAY", fbDeltaDays + "");
                    lockParams.put("ERR_HOUR", fbDeltaHours + "");
                    Log.d(TAG, "lock event report");
                    EventTracker.getInstance(context).logEventMap("ACT_FB_CHECK_LOCKED", lockParams);
                    Log.d(TAG, "lock event report end");
                    //report
                    reportAdAsync(b.getSlotName(), b.getAdFbId(), 1, b.getAdSubType(), showTimes, clickTimes, ctr, cfgShowTimes, cfgCtr);
                    Log.d(TAG, "err report end");

                    bean.setLastErrCheckTime(now);
                    Log.d(TAG, "setErrCheck end");
                    pass = false;
                    break;
                }
            }
            Log.d(TAG, "ad fb check end : " + pass);
            // A pass resets the Facebook counters. A fail keeps them and leaves the network locked
            // until a config change forces another evaluation.
            bean.setChecked(pass);
            if (pass) {
                EventTracker.getInstance(context).logEventMap("ACT_FB_CHECK_UNLOCK", checkParams);
                //clear data
                clearFbData();
            }
        } else {
            // Locked without a config change: only the check time moves forward, which postpones
            // the next evaluation by one interval.
            Log.d(TAG, "ad fb locked");
            EventTracker.getInstance(context).logEventMap("ACT_FB_LOCKED", checkParams);
            bean.setLastCheckTime(now);
            adFbControllerBeanDao.insertOrReplace(bean);
            updateFbChecked();
            return;
        }

        bean.setLastCheckTime(now);
        Log.d(TAG, "ad fb update");
        try {
            adFbControllerBeanDao.insertOrReplace(bean);
        } catch (Exception e) {
            Log.e(TAG, "update err: " + e.getMessage());
        }
        Log.d(TAG, "updateFbControllData");
        updateFbChecked();
    }

    /**
     * Facebook version of reportAdmobError. It is guarded by the Facebook controller's reported
     * flag and builds the same report fields.
     */
    final void reportFbError(String userAgent, String slotname, String id, int type, int subtype, int shows, int clicks, float ctr, int cfgShows, float cfgCtr) {
        Log.d(TAG, "remportFb");
        AdFbControllerBean bean = null;
        AdFbControllerBeanDao adFbControllerBeanDao = DatabaseManager.getInstance(context).getSession().getAdFbControllerBeanDao();
        List<AdFbControllerBean> beans = adFbControllerBeanDao.queryBuilder().build().list();
        if (beans != null && beans.size() > 0) {
            bean = beans.get(beans.size() - 1);
        }
        if (bean == null) {
            bean = new AdFbControllerBean();
        }
        // Once the reported flag is set, later Facebook failures are only logged as events and no
        // further request is sent.
        if (bean.getReported()) {
            Log.d(TAG, "err reported");
            return;
        }

        AdReportBean adReportBean = new AdReportBean();
        adReportBean.setAid(config.name);
        adReportBean.setSerVer(1);
        adReportBean.setShowTimes(shows);
        adReportBean.setClickTimes(clicks);
        adReportBean.setAdCtr(ctr + "");
        adReportBean.setCfgTimes(cfgShows);
        adReportBean.setCfgCtr(cfgCtr + "");
        adReportBean.setAdType(type);
        adReportBean.setSubType(subtype);

        JSONObject json = null;
        JSONObject ipInfo = SystemInfo.fetchIpInfo(userAgent);

        if (ipInfo != null) {
            String query = ipInfo.optString("query", "");
            String org = ipInfo.optString("org", "");
            Log.d(TAG, "ip : " + query + ", org : " + org);
            adReportBean.setIp(query);
            adReportBean.setIpOrg(org);
        }

        try {
            adReportBean.setAndroidid(DeviceInfo.getAndroidId(context));
        } catch (Exception e) {
            Log.d(TAG, "androidid err: " + e.getMessage());
        }

        adReportBean.setSlotname(slotname);
        adReportBean.setCountry(SystemInfo.getCountryCode());
        adReportBean.setAdid(id);
        try {
            adReportBean.setDeadid(DeviceInfo.getGaid(context));
        } catch (Exception e) {
            Log.d(TAG, "gaid err: " + e.getMessage());
        }
        adReportBean.setAndver(SystemInfo.getSdkInt());
        adReportBean.setOsver(Build.VERSION.RELEASE);
        adReportBean.setOsname(Build.MODEL);
        adReportBean.setDeName(Build.BRAND);
        adReportBean.setAppVer(AppInfo.getAppVersion(context));
        adReportBean.setAppPkg(AppInfo.getPackageName(context));

        RequestQueue requestQueue = Volley.newRequestQueue(context);

        Gson serializer = new Gson();
        String reqParam = serializer.toJson(adReportBean);
        try {
            json = new JSONObject(reqParam);
        } catch (Exception e) {
            Log.d(TAG, "create Json err: " + e.getMessage());
            e.printStackTrace();
        }

        if (json == null) {
            json = new JSONObject();
        }


        String url = "https://www.adreport.example/report/";
        if (!StringUtils.isBlank(config.reportUrl)) {
            url = config.reportUrl;
        }
        Log.d(TAG, "url : " + url);
        Log.d(TAG, "reqParam : " + reqParam);
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, json, new FbReportSuccessListener(this), new FbReportErrorListener(this));

        // The flag is set and saved before the request is queued, so this controller row is never
        // reported twice, even if the request fails.
        bean.setReported(true);
        adFbControllerBeanDao.insertOrReplace(bean);
        requestQueue.add(jsonRequest);
    }
}
