package com.velvovo.psbscustomer

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper.getMainLooper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.velvovo.psbscustomer.activity.ComplaintDetailActivity
import com.velvovo.psbscustomer.activity.HistoryActivity
import com.velvovo.psbscustomer.activity.PhoneVerifyActivity
import com.velvovo.psbscustomer.activity.SelectLocationPinActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import transit.TransitServer

/** Lays the list out (no frames are drawn under the test host) and returns the view of row [i]. */
fun RecyclerView.rowAt(i: Int): View {
    measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(4000, EXACTLY))
    layout(0, 0, 1080, 4000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

fun View.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

/** Presses a button of the showing alert; its listener runs from the main looper. */
fun JobTest.press(which: Int) {
    (latestDialog() as AlertDialog).getButton(which).performClick()
    shadowOf(getMainLooper()).idle()
}

/** Waits until [activity] finishes and returns the screen it started. */
fun JobTest.next(activity: Activity): Intent {
    waitFor { activity.isFinishing }
    return shadowOf(activity).nextStartedActivity
}

private var fixTime = 0L

/** Hands the location stand-in a fix at (lat, lng), 20 s after the previous one. */
fun fix(lat: Double, lng: Double) {
    fixTime += 20_000_000_000L
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; elapsedRealtimeNanos = fixTime })
    shadowOf(getMainLooper()).idle()
}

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

/** Types the four digits of [code] and presses Verify. */
fun PhoneVerifyActivity.enterCode(code: String) {
    listOf(binding.pin1, binding.pin2, binding.pin3, binding.pin4).forEachIndexed { i, pin -> pin.setText(code.substring(i, i + 1)) }
    binding.verifyBtn.performClick()
}

/** The history screen of card 1000001 (trips 503 rated, 502, 501), as My cards opens it. */
fun cardHistory(): HistoryActivity = Robolectric.buildActivity(HistoryActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java).putExtra("card_number", "1000001")).setup().get()

inline fun <reified T> HistoryActivity.tab(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

/** Empties the backend replacement's stored list [name], which no endpoint takes from. */
fun clearServerList(name: String) {
    val state = TransitServer::class.java.getDeclaredField("s").apply { isAccessible = true }.get(null)
    (state.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(state) as MutableList<*>).clear()
}

/** A camera picture of a QR code holding [text]. */
fun qrPicture(text: String): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
    val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
    for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    return bitmap
}

/** Opens the complaint screen as a push leaves it, checks it shows trip 502's complaint thread, and stops its polling. */
fun JobTest.showsTrip502Thread() {
    val detail = Robolectric.buildActivity(ComplaintDetailActivity::class.java).setup()
    waitFor { detail.get().binding.complaint.text.toString() == "The seats were dirty." }
    assertEquals(View.VISIBLE, detail.get().binding.tripLayout.visibility)
    detail.destroy()
}
