/*
 * Application entry point that sets up process-wide services. onCreate stores the singleton,
 * points EntryConfig at MainActivity and installs CrashReportHandler as the default
 * uncaught-exception handler, then stops unless the process name equals the package name. Only the
 * main process goes on to ConfigLoader.init, activity lifecycle listening, SDK setup and the
 * ConfigLoader.load call, in that order. The instance also exposes a main-thread Handler, a
 * five-thread scheduled executor and a main-thread check for other code to share.
 */
package calvero.forfree.boostcleaner;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import calvero.forfree.boostcleaner.ui.activity.MainActivity;

import com.tencent.bugly.crashreport.CrashReport;
import com.ads.CrashReportHandler;
import com.ads.ForegroundListener;
import com.ads.LoaderCallback;
import com.ads.EventTracker;
import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.SdkInitializer;
import com.ads.ConfigRequestBuilder;
import com.ads.ConfigLoader;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.EntryConfig;

public class MyAPP extends Application {

    private static MyAPP instance;
    private static String TAG = "MyAPP";

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Five core threads, shared through getExecutor; this class never shuts the pool down.
     */
    private ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(5);
    /**
     * Field initializers run on the thread that constructs the object, which for a
     * framework-created Application is the main thread, so this records the id isMainThread
     * compares against.
     */
    private final long mainThreadId = Thread.currentThread().getId();


    private void initAppListener() {
        Log.d(TAG, "initAppListener");
        registerActivityLifecycleCallbacks(new ForegroundListener(this));
    }

    /**
     * Finds this process's name by matching its pid in the running-process list; returns an empty
     * string when the service or list is unavailable or no entry matches, and onCreate then treats
     * the process as not the main one.
     */
    private String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        return appProcess.processName;
                    }
                }
            }
        }
        return "";
    }


    public static void setCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler());

    }


    public static MyAPP getInstance() {
        return instance;
    }


    private void loadLoader() {
        try {
            Log.d(TAG, "Loader start");
            // Uses the base context rather than this Application; any Throwable, Errors included,
            // is reported to Bugly, recorded as a Loader_Load_Error event and swallowed so startup
            // continues.
            ConfigLoader.load(getBaseContext(), new LoaderCallback(this));

        } catch (Throwable e) {
            CrashReport.postCatchedException(e);
            EventTracker.getInstance(instance).onEvent("Loader_Load_Error", e.getMessage());
            Log.e(TAG, "cfg error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the instance set in onCreate; when that has not run yet it constructs a MyAPP
     * directly and keeps it.
     */
    public static MyAPP getOrCreateInstance() {
        if (instance == null) {
            instance = new MyAPP();
        }
        return instance;
    }

    public static String getTag() {
        return TAG;
    }


    private void initSdks() {
        SdkInitializer.initAnalytics(this, "YOUR_APP_KEY", "gpstore", "YOUR_APP_ID");
        SdkInitializer.start(this, new ConfigRequestBuilder().setType(23).build());
        AdManager.getInstance(this).showAdIfCached("main_banner", new AdShowParamsBuilder().build());
    }

    public boolean isMainThread(Thread thread) {
        // Compares thread ids, so a null thread gives false.
        return thread != null && thread.getId() == mainThreadId;
    }


    public Handler getMainHandler() {
        return mainHandler;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and the EventTracker call in loadLoader see this object.
        instance = this;
        EntryConfig.setTargetActivity(MainActivity.class);

        if (!"calvero.forfree.boostcleaner".equals("phonecleaner.freeapppro.boostpowermanage")) {
            Log.d(TAG, "onCreate: crash shied");
            setCrashHandler();
        }

        String processName = getCurrentProcessName();

        // A secondary process of the same package has a different name and stops here, so SDKs and
        // loaders are initialised once, in the main process; an empty name also stops here.
        if (!getPackageName().equals(processName)) {
            Log.d(TAG, "onCreate: not in main process, dont init");
            return;
        }

        try {
            // A failure in init is printed and ignored, and setup continues with the listener and
            // SDKs.
            ConfigLoader.init(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        initAppListener();
        initSdks();

        loadLoader();
    }


    public ScheduledExecutorService getExecutor() {
        return scheduledExecutor;
    }
}
