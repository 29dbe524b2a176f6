/*
 * Runs the feedback list screen against the seeded test server. Passenger 1 sees one item, adds
 * another through the form and opens a thread, while passenger 2 sees the empty view. A final case
 * checks that a 404 reply closes the progress dialog without showing an alert.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.press
import com.velvovo.psbscustomer.rowAt
import com.velvovo.psbscustomer.textOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AllFeedbacksActivityTest : JobTest() {
    @Test
    fun listsFeedbackAddsOneAndOpensItsThread() {
        // The stored id decides whose feedback the seeded server returns.
        prefUtil.addId("1")
        val controller = Robolectric.buildActivity(AllFeedbacksActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.recyclerView
        waitFor { activity.data.size == 1 }
        assertEquals("More routes", list.rowAt(0).textOf(R.id.subject))

        activity.binding.addFeedback.performClick()
        val form = Robolectric.buildActivity(FeedbackActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        form.binding.submit.performClick()
        // Submitting with both fields empty lists each one in the validation dialog.
        assertEquals("Please validate following:\n\nSubject\nMessage\n", dialogMessage())
        form.binding.subject.setText("Night buses")
        form.binding.message.setText("Please run buses after 10 pm.")
        // Clicks the seventh tag view that the form's TagView built.
        form.binding.tagview.getChildAt(6).performClick()
        form.binding.submit.performClick()
        waitFor { dialogMessage() == "Your feedback has been submitted. Thanks for your feedback." }
        press(BUTTON_POSITIVE)
        assertTrue(form.isFinishing)

        // The list is expected to load again on resume, which brings in the new item.
        controller.pause().resume()
        waitFor { activity.data.size == 2 }
        assertEquals("Night buses", list.rowAt(1).textOf(R.id.subject))
        // Row 0 is the seeded item, so id 3 is the value the click must store before starting the
        // detail screen.
        list.rowAt(0).performClick()
        assertEquals("3", AppInstance.selectedFeedbackId)
        assertEquals(ComplaintDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun noFeedbackShowsNoDataViewAndRefusedReplyNoAlert() {
        prefUtil.addId("2")
        val activity = Robolectric.buildActivity(AllFeedbacksActivity::class.java).setup().get()
        waitFor { activity.binding.noDataLayout.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, activity.binding.recyclerView.visibility)
        assertEquals(View.INVISIBLE, activity.binding.addFeedback.visibility)

        // The gone/ path makes the server answer 404, the same case that RequestManagerTest
        // reports as Server error 404.
        RequestManager.baseServiceUrl = server.baseUrl() + "gone/"
        val refused = Robolectric.buildActivity(AllFeedbacksActivity::class.java).setup().get()
        waitFor { !refused.progressDialog.isShowing }
        assertEquals(null, dialogMessage())
    }
}
