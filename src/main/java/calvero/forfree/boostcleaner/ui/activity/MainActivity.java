/*
 * Home screen that shows memory use and opens the boost, junk, battery and private-web tools, with
 * a side drawer, a rating dialog and an exit dialog. onCreate binds views and computes memory
 * figures, wires clicks and posts a refresh runnable ten seconds later; onResume may show the
 * rating dialog. Back is routed to the drawer, the exit dialog or ExitingActivity depending on
 * state. Static getters let the ad, drawer, navigation and refresh helpers, all built with this
 * activity, reach its views and call showMainAd or openExitingActivity.
 */
package calvero.forfree.boostcleaner.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;

import com.opensource.svgaplayer.SVGAImageView;
import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.BoolFlags;
import com.ads.MainAdListener;
import com.ads.MainDrawerClickListener;
import com.ads.MainNavigationListener;
import com.ads.MainRefreshRunnable;
import com.ads.MemoryScanner;
import com.ads.RateExitDialog;
import com.ads.ScoreDialog;
import com.ads.SvgaLoader;
import com.ads.ToolbarActivity;

import java.util.Random;

public class MainActivity extends ToolbarActivity implements View.OnClickListener {
    private static final String TAG = MainActivity.class.getSimpleName();

    private TextView percentText;
    private TextView ramText;
    private ViewGroup adContainer;
    private LinearLayout phoneBoostButton;
    private LinearLayout junkButton;
    private LinearLayout batterySaverButton;
    private RelativeLayout phoneBoostCard;
    private RelativeLayout webPrivateButton;
    /**
     * Main-looper handler, so the runnable posted by scheduleAd runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private DrawerLayout drawerLayout;
    private ScoreDialog scoreDialog;
    private SVGAImageView svgaView;
    private ImageView closeIcon;
    private RelativeLayout promoView;
    /**
     * Replaced by a new dialog each time showExitDialog runs.
     */
    private RateExitDialog exitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_);
        setupToolbar(R.id.f_, this);
        // Clears the shared cleaned flag every time the home screen is created.
        BoolFlags.setCleaned(this, false);
        bindViews();
        setClickListeners();
        scheduleAd();
    }



    private void scheduleAd() {
        // Posts the runnable once, 10 × 1000 = 10,000 ms after onCreate.
        handler.postDelayed(new MainRefreshRunnable(this), 10 * 1000);
    }

    private void bindViews() {
        percentText = findViewById(R.id.ji);
        ramText = findViewById(R.id.jj);
        drawerLayout = findViewById(R.id.f8);
        phoneBoostCard = findViewById(R.id.gs);
        webPrivateButton = findViewById(R.id.gr);
        phoneBoostButton = findViewById(R.id.ew);
        junkButton = findViewById(R.id.f1);
        batterySaverButton = findViewById(R.id.ev);
        svgaView = findViewById(R.id.f9);
        promoView = findViewById(R.id.gl);
        closeIcon = findViewById(R.id.e5);
        adContainer = findViewById(R.id.a9);
        SvgaLoader.loadSvga(this, svgaView, "svga_index.svga");

        // Both values are shown with a "GB" suffix below, so they are treated as gigabytes.
        double totalRam = MemoryScanner.getInstance().getTotalMemory();
        double availRam = MemoryScanner.getInstance().getAvailableMemory();

        Log.d(TAG, "totalRam : " + totalRam + ", availRam : " + availRam);

        // Treat almost no free memory as 0.01 GB free when computing usage
        double usedRam = availRam < 0.01 ? totalRam - 0.01 : totalRam - availRam;
        // String.format uses the default locale, so the decimal separator may be a comma; with
        // total 4.0 and free 1.5 the text reads 1.50GB/4.00GB.
        if (totalRam > 0) {
            ramText.setText(String.format("%.2f", availRam) + "GB" + "/" + String.format("%.2f", totalRam) + "GB");
            ramText.setVisibility(View.VISIBLE);
        } else {
            ramText.setVisibility(View.GONE);
        }

        // Set even when ramText is hidden. With total 4.0 and free 1.5, used is 2.5 and the text
        // is (int) 62.5 = 62; with free 0.005, used is 3.99 and the text is 99.
        percentText.setText(String.valueOf((int) (usedRam / totalRam * 100)));
    }

    private void setClickListeners() {
        phoneBoostButton.setOnClickListener(this);
        junkButton.setOnClickListener(this);
        batterySaverButton.setOnClickListener(this);
        phoneBoostCard.setOnClickListener(this);
        webPrivateButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open start drawer first. It shows the exit dialog only when isNothingCleaned
        // is true, and otherwise leaves through ExitingActivity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (BoolFlags.isNothingCleaned(this)) {
            showExitDialog();
        } else {
            openExitingActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, but the dialog shows only when checkAndMarkRated allows it.
        // The dialog instance is created once and reused.
        showScoreDialog();
    }

    /**
     * Unlike the other screens, this calls showAd rather than showAdIfCached and places the banner
     * in adContainer; reached only through showMainAdFor.
     */
    private void showMainAd() {
        Log.d(TAG, "showMainAD: ");
        AdManager.getInstance(this).showAd("main_banner", new AdShowParamsBuilder()
                .setContainer(adContainer)
                .setListener(new MainAdListener(this))
                .build());
    }

    private void openExitingActivity() {
        Intent intent = new Intent(this, ExitingActivity.class);
        startActivity(intent);
        // Finishing removes the home screen, so the exiting screen is the last one left.
        finish();
    }

    private void showScoreDialog() {
        Log.d(TAG, "showScoreDialog: ");
        if (!BoolFlags.checkAndMarkRated()) {
            return;
        }

        if (scoreDialog == null) {
            scoreDialog = new ScoreDialog(this);
        }

        scoreDialog.showDialog();
    }

    private void showExitDialog() {
        Log.d(TAG, "showExitDlg");

        // nextInt(3) yields 0 to 2, so type is 1, 2 or 3, chosen anew on each back press.
        int type = 1 + new Random().nextInt(3);
        exitDialog = new RateExitDialog(this, type, new MainNavigationListener(this));
        exitDialog.show();
    }

    /**
     * Both parameters are ignored; it always looks up R.id.f_ and makes the navigation button a
     * drawer toggle through MainDrawerClickListener.
     */
    @Override
    public void setupToolbar(int toolbarId, ToolbarActivity activity) {
        Toolbar toolbar = findViewById(R.id.f_);
        toolbar.setNavigationOnClickListener(new MainDrawerClickListener(this));
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.gr:
                intent = new Intent(this, WebPrivateActivity.class);
                break;
            case R.id.ew:
            case R.id.gs:
                intent = new Intent(this, PhoneBoostActivity.class);
                break;
            case R.id.ev:
                intent = new Intent(this, BatterySaverActivity.class);
                break;
            case R.id.f1:
                intent = new Intent(this, JunkCleanActivity.class);
                break;
            case R.id.e5:
                promoView.setVisibility(View.GONE);
                phoneBoostCard.setEnabled(true);
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static getters let helpers built with this activity reach its private views.
     */
    public static RelativeLayout getPromoView(MainActivity activity) {
        return activity.promoView;
    }

    public static RelativeLayout getPhoneBoostCard(MainActivity activity) {
        return activity.phoneBoostCard;
    }

    public static DrawerLayout getDrawerLayout(MainActivity activity) {
        return activity.drawerLayout;
    }

    public static void showMainAdFor(MainActivity activity) {
        activity.showMainAd();
    }

    public static void openExitingActivityFor(MainActivity activity) {
        activity.openExitingActivity();
    }
}
