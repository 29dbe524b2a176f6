/*
 * Asks for the pickup pin and address, then opens PickNDropStep2Activity with both values. The pin
 * button launches SelectLocationPinActivity, and its result is written into the pin field as
 * "lat,lng". Proceed stops with an alert until both the pin and the address are filled.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityPickNdropStep1Binding

class PickNDropStep1Activity : BaseActivity() {
    lateinit var binding: ActivityPickNdropStep1Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_ndrop_step1)
        binding.backBtn.setOnClickListener { finish() }
        binding.pickupLocationPin.setOnClickListener {
            startForResult.launch(Intent(this, SelectLocationPinActivity::class.java))
        }
        binding.proceed.setOnClickListener {
            val latLng = binding.locationPinValue.text.toString()
            // The label text means no pin has been chosen yet. The case-insensitive match mirrors
            // the form's validation.
            if (latLng.equals("Select Pin Location", ignoreCase = true)) {
                showAlert("", "Please select location")
                return@setOnClickListener
            }
            if (binding.pickupAddress.text.toString().isEmpty()) {
                showAlert("", "Please input address")
                return@setOnClickListener
            }
            val intent = Intent(this@PickNDropStep1Activity, PickNDropStep2Activity::class.java)
            // Step 2 receives the extras under the keys "lat_long" and "pick_address".
            intent.putExtra("lat_long", binding.locationPinValue.text.toString())
            intent.putExtra("pick_address", binding.pickupAddress.text.toString())
            startActivity(intent)
        }
    }

    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing lat or lng reads as 0.0 through getDouble.
                result.data?.extras?.apply {
                    val lat = getDouble("lat")
                    val lng = getDouble("lng")
                    binding.locationPinValue.setText("$lat,$lng")
                }
            }
        }
}
