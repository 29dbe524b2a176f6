/*
 * Collects a trip booking request, prefilled with the stored name and phone, and submits it
 * through RequestManager. The submit button runs validateInputs first, and only then builds a
 * BookingRequest from the form fields, showing a progress dialog until the callback returns. On
 * success the screen closes when the alert's button is pressed; on failure the form stays in place
 * and the error text is shown. onActivityResult handles a place-picker result under request code
 * REQUEST_PLACE_PICKER.
 */
package com.velvovo.psbscustomer.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.rtchagas.pingplacepicker.PingPlacePicker
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityBookingBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.booking.BookingRequest

class BookingActivity : BaseActivity() {

    lateinit var binding: ActivityBookingBinding

    val REQUEST_PLACE_PICKER = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@BookingActivity, R.layout.activity_booking)

        binding.backBtn.setOnClickListener({ finish() })

        binding.pickup.setOnClickListener({
        })

        binding.submit.setOnClickListener({
            if(validateInputs()) {
                submitBooking()
            }
        })

        binding.name.setText(prefUtil.getName())
        binding.phone.setText(prefUtil.getPhone())
    }

    private fun submitBooking() {
        // Trip type is sent as a string: "2" when the round option is checked, otherwise "1".
        val tripType = (if(binding.round.isChecked) 2 else 1).toString()
        val request = BookingRequest()
        request.name = binding.name.text.toString()
        request.phone = binding.phone.text.toString()
        request.triptype= tripType
        request.pickupAddress = binding.pickup.text.toString()
        request.destinationAddress = binding.destination.text.toString()
        request.staytime = binding.stayTime.text.toString()

        progressDialog.show()
        RequestManager().submitBooking(request, object: RESTCallback {
            override fun onSuccess(response: Any?) {
                progressDialog.dismiss()
                showAlert("Success", "You booking request has been submitted, our representative will contact you soon.", DialogInterface.OnClickListener { _, _ ->
                    finish()
                })
            }

            override fun onFailure(error: String?) {
                progressDialog.dismiss()
                showAlert("Error", error)
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 1 with RESULT_OK is handled; data is force-unwrapped, so
        // that case needs a non-null intent.
        if (requestCode == REQUEST_PLACE_PICKER
                && resultCode == RESULT_OK) {
            val place = PingPlacePicker.getPlace(data!!)
            showToast("You selected: ${place?.name}")
        }
    }

    /**
     * Checks every field rather than stopping at the first empty one, so a single alert lists them
     * all; with name and phone empty, the message lists Full Name and then Phone Number on
     * separate lines.
     */
    private fun validateInputs(): Boolean {
        var isValid = true
        var message = "Please validate following:\n\n"

        if(binding.name.text.toString().isEmpty()) {
            message += "Full Name\n"
            isValid = false
        }

        if(binding.phone.text.toString().isEmpty()) {
            message += "Phone Number\n"
            isValid = false
        }

        if(binding.pickup.text.toString().isEmpty()) {
            message += "Pickup Address\n"
            isValid = false
        }

        if(binding.destination.text.toString().isEmpty()) {
            message += "Destination Address\n"
            isValid = false
        }

        if(binding.stayTime.text.toString().isEmpty()) {
            message += "Stay Time\n"
            isValid = false
        }

        if(!isValid) {
            showAlert("Error", message)
        }

        return isValid
    }
}
