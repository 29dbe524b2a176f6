/*
 * Checks the tutorials list. Two rows load, and tapping the second through real touch events must
 * start a view intent for that tutorial's address. A 404 from a broken base URL must show as a
 * toast.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TutorialActivityTest : JobTest() {
    @Test
    fun listsTutorialsAndTapOpensTheUrl() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        waitFor { list.adapter?.itemCount == 2 }
        val row = list.rowAt(1)
        assertEquals("How to link your card", row.textOf(R.id.type))
        val now = SystemClock.uptimeMillis()
        // ACTION_DOWN is 0 and ACTION_UP is 1, so the down is stamped now and the up now plus 50
        // ms. Both land 10 px inside the row.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + action * 50, action, row.x + 10, row.y + 10, 0))
        }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/tutorials/link-card", opened.dataString)
    }

    @Test
    fun refusedReplyShowsAToast() {
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        Robolectric.buildActivity(TutorialActivity::class.java).setup()
        waitFor { toast() == "Server error 404" }
    }
}
