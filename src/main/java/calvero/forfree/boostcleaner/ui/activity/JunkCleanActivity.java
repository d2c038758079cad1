/*
 * Runs the junk-clean flow: onCreate finds the toolbar, requests storage write permission with a
 * JunkCleanResultListener and requests ads, but shows no page and starts no binding. Binding and
 * the app-settings intent are reached only through bindToServiceFor and createSettingsIntentFor,
 * which no code in this class calls. Scan, clean, OK and app-list pages replace one another in one
 * container, and each switch also recolors the toolbar. Helpers built with this activity use
 * static bridges to reach its fields; setBound records whether binding happened so onDestroy
 * unbinds only then. The flow ends with the full-screen ad page or the completion page.
 */
package calvero.forfree.boostcleaner.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.JunkCleanService;

import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.AppJunkInfo;
import com.ads.CleanCallback;
import com.ads.JunkCleanAdListener;
import com.ads.JunkCleanCloseListener;
import com.ads.JunkCleanResultListener;
import com.ads.JunkCleanRunnable;
import com.ads.JunkCleanScanListener;
import com.ads.JunkCleanServiceConnection;
import com.ads.JunkAppListFragment;
import com.ads.JunkCleanFragment;
import com.ads.JunkOkFragment;
import com.ads.JunkScanFragment;
import com.ads.PermissionRequester;
import com.ads.ScanPageBase;

import java.util.List;

public class JunkCleanActivity extends AppCompatActivity {
    private static final String TAG = JunkCleanActivity.class.getSimpleName();

    /**
     * Stays false until setBound sets it; onDestroy checks it because unbindService throws for a
     * connection that was never bound.
     */
    private boolean bound = false;

    /**
     * Checked for null before every use in this class.
     */
    private Toolbar toolbar;
    private JunkCleanService service;
    private CleanCallback listener = new JunkCleanScanListener(this);

    private ServiceConnection serviceConnection = new JunkCleanServiceConnection(this);
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only a type 1 scan page is stored here; types 3 and 4 and the list page are not.
     */
    private ScanPageBase fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);

        // Found before setupToolbar and before any page change reads it.
        toolbar = findViewById(R.id.ej);
        setupToolbar();
        requestStoragePermission();
        // No page is shown here, so the container keeps its layout contents until a helper calls
        // showFragmentFor.
        loadAds();
    }

    // Static bridges for the listeners, connection and runnables in com.ads.
    public static String getTag() {
        return TAG;
    }

    public static CleanCallback getListener(JunkCleanActivity activity) {
        return activity.listener;
    }

    public static ScanPageBase getFragment(JunkCleanActivity activity) {
        return activity.fragment;
    }

    public static JunkCleanService getService(JunkCleanActivity activity) {
        return activity.service;
    }

    public static void setService(JunkCleanActivity activity, JunkCleanService service) {
        activity.service = service;
    }

    public static void setBound(JunkCleanActivity activity, boolean bound) {
        activity.bound = bound;
    }

    public static void showFragmentFor(JunkCleanActivity activity, int type, CleanCallback listener) {
        activity.showFragment(type, listener);
    }

    public static void showResultListFor(JunkCleanActivity activity, List<AppJunkInfo> processes, CleanCallback listener) {
        activity.showResultList(processes, listener);
    }

    public static void loadInterstitialAdFor(JunkCleanActivity activity) {
        activity.loadInterstitialAd();
    }

    public static void launchCleanCompleteFor(JunkCleanActivity activity) {
        activity.launchCleanComplete();
    }

    public static void launchCleanCompleteFullFor(JunkCleanActivity activity) {
        activity.launchCleanCompleteFull();
    }

    public static void bindToServiceFor(JunkCleanActivity activity) {
        activity.bindToService();
    }

    public static Intent createSettingsIntentFor(JunkCleanActivity activity) {
        return activity.createSettingsIntent();
    }

    private void setupToolbar() {
        if ( toolbar==null ) {
            return;
        }

        toolbar.setNavigationOnClickListener(new JunkCleanCloseListener(this));
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // The value returned by subscribe is dropped, which the CheckResult suppression covers;
        // the listener receives the permission outcome.
        new PermissionRequester(this).request(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}).subscribe(new JunkCleanResultListener(this));

    }

    /**
     * Every API level falls into one branch: from 9 up it opens the app details screen with a
     * package URI (for a package a.b the data is package:a.b); at 8 and below it targets the
     * installed-app details component with the package name as an extra. FLAG_ACTIVITY_NEW_TASK
     * lets the intent be started from a non-activity context.
     */
    private Intent createSettingsIntent() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }

        return intent;
    }

    private void bindToService() {
        // BIND_AUTO_CREATE starts the service if needed; the connection is expected to call
        // setBound so onDestroy knows to unbind.
        Intent intent = new Intent(this, JunkCleanService.class);
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    /**
     * Same two-request pattern as the battery flow, with junk placements.
     */
    private void loadAds() {
        AdManager.getInstance(this).showAdIfCached("junk_inter",
                new AdShowParamsBuilder().setActivity(this).setLayoutId(R.layout.bi).build());
        AdManager.getInstance(this).showAdIfCached("junk_banner",
                new AdShowParamsBuilder().setActivity(this).build());
    }

    /**
     * Types other than 1, 3 or 4 do nothing. Each of the three pages sets the same navigation icon
     * and toolbar colors, which differ from those set by showResultList, so moving between the
     * list and another page switches the toolbar's look.
     */
    private void showFragment(int type, CleanCallback listener) {
        ScanPageBase fragment = null;
        switch (type) {
            case 1:
                fragment = new JunkScanFragment();
                this.fragment = fragment;
                break;
            case 3:
                fragment = new JunkCleanFragment();
                break;
            case 4:
                fragment = new JunkOkFragment();
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fragment.setListener(listener);

            if ( toolbar != null ) {
                toolbar.setNavigationIcon(R.drawable.fh);
                // Context.getColor needs API 23; older versions use Resources.getColor.
                if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                    toolbar.setTitleTextColor(getColor(R.color.et));
                    toolbar.setBackgroundColor(getColor(R.color.cz));
                } else {
                    toolbar.setTitleTextColor(getResources().getColor(R.color.et));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.cz));
                }
            }

            transaction.replace(R.id.eh, fragment);
            transaction.commit();
        }
    }



    /**
     * Builds the app-list page with its data and listener before commit; the page is not stored in
     * the fragment field.
     */
    private void showResultList(List<AppJunkInfo> processes, CleanCallback listener) {
        JunkAppListFragment fragment = new JunkAppListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment.setApps(processes);
        fragment.setListener(listener);


        if ( toolbar != null ) {
            toolbar.setNavigationIcon(R.drawable.ff);
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                toolbar.setTitleTextColor(getColor(R.color.fn));
                toolbar.setBackgroundColor(getColor(R.color.cy));
            } else {
                toolbar.setTitleTextColor(getResources().getColor(R.color.fn));
                toolbar.setBackgroundColor(getResources().getColor(R.color.cy));
            }
        }

        transaction.replace(R.id.eh, fragment);
        transaction.commit();
    }

    private void loadInterstitialAd() {
        // Same interstitial placement as at startup, with a JunkCleanAdListener attached to
        // receive the ad's events.
        AdManager.getInstance(this).showAdIfCached("junk_inter",
                new AdShowParamsBuilder().setActivity(this).setListener(new JunkCleanAdListener(this)).build());

    }

    private void launchCleanCompleteFull() {
        Intent intent = new Intent(this, CleanCompleteFullActivity.class);
        intent.putExtra("tag", "junk");
        // The "junk" tag selects junk_inter in CleanCompleteFullActivity; code 2 must match
        // onActivityResult.
        startActivityForResult(intent, 2);
    }

    private void launchCleanComplete() {
        Intent intent = new Intent(this, CleanCompleteActivity.class);
        // The "junk" tag gives the completion page its junk title, colors and junk_banner
        // placement.
        intent.putExtra("tag", "junk");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the full-screen ad page started in launchCleanCompleteFull
        if (requestCode == 2) {
            // The result code is ignored; any return from request 2 posts the runnable after 500
            // ms.
            handler.postDelayed(new JunkCleanRunnable(this), 500);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bound) {
            unbindService(serviceConnection);
        }
    }
}
