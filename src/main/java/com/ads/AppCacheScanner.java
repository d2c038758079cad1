/*
 * Finds installed apps that a user can launch and reports how much their cache directories hold,
 * as AppJunkInfo items. Both scan methods pass each installed package through isJunkCandidate and
 * measure the directory at PrefKeys.storagePath plus the package name with getDirSize. getDirSize
 * resets the static totalSize counter and calls walkDir. walkDir adds the sizes of top-level
 * files, then hands subdirectories to one worker thread running DirWalkTask, which drains the
 * shared queue through sumFileSizes. Calls to getDirSize must not overlap, because every one of
 * them adds into that one static counter.
 */
package com.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import calvero.forfree.boostcleaner.MyAPP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppCacheScanner {
    /**
     * Created the first time getInstance is called; both scan methods make their candidate checks
     * through it.
     */
    private static AppCacheScanner instance;
    private List<String> excludedPackages;

    public static AppCacheScanner getInstance() {
        if (instance == null) {
            instance = new AppCacheScanner();
        }
        return instance;
    }

    public AppCacheScanner() {
        initExcludedPackages();
    }

    private static final String TAG = "gfd";

    /**
     * Returns the candidates whose cache size is positive, or every candidate when none has any
     * cache. The item id is the hash of the package name.
     */
    public List<AppJunkInfo> scanJunkApps() {
        PackageManager pm = MyAPP.getOrCreateInstance().getPackageManager();
        List<AppJunkInfo> cacheAppInfos = new ArrayList<>();
        try {
            List<ApplicationInfo> appInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA);

            List<AppJunkInfo> candidateAppInfos = new ArrayList<>();
            for (ApplicationInfo packageInfo : appInfos) {
                if (AppCacheScanner.getInstance().isJunkCandidate(MyAPP.getOrCreateInstance(), packageInfo)) {
                    AppJunkInfo item = new AppJunkInfo(packageInfo.packageName.hashCode(), packageInfo.packageName);
                    item.setName(pm.getApplicationLabel(packageInfo).toString());
                    item.setIcon(pm.getApplicationIcon(packageInfo));
                    item.setSelected(true);

                    // Each candidate is recorded before the size check, so the fallback below can
                    // return apps whose cache directory is empty or missing.
                    long cachedSize = getAppCacheSize(packageInfo.packageName);
                    candidateAppInfos.add(item);
                    if (cachedSize > 0) {

                        Log.d(TAG, "scanJunkApps: cachedSize = " + cachedSize);
                        item.setSize(cachedSize);
                        cacheAppInfos.add(item);

                    }
                }
            }

            // Example: candidates sized 0, 4096 and 0 bytes give only the 4096-byte app;
            // candidates sized 0, 0 and 0 give all three, and none of them has a size set.
            if (cacheAppInfos.size() == 0) {
                cacheAppInfos = candidateAppInfos;
            }

        } catch (Exception e) {
            // An exception skips the fallback, so the caller gets only the items with a positive
            // size collected before the failure.
            e.printStackTrace();
            Log.d(TAG, "scanJunkApps()getCache error : " + e.getMessage());
        }
        return cacheAppInfos;

    }

    /**
     * Same as scanJunkApps but posts one message per installed app with msg.obj set to the
     * integer percent done; e.g. app 3 of 40 posts 7. The handler must not be null.
     */
    public List<AppJunkInfo> scanJunkAppsWithProgress(final Handler mHandler) {
        Log.d(TAG, "scanJunkApps: ");
        PackageManager pm = MyAPP.getOrCreateInstance().getPackageManager();
        List<AppJunkInfo> cacheAppInfos = new ArrayList<>();
        try {
            List<ApplicationInfo> appInfos = pm.getInstalledApplications(PackageManager.GET_META_DATA);
            List<AppJunkInfo> candidateAppInfos = new ArrayList<>();
            int index = 0;
            for (ApplicationInfo packageInfo : appInfos) {
                index++;
                // Dividing as a double keeps early items from truncating to 0 the way integer
                // division would; the last app always gives 100.
                int percent = (int) (index / (double) appInfos.size() * 100);
                Message msg = Message.obtain();
                msg.obj = percent;
                // A message goes out for every installed app, candidate or not, so N installed
                // apps produce N progress messages.
                mHandler.sendMessage(msg);
                Log.d(TAG, "scanJunkApps: percent " + percent);

                if (AppCacheScanner.getInstance().isJunkCandidate(MyAPP.getOrCreateInstance(), packageInfo)) {
                    AppJunkInfo item = new AppJunkInfo(packageInfo.packageName.hashCode(), packageInfo.packageName);
                    item.setName(pm.getApplicationLabel(packageInfo).toString());
                    item.setIcon(pm.getApplicationIcon(packageInfo));
                    item.setSelected(true);
                    long cachedSize = getAppCacheSize(packageInfo.packageName);
                    candidateAppInfos.add(item);
                    if (cachedSize > 0) {
                        Log.d(TAG, "canJunkApps:cachedSize = " + cachedSize);
                        item.setSize(cachedSize);
                        cacheAppInfos.add(item);
                    }
                }
            }

            Log.d(TAG, "scanJunkApps: appInfos.size() " + cacheAppInfos.size());
            // Same fallback as scanJunkApps: with no positive sizes, every candidate is returned
            // unsized.
            if (cacheAppInfos.size() == 0) {
                Log.d(TAG, "scanJunkApps: appInfos " + candidateAppInfos.size());
                cacheAppInfos = candidateAppInfos;
            }

        } catch (Exception e) {

            e.printStackTrace();
            Log.d(TAG, "scanJunkApps: getCache error : " + e.getMessage());
        }

        Log.d(TAG, "scanJunkApps: appInfos " + cacheAppInfos);
        return cacheAppInfos;

    }

    /**
     * Returns bytes under the app's cache directory, or 0 when SystemProcessFilter.isSystemProcess
     * reports true for the package.
     */
    private long getAppCacheSize(String packageName) {

        if (SystemProcessFilter.isSystemProcess(packageName)) {
            return 0;
        } else {
            long cachedSize = 0;
            // The package name is appended straight onto storagePath, so storagePath must already
            // end with a separator.
            File cacheFile = new File(PrefKeys.storagePath + packageName + File.separator);
            // A missing directory counts as zero bytes and no walk is started.
            if (!cacheFile.exists()) {
                return 0;
            }
            cachedSize += getDirSize(cacheFile);
            Log.d(TAG, "scanAppCached: " + PrefKeys.storagePath + packageName + File.separator + cachedSize);
            return cachedSize;
        }

    }

    /**
     * Byte counter shared by walkDir on the calling thread and sumFileSizes on the worker thread;
     * only getDirSize resets it.
     */
    private static long totalSize = 0;

    /**
     * Adds sizes of files directly in dir to totalSize, then queues each subdirectory and drains
     * the queue on a single worker thread. Blocks until that thread finishes or the caller is
     * interrupted.
     */
    public static void walkDir(File dir, ConcurrentLinkedQueue<Object> dq) {

        // A missing path or a plain file adds nothing, so getDirSize returns 0 for it.
        if (dir.exists()) {
            if (dir.isFile()) {
                return;
            }

            // listFiles returns null when the directory cannot be read, and the walk stops without
            // adding anything.
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            List<Runnable> tasks = new ArrayList<Runnable>();
            for (File child : files) {
                if (child.isDirectory()) {
                    dq.offer(child);
                    // Each subdirectory gets its own task, but every task drains the same queue.
                    // With three subdirectories the first task handles all three and their
                    // descendants, and the other two find the queue empty and return.
                    tasks.add(new DirWalkTask(dq));
                } else {
                    totalSize += child.length();
                }
            }

            ScanThreadFactory mFactory = new ScanThreadFactory();
            // A single thread with an unbounded queue, so any number of subdirectories is taken.
            ExecutorService ex = new ThreadPoolExecutor(1, 1, 0l, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(), mFactory, new ThreadPoolExecutor.AbortPolicy());
            for (Runnable r : tasks) {
                ex.submit(r);
            }
            // shutdown lets the queued tasks finish and makes isTerminated turn true once they are
            // done.
            ex.shutdown();

            // Polls once a second, so each measured directory with subdirectories takes at least
            // about a second. An interrupt ends the wait and stays set for the caller.
            while (!ex.isTerminated()) {
                try {
                    TimeUnit.SECONDS.sleep(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                    break;
                }
            }

        }
    }

    /**
     * Breadth-first drain: it polls a directory, adds the lengths of its files and queues its
     * subdirectories, until the queue is empty. Unreadable directories are skipped. The cast means
     * the queue must hold only File objects.
     */
    static void sumFileSizes(ConcurrentLinkedQueue dq) {
        while (!dq.isEmpty()) {
            File dir = (File) dq.poll();
            File[] children = dir.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    dq.offer(child);
                }
                else{
                    totalSize += child.length();
                }
            }

        }


    }

    /**
     * Example: a directory with a 100-byte file and a subdirectory holding a 50-byte file gives
     * 100 from walkDir, then 50 from the worker, for a result of 150.
     */
    public static long getDirSize(File dir) {
        totalSize = 0;
        walkDir(dir, new ConcurrentLinkedQueue<Object>());
        Log.d(TAG, "getDirTotalSize" + totalSize);
        return totalSize;
    }

    /**
     * True only when the package has a launcher entry; a lookup that throws counts as not
     * launchable.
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
     * Asks for MAIN and HOME activities limited to this package; a failed query counts as not a
     * home app.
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
     * Case-insensitive substring test on the package name, so a name containing "Alarm" anywhere
     * matches.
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


    private void initExcludedPackages() {
        excludedPackages = new ArrayList<>();
        excludedPackages.add("calvero.forfree.boostcleaner");
        excludedPackages.add("com.google.android");
        excludedPackages.add("com.android");
    }

    /**
     * The cheap flag tests come first and the PackageManager and InputMethodManager queries after,
     * so system or stopped apps never reach a query. Any matching exclusion gives false.
     */
    public boolean isJunkCandidate(Context context, ApplicationInfo packageInfo) {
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


}
