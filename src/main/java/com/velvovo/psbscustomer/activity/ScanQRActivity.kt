/*
 * Runs a camera QR scanner whose decoded text becomes the vehicle id of a card recharge request.
 * The card number, RF id and amount come from the launching intent's extras. A decode pauses the
 * preview and shows a bilingual confirmation dialog. Confirming sends the request and cancelling
 * resumes scanning. The server reply's success flag chooses between a success dialog that closes
 * the screen and a toast. The preview starts in onCreate and onResume and is released in onPause,
 * so it is rebuilt every time the screen returns to the foreground.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityScanQRBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.cards.recharge.InitiateRechargeRequest
import okhttp3.ResponseBody
import org.json.JSONObject

class ScanQRActivity : BaseActivity() {


    lateinit var binding: ActivityScanQRBinding
    /**
     * Filled from the intent extras in onCreate; each of the three read fields falls back to "--"
     * when its key is absent.
     */
    var cardNumber: String = ""
    var rfId: String = ""
    var amount: String = ""
    /**
     * Holds the scanned QR text, set only when the user confirms the dialog.
     */
    var vehicleId: String = ""

    lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_q_r)

        val bundle = intent.extras
        if (bundle != null) {
            cardNumber = bundle.getString("cardNo", "--")
            rfId = bundle.getString("rfId", "--")
            amount = bundle.getString("amount", "--")
        }

        if (bundle == null) {
            finish()
        }

        binding.close.setOnClickListener { finish() }

        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)

        // The decoder hands back a result object whose text is the raw QR content.
        codeScanner.decodeCallback = DecodeCallback {
            // The dialog work is posted to the main thread because it touches views.
            runOnUiThread {

                // Stopping the preview keeps further decodes from stacking more dialogs while this
                // one is open.
                codeScanner.stopPreview()

                showAlert("Confirmation",
                    "Initiate recharge request of 'Rs. $amount' against card number '$cardNumber' ?\n\n" +
                            "کارڈ نمبر '$cardNumber' کے لیے '$amount' روپے کے ریچارج کی درخواست شروع کریں؟",
                    DialogInterface.OnClickListener { _, _ ->
                        vehicleId = it.text
                        initiateRecharge()
                    }, DialogInterface.OnClickListener { _, _ ->
                        codeScanner.startPreview()
                    })


            }
        }

        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the camera after onPause released it, which also covers the first resume right
        // after onCreate.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    private fun initiateRecharge() {
        // Only amount, rfId and the scanned vehicleId are sent; cardNumber is used just for the
        // dialog text.
        val request = InitiateRechargeRequest()
        request.amount = amount
        request.rfId = rfId
        request.vehicleId = vehicleId

        progressDialog.show()
        RequestManager().initiateRecharge(request, object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                // The body is read once as a string and parsed as JSON.
                val reply = JSONObject((o as ResponseBody).string())
                // optInt yields 0 when "success" is missing, so a reply without the flag is
                // handled like a failure and its message is toasted.
                if (reply.optInt("success") != 1) {
                    showToast(reply.optString("message"))
                    return
                }
                // The success dialog's button finishes the activity, ending the flow.
                showAlert(
                    "Success!",
                    "You recharge request has been initiated, Please proceed to bus captain to confirm recharge request\n\n" +
                            "* Pay the captain 'Rs. $amount' in cash only after confirming the balance reception.\n\n" +
                            "آپ کی ریچارج کی درخواست شروع کر دی گئی ہے، براہ کرم ریچارج کی درخواست کی تصدیق کے لیے بس کیپٹن کے پاس جائیں۔\n\n" +
                            "* بیلنس موصول ہونے کی تصدیق کے بعد کپتان کو '$amount' روپے نقد ادا کریں۔", DialogInterface.OnClickListener { _, _ ->
                        finish()
                    })
            }

            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showToast(message!!)
            }

        })
    }
}
