/*
 * Shows a non-cancelable dialog that lists the rating categories of a finished trip. It uploads
 * one rating per category once every category is above zero. `newInstance` puts the category
 * response and trip id on the instance, and `onCreateView` hands that list to the adapter. The
 * submit check and the request builder read `rating` from those same category objects. While the
 * upload runs, a progress dialog is shown. Success closes the dialog, and failure keeps it open
 * with the server's error message.
 */
package com.velvovo.psbscustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.RatingTypesAdapter
import com.velvovo.psbscustomer.databinding.FragmentRateRideBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.rating.type.RateRideRequest
import com.velvovo.psbscustomer.network.model.rating.type.RatingTypeResponse
import com.velvovo.psbscustomer.util.PrefUtil

class RateRideFragment : BaseDialogFragment() {

    /**
     * The list lives under `data.getRatingTypes()`, and the adapter, the submit check and
     * submitRating all read it from there.
     */
    var ratingTypes: RatingTypeResponse = RatingTypeResponse()
    var tripId: String = ""


    lateinit var binding: FragmentRateRideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_rate_ride,
            container,
            false
        )

        // Back or an outside touch won't dismiss the dialog, so it closes only through the close
        // button or a successful submit.
        isCancelable = false

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = RatingTypesAdapter(
            requireContext(),
            ratingTypes.data.getRatingTypes()
        )

        binding.close.setOnClickListener { dismiss() }

        // Submit only once every category has a rating above zero
        binding.submit.setOnClickListener {
            // The flag turns false at the first rating of zero or less and stays false. For
            // example, ratings 4, 0, 5 fail at the second one. An empty list leaves it true.
            var allRated = true
            for (type in ratingTypes.data.getRatingTypes()) {
                if (allRated) {
                    if (type.rating > 0) {

                    } else {
                        allRated = false
                    }
                } else {

                }
            }
            if (allRated) {
                submitRating()
            } else {
                showToast("Please rate all categories.")
            }
        }


        return binding.root
    }


    private fun submitRating() {
        // Each category becomes one request entry, and all of them go out in a single call.
        val request: ArrayList<RateRideRequest> = arrayListOf()

        for (type in ratingTypes.data.getRatingTypes()) {
            request.add(RateRideRequest().apply {
                this.setTripId(this@RateRideFragment.tripId)
                // The passenger id comes from stored preferences, and this reads it again for each
                // entry.
                this.setPassengerId(PrefUtil(requireContext()).getId().toString())
                this.setRateType(type.getId().toString())
                // A fractional rating loses its fraction here, so 3.5 is sent as "3".
                this.setRate(type.rating.toInt().toString())
                this.setIsActive("1")
            })
        }

        // Both callbacks close this progress dialog, whatever the outcome.
        getProgressDialog()?.show()


        RequestManager().submitRating(request, object : RESTCallback {
            override fun onSuccess(`object`: Any?) {
                getProgressDialog()?.dismiss()
                // Only success closes the rating dialog. On failure it stays open, so the user can
                // submit again.
                dismiss()
                Toast.makeText(requireContext(), "Submitted Successfully!", Toast.LENGTH_SHORT)
                    .show()
            }

            override fun onFailure(error: String?) {
                getProgressDialog()?.dismiss()
                Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(ratingTypes: RatingTypeResponse, tripId: String) =
            RateRideFragment().apply {
                this.ratingTypes = ratingTypes
                this.tripId = tripId
            }
    }
}
