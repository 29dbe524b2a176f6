// Stand-in for the OneSignal push client's OSMutableNotification: a push whose display can be
// changed before it is shown.
package com.onesignal;

import androidx.core.app.NotificationCompat;

public class OSMutableNotification extends OSNotification {
    OSMutableNotification(OSNotification notification) {
        super(notification);
    }

    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
