// Stand-in for the OneSignal push client's OSNotificationOpenedResult: which push was opened, and how.
package com.onesignal;

public class OSNotificationOpenedResult {
    private final OSNotification notification;
    private final OSNotificationAction action;

    OSNotificationOpenedResult(OSNotification notification, OSNotificationAction action) {
        this.notification = notification;
        this.action = action;
    }

    public OSNotification getNotification() {
        return notification;
    }

    public OSNotificationAction getAction() {
        return action;
    }
}
