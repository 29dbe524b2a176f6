// Stand-in for the OneSignal push client's OSNotification: a push as it arrived.
package com.onesignal;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike OneSignal's OSNotification, which has getTitle() and getBody(), this stub keeps title and
 * body without any getter for them.
 */
public class OSNotification {
    final String rawPayload;
    final JSONObject additionalData;
    final String title;
    final String body;
    NotificationCompat.Extender extender;

    OSNotification(String rawPayload) {
        this.rawPayload = rawPayload;
        try {
            JSONObject raw = new JSONObject(rawPayload);
            additionalData = new JSONObject(raw.getString("custom")).optJSONObject("a");
            title = raw.optString("title", null);
            body = raw.optString("alert", null);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    OSNotification(OSNotification notification) {
        rawPayload = notification.rawPayload;
        additionalData = notification.additionalData;
        title = notification.title;
        body = notification.body;
        extender = notification.extender;
    }

    public String getRawPayload() {
        return rawPayload;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(this);
    }
}
