/*
 * Tests the QR scan step of a recharge. scan builds the activity with amount, rfId and card number
 * extras. codeScanner.frame feeds it a rendered QR picture as if the camera had read it.
 * Confirming the resulting dialog sends the recharge. A refused card or a stopped server must
 * leave the activity open with nothing pending on the server, and frames arriving while paused
 * must not open a dialog.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.press
import com.velvovo.psbscustomer.qrPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import transit.TransitServer

class ScanQRActivityTest : JobTest() {
    private fun scan(rfId: String) = Robolectric.buildActivity(ScanQRActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ScanQRActivity::class.java)
            .putExtra("amount", "500").putExtra("rfId", rfId).putExtra("cardNo", "1000001")).setup()

    @Test
    fun refusedRechargeShowsTheErrorAndStays() {
        val unknown = scan("FFFFFFFF").get()
        unknown.codeScanner.frame(qrPicture("BUS-101"))
        press(BUTTON_POSITIVE)
        waitFor { toast() != null }
        assertEquals("Unknown card.", toast())
        assertFalse(unknown.isFinishing)

        val scan = scan("0A1B2C3D").get()
        scan.codeScanner.frame(qrPicture("BUS-101"))
        server.stop()
        press(BUTTON_POSITIVE)
        // The earlier toast stays the latest until the new error arrives, so the wait ends only
        // when a different toast shows.
        waitFor { toast() != "Unknown card." }
        assertFalse(scan.isFinishing)
        assertEquals(0, TransitServer.pendingRecharges().size)
    }

    @Test
    fun cameraIsLetGoWhilePaused() {
        val controller = scan("0A1B2C3D")
        controller.pause()
        controller.get().codeScanner.frame(qrPicture("BUS-101"))
        // No dialog appears while paused. After resume, the same picture opens the recharge
        // prompt.
        assertNull(latestDialog())
        controller.resume()
        controller.get().codeScanner.frame(qrPicture("BUS-101"))
        assertTrue(dialogMessage()!!.startsWith("Initiate recharge request"))
    }
}
