/*
 * Builds and posts the ongoing notification that shows memory use; NotiScheduler.schedule runs it
 * every ten seconds. Each run reads MemoryScanner.getMemoryUsageRatio, writes the whole percent
 * into a custom RemoteViews layout, picks one of three drawables by threshold, and posts under
 * NotiScheduler's single id, so each post replaces the last. Tapping the notification starts
 * NotiRamService.
 */
package com.ads;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import calvero.forfree.boostcleaner.R;
import calvero.forfree.boostcleaner.ui.NotiRamService;

final class NotiPoster implements Runnable {
    final Context context;

    NotiPoster(final Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.bk);

        // Without a NotificationManager nothing is built or posted.
        if (manager == null) {
            return;
        }

        Intent intent = new Intent(context, NotiRamService.class);
        // The fixed request code together with FLAG_UPDATE_CURRENT makes every run reuse the same
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getService(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        double usageRatio = MemoryScanner.getInstance().getMemoryUsageRatio();
        // The cast truncates, so a ratio of 0.756 shows as "75%".
        remoteViews.setTextViewText(R.id.jm, (int) (usageRatio * 100) + "%");
        int resId;
        // Above 0.6 picks the first drawable, above 0.4 up to 0.6 the second, and 0.4 or less the
        // third. Example: 0.5 picks the second.
        if (usageRatio > 0.6d) {
            resId = R.drawable.g_;
        } else if (usageRatio > 0.4d) {
            resId = R.drawable.gc;
        } else {
            resId = R.drawable.gb;
        }
        remoteViews.setImageViewResource(R.id.ed, resId);
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // One fixed channel, so the user's settings for it outlast a process restart.
            String channelId = "noti_ram";
            CharSequence name = context.getString(R.string.ae);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            manager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, channelId);
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setCustomContentView(remoteViews);
            builder.setContentIntent(pendingIntent);
            builder.setTicker(context.getString(R.string.ae));
            builder.setSmallIcon(R.mipmap.ic_launcher_quick);
            notification = builder.build();
        } else {
            // Below O, no channel is needed, so the compat builder is used without one.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setOngoing(true);
            builder.setAutoCancel(false);
            builder.setContent(remoteViews);
            builder.setContentIntent(pendingIntent);
            builder.setTicker(context.getString(R.string.ae));
            builder.setSmallIcon(R.mipmap.ic_launcher_quick);
            notification = builder.build();
        }
        // Assigning the flags replaces those set by the builder, leaving only ongoing and
        // no-clear, so the user cannot swipe the notification away.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR;
        manager.notify(NotiScheduler.getNotificationId(), notification);
    }
}
