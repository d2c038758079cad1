/*
 * A full-screen ad page that picks its interstitial placement from the "tag" extra and, when the
 * ad is closed, returns RESULT_OK to its caller and finishes.
 */
package calvero.forfree.boostcleaner.ui.activity;

import android.app.Activity;

import com.ads.BaseAdActivity;

public class CleanCompleteFullActivity extends BaseAdActivity {
    private static final String TAG = CleanCompleteFullActivity.class.getSimpleName();

    private String tag;

    @Override
    protected String getPlacement() {
        // While tag is still null, both checks fail and boost_inter is used.
        if ("junk".equals(tag)) {
            return "junk_inter";
        } else if ("battery".equals(tag)) {
            return "power_inter";
        }
        return "boost_inter";
    }

    @Override
    protected void loadAd() {
        tag = getIntent().getStringExtra("tag");
    }

    @Override
    protected void closeAd() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
