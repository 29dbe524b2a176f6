/*
 * Wraps the notificationAlerts array of a notification response; Gson uses the no-argument
 * constructor when reading it.
 */
package com.velvovo.psbscustomer.network.model.notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("notificationAlerts")
    @Expose
    private List<NotificationAlert> notificationAlerts = null;

    /**
     * Stores the given list reference as is, without copying it.
     */
    public Data(List<NotificationAlert> notificationAlerts) {
        this.notificationAlerts = notificationAlerts;
    }

    public Data() {
    }

    public List<NotificationAlert> getNotificationAlerts() {
        return notificationAlerts;
    }

    public void setNotificationAlerts(List<NotificationAlert> notificationAlerts) {
        this.notificationAlerts = notificationAlerts;
    }

}
