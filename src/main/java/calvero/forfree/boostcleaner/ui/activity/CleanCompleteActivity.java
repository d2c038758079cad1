/*
 * Shows the result page after a boost, junk clean or battery run, styled by the "tag" extra sent
 * by the launching activity. onCreate reads the tag, binds views, lets configureBanner set title,
 * colors, icon and banner placement, then requests that banner and posts a resize runnable on the
 * root layout. The three shortcut buttons open another tool and finish this page. Static getters
 * expose views and the placement key to the ad listener and resize runnable, which are both
 * constructed with this activity.
 */
package calvero.forfree.boostcleaner.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import calvero.forfree.boostcleaner.R;

import com.ads.AdManager;
import com.ads.AdShowParamsBuilder;
import com.ads.CleanCompleteAdListener;
import com.ads.ResizeAnimationRunnable;
import com.ads.ToolbarActivity;

public class CleanCompleteActivity extends ToolbarActivity implements View.OnClickListener {
    private static final String TAG_KEY = "tag";

    private static String TAG = CleanCompleteActivity.class.getSimpleName();

    private Toolbar toolbar;
    /**
     * Set only by configureBanner, which must run before the banner request in onCreate reads it.
     */
    private String bannerAdKey;
    private ViewGroup adContainer;
    private ImageView icon;
    private RelativeLayout rootLayout;
    private TextView summaryText;
    private LinearLayout resultContainer;

    private TextView boostButton;
    private TextView junkButton;
    private TextView batteryButton;

    /**
     * Null when the launcher sent no extra; configureBanner then replaces it with "boost".
     */
    public String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.a7);

        // The key must match the "tag" extra put by BatterySaverActivity and JunkCleanActivity.
        tag = getIntent().getStringExtra(TAG_KEY);

        // Views must be bound first, since configureBanner writes to toolbar, rootLayout, icon and
        // summaryText.
        bindViews();
        configureBanner();
        setClickListeners();
        setupToolbar(R.id.c1, this);
        AdManager.getInstance(this).showAdIfCached(bannerAdKey, new AdShowParamsBuilder().setActivity(this).build());
        postAdjustLayout();
    }

    /**
     * Same placement as the request in onCreate, but with a CleanCompleteAdListener; reached only
     * through showAdFor.
     */
    private void showAd() {
        Log.d(TAG, "showAD: ");
        AdManager.getInstance(this).showAdIfCached(bannerAdKey,
                new AdShowParamsBuilder().setActivity(this).setListener(new CleanCompleteAdListener(this)).build());
    }

    /**
     * Maps the tag to a look and placement: "junk" changes title, navigation icon and the colors
     * of toolbar, root and summary; "battery" changes only title and icon; any other value,
     * including "boost", keeps the layout defaults and uses boost_banner.
     */
    private void configureBanner() {
        if (tag == null) {
            tag = "boost";
        }
        switch (tag) {
            case "junk":
                toolbar.setTitle(R.string.d1);
                toolbar.setNavigationIcon(R.drawable.fg);
                // Context.getColor exists from API 23; older versions take the Resources.getColor
                // path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    toolbar.setTitleTextColor(getColor(R.color.d0));
                    toolbar.setBackgroundColor(getColor(R.color.cx));
                    rootLayout.setBackgroundColor(getColor(R.color.cx));
                    summaryText.setTextColor(getColor(R.color.d0));
                } else {
                    toolbar.setTitleTextColor(getResources().getColor(R.color.d0));
                    toolbar.setBackgroundColor(getResources().getColor(R.color.cx));
                    rootLayout.setBackgroundColor(getResources().getColor(R.color.cx));
                    summaryText.setTextColor(getResources().getColor(R.color.d0));
                }
                bannerAdKey = "junk_banner";
                icon.setImageResource(R.drawable.g1);
                break;
            case "battery":
                toolbar.setTitle(R.string.ai);
                icon.setImageResource(R.drawable.fj);
                bannerAdKey = "power_banner";
                break;
            default:
                bannerAdKey = "boost_banner";
        }
    }

    private void postAdjustLayout() {
        // Posting defers the runnable until the view is attached instead of running it inside
        // onCreate.
        rootLayout.post(new ResizeAnimationRunnable(this));
    }



    private void bindViews() {
        batteryButton = findViewById(R.id.by);
        junkButton = findViewById(R.id.c0);
        boostButton = findViewById(R.id.bz);
        toolbar = findViewById(R.id.c1);
        rootLayout = findViewById(R.id.gu);
        icon = findViewById(R.id.e9);
        summaryText = findViewById(R.id.jf);
        adContainer = findViewById(R.id.gn);
        resultContainer = findViewById(R.id.ex);
    }

    private void setClickListeners() {
        boostButton.setOnClickListener(this);
        batteryButton.setOnClickListener(this);
        junkButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.by:
                intent = new Intent(this, BatterySaverActivity.class);
                break;
            case R.id.c0:
                intent = new Intent(this, JunkCleanActivity.class);
                break;
            case R.id.bz:
                intent = new Intent(this, PhoneBoostActivity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    /**
     * Static getters let helpers built with this activity reach its private views and placement
     * key.
     */
    public static LinearLayout getResultContainer(CleanCompleteActivity activity) {
        return activity.resultContainer;
    }

    public static String getBannerAdKey(CleanCompleteActivity activity) {
        return activity.bannerAdKey;
    }

    public static ViewGroup getAdContainer(CleanCompleteActivity activity) {
        return activity.adContainer;
    }

    public static RelativeLayout getRootLayout(CleanCompleteActivity activity) {
        return activity.rootLayout;
    }

    public static void showAdFor(CleanCompleteActivity activity) {
        activity.showAd();
    }
}
