package calvero.forfree.boostcleaner.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import calvero.forfree.boostcleaner.R;

import com.ads.NoRedirectWebViewClient;

/**
 * Private web page in a WebView; links open inside it.
 */
public class WebPrivateActivity extends Activity {
    private static final String TAG = WebPrivateActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The client is set before loadUrl, so the first page and every link followed go through
        // it.
        webView.setWebViewClient(new NoRedirectWebViewClient(this));
        setContentView(webView);
        Log.d(TAG, "onCreate: " + getString(R.string.private_web_url));
        // The string resource is read again rather than reused, but it is the same value logged
        // above.
        webView.loadUrl(getString(R.string.private_web_url));
    }
}
