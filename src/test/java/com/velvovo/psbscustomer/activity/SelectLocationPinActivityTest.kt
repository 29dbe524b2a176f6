/*
 * Checks the pin picker's two exits. With location permissions granted and a fix at 24.86, 67.01,
 * Select must finish with RESULT_OK and those coordinates as the lat and lng extras. Dismiss must
 * finish with RESULT_CANCELED and no result intent.
 */
package com.velvovo.psbscustomer.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.os.Looper.getMainLooper
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.fix
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SelectLocationPinActivityTest : JobTest() {
    @Test
    fun selectReturnsTheMapCentreAndDismissReturnsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val pin = Robolectric.buildActivity(SelectLocationPinActivity::class.java).setup().get()
        // Idling the main looper runs the work setup posted before the fix is delivered and Select
        // is pressed.
        shadowOf(getMainLooper()).idle()
        fix(24.86, 67.01)
        pin.binding.select.performClick()
        assertTrue(pin.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)
        // A tolerance of 1e-9 allows for double rounding while still requiring the reported fix.
        assertEquals(24.86, shadowOf(pin).resultIntent.getDoubleExtra("lat", 0.0), 1e-9)
        assertEquals(67.01, shadowOf(pin).resultIntent.getDoubleExtra("lng", 0.0), 1e-9)

        val dismissed = Robolectric.buildActivity(SelectLocationPinActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        dismissed.binding.dismiss.performClick()
        assertTrue(dismissed.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dismissed).resultCode)
        assertNull(shadowOf(dismissed).resultIntent)
    }
}
