/*
 * Builds the list of apps offered for cleaning and reports progress while doing it. scanApps picks
 * its source by SDK level: on M and below, or O and above, it walks every installed application
 * and keeps those that pass shouldScan. On the two levels in between it reads running services
 * through getRunningAppInfos and drops whitelisted process-name prefixes. Each kept entry then
 * gets its label and icon from the package manager and is marked selected, while the caller's
 * Handler receives one Integer percentage Message per item examined.
 */
package com.ads;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import calvero.forfree.boostcleaner.MyAPP;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AppScanner {
    private static final String TAG = "gfc";
    private static AppScanner instance;
    /**
     * Process-name prefixes that getRunningAppInfos skips; filled once by initWhitelist from the
     * constructor.
     */
    private ArrayList<String> whitelist;

    /**
     * Any exception from the package manager counts as having no launcher entry, so shouldScan
     * then rejects the package.
     */
    private boolean hasLaunchIntent(Context context, String packageName) {
        try {
            return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
        } catch (Exception e) {
            return false;
        }
    }

    private AppScanner() {
        initWhitelist();
    }

    /**
     * Lazily creates the shared instance on the first call; later calls return that same object
     * and its whitelist.
     */
    public static AppScanner getInstance() {
        if (instance == null) {
            instance = new AppScanner();
        }
        return instance;
    }



    /**
     * Turns running services into AppJunkInfo items keyed by pid. A service is skipped when it is
     * null, when SystemProcessFilter.isFiltered flags its process name, when its pid was already
     * kept, or when its process name starts with a whitelist prefix. Several services in one
     * process therefore yield a single entry. If ActivityManager or the service list is null, the
     * result is an empty list and no progress is sent.
     */
    private List<AppJunkInfo> getRunningAppInfos(Handler handler, List<String> whitelist) {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        List<ActivityManager.RunningServiceInfo> runningServices = null;
        ActivityManager activityManager = (ActivityManager) MyAPP.getOrCreateInstance().getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Integer.MAX_VALUE asks for every running service rather than a capped count.
            runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        }
        int index = 0;
        if (runningServices != null) {
            Log.d(TAG, "processInfos ： " + runningServices.size());
            HashSet<Integer> pids = new HashSet<>();
            for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
                index++;
                Message message = Message.obtain();
                // Share of services visited so far. With 8 services the 3rd gives 3/8*100 = 37.5,
                // cast down to 37, and the last always gives 100. The message is sent before any
                // filtering, so skipped services still advance the progress.
                Integer progress = (int) ((((double) index) / ((double) runningServices.size())) * 100.0d);
                message.obj = progress ;
                handler.sendMessage(message);
                if (!(serviceInfo == null || SystemProcessFilter.isFiltered(serviceInfo.process))) {
                    Log.d(TAG, "processInfo pkg ： " + serviceInfo.process);
                    if (!pids.contains(serviceInfo.pid)) {
                        boolean matched = false;
                        // startsWith makes each entry a prefix, so "com.android.phone" matches
                        // "com.android". The loop stops at the first match.
                        for (String prefix : whitelist) {
                            if (serviceInfo.process.startsWith(prefix)) {
                                matched = true;
                            }
                            if (matched) {
                                break;
                            }
                        }
                        if (!matched) {
                            // Only kept entries record their pid, which is what makes later
                            // services in the same process count as duplicates.
                            pids.add(serviceInfo.pid);
                            appInfos.add(new AppJunkInfo(serviceInfo.pid, serviceInfo.process));
                        }
                    }
                }
            }
        }
        return appInfos;
    }


    /**
     * Asks for activities handling MAIN with the HOME category inside this one package, which
     * finds home-screen apps. A failed query is logged and treated as finding none.
     */
    private boolean hasHomeActivity(Context context, String packageName) {
        boolean found;
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setPackage(packageName);
        List<ResolveInfo> list = null;
        try {
            list = context.getPackageManager().queryIntentActivities(intent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null || list.size() <= 0) {
            found = false;
        } else {
            found = true;
        }
        return found;
    }


    /**
     * Case-insensitive substring test, so "com.example.AlarmPro" matches; a null name returns
     * false.
     */
    private boolean isClockOrAlarm(String packageName) {
        return packageName != null && (packageName.toLowerCase().contains("clock") || packageName.toLowerCase().contains("alarm"));
    }

    /**
     * The first prefix is this app's own package; the other two cover Google and platform packages
     * by prefix.
     */
    private void initWhitelist() {
        this.whitelist = new ArrayList<>();
        this.whitelist.add("calvero.forfree.boostcleaner");
        this.whitelist.add("com.google.android");
        this.whitelist.add("com.android");
    }


    /**
     * Compares with the calling context's own package name, so the scanner never lists the app
     * that runs it.
     */
    private boolean isSelf(Context context, String packageName) {
        return packageName != null && context != null && context.getPackageName().equals(packageName);
    }



    /**
     * Collects the package of every input method the InputMethodManager reports and checks
     * membership, so keyboard apps are never offered for cleaning.
     */
    private boolean isInputMethod(Context context, String packageName) {
        List<InputMethodInfo> inputMethodList = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).getInputMethodList();
        List<String> inputMethodPackageNames = new ArrayList<>();
        for (InputMethodInfo info : inputMethodList) {
            inputMethodPackageNames.add(info.getPackageName());
        }
        return inputMethodPackageNames.contains(packageName);
    }


    /**
     * Returns the live list, not a copy, so a caller that adds or removes prefixes changes what
     * later running-service scans filter. A null list is replaced by an empty one.
     */
    public List<String> getWhitelist() {
        if (this.whitelist == null) {
            this.whitelist = new ArrayList<>();
        }
        return this.whitelist;
    }



    /**
     * Runs synchronously on the calling thread and sends progress through the given Handler, which
     * must not be null. All progress messages are sent during the first pass. Labels and icons are
     * filled in only afterwards, so a receiver sees 100 before the returned items are complete.
     */
    public List<AppJunkInfo> scanApps(Handler handler) {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        List<String> whitelist = getInstance().getWhitelist();
        PackageManager packageManager = MyAPP.getOrCreateInstance().getPackageManager();
        // True for SDK 23 and below or 26 and up; only 24 and 25 take the running-services branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int index = 0;
            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo appInfo : installedApplications) {
                index++;
                Message message = Message.obtain();
                Integer progress = (int) ((((double) index) / ((double) installedApplications.size())) * 100.0d);
                message.obj = progress;
                handler.sendMessage(message);
                if (shouldScan(MyAPP.getOrCreateInstance(), appInfo)) {
                    // Installed apps carry no pid here, so the package name's hashCode serves as
                    // the item's id.
                    appInfos.add(new AppJunkInfo(appInfo.packageName.hashCode(), appInfo.packageName));
                }
            }
        } else {
            appInfos = getRunningAppInfos(handler, whitelist);
            Log.d(TAG, "appInfos ： " + appInfos.size());
        }
        // A lookup that throws is logged and the item stays in the list without a label or icon,
        // and setSelected(true) is skipped for it. This happens, for example, when a running
        // process name such as "pkg:remote" is not a package name.
        for (AppJunkInfo appItem : appInfos) {
            try {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appItem.getPackageName(), PackageManager.GET_META_DATA);
                appItem.setName(packageManager.getApplicationLabel(applicationInfo).toString());
                Log.d(TAG, "scanBatteryApps: " + packageManager.getApplicationLabel(applicationInfo).toString());
                appItem.setIcon(packageManager.getApplicationIcon(applicationInfo));
                appItem.setSelected(true);
            } catch (Exception e) {
                Log.e(TAG, "getInfo error : " + appItem.getPackageName() + ", " + e.getMessage());
            }
        }
        return appInfos;
    }




    /**
     * Checks run from cheap flag tests to package-manager and input-method queries, and the first
     * failing check rejects the app. The result is true only for a non-system, non-stopped app
     * that has a launcher entry and is not a home app, this app, a clock or alarm app, or an input
     * method.
     */
    public boolean shouldScan(Context context, ApplicationInfo applicationInfo) {
        if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }
        if ((applicationInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
            return false;
        }
        if (!hasLaunchIntent(context, applicationInfo.packageName)) {
            return false;
        }
        if (hasHomeActivity(context, applicationInfo.packageName)) {
            return false;
        }
        if (isSelf(context, applicationInfo.packageName)) {
            return false;
        }
        if (isClockOrAlarm(applicationInfo.packageName)) {
            return false;
        }
        if (!isInputMethod(context, applicationInfo.packageName)) {
            return true;
        }
        return false;
    }

}
