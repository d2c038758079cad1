package calvero.forfree.boostcleaner.ui.activity;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.PhoneBoostService;

import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.AppJunkInfo;
import com.ads.BoostAppListFragment;
import com.ads.BoostCallback;
import com.ads.BoostCleanFragment;
import com.ads.BoostOkFragment;
import com.ads.BoostScanFragment;
import com.ads.PhoneBoostAdListener;
import com.ads.PhoneBoostCloseListener;
import com.ads.PhoneBoostRunnable;
import com.ads.PhoneBoostScanListener;
import com.ads.PhoneBoostServiceConnection;
import com.ads.ScanPageBase;

import java.util.List;

/**
 * Screen for the phone boost flow: scan, app list, boost, then finish. It binds PhoneBoostService
 * for its whole lifetime. Opened with "source_type" 2 (from the RAM notification) it boosts every
 * scanned app without showing the list.
 */
public class PhoneBoostActivity extends AppCompatActivity {
    private static final String TAG = PhoneBoostActivity.class.getSimpleName();

    private int sourceType;
    private PhoneBoostService service;
    private ScanPageBase fragment;
    /**
     * Created with the activity itself, so it already exists when onCreate passes it to the scan
     * fragment.
     */
    private BoostCallback listener = new PhoneBoostScanListener(this);
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The same instance must go to bindService and unbindService; a different object would not
     * undo the binding.
     */
    private ServiceConnection serviceConnection = new PhoneBoostServiceConnection(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a8);
        // A missing extra reads as 0, which takes the default flow rather than the notification
        // one.
        sourceType = getIntent().getIntExtra("source_type", 0);
        Log.d(TAG, "onCreate: source_type = " + sourceType);

        Toolbar toolbar = findViewById(R.id.b6);
        toolbar.setNavigationOnClickListener(new PhoneBoostCloseListener(this));
        // BIND_AUTO_CREATE starts the service if it is not running; the service field stays null
        // until the connection fills it through setBoostService.
        bindService(new Intent(this, PhoneBoostService.class), serviceConnection, BIND_AUTO_CREATE);

        // Type 1 is the scan step; the later steps replace it in the same container.
        showFragment(1, listener);
        AdManager.getInstance(this).showAdIfCached("boost_inter",
                new AdShowParamsBuilder().setActivity(this).setLayoutId(R.layout.bi).build());
        AdManager.getInstance(this).showAdIfCached("boost_banner",
                new AdShowParamsBuilder().setActivity(this).build());
    }

    // Static bridges for the listener, connection, ad callback and runnable in com.ads.
    public static String getTag() {
        return TAG;
    }

    public static int getSourceType(PhoneBoostActivity activity) {
        return activity.sourceType;
    }

    public static BoostCallback getListener(PhoneBoostActivity activity) {
        return activity.listener;
    }

    /**
     * Returns only the scan fragment, or null before onCreate shows it; later steps never
     * overwrite this field.
     */
    public static ScanPageBase getFragment(PhoneBoostActivity activity) {
        return activity.fragment;
    }

    /**
     * Null until the service connection has called setBoostService, so callers must allow for
     * that.
     */
    public static PhoneBoostService getBoostService(PhoneBoostActivity activity) {
        return activity.service;
    }

    public static void setBoostService(PhoneBoostActivity activity, PhoneBoostService service) {
        activity.service = service;
    }

    public static void showFragmentOf(PhoneBoostActivity activity, int type, BoostCallback listener) {
        activity.showFragment(type, listener);
    }

    public static void showListFragmentOf(PhoneBoostActivity activity, List<AppJunkInfo> apps, BoostCallback listener) {
        activity.showListFragment(apps, listener);
    }

    public static void triggerBoostInterstitial(PhoneBoostActivity activity) {
        activity.loadInterstitialAd();
    }

    public static void launchFullCleanCompleteFor(PhoneBoostActivity activity) {
        activity.launchCleanCompleteFull();
    }

    public static void finishWithCleanComplete(PhoneBoostActivity activity) {
        activity.launchCleanComplete();
    }

    /**
     * 1 is scan, 3 is boosting, 4 is finish; any other number commits nothing. Only the scan
     * fragment is kept in the field, since only it shows progress.
     */
    private void showFragment(int type, BoostCallback listener) {
        // Stays null for any type without a case, so the commit below is skipped and the current
        // step remains.
        ScanPageBase fragment = null;
        switch (type) {
            case 1:
                fragment = new BoostScanFragment();
                // After later steps replace it, this field still points at the detached scan
                // fragment.
                this.fragment = fragment;
                break;
            case 3:
                fragment = new BoostCleanFragment();
                break;
            case 4:
                fragment = new BoostOkFragment();
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The listener is set before the commit so the fragment has it by the time it
            // attaches.
            fragment.setListener(listener);
            transaction.replace(R.id.b4, fragment);
            transaction.commit();
        }
    }

    /**
     * Uses the same container as showFragment, so it replaces whichever step is showing; apps and
     * listener are set before the commit.
     */
    private void showListFragment(List<AppJunkInfo> apps, BoostCallback listener) {
        BoostAppListFragment fragment = new BoostAppListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        fragment.setApps(apps);
        fragment.setListener(listener);
        transaction.replace(R.id.b4, fragment);
        transaction.commit();
    }

    private void loadInterstitialAd() {
        // Unlike the call in onCreate, this one passes PhoneBoostAdListener, so the ad's callbacks
        // reach this activity.
        AdManager.getInstance(this).showAdIfCached("boost_inter", new AdShowParamsBuilder()
                .setActivity(this)
                .setListener(new PhoneBoostAdListener(this))
                .build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 is the full-screen ad page started in launchCleanCompleteFull.
        if (requestCode == 2) {
            // Any result code counts; PhoneBoostRunnable runs on the main thread 500 ms after
            // returning.
            handler.postDelayed(new PhoneBoostRunnable(this), 500);
        }
    }

    private void launchCleanCompleteFull() {
        Intent intent = new Intent(this, CleanCompleteFullActivity.class);
        intent.putExtra("tag", "boost");
        // Request code 2 must match the check in onActivityResult; changing one means changing the
        // other.
        startActivityForResult(intent, 2);
    }

    private void launchCleanComplete() {
        Intent intent = new Intent(this, CleanCompleteActivity.class);
        intent.putExtra("tag", "boost");
        startActivity(intent);
        // Finished right after starting the next screen, so Back does not return to this one.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindService in onCreate; unbinding a connection that was never bound throws
        // IllegalArgumentException.
        unbindService(serviceConnection);
    }
}
