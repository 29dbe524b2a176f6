/*
 * Opens OneSignal notifications as if tapped. A reply event whose value is 502 must select trip
 * 502 and lead MapActivity to open ComplaintDetailActivity on that trip's thread. A survey event
 * must set the stored survey flag.
 */
package com.velvovo.psbscustomer.service

import com.onesignal.OneSignal
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.activity.ComplaintDetailActivity
import com.velvovo.psbscustomer.activity.MapActivity
import com.velvovo.psbscustomer.showsTrip502Thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class NotificationOpenedHandlerTest : JobTest() {
    @Test
    fun replySelectsTheTripForTheMapAndSurveyFlagsTheSurvey() {
        AppInstance.selectedFeedbackId = "3" // left from viewing a feedback thread
        OneSignal.open("""{"title":"Complaint","alert":"New reply","custom":{"i":"1","a":{"event":"reply","value":"502"}}}""")
        // The feedback id left over above must not win over the trip named in the payload's value.
        assertEquals(502, AppInstance.selectedTrip.id)
        val controller = Robolectric.buildActivity(MapActivity::class.java).setup()
        val map = controller.get()
        // the first start is MapActivity's location permission request
        val started = generateSequence { shadowOf(map).nextStartedActivity }.mapNotNull { it.component?.className }
        // Reading nextStartedActivity until it gives null, and dropping intents with no component,
        // skips the permission request. That leaves exactly one explicit start to compare.
        assertEquals(listOf(ComplaintDetailActivity::class.java.name), started.toList())
        showsTrip502Thread()

        // Clearing the flag first means the check below passes only if the survey notification
        // sets it.
        prefUtil.addSurveyAvailable(false)
        OneSignal.open("""{"title":"Survey","alert":"Tell us","custom":{"i":"2","a":{"event":"survey","value":""}}}""")
        assertTrue(prefUtil.surveyAvailable)
        controller.destroy() // its timers would tick into later tests
    }
}
