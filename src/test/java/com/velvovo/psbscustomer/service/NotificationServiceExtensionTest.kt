/*
 * Feeds OneSignal notifications to the app as if received without a tap. A reply event must start
 * ComplaintDetailActivity in a new task with trip 502 selected. A survey event must set the stored
 * survey flag. A notification with no action data must be posted to the NotificationManager.
 */
package com.velvovo.psbscustomer.service

import android.app.NotificationManager
import android.content.Intent
import com.onesignal.OneSignal
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.activity.ComplaintDetailActivity
import com.velvovo.psbscustomer.showsTrip502Thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationServiceExtensionTest : JobTest() {
    @Test
    fun replyOpensTheTripsThreadAndSurveyFlagsTheSurvey() {
        val app = RuntimeEnvironment.getApplication()
        AppInstance.selectedFeedbackId = "3" // left from viewing a feedback thread
        OneSignal.receive(app, """{"title":"Complaint","alert":"New reply","custom":{"i":"1","a":{"event":"reply","value":"502"}}}""")
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ComplaintDetailActivity::class.java.name, started.component!!.className)
        // The start comes from the application context, and Android refuses such a start without
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertEquals(502, AppInstance.selectedTrip.id)
        showsTrip502Thread()

        // Cleared first, so only the survey notification below can turn the flag on.
        prefUtil.addSurveyAvailable(false)
        OneSignal.receive(app, """{"title":"Survey","alert":"Tell us","custom":{"i":"2","a":{"event":"survey","value":""}}}""")
        assertTrue(prefUtil.surveyAvailable)

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Counting from the current size makes the check independent of whatever the earlier
        // receives posted. The plain news notification must add exactly one.
        val before = shown.allNotifications.size
        OneSignal.receive(app, """{"title":"News","alert":"Route 3 starts Monday","custom":{"i":"3"}}""")
        assertEquals(before + 1, shown.allNotifications.size)
    }
}
