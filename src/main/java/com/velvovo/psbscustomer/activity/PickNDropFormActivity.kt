/*
 * Collects a passenger's Pick N' Drop details, submits them, then records whether the passenger
 * accepts the quoted monthly fare. onCreate fills the two time spinners, prefills fields from
 * saved preferences and any extras, and wires both pin buttons to SelectLocationPinActivity. The
 * shared selectingPickup flag is set just before each launch and tells the result callback which
 * pin field to fill. Submit runs validateInputs and then addPickNDrop. On a success response, an
 * alert shows the fare, and either answer sends an update with interested set to 1 or 0. A
 * successful update then stores the don't-show flag and opens MapActivity with CLEAR_TOP.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityPickNdropFormBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropRequest
import com.velvovo.psbscustomer.network.model.pickndrop.PickNDropResponse

class PickNDropFormActivity : BaseActivity() {
    /**
     * Spinner labels in display order. addPickNDrop indexes these lists by the spinner's selected
     * position, so they must stay in the same order as the adapters built from them.
     */
    val startTimes = ArrayList<String>()
    val endTimes = ArrayList<String>()
    /**
     * Written by each pin button just before the picker launches and read in startForResult, so
     * the most recent button click decides which field receives the returned coordinates.
     */
    var selectingPickup = true

    lateinit var binding: ActivityPickNdropFormBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pick_ndrop_form)
        // Thirteen half-hour start slots from 06:00 AM to 12:00 PM. The nineteen end slots below
        // run from 01:00 PM to 10:00 PM.
        startTimes.add("06:00 AM")
        startTimes.add("06:30 AM")
        startTimes.add("07:00 AM")
        startTimes.add("07:30 AM")
        startTimes.add("08:00 AM")
        startTimes.add("08:30 AM")
        startTimes.add("09:00 AM")
        startTimes.add("09:30 AM")
        startTimes.add("10:00 AM")
        startTimes.add("10:30 AM")
        startTimes.add("11:00 AM")
        startTimes.add("11:30 AM")
        startTimes.add("12:00 PM")
        endTimes.add("01:00 PM")
        endTimes.add("01:30 PM")
        endTimes.add("02:00 PM")
        endTimes.add("02:30 PM")
        endTimes.add("03:00 PM")
        endTimes.add("03:30 PM")
        endTimes.add("04:00 PM")
        endTimes.add("04:30 PM")
        endTimes.add("05:00 PM")
        endTimes.add("05:30 PM")
        endTimes.add("06:00 PM")
        endTimes.add("06:30 PM")
        endTimes.add("07:00 PM")
        endTimes.add("07:30 PM")
        endTimes.add("08:00 PM")
        endTimes.add("08:30 PM")
        endTimes.add("09:00 PM")
        endTimes.add("09:30 PM")
        endTimes.add("10:00 PM")
        // The adapters are built on these same lists, so a spinner position maps straight back to
        // an entry in startTimes or endTimes.
        binding.startTimeSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, startTimes)
        binding.endTimeSpinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, endTimes)
        binding.pickupLocationPin.setOnClickListener {
            selectingPickup = true
            startForResult.launch(Intent(this, SelectLocationPinActivity::class.java))
        }
        binding.destPickupLocationPin.setOnClickListener {
            selectingPickup = false
            startForResult.launch(Intent(this, SelectLocationPinActivity::class.java))
        }

        binding.submit.setOnClickListener {
            if (validateInputs()) {
                addPickNDrop()
            }
        }

        // Name and phone come from stored preferences and stay editable before submit.
        binding.name.setText(prefUtil.name)
        binding.phone.setText(prefUtil.phone)
        // What PickNDropStep2Activity hands on; opened from the menu there are no extras.
        intent.extras?.apply {
            getString("pick_lat_long")?.let { binding.locationPinValue.setText(it) }
            getString("pick_address")?.let { binding.pickupAddress.setText(it) }
            getString("dest_lat_long")?.let { binding.destLocationPinValue.setText(it) }
            getString("dest_address")?.let { binding.destinationAddress.setText(it) }
            // Only "5" or "6" checks a radio button. Any other value leaves the group as it is,
            // and addPickNDrop then sends "0" for working days.
            when (getString("days")) { "5" -> binding.d5.isChecked = true; "6" -> binding.d6.isChecked = true }
        }
    }

    // Writes the picked coordinates into the pickup or drop-off pin field
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // getDouble yields 0.0 for a missing key. The pair is written as "lat,lng", for
                // example 31.5 and 74.3 become "31.5,74.3", the form addPickNDrop splits apart
                // again.
                result.data?.extras?.apply {
                    val lat = getDouble("lat")
                    val lng = getDouble("lng")
                    if (selectingPickup) binding.locationPinValue.setText("$lat,$lng") else binding.destLocationPinValue.setText(
                        "$lat,$lng"
                    )
                }
            }
        }

    /**
     * Reads every form field into a PickNDropRequest, posts it, and chains the interest prompt and
     * its follow-up update onto a success response.
     */
    private fun addPickNDrop() {
        val request = PickNDropRequest()
        request.name = binding.name.text.toString()
        request.otp = "1234"
        request.cnic = binding.cnic.text.toString()
        request.phone = binding.phone.text.toString()
        // Any checked state other than the male button sends "f", including no selection at all.
        request.gender = if (binding.genderGroup.checkedRadioButtonId == binding.male.id) "m" else "f"
        // Sends "combined" unless the femaleOnly button is checked.
        request.type = if (binding.groupTypeGroup.checkedRadioButtonId == binding.femaleOnly.id) "female_only" else "combined"
        // A checked d5 sends "5" and a checked d6 sends "6". No selection sends "0".
        request.workingDaysPerWeek =
            if (binding.daysGroup.checkedRadioButtonId == binding.d5.id) "5" else if (binding.daysGroup.checkedRadioButtonId == binding.d6.id) "6" else "0"
        request.passengerId = prefUtil.id
        request.pickupPlaceName = binding.pickupAddress.text.toString()
        // Splits the "lat,lng" text written by startForResult: the first part is the latitude and
        // the last part is the longitude. For "31.5,74.3" this gives "31.5" and "74.3". Text
        // without a comma puts the whole string in both fields.
        request.pickupLatitude = binding.locationPinValue.text.toString().split(",").firstOrNull() ?: "0.0"
        request.pickupLongitude = binding.locationPinValue.text.toString().split(",").lastOrNull() ?: "0.0"
        request.dropoffPlaceName = binding.destinationAddress.text.toString()
        request.dropoffLatitude = binding.destLocationPinValue.text.toString().split(",").firstOrNull() ?: "0.0"
        request.dropoffLongitude = binding.destLocationPinValue.text.toString().split(",").lastOrNull() ?: "0.0"
        // The selected position indexes the backing list directly. For example, position 2 of the
        // start spinner gives "07:00 AM".
        request.officeStartTime = startTimes[binding.startTimeSpinner.selectedItemPosition]
        request.officeEndTime = endTimes[binding.endTimeSpinner.selectedItemPosition]
        request.fare = 1
        request.isActive = "1"
        // Shown before the call. Every success and failure branch below dismisses it before
        // showing anything else.
        progressDialog.show()
        val requestManager = RequestManager()
        requestManager.addPickNDrop(request, object : RESTCallback {
            override fun onSuccess(parsedObject: Any?) {
                progressDialog.dismiss()
                // A response counts as successful only when it parses as PickNDropResponse and
                // success equals 1. A non-null response with any other success value shows the
                // server's message instead.
                if (parsedObject != null && parsedObject is PickNDropResponse) {
                    if (parsedObject.success != null && parsedObject.success == 1) {
                        // The alert quotes the fare from the returned service details. Its two
                        // listeners send the passenger's yes or no answer, each as an update
                        // against that same details id.
                        showAlert(
                            "Request Submitted",
                            "Thank you for showing interest.\n\nYour Pick N' Drop request has been submitted successfully. Your estimated monthly charges for above submitted details will be: \n\nRs. ${parsedObject.data.passengerPickAndDropServiceDetails.fareForPickupPointAndDropService}",
                            "I'm Interested",
                            "May be Next Time",
                            { _, _ ->
                                progressDialog.show()
                                // interested "1" is sent for the id of the record created by the
                                // first request.
                                val params = HashMap<String, String>().apply {
                                    put("interested", "1")
                                }
                                RequestManager().updatePickNDrop(
                                    parsedObject.data.passengerPickAndDropServiceDetails.id.toString(),
                                    params,
                                    object : RESTCallback {
                                        override fun onSuccess(parsedObject: Any?) {
                                            progressDialog.dismiss()
                                            val res = parsedObject as? PickNDropResponse
                                            // A safe cast gives null for an unparsed or
                                            // non-matching response, so that case falls to the
                                            // toast.
                                            if (res?.success == 1) {
                                                showAlert(
                                                    "",
                                                    "Our representative will contact you soon to align with our service.",
                                                    { _, _ ->
                                                        prefUtil.addDontShowPnD(true)
                                                        // Reached after the confirmation alert is
                                                        // acknowledged. CLEAR_TOP finishes any activities
                                                        // above an existing MapActivity in the task,
                                                        // removing this form from the back stack.
                                                        val intent = Intent(
                                                            this@PickNDropFormActivity,
                                                            MapActivity::class.java
                                                        )
                                                        intent.flags =
                                                            Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                        startActivity(intent)
                                                    })
                                            } else {
                                                showToast("Unable to parse response.")
                                            }
                                        }

                                        override fun onFailure(message: String) {
                                            progressDialog.dismiss()
                                            showAlert("Error", message)
                                        }

                                    })
                            },
                            { _, _ ->
                                progressDialog.show()
                                // Declining sends interested "0". On success it stores the same
                                // don't-show flag and returns to MapActivity without a second
                                // alert.
                                val params = HashMap<String, String>().apply {
                                    put("interested", "0")
                                }
                                RequestManager().updatePickNDrop(
                                    parsedObject.data.passengerPickAndDropServiceDetails.id.toString(),
                                    params,
                                    object : RESTCallback {
                                        override fun onSuccess(parsedObject: Any?) {
                                            progressDialog.dismiss()
                                            val res = parsedObject as? PickNDropResponse
                                            if (res?.success == 1) {
                                                prefUtil.addDontShowPnD(true)
                                                val intent = Intent(
                                                    this@PickNDropFormActivity,
                                                    MapActivity::class.java
                                                )
                                                intent.flags =
                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                startActivity(intent)
                                            } else {
                                                showToast("Unable to parse response")
                                            }
                                        }

                                        override fun onFailure(message: String) {
                                            progressDialog.dismiss()
                                            showAlert("Error", message)
                                        }

                                    })
                            })
                    } else {
                        // The server's own message is shown when the response parses but success
                        // is not 1.
                        showAlert("Error", parsedObject.message)
                    }
                } else {
                    showAlert("Error", "Unable to parse response")
                }
            }

            override fun onFailure(message: String) {
                progressDialog.dismiss()
                showAlert("Error", message)
            }

        })
    }

    /**
     * Runs every check instead of stopping at the first failure, so one alert lists every problem.
     * For example, empty name and phone fields add "Full Name", "Phone Number" and the 11-digit
     * line.
     */
    private fun validateInputs(): Boolean {
        var valid = true
        var error = "Please validate following:\n\n"
        if (binding.name.text.toString().isEmpty()) {
            valid = false
            error += "Full Name\n"
        }
        if (binding.phone.text.toString().isEmpty()) {
            valid = false
            error += "Phone Number\n"
        }
        // An empty phone also fails this length check, so both phone lines appear together.
        if (binding.phone.text.toString().length != 11) {
            valid = false
            error += "Phone Number must be 11 digits long\n"
        }
        if (binding.cnic.text.toString().isEmpty()) {
            valid = false
            error += "CNIC Number\n"
        }
        if (binding.pickupAddress.text.toString().isEmpty()) {
            valid = false
            error += "Pickup Address\n"
        }
        // The pin field keeps this label text until a pin is picked. The comparison ignores case.
        if (binding.locationPinValue.text.toString().equals("Select Pin Location", true)) {
            valid = false
            error += "Pickup Pin Location\n"
        }
        if (binding.destinationAddress.text.toString().isEmpty()) {
            valid = false
            error += "Drop Off Address\n"
        }
        if (binding.destLocationPinValue.text.toString().equals("Select Pin Location", true)) {
            valid = false
            error += "Drop Off Pin Location\n"
        }

        if (!valid) {
            showAlert("Error", error)
        }
        return valid
    }
}
