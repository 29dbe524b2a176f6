/*
 * Handles a tap on a OneSignal push. It digs the app's event object out of the raw payload. For a
 * reply event it records the trip to show; for a survey event it stores a flag in preferences. A
 * parse error is printed, and the button-press log still runs.
 */
package com.velvovo.psbscustomer.service;

import android.content.Context;
import android.util.Log;

import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;
import com.velvovo.psbscustomer.AppInstance;
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail;
import com.velvovo.psbscustomer.util.PrefUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationOpenedHandler implements OneSignal.OSNotificationOpenedHandler {
    /**
     * Used only to open PrefUtil for the survey flag.
     */
    Context context;

    public NotificationOpenedHandler(Context context) {
        this.context = context;
    }

    // This fires when a notification is opened by tapping on it.
    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        OSNotificationAction.ActionType actionType = result.getAction().getType();
        Log.i("NotificationOpenedHandler", "getRawPayload: " + result.getNotification().getRawPayload());
        try {
            // The payload nests JSON inside strings: the "custom" string is parsed again, then its
            // "a" field, to reach the event object.
            JSONObject obj = new JSONObject(result.getNotification().getRawPayload());
            obj = new JSONObject(obj.getString("custom"));
            obj = new JSONObject(obj.getString("a"));

            Log.i("NotificationOpenedHandler", "data: " + obj);
            String event = obj.getString("event");
            //{"value":"556","event":"reply"}
            if (event.equalsIgnoreCase("reply")) {
                String value = obj.getString("value");
                CustomerTravelDetail selectedTrip = new CustomerTravelDetail();
                // For {"value":"556","event":"reply"} the trip gets id 556; the trip object
                // carries only this id.
                selectedTrip.setId(Integer.parseInt(value));

                AppInstance.Companion.setSelectedTrip(selectedTrip);
                AppInstance.Companion.setSelectedFeedbackId("");
            } else if (event.equalsIgnoreCase("survey")) {
                PrefUtil prefUtil = new PrefUtil(context);
                prefUtil.addSurveyAvailable(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // actionType was read before parsing, so this check runs whether or not the payload
        // parsed.
        if (actionType == OSNotificationAction.ActionType.ActionTaken){
            Log.i("NotificationOpenedHandler", "Button pressed with id: " + result.getAction().getActionId());
        }
    }
}
