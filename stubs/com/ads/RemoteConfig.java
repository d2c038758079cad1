// Stand-in for Firebase Remote Config (FirebaseRemoteConfig), under the name the code uses: the values come from
// a local JSON file named by the system property FILE_PROPERTY; with no file, fetch() fails as when offline.
package com.ads;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The app's remote key/value strings. The file is a flat JSON object of string values, such as
 * {"inner": "..."}; fetched values are seen by getString only after activate().
 */
public class RemoteConfig {
    private static final String TAG = "RemoteConfig";

    /** System property holding the path of the JSON file that stands in for the remote config. */
    public static final String FILE_PROPERTY = "boostcleaner.remoteconfig";

    private static RemoteConfig instance;

    private Map<String, String> fetched;
    private final Map<String, String> active = new HashMap<>();

    public static synchronized RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig();
        }
        return instance;
    }

    /**
     * The file is read and the task completed on the calling thread before fetch returns, unlike
     * Firebase, which fetches in the background.
     */
    public PendingTask<Void> fetch() {
        PendingTask<Void> task = new PendingTask<>();
        try {
            Map<String, String> values = readFile();
            synchronized (this) {
                fetched = values;
            }
            Log.d(TAG, "fetched " + values.size() + " values");
            task.setResult(null);
        } catch (IOException e) {
            Log.d(TAG, "fetch failed: " + e.getMessage());
            task.setException(e);
        }
        return task;
    }

    public synchronized void activate() {
        if (fetched != null) {
            active.clear();
            active.putAll(fetched);
            fetched = null;
        }
        Log.d(TAG, "activated " + active.size() + " values");
    }

    /** The active value of the key, or "" for an unknown key. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    private static Map<String, String> readFile() throws IOException {
        String path = System.getProperty(FILE_PROPERTY);
        if (path == null || path.isEmpty()) {
            throw new IOException("offline: no remote config file (system property " + FILE_PROPERTY + ")");
        }
        File file = new File(path);
        if (!file.isFile()) {
            throw new IOException("offline: no remote config file at " + path);
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Map<String, String> values = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                values.put(key, json.getString(key));
            }
            return values;
        } catch (JSONException e) {
            throw new IOException("bad remote config file " + path + ": " + e.getMessage(), e);
        }
    }
}
