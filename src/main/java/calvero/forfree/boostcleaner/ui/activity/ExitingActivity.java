package calvero.forfree.boostcleaner.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ads.ExitingFinisher;

/**
 * Shown when the user leaves from home; it closes itself shortly after it opens.
 */
public class ExitingActivity extends Activity {
    private static final String TAG = ExitingActivity.class.getSimpleName();
    /**
     * One second passes between creation and the posted ExitingFinisher; nothing else here keeps
     * the activity open.
     */
    private static final long CLOSE_DELAY = 1000;

    /**
     * Built on the main looper, so the delayed runnable runs on the UI thread whichever thread
     * posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "onCreate: closing in " + CLOSE_DELAY + " ms");
        handler.postDelayed(new ExitingFinisher(this), CLOSE_DELAY);
    }
}
