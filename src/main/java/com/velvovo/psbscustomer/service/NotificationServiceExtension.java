/*
 * Intercepts each OneSignal push before it is shown and gives it an accent color. For a reply
 * event in the additional data, it opens the complaint screen for that trip at once. For a survey
 * event, it stores a flag in preferences. The event is completed with the recolored copy after the
 * data step, including when the data is null or a JSONException is caught.
 */
package com.velvovo.psbscustomer.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.onesignal.OSMutableNotification;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;
import com.velvovo.psbscustomer.AppInstance;
import com.velvovo.psbscustomer.activity.ComplaintDetailActivity;
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail;
import com.velvovo.psbscustomer.util.PrefUtil;

import java.math.BigInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationServiceExtension implements OneSignal.OSRemoteNotificationReceivedHandler {

    @Override
    public void remoteNotificationReceived(Context context, OSNotificationReceivedEvent event) {
        OSNotification notification = event.getNotification();
        // Changes go onto a mutable copy, and the original notification stays as received.
        OSMutableNotification mutableNotification = notification.mutableCopy();

        // The extender runs when the notification is built; BigInteger parses the six hex digits
        // as base 16 into the int that setColor takes.
        mutableNotification.setExtender(builder -> {
            // Sets the notification accent color
            return builder.setColor(new BigInteger("BE1F18", 16).intValue());
        });
        JSONObject data = notification.getAdditionalData();
        Log.i("OneSignalExample", "Received Notification Data: " + data);
        // A push without additional data is shown as it came
        if (data != null) try {
            String eventName = data.getString("event");
            //{"value":"556","event":"reply"}
            if (eventName.equalsIgnoreCase("reply")) {
                String value = data.getString("value");
                CustomerTravelDetail selectedTrip = new CustomerTravelDetail();
                // The trip id and a cleared feedback id are set before the activity starts,
                // matching what the tap handler stores.
                selectedTrip.setId(Integer.parseInt(value));
                AppInstance.Companion.setSelectedTrip(selectedTrip);
                AppInstance.Companion.setSelectedFeedbackId("");
                Intent intent = new Intent(context, ComplaintDetailActivity.class);
                // The callback gets a plain Context, and starting an activity outside an Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            } else if (eventName.equalsIgnoreCase("survey")) {
                new PrefUtil(context).addSurveyAvailable(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Complete with the mutable notification
        event.complete(mutableNotification);
    }
}
