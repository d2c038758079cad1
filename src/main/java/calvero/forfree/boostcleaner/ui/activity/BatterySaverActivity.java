/*
 * Runs the battery-saver flow: it binds to BatterySaverService, shows a scan page first, and swaps
 * pages in one container as its helper objects call back. The listener, service connection, ad
 * callback and delayed runnable are each built with this activity and reach into it through the
 * public static bridges, so the service and fragment fields are shared with them. The flow ends
 * either by opening the full-screen ad page for a result, which is answered by a runnable after
 * 500 ms, or by opening the completion page and finishing. The service is unbound in onDestroy.
 */
package calvero.forfree.boostcleaner.ui.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.BatterySaverService;

import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.AppJunkInfo;
import com.ads.BatteryAppListFragment;
import com.ads.BatteryCleanFragment;
import com.ads.BatteryOkFragment;
import com.ads.BatteryScanFragment;
import com.ads.BatterySaverCallback;
import com.ads.BatterySaverConnection;
import com.ads.BatterySaverListener;
import com.ads.BatterySaverRunnable;
import com.ads.CloseClickListener;
import com.ads.ScanCallback;
import com.ads.ScanPageBase;

import java.util.List;

public class BatterySaverActivity extends AppCompatActivity {
    private static final String TAG = BatterySaverActivity.class.getSimpleName();

    /**
     * Null until setService stores a value; nothing else in this class assigns it, so readers of
     * getService must allow for null while binding is pending.
     */
    private BatterySaverService service;
    /**
     * Holds the last scan or clean page only: showFragment stores types 1 and 3 but not type 4,
     * and showResultList never stores its list page.
     */
    private ScanPageBase fragment;
    /**
     * One listener instance, handed to the first scan page in onCreate and exposed through
     * getListener for reuse on later pages.
     */
    private ScanCallback listener = new BatterySaverListener(this);
    /**
     * Bound to the main looper so the delayed runnable posted in onActivityResult runs on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept in a field because unbindService needs the same connection object that was passed to
     * bindService.
     */
    private ServiceConnection serviceConnection = new BatterySaverConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a6);

        setupToolbar(R.id.az);
        // Binding is asynchronous, so the scan page below can already be on screen while service
        // is still null.
        bindToService();

        showFragment(1, listener);
        loadAds();
    }

    /**
     * Requests two placements at startup: the interstitial also carries a layout id, the banner
     * only the activity.
     */
    private void loadAds() {
        AdManager.getInstance(this).showAdIfCached("power_inter",
                new AdShowParamsBuilder().setActivity(this).setLayoutId(R.layout.bi).build());
        AdManager.getInstance(this).showAdIfCached("power_banner",
                new AdShowParamsBuilder().setActivity(this).build());
    }

    private void setupToolbar(int toolbarId) {
        Toolbar toolbar = findViewById(toolbarId);
        toolbar.setNavigationOnClickListener(new CloseClickListener(this));
    }

    // Static bridges for the listener, connection, ad callback and runnable in com.ads.
    public static String getTag() {
        return TAG;
    }

    public static ScanCallback getListener(BatterySaverActivity activity) {
        return activity.listener;
    }

    public static ScanPageBase getFragment(BatterySaverActivity activity) {
        return activity.fragment;
    }

    public static BatterySaverService getService(BatterySaverActivity activity) {
        return activity.service;
    }

    public static void setService(BatterySaverActivity activity, BatterySaverService service) {
        activity.service = service;
    }

    /**
     * The type codes are those of showFragment: 1, 3 and 4 give the scan, clean and OK fragments.
     */
    public static void showFragmentFor(BatterySaverActivity activity, int type, ScanCallback listener) {
        activity.showFragment(type, listener);
    }

    public static void showResultListFor(BatterySaverActivity activity, List<AppJunkInfo> processes, ScanCallback listener) {
        activity.showResultList(processes, listener);
    }

    public static void loadInterstitialAdFor(BatterySaverActivity activity) {
        activity.loadInterstitialAd();
    }

    public static void launchCleanCompleteFor(BatterySaverActivity activity) {
        activity.launchCleanComplete();
    }

    public static void launchCleanCompleteFullFor(BatterySaverActivity activity) {
        activity.launchCleanCompleteFull();
    }

    private void bindToService() {
        Intent intent = new Intent(this, BatterySaverService.class);
        // BIND_AUTO_CREATE starts the service if it is not running, and it stays alive while this
        // binding exists.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }


    /**
     * Any type other than 1, 3 or 4 leaves fragment null, and the method then does nothing. For
     * type 3 it builds a BatteryCleanFragment, records it in this.fragment, gives it the listener
     * and replaces whatever the container held.
     */
    private void showFragment(int type, ScanCallback listener) {
        ScanPageBase fragment = null;
        switch (type) {
            case 1:
                fragment = new BatteryScanFragment();
                this.fragment = fragment;
                break;
            case 3:
                fragment = new BatteryCleanFragment();
                this.fragment = fragment;
                break;
            case 4:
                fragment = new BatteryOkFragment();
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The listener is set before commit, which runs later, so the fragment has it before
            // its lifecycle starts.
            fragment.setListener(listener);
            transaction.replace(R.id.ax, fragment);
            transaction.commit();
        }
    }

    private void showResultList(List<AppJunkInfo> processes, ScanCallback listener) {
        BatteryAppListFragment fragment = new BatteryAppListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The app list is handed over before commit, so the page has its data when it is attached.
        fragment.setApps(processes);
        fragment.setListener(listener);
        transaction.replace(R.id.ax, fragment);
        transaction.commit();
    }

    /**
     * Same interstitial placement as at startup, but with a BatterySaverCallback attached to
     * receive the ad's events.
     */
    private void loadInterstitialAd() {
        AdManager.getInstance(this).showAdIfCached("power_inter", new AdShowParamsBuilder()
                .setActivity(this)
                .setListener(new BatterySaverCallback(this))
                .build());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the full-screen ad page started in launchCleanCompleteFull
        if (requestCode == 2) {
            // The result code is not checked, so any return from request 2, including a back
            // press, posts the runnable after 500 ms.
            handler.postDelayed(new BatterySaverRunnable(this), 500);
        }
    }

    private void launchCleanCompleteFull() {
        Intent intent = new Intent(this, CleanCompleteFullActivity.class);

        intent.putExtra("tag", "battery");
        // Request code 2 must match the check in onActivityResult; the "battery" tag makes
        // CleanCompleteFullActivity pick the power_inter placement.
        startActivityForResult(intent, 2);
    }

    private void launchCleanComplete() {
        Intent intent = new Intent(this, CleanCompleteActivity.class);

        // The "battery" tag gives the completion page its battery title and icon and the
        // power_banner placement.
        intent.putExtra("tag", "battery");
        startActivity(intent);
        // Finishing removes this activity, so Back from the completion page does not return to the
        // battery flow.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(serviceConnection);
    }
}
