package com.velvovo.psbscustomer.activity

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.app.AlertDialog
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.velvovo.psbscustomer.JobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Presses [button] on [host], pans the pin screen it opens to (lat, lng), presses Select and hands the result back. */
fun pickPin(host: Activity, button: View, lat: Double, lng: Double) {
    button.performClick()
    val request = shadowOf(host).nextStartedActivity
    val pin = Robolectric.buildActivity(SelectLocationPinActivity::class.java, request).setup().get()
    shadowOf(getMainLooper()).idle()
    pin.mMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(LatLng(lat, lng), 16f)))
    pin.binding.select.performClick()
    shadowOf(host).receiveResult(request, shadowOf(pin).resultCode, shadowOf(pin).resultIntent)
}

/** Presses a button of the showing alert; its listener runs from the main looper. */
fun JobTest.press(which: Int) {
    (latestDialog() as AlertDialog).getButton(which).performClick()
    shadowOf(getMainLooper()).idle()
}

class SelectLocationPinActivityTest : JobTest() {
    @Test
    fun selectReturnsTheMapCentreAndDismissReturnsNothing() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        val pin = Robolectric.buildActivity(SelectLocationPinActivity::class.java).setup().get()
        shadowOf(getMainLooper()).idle()
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 24.86; longitude = 67.01; elapsedRealtimeNanos = 1 })
        shadowOf(getMainLooper()).idle()
        pin.binding.select.performClick()
        assertTrue(pin.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(pin).resultCode)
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
