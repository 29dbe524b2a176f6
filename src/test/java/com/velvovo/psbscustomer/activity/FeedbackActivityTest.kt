package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

class FeedbackActivityTest : JobTest() {
    @Test
    fun refusedSubmitShowsToastAndStays() {
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        form.binding.subject.setText("Night buses")
        form.binding.message.setText("Please run buses after 10 pm.")
        server.stop()
        form.binding.submit.performClick()
        waitFor { toast() == "Unable to submit feedback, please try again." }
        assertFalse(form.isFinishing)
    }
}
