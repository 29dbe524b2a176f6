package com.velvovo.psbscustomer.activity

import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import com.velvovo.psbscustomer.JobTest
import com.velvovo.psbscustomer.press
import com.velvovo.psbscustomer.qrPicture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import transit.TransitServer

class ScanQRActivityTest : JobTest() {
    @Test
    fun refusedRechargeShowsTheErrorAndStays() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanQRActivity::class.java)
            .putExtra("amount", "500").putExtra("rfId", "0A1B2C3D").putExtra("cardNo", "1000001")
        val scan = Robolectric.buildActivity(ScanQRActivity::class.java, intent).setup().get()
        scan.codeScanner.frame(qrPicture("BUS-101"))
        server.stop()
        press(BUTTON_POSITIVE)
        waitFor { toast() != null }
        assertFalse(scan.isFinishing)
        assertEquals(0, TransitServer.pendingRecharges().size)
    }
}
