// Stand-in for the OneSignal push client. There is no push service to reach: it keeps the tags
// sent, and the host (a test or a run) hands pushes in through receive() and opens them through
// open(). A received push goes to the NotificationServiceExtension named in the manifest's
// meta-data "com.onesignal.NotificationServiceExtension" (without one it is shown as it came).
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class OneSignal {
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    private static final Map<String, String> tags = new HashMap<>();
    private static OSNotificationOpenedHandler notificationOpenedHandler;

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /** An empty value deletes the tag. */
    public static void sendTag(String key, String value) {
        if (value.isEmpty()) {
            tags.remove(key);
        } else {
            tags.put(key, value);
        }
    }

    /** The tags sent so far. */
    public static Map<String, String> getTags() {
        return tags;
    }

    /**
     * Delivers a push. rawPayload is the JSON the push service sends, e.g.
     * {"title":"Complaint","alert":"New reply","custom":{"i":"1","a":{"event":"reply","value":"556"}}}
     * ("custom" may also be that object as a string); custom.a is the additional data.
     */
    public static void receive(Context context, String rawPayload) {
        OSNotification notification = new OSNotification(rawPayload);
        OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(context, notification);
        String extension;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            extension = metaData == null ? null : metaData.getString("com.onesignal.NotificationServiceExtension");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (extension == null) {
            event.complete(notification);
            return;
        }
        try {
            ((OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance())
                    .remoteNotificationReceived(context, event);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user taps a delivered push (same payload as for receive()). */
    public static void open(String rawPayload) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(
                    new OSNotification(rawPayload), new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        }
    }
}
