/*
 * Links a card to the signed-in user's account. The link button checks the PIN and card number on
 * the device, then sends them with the stored user id through RequestManager, showing a progress
 * dialog until the callback returns. A success flag of "1" shows an alert whose button closes the
 * screen, any other reply shows the server's message, and a failed request shows a fixed toast.
 */
package com.velvovo.psbscustomer.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityLinkCardBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.cards.linkcard.AddCardModel

class LinkCardActivity : BaseActivity() {
    lateinit var binding: ActivityLinkCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_link_card)

        binding.backBtn.setOnClickListener { finish() }

        binding.linkBtn.setOnClickListener {
            val pin = binding.cardPin.text.toString()
            val cardNumber = binding.cardNumber.text.toString()

            // The PIN must be exactly 3 characters, while the card number only has to be
            // non-empty. For example, a PIN of "12" fails the first check and nothing is sent.
            if (pin.length != 3) showToast("Invalid card PIN")
            else if (cardNumber.isEmpty()) showToast("Invalid card number")
            else linkMyCard(pin,cardNumber)
        }

    }
    private fun linkMyCard(pin: String, cardNumber: String) {
        progressDialog.show()
        RequestManager().linkCard(prefUtil.id, pin, cardNumber,
            object : RESTCallback {
                override fun onSuccess(obj: Any?) {
                    progressDialog.dismiss()
                    // A reply that is not an AddCardModel becomes null, and then nothing is shown
                    // once the dialog closes.
                    val response = obj as? AddCardModel
                    response?.let {
                        if (it.success == "1") {
                            showAlert("Success!", "You have successfully linked this card with your account.") { _, _ ->
                                finish()
                            }
                        } else showToast(response.message)
                    }
                }

                override fun onFailure(error: String) {
                    progressDialog.dismiss()
                    showToast("Invalid PIN or card number")
                }
            })
    }
}
