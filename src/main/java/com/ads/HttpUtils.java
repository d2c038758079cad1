/*
 * Performs plain HTTP GET requests. openStream connects with fixed headers and timeouts and
 * returns the body stream only for status 200, unwrapped from gzip when the server says so.
 * fetchString reads that stream fully as UTF-8 text. Both block the calling thread on network I/O.
 */
package com.ads;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.zip.GZIPInputStream;

public class HttpUtils {

    private final static String TAG = "gka";

    /**
     * Returns null for any status other than 200; connection failures surface as IOException.
     */
    public static String fetchString(final String url, final String userAgent) throws IOException {
        Log.d(TAG, "doGet");
        final InputStream inputStream = openStream(url, userAgent);
        if (inputStream == null) {
            return null;
        }
        return StringUtils.readStream(inputStream, "utf-8");
    }

    public static InputStream openStream(final String requestUrl, final String userAgent) throws IOException {
        Log.d(TAG, "doGetInputStream : " + requestUrl);

        final URL url = new URL(requestUrl);
        final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // Allows up to 60 seconds for connecting and another 60 for each read.
        conn.setConnectTimeout(60000);
        conn.setReadTimeout(60000);
        conn.setDoOutput(false);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("GET");
        conn.setRequestProperty("Accept", "*/*");
        conn.setRequestProperty("Accept-Encoding", "gzip");
        // Only a null user agent gets the fallback; an empty string is sent as is.
        conn.setRequestProperty("User-Agent", userAgent == null ? "Android/Java" : userAgent);
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Keep-Alive", "5000");
        conn.setRequestProperty("Http-version", "HTTP/1.1");
        conn.connect();
        Log.d(TAG, "conn connected");
        final int responseCode = conn.getResponseCode();
        Log.d(TAG, "conn responseCode: " + responseCode);
        if (responseCode == HttpURLConnection.HTTP_OK) {
            final String contentEncoding = conn.getContentEncoding();
            // Matches case-insensitively on a substring, so "GZIP" or "x-gzip" also select
            // decompression.
            final boolean gzipMode = (null != contentEncoding
                    && contentEncoding.toLowerCase(Locale.US).contains("gzip"));
            final InputStream inputStream = conn.getInputStream();
            if (gzipMode) {
                return new GZIPInputStream(inputStream);
            }
            return inputStream;
        }
        // A 404 or 500 yields null, with no body or error stream passed back.
        return null;

    }


}
