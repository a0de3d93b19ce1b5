/*
 * Manages one ongoing notification that shows contact-sync progress, held in a lazily created
 * process-wide instance. issueNotification builds the notification, creates its low-importance
 * channel on Android 8 and later, and posts it. updateNotification then re-posts the same id with
 * new text and progress, and cancel removes it. Until issueNotification has run, update and cancel
 * do nothing.
 */
package com.renlenor.mybuilder.data.database;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.utils.FlavorUtils;

public class ContactsSyncNotifications {

    /**
     * Created on first call with that call's context; later calls return it and ignore their
     * argument.
     */
    private static ContactsSyncNotifications instance;
    private static final String QUICK_SYNC = "quick_sync";
    private static final int NOTIFICATION_ID = 432112;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;
    private Context context;

    public static ContactsSyncNotifications getInstance(Context context) {
        if (instance == null) {
            instance = new ContactsSyncNotifications(context);
        }
        return instance;
    }

    private ContactsSyncNotifications(Context context) {
        this.context = context;
    }

    /**
     * Reuses the builder from issueNotification; e.g. max 100, progress 40, indeterminate false
     * draws a bar 40 percent full. The message is run through LocalizationManager.translate.
     */
    public void updateNotification(int max, int progress, String message, boolean indeterminate) {
        if (mNotificationManager != null) {
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.setContentText(LocalizationManager.translate(message)).setProgress(max, progress, indeterminate).build());
        }
    }

    public void issueNotification() {
        // Starts as an indeterminate bar; the max of 2 and progress 0 matter only once
        // indeterminate is turned off.
        mBuilder = new NotificationCompat.Builder(context.getApplicationContext(), QUICK_SYNC)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setContentTitle(LocalizationManager.translate(context.getString(R.string.sync_contacts)))
                .setProgress(2, 0, true)
                .setContentText(LocalizationManager.translate(context.getString(R.string.loading)));
        Intent resultIntent = new Intent(context, MainActivity.class);

        // Tapping opens MainActivity with its declared parent activities on the back stack;
        // request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, updating its extras.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT
                );
        mBuilder.setContentIntent(resultPendingIntent);

        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            String channel = LocalizationManager.translate(context.getString(R.string.contacts_update));
            // On Android 8 and later a notification posted to a missing channel is not shown, so
            // the channel is created before notify.
            setNotificationsChannel(mNotificationManager, channel);
            mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
        }
    }

    private void setNotificationsChannel(NotificationManager mNotificationManager, String channel) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel id matches the builder's QUICK_SYNC; low importance and no sound keep
            // repeated progress updates silent.
            NotificationChannel notificationChannel = new NotificationChannel(QUICK_SYNC, channel,
                    NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(channel);
            notificationChannel.setSound(null, null);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public void cancel() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }

    }
}
