package com.ads;

import android.content.Context;

import calvero.forfree.boostcleaner.MyAPP;

import java.util.Random;
import java.util.concurrent.TimeUnit;

public class NotiScheduler {

    private static final String TAG = "gfg";
    /**
     * notification id for updating at notification manager
     */
    private static int notificationId = -1;

    /*
     * random id for notification id,
     */
    static int getNotificationId() {
        // Picked once per process and reused, so every post replaces the same notification instead
        // of stacking.
        if (notificationId == -1) {
            Random rand = new Random();
            // nextInt(9000) yields 0..8999, so ids fall in 10000..18999.
            notificationId = 10000 + rand.nextInt(9000);//between 10000-18999
        }
        return notificationId;
    }

    /*
     * the method is used to start a timer for showing notification bar
     */
    public static void schedule(Context context) {
        // First post after 1 second, then every 10 seconds for as long as the executor runs; each
        // call adds another repeating task.
        MyAPP.getOrCreateInstance().getExecutor().scheduleAtFixedRate(new NotiPoster(context), 1, 10, TimeUnit.SECONDS);
    }
}
