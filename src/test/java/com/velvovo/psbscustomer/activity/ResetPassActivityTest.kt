/*
 * Checks that the password reset screen gathers all its input errors into one alert. It also
 * checks that a reset the server refuses for user 999 shows a toast and keeps the screen open.
 */
package com.velvovo.psbscustomer.activity

import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ResetPassActivityTest : JobTest() {
    /**
     * Builds a fresh activity on each call, so every submission starts from empty fields.
     */
    private fun submit(password: String, confirm: String): ResetPassActivity {
        val activity = Robolectric.buildActivity(ResetPassActivity::class.java).setup().get()
        activity.binding.password.editText!!.setText(password)
        activity.binding.confPassword.editText!!.setText(confirm)
        activity.binding.submitBtn.performClick()
        return activity
    }

    @Test
    fun listsEveryPasswordProblemInOneAlert() {
        submit("short", "other")
        // Each problem is a dash-prefixed line ending in a newline. Here the short password and
        // the mismatch both apply, in that order.
        assertEquals("- Password should not be less than 8 characters\n- Passwords do not match.\n", dialogMessage())
        submit("longenough1", "longenough2")
        assertEquals("- Passwords do not match.\n", dialogMessage())
    }

    @Test
    fun refusedResetShowsToast() {
        prefUtil.addId("999")
        val activity = submit("newpass99", "newpass99")
        waitFor { toast() != null }
        assertEquals("Unable to reset password, please try again.", toast())
        assertEquals(false, activity.isFinishing)
    }
}
