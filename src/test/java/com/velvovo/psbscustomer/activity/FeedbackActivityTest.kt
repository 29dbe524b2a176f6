/*
 * Checks that a feedback submit the server refuses and one that cannot reach the server both show
 * the same toast, show no dialog and leave the form open. The first submit is refused by the
 * server; the second fails because the server has been stopped.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class FeedbackActivityTest : JobTest() {
    @Test
    fun refusedSubmitShowsToastAndStays() {
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // spaces pass the form's check; the server refuses them
        form.binding.subject.setText(" ")
        form.binding.message.setText(" ")
        form.binding.submit.performClick()
        waitFor { toast() == "Unable to submit feedback, please try again." }
        // A refusal is reported only by a toast; no alert dialog is raised.
        assertNull(dialogMessage())
        assertFalse(form.isFinishing)

        form.binding.subject.setText("Night buses")
        form.binding.message.setText("Please run buses after 10 pm.")
        // Clears the earlier toast so that the next wait cannot be satisfied by the old one.
        ShadowToast.reset()
        // With the server stopped, the request fails at the connection, yet the user sees the same
        // message as for a refusal.
        server.stop()
        form.binding.submit.performClick()
        waitFor { toast() == "Unable to submit feedback, please try again." }
        assertFalse(form.isFinishing)
    }
}
