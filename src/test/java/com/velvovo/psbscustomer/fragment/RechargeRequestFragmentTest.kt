/*
 * Drives a recharge from the cards list to the server. With one stored card id, the recharge
 * button on its row opens RechargeRequestFragment. A scan without an amount is refused with a
 * toast, and the camera permission is asked for before the scanner starts. A bus code picture fed
 * to ScanQRActivity's scanner brings a confirmation dialog. Confirming it must leave exactly one
 * pending recharge on TransitServer, holding the amount, the card's rfId and the scanned vehicle
 * id.
 */
package com.velvovo.psbscustomer.fragment

import android.Manifest.permission.CAMERA
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.RadioButton
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.MyCardsActivity
import com.velvovo.psbscustomer.activity.ScanQRActivity
import com.velvovo.psbscustomer.press
import com.velvovo.psbscustomer.qrPicture
import com.velvovo.psbscustomer.rowAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import transit.TransitServer

class RechargeRequestFragmentTest : JobTest() {
    @Test
    fun rechargeByScanningTheBusCode() {
        prefUtil.addId("1")
        val cards = Robolectric.buildActivity(MyCardsActivity::class.java).setup().get()
        // waitFor polls until the list holds the single card for the id added above; the row is
        // clicked only after that.
        waitFor { cards.binding.recyclerView.adapter!!.itemCount == 1 }
        cards.binding.recyclerView.rowAt(0).findViewById<View>(R.id.recharge).performClick()
        // Idling the main looper runs the fragment transaction posted by the click, so
        // findFragmentByTag can then find the fragment.
        shadowOf(getMainLooper()).idle()
        val recharge = cards.supportFragmentManager.findFragmentByTag("RechargeRequestFragment") as RechargeRequestFragment
        recharge.binding.scanBtn.performClick()
        assertEquals("Please select amount", toast())
        recharge.binding.root.findViewById<RadioButton>(R.id.rs_1_k).performClick()
        recharge.binding.scanBtn.performClick()
        // Without the permission, the click only requests CAMERA. Robolectric records that request
        // as a started activity with the REQUEST_PERMISSIONS action.
        assertEquals(listOf(CAMERA), shadowOf(cards).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(cards).nextStartedActivity.action)
        shadowOf(cards.application).grantPermissions(CAMERA)
        // The permission request intent was already taken from nextStartedActivity above, so the
        // next started activity is the one this click starts.
        recharge.binding.scanBtn.performClick()

        val scan = Robolectric.buildActivity(ScanQRActivity::class.java, shadowOf(cards).nextStartedActivity).setup().get()
        // The scanner decodes frames only while its preview runs, and it calls the decode callback
        // on this thread, so the dialog exists on the next line.
        scan.codeScanner.frame(qrPicture("BUS-101"))
        // 'Rs. 1000' comes from the rs_1_k choice made above.
        assertTrue(dialogMessage()!!.startsWith("Initiate recharge request of 'Rs. 1000' against card number '1000001' ?"))
        press(BUTTON_POSITIVE)
        waitFor { dialogMessage()?.startsWith("You recharge request has been initiated") == true }
        val request = TransitServer.pendingRecharges().single()
        assertEquals(listOf("1000", "0A1B2C3D", "BUS-101"), listOf(request.amount, request.rfId, request.vehicleId))
    }
}
