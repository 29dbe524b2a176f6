package com.velvovo.psbscustomer

import android.app.Application
import com.onesignal.OneSignal
import com.velvovo.psbscustomer.service.NotificationOpenedHandler

/**
 * Starts the push-notification client with the app id from R.string.onesignal_app_id.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(NotificationOpenedHandler(this))
    }
}
