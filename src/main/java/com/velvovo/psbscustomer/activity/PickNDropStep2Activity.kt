/*
 * Collects the drop-off half of a pick-and-drop request and joins it with the pickup address and
 * "lat,lng" pin passed in from the previous screen. The pin field opens SelectLocationPinActivity,
 * and its result fills the drop-off pin text. Proceed validates the fields, then sends a
 * PickNDropRequest through RequestManager. A successful reply shows the estimated monthly fare,
 * and accepting it forwards both locations and the day count to PickNDropFormActivity.
 */
package com.velvovo.psbscustomer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityPickNdropStep2Binding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropRequest
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropResponse

class PickNDropStep2Activity : BaseActivity() {


    lateinit var binding: ActivityPickNdropStep2Binding
    var address: String = ""
    /**
     * Pickup pin from the "lat_long" extra, expected as "lat,lng"; it is empty when the extra is
     * missing.
     */
    var pinValue: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_ndrop_step2)

        address = intent.extras?.getString("pick_address").orEmpty()
        pinValue = intent.extras?.getString("lat_long").orEmpty()

        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.destPickupLocationPin.setOnClickListener {
            // The launcher's callback writes the chosen coordinates into destLocationPinValue.
            startForResult.launch(Intent(this, SelectLocationPinActivity::class.java))
        }

        binding.proceed.setOnClickListener {
            if (validateInputs()) {
                addPickNDrop()
            }
        }
    }

    private fun addPickNDrop() {
        val request = PickNDropRequest().apply {
            passengerId = prefUtil.id
            pickupPlaceName = address
            // split always returns at least one element, so the "0.0" fallback is not reached.
            // "12.9,77.6" gives "12.9" and "77.6", a value with no comma gives the whole string
            // for both, and an empty pinValue gives empty strings.
            pickupLatitude = pinValue.split(",").firstOrNull() ?: "0.0"
            pickupLongitude = pinValue.split(",").lastOrNull() ?: "0.0"
            dropoffPlaceName = binding.destinationAddress.text.toString()
            // Parses the text written by startForResult the same way, e.g. "12.97,77.59" becomes
            // "12.97" and "77.59".
            dropoffLatitude = binding.destLocationPinValue.text.toString().split(",").firstOrNull() ?: "0.0"
            dropoffLongitude = binding.destLocationPinValue.text.toString().split(",").lastOrNull() ?: "0.0"

            // Sends "0" when neither day button is checked; validateInputs does not check this
            // group.
            workingDaysPerWeek = if (binding.daysGroup.checkedRadioButtonId == binding.d5.id) {
                "5"
            } else if (binding.daysGroup.checkedRadioButtonId == binding.d6.id) {
                "6"
            } else {
                "0"
            }

            fare = 0
            setIsActive("1")
        }


        progressDialog.show()
        RequestManager().addPickNDrop(request, object : RESTCallback {
            override fun onSuccess(obj: Any?) {
                progressDialog.dismiss()
                // Any other result, including null, is reported as unparseable.
                if (obj is PickNDropResponse) {
                    if (obj.success == 1) {
                        // Only the first button continues, reusing the values just sent so the
                        // form starts from the same locations and day count; the second handler
                        // does nothing.
                        showAlert("Estimated Fare", "Thank you for showing interest.\n\nYour estimated monthly charges for above submitted details will be: \n\nRs. ${obj.data.passengerPickAndDropServiceDetails.fareForPickupPointAndDropService}", "Continue Further", "No, Thanks", { _, _ ->
                            val intent = Intent(this@PickNDropStep2Activity, PickNDropFormActivity::class.java).apply {
                                putExtra("pick_lat_long", pinValue)
                                putExtra("pick_address", address)
                                putExtra("dest_lat_long", binding.destLocationPinValue.text.toString())
                                putExtra("dest_address", binding.destinationAddress.text.toString())
                                putExtra("days", request.workingDaysPerWeek)
                            }
                            startActivity(intent)
                        }, { _, _ ->

                        })
                    } else {
                        showAlert("Error", obj.message)
                    }
                } else {
                    showAlert("Error", "Unable to parse response")
                }
            }

            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showAlert("Error", message)
            }

        })
    }

    private fun validateInputs(): Boolean {
        var valid = true
        // Failures are appended to one message, so a single alert lists every missing field.
        var msg = "Please validate following:\n\n"
        if (binding.destinationAddress.text.toString().isEmpty()) {
            msg += "Drop Off Address\n"
            valid = false
        }

        // The pin counts as missing while the field still holds this text, compared ignoring case;
        // startForResult overwrites it with coordinates.
        if (binding.destLocationPinValue.text.toString().equals("Select Pin Location", true)) {
            msg += "Drop Off Pin Location\n"
            valid = false
        }

        if (!valid) {
            showAlert("Error", msg)
        }
        return valid
    }

    // Receives the chosen drop-off pin as "lat,lng"
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Acts only on RESULT_OK. The launcher is created in a property initializer, so it is
            // registered before the activity starts, as the Activity Result API requires.
            val data = result.data
            if (data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    // getDouble returns 0.0 for a missing key, so an absent coordinate becomes 0.0
                    // instead of being rejected.
                    val lat = bundle.getDouble("lat")
                    val lng = bundle.getDouble("lng")

                    binding.apply {
                        // Uses the "lat,lng" form that addPickNDrop splits on the comma.
                        destLocationPinValue.setText("$lat,$lng")
                    }
                }
            }
        }
    }
}
