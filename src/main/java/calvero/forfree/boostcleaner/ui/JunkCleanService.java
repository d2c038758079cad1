/*
 * Bound service that scans for junk and cleans it through JunkScanTask and JunkCleanTask, and
 * deletes folder contents under PrefKeys.storagePath. JunkCleanBinder wraps the service; a client
 * sets a CleanCallback, readable through getListener, and calls startScan and then cleanApps.
 * Static helpers let outside code reach the private listener, the scanning flag and folder
 * deletion. Running tasks are not restarted, and both are cancelled on destroy or when the service
 * unbinds one of its own connections.
 */
package calvero.forfree.boostcleaner.ui;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.ads.AppJunkInfo;
import com.ads.PrefKeys;
import com.ads.CleanCallback;
import com.ads.JunkCleanBinder;
import com.ads.JunkCleanTask;
import com.ads.JunkScanTask;
import com.ads.SystemProcessFilter;

import java.io.File;
import java.util.List;

public class JunkCleanService extends Service {

    private static final String TAG = JunkCleanService.class.getSimpleName();

    private JunkScanTask scanTask;
    private JunkCleanTask cleanTask;
    private JunkCleanBinder binder;
    private CleanCallback listener;

    private boolean scanning = false;

    public JunkCleanService() {
        binder = new JunkCleanBinder(this);
    }

    public static String getTag() {
        return TAG;
    }


    public static CleanCallback getListener(JunkCleanService service) {
        return service.listener;
    }


    public static void deleteJunkPath(JunkCleanService service, String path) {
        service.cleanJunkFolder(path);
    }

    /**
     * The path is relative to PrefKeys.storagePath; filtered paths are skipped, and the folder
     * itself is kept with only its contents deleted.
     */
    private void cleanJunkFolder(String path) {
        if (SystemProcessFilter.isFiltered(path)) {
            return;
        }
        // No separator is added between storagePath and path, so one of them must supply it: with
        // storagePath /sdcard and path /Android/x the folder is /sdcard/Android/x, and File drops
        // the trailing separator.
        File file = new File(PrefKeys.storagePath + path + File.separator);
        if (file.exists() && file.isDirectory()) {
            // deleteSelf is false for the top folder, so it stays and only what is inside goes.
            deleteRecursive(file.getAbsolutePath(), false);
        }
    }

    // Deletes the contents of a folder; the folder itself is removed only when deleteSelf is true
    // and it is empty.
    private void deleteRecursive(String path, boolean deleteSelf) {
        File file = new File(path);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    // Children get true, so files are deleted and emptied subfolders removed
                    // bottom-up; a subfolder that still holds an undeletable entry stays.
                    deleteRecursive(listFiles[i].getAbsolutePath(), true);
                }
            }
        }
        if (deleteSelf) {
            boolean delete;
            if (!file.isDirectory()) {
                delete = file.delete();

                Log.d(TAG, "deleteFolderFile: " + delete);
            } else if (file.listFiles() == null || file.listFiles().length == 0) {
                delete = file.delete();

                Log.d(TAG, "deleteFolderFile: " + delete);
            }
        }
    }

    /**
     * Returns the value it was given, so a caller can set the flag and use it in one expression.
     */
    public static boolean setScanning(JunkCleanService junkCleanService, boolean scanning) {
        junkCleanService.scanning = scanning;
        return scanning;
    }

    private void stopTasks() {
        Log.d(TAG, "cleanTasks: ");

        if (scanTask != null && !scanTask.isCancelled()) {
            scanTask.cancel(true);
            // The flag is cleared together with the cancelled scan.
            scanning = false;
            scanTask = null;
        }
        if (cleanTask != null && !cleanTask.isCancelled()) {
            cleanTask.cancel(true);
            cleanTask = null;
        }
    }

    public void startScan() {
        Log.d(TAG, "startScan: ");
        // The flag is set even when a scan is already running and no new task is made.
        scanning = true;
        if (scanTask == null || scanTask.isCancelled() || scanTask.getStatus() == AsyncTask.Status.FINISHED) {
            scanTask = new JunkScanTask(this, null);
            scanTask.execute();
        }
    }

    public void setListener(CleanCallback listener) {
        this.listener = listener;
    }

    public void cleanApps(List<AppJunkInfo> list) {
        Log.d(TAG, "cleanApps");
        if (cleanTask == null || cleanTask.isCancelled() || cleanTask.getStatus() == AsyncTask.Status.FINISHED) {
            cleanTask = new JunkCleanTask(this, list);
            cleanTask.execute();
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTasks();
    }

    /**
     * Runs only when this service, acting as a Context, unbinds a connection it made, not when a
     * client unbinds from it.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        stopTasks();
    }


}
