/*
 * A notification listener that logs and records an nl_con_success event when the system connects
 * it; posted notifications are only logged and passed to the base class. toggleListenerService
 * disables and then re-enables this component through PackageManager, with DONT_KILL_APP so the
 * app process keeps running, and any exception is logged and swallowed.
 */
package calvero.forfree.boostcleaner;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.ads.EventTracker;

public class NotiListenerService  extends android.service.notification.NotificationListenerService   {

    private static final String TAG = "qyb";

    public static void toggleListenerService(Context ctx) {
        try {
            Log.d(TAG, "toggleNotificationListenerService");
            PackageManager pm = ctx.getPackageManager();
            // Disabling comes first so that the enable which follows is a real state change for
            // the component; enabling alone would leave an already-enabled component as it was.
            pm.setComponentEnabledSetting(new ComponentName(
                            ctx,
                            NotiListenerService.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);

            pm.setComponentEnabledSetting(new ComponentName(
                            ctx,
                            NotiListenerService.class.getName()),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            Log.e(TAG, "toggle error : " + e.getMessage());
            e.printStackTrace();
        }

    }



    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        Log.d(TAG, "onListenerConnected");
        EventTracker.getInstance(this).onEvent("nl_con_success","");

    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Log.d(TAG, "onNotificationPosted");

    }
}
