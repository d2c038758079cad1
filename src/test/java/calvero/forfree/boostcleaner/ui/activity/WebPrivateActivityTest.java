package calvero.forfree.boostcleaner.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import calvero.forfree.boostcleaner.R;

import com.ads.NoRedirectWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebPrivateActivityTest {

    @Test
    public void loadsItsStartPageAndKeepsLinksInside() {
        WebPrivateActivity web = Robolectric.buildActivity(WebPrivateActivity.class).setup().get();
        // The WebView is the content view's first child.
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getString(R.string.private_web_url), shadowOf(view).getLastLoadedUrl());

        WebViewClient client = shadowOf(view).getWebViewClient();
        assertTrue(client instanceof NoRedirectWebViewClient);
        // False means the WebView loads the link itself instead of handing it to another app; the
        // null request is never read.
        assertFalse(client.shouldOverrideUrlLoading(view, (WebResourceRequest) null));
    }
}
