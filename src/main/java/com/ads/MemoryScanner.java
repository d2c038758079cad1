/*
 * Picks apps to offer for a memory boost and reads memory figures from /proc/meminfo. On API
 * levels above M and below O, which are 24 and 25, the scan lists running services from
 * ActivityManager and drops system processes, repeated pids and process names that start with an
 * excluded prefix. On other levels it filters installed applications through isBoostCandidate,
 * which makes the same checks as AppCacheScanner.isJunkCandidate. A second pass then fills in
 * label, icon and selection from PackageManager. getMemoryUsageRatio combines the total and
 * available readings into the used fraction that NotiPoster shows.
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

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryScanner {
    /**
     * Created the first time getInstance is called; getMemoryUsageRatio and the scans read their
     * data through it.
     */
    private static MemoryScanner instance;

    public static MemoryScanner getInstance() {
        if (instance == null) {
            instance = new MemoryScanner();
        }
        return instance;
    }

    private MemoryScanner() {
        initExcludedPackages();
    }

    private static final String TAG = "gfj";
    /**
     * Prefixes matched with startsWith against process names. getExcludedPackages returns this
     * list itself, so changes a caller makes carry into later scans.
     */
    private ArrayList<String> excludedPackages;

    /**
     * Prefix matching means "com.google.android" also excludes a process named
     * "com.google.android.gms".
     */
    private void initExcludedPackages() {
        excludedPackages = new ArrayList<>();
        excludedPackages.add("calvero.forfree.boostcleaner");
        excludedPackages.add("com.google.android");
        excludedPackages.add("com.android");
    }

    /**
     * Builds the package names of all input methods the system reports and checks this package
     * against them.
     */
    private boolean isInputMethod(Context context, String packageName) {
        boolean result = false;
        InputMethodManager imManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> inputMethods = imManager.getInputMethodList();
        List<String> inputMethodPackageNames = new ArrayList<>();
        for (InputMethodInfo info : inputMethods) {
            inputMethodPackageNames.add(info.getPackageName());
        }
        if (inputMethodPackageNames.contains(packageName)) {
            result = true;
        }
        return result;
    }

    /**
     * True only when the package has a launcher entry; an exception counts as not launchable.
     */
    private boolean hasLaunchIntent(Context context, String packageName) {
        try {
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * A failed query counts as not a home app.
     */
    private boolean isHomeApp(Context context, String packageName) {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN, null);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        homeIntent.setPackage(packageName);
        List<ResolveInfo> resolves = null;

        try {
            resolves = context.getPackageManager().queryIntentActivities(homeIntent, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (resolves != null && resolves.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Case-insensitive substring match, so "com.example.AlarmPro" is excluded.
     */
    private boolean isClockOrAlarm(String packageName) {
        if (packageName != null && (packageName.toLowerCase().contains("clock") || packageName.toLowerCase().contains("alarm"))) {
            return true;
        }
        return false;
    }

    private boolean isOwnPackage(Context context, String packageName) {
        if (packageName != null && context != null && context.getPackageName().equals(packageName)) {
            return true;
        }
        return false;
    }

    /**
     * Same exclusion order as AppCacheScanner.isJunkCandidate: flag tests first, then queries. Any
     * match gives false.
     */
    public boolean isBoostCandidate(Context context, ApplicationInfo packageInfo) {
        if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }
        if ((packageInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
            return false;
        }
        if (!hasLaunchIntent(context, packageInfo.packageName)) {
            return false;
        }
        if (isHomeApp(context, packageInfo.packageName)) {
            return false;
        }
        if (isOwnPackage(context, packageInfo.packageName)) {
            return false;
        }
        if (isClockOrAlarm(packageInfo.packageName)) {
            return false;
        }
        return !isInputMethod(context, packageInfo.packageName);
    }

    /**
     * Reads lines until the first one with MemAvailable, keeps only its digits and converts
     * kilobytes to gibibytes. Example: "MemAvailable: 2097152 kB" gives 2097152 / 1024 / 1024 =
     * 2.0. When no such line exists or reading fails, it returns 0.0.
     */
    public double getAvailableMemory() {
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 2048);
            String subMemoryLine = "";
            while (true) {
                String line = localBufferedReader.readLine();
                if (line == null) {
                    break;
                }
                Log.d(TAG, "meminfo avail : " + line);
                if (line.contains("MemAvailable:")) {
                    subMemoryLine = line.substring(line.indexOf("MemAvailable:"));
                    break;
                }
            }
            localBufferedReader.close();

            // The pattern only accepts a non-empty string of digits, so an empty subMemoryLine
            // gives 0.0 before parseDouble is ever called.
            Pattern pattern = Pattern.compile("^[0-9]+$");
            Matcher matcher = pattern.matcher(subMemoryLine.replaceAll("\\D+", ""));
            if (matcher.find()) {
                double memSize = Double.parseDouble(subMemoryLine.replaceAll("\\D+", ""));
                Log.d(TAG, "memSize : " + memSize);
                return memSize / 1024.00 / 1024.00;
            } else {
                return 0.0d;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return 0.0d;
    }

    /**
     * Same parsing as getAvailableMemory but for the MemTotal line. Example: 3885000 kB gives
     * about 3.70.
     */
    public double getTotalMemory() {
        Log.d(TAG, "getTotalMemorySize");
        try {
            FileReader localFileReader = new FileReader("/proc/meminfo");
            BufferedReader localBufferedReader = new BufferedReader(localFileReader, 2048);
            String subMemoryLine = "";
            while (true) {
                String line = localBufferedReader.readLine();
                if (line == null) {
                    break;
                }
                Log.d(TAG, "readLine : " + line);
                if (line.contains("MemTotal:")) {
                    subMemoryLine = line.substring(line.indexOf("MemTotal:"));
                    break;
                }
            }
            localBufferedReader.close();

            Log.d(TAG, "subMemoryLine : " + subMemoryLine);

            Pattern pattern = Pattern.compile("^[0-9]+$");
            Matcher matcher = pattern.matcher(subMemoryLine.replaceAll("\\D+", ""));
            if (matcher.find()) {
                double memSize = Double.parseDouble(subMemoryLine.replaceAll("\\D+", ""));
                Log.d(TAG, "memSize : " + memSize);
                return memSize / 1024.00 / 1024.00;
            } else {
                return 0.0d;
            }

        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "getTotalMemorySize error : " + e.getMessage());
        }

        return 0.0d;
    }

    /**
     * The constructor already fills the list; the null check only guards against an unset field.
     */
    public List<String> getExcludedPackages() {
        if (excludedPackages == null) {
            excludedPackages = new ArrayList<>();
        }
        return excludedPackages;
    }


    /**
     * Requires a non-null handler. On API 24 and 25, progress counts running services; otherwise
     * it counts installed apps. Either way the last message carries 100.
     */
    public List<AppJunkInfo> scanBoostAppsWithProgress(final Handler mHandler) {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        List<String> excludedPackages = MemoryScanner.getInstance().getExcludedPackages();
        PackageManager pm = MyAPP.getOrCreateInstance().getPackageManager();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            appInfos = collectRunningProcessesWithProgress(mHandler, excludedPackages);
            Log.d(TAG, "appInfos \uff1a " + appInfos.size());
        } else {
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            int index = 0;
            for (ApplicationInfo packageInfo : packages) {
                index++;
                int percent = (int) (index / (double) packages.size() * 100);
                Message msg = Message.obtain();
                msg.obj = percent;
                mHandler.sendMessage(msg);
                if (isBoostCandidate(MyAPP.getOrCreateInstance(), packageInfo)) {
                    appInfos.add(new AppJunkInfo(packageInfo.packageName.hashCode(), packageInfo.packageName));
                }
            }
        }
        // Looks each item up by its name as a package. A process name that is not a package name,
        // such as one with a ":" suffix, makes the lookup throw; the error is logged, and the item
        // keeps no label, icon or selection.
        for (AppJunkInfo item : appInfos) {
            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(item.getPackageName(), PackageManager.GET_META_DATA);
                item.setName(pm.getApplicationLabel(applicationInfo).toString());
                Log.d(TAG, "scanBoostApps: " + pm.getApplicationLabel(applicationInfo).toString());
                item.setIcon(pm.getApplicationIcon(applicationInfo));
                item.setSelected(true);
            } catch (Exception e) {
                Log.e(TAG, "getInfo error : " + item.getPackageName() + ", " + e.getMessage());
            }
        }
        return appInfos;

    }

    /**
     * Same selection and enrichment as scanBoostAppsWithProgress, without sending progress
     * messages.
     */
    public List<AppJunkInfo> scanBoostApps() {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        List<String> excludedPackages = MemoryScanner.getInstance().getExcludedPackages();
        PackageManager pm = MyAPP.getOrCreateInstance().getPackageManager();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            appInfos = collectRunningProcesses(excludedPackages);
            Log.d(TAG, "appInfos \uff1a " + appInfos.size());
        } else {
            List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : packages) {
                if (isBoostCandidate(MyAPP.getOrCreateInstance(), packageInfo)) {
                    appInfos.add(new AppJunkInfo(packageInfo.packageName.hashCode(), packageInfo.packageName));
                }
            }
        }
        for (AppJunkInfo item : appInfos) {
            try {
                ApplicationInfo applicationInfo = pm.getApplicationInfo(item.getPackageName(), PackageManager.GET_META_DATA);
                item.setName(pm.getApplicationLabel(applicationInfo).toString());
                Log.d(TAG, "scanBoostApps: " + pm.getApplicationLabel(applicationInfo).toString());
                item.setIcon(pm.getApplicationIcon(applicationInfo));
                item.setSelected(true);
            } catch (Exception e) {
                Log.e(TAG, "getInfo error : " + item.getPackageName() + ", " + e.getMessage());
            }
        }
        return appInfos;

    }

    /**
     * Asks for up to Integer.MAX_VALUE services, so all reported services are listed. A null
     * ActivityManager or list gives an empty result. Items use the pid as their id.
     */
    private List<AppJunkInfo> collectRunningProcesses(List<String> excludedPackages) {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        ActivityManager mActivityManager = (ActivityManager) MyAPP.getOrCreateInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> processInfos = mActivityManager != null ? mActivityManager.getRunningServices(Integer.MAX_VALUE) : null;

        if (processInfos != null) {
            Log.d(TAG, "processInfos \uff1a " + processInfos.size());
            HashSet<Integer> pids = new HashSet<>();
            for (ActivityManager.RunningServiceInfo processInfo : processInfos) {
                if (processInfo != null) {
                    if (SystemProcessFilter.isSystemProcess(processInfo.process)) {
                        continue;
                    }
                    Log.d(TAG, "processInfo pkg \uff1a " + processInfo.process);
                    // Several services in one process share a pid, so the set keeps each process
                    // to one item.
                    if (pids.contains(processInfo.pid)) {
                        continue;
                    }

                    boolean isExcluded = false;
                    for (String prefix : excludedPackages) {
                        if (processInfo.process.startsWith(prefix)) {
                            isExcluded = true;
                            break;
                        }
                    }
                    if (!isExcluded) {
                        pids.add(processInfo.pid);
                        appInfos.add(new AppJunkInfo(processInfo.pid, processInfo.process));
                    }
                }

            }
        }
        return appInfos;
    }
    /**
     * Same filtering as collectRunningProcesses, plus one progress message per service, counting
     * the skipped ones too.
     */
    private List<AppJunkInfo> collectRunningProcessesWithProgress(Handler mHandler, List<String> excludedPackages) {
        List<AppJunkInfo> appInfos = new ArrayList<>();
        ActivityManager mActivityManager = (ActivityManager) MyAPP.getOrCreateInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> processInfos = mActivityManager != null ? mActivityManager.getRunningServices(Integer.MAX_VALUE) : null;

        if (processInfos != null) {
            Log.d(TAG, "processInfos \uff1a " + processInfos.size());
            HashSet<Integer> pids = new HashSet<>();
            int index = 0;
            for (ActivityManager.RunningServiceInfo processInfo : processInfos) {
                index++;
                int percent = (int) (index / (double) processInfos.size() * 100);
                Message msg = Message.obtain();
                msg.obj = percent;
                mHandler.sendMessage(msg);
                if (processInfo != null) {
                    if (SystemProcessFilter.isSystemProcess(processInfo.process)) {
                        continue;
                    }
                    Log.d(TAG, "processInfo pkg \uff1a " + processInfo.process);
                    if (pids.contains(processInfo.pid)) {
                        continue;
                    }

                    boolean isExcluded = false;
                    for (String prefix : excludedPackages) {
                        if (processInfo.process.startsWith(prefix)) {
                            isExcluded = true;
                            break;
                        }
                    }
                    if (!isExcluded) {
                        pids.add(processInfo.pid);
                        appInfos.add(new AppJunkInfo(processInfo.pid, processInfo.process));
                    }
                }

            }
        }
        return appInfos;
    }

    /**
     * Used fraction of memory. Example: 4.0 total and 1.0 available give 0.75. An available
     * reading below 0.01, including a failed read of 0.0, is treated as 0.01, which pushes the
     * ratio close to 1.
     */
    public double getMemoryUsageRatio() {
        double allMemory = getInstance().getTotalMemory();
        double availableMemory = getInstance().getAvailableMemory();
        if (availableMemory < 0.01) {
            return (allMemory - 0.01) / allMemory;
        }
        return (allMemory - availableMemory) / allMemory;
    }
}
