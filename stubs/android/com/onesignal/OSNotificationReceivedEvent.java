// Stand-in for the OneSignal push client's OSNotificationReceivedEvent: complete() shows the given
// notification through Android's NotificationManager, with its extender applied (null: not shown).
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class OSNotificationReceivedEvent {
    private static final String CHANNEL_ID = "fcm_fallback_notification_channel";
    private static int lastId;

    private final Context context;
    private final OSNotification notification;

    OSNotificationReceivedEvent(Context context, OSNotification notification) {
        this.context = context;
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public void complete(OSNotification notification) {
        if (notification == null) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        // Only the title and body come from the push here, with a fixed system icon; the OneSignal
        // SDK also applies the payload's icon, sound and buttons.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(notification.title)
                .setContentText(notification.body)
                .setAutoCancel(true);
        if (notification.extender != null) {
            builder.extend(notification.extender);
        }
        manager.notify(++lastId, builder.build());
    }
}
