/*
 * Looks up a card's balance from a three-character PIN and a card number that the user enters.
 * Both inputs are checked locally before getCardBalance is called, and the outcome is reported in
 * an alert or a toast.
 */
package com.velvovo.psbscustomer.activity

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityBalanceCheckBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.cards.CardBalanceResponse

class BalanceCheckActivity : BaseActivity(){

    lateinit var binding: ActivityBalanceCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@BalanceCheckActivity, R.layout.activity_balance_check)

        binding.backBtn.setOnClickListener({ finish() })
        binding.getBalance.setOnClickListener({
            val pin = binding.cardPin.text.toString()
            val cardNumber = binding.cardNumber.text.toString()

            // The PIN must be exactly three characters and is checked before the card number, so
            // only the first failing field is reported.
            if(pin.length != 3) {
                showToast("Invalid card PIN")
                return@setOnClickListener
            }

            if(cardNumber.isEmpty()) {
                showToast("Invalid card number")
                return@setOnClickListener
            }

            progressDialog.show()
            RequestManager().getCardBalance(pin, cardNumber, object: RESTCallback {
                override fun onSuccess(response: Any?) {
                    progressDialog.dismiss()

                    // A null or differently typed response becomes a default CardBalanceResponse,
                    // so it goes through the same success check.
                    val balanceResponse = (response as? CardBalanceResponse) ?: CardBalanceResponse()
                    // Only a success value of exactly 1 shows the balance; any other value, or
                    // null, falls to the same toast as a network failure.
                    if(balanceResponse.success != null && balanceResponse.success == 1) {
                        showAlert("Card Balance", "The balance for card number $pin-$cardNumber is Rs. ${balanceResponse.data.balance}")
                    } else {
                        showToast("Invalid PIN or card number")
                    }

                }

                override fun onFailure(error: String?) {
                    progressDialog.dismiss()
                    showToast("Invalid PIN or card number")
                }

            })

        })
    }
}
