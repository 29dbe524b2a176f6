/*
 * Shows a card's trip history as a list, newest trip first, and lets a row start a complaint or a
 * rating. newInstance puts the card number in the arguments, and onCreate reads it back.
 * onCreateView inflates the layout, sets up the row listeners and asks the server for the history.
 * Each reply replaces data and installs a fresh adapter over it. The rate listener first loads
 * rating types, then opens RateRideFragment for the chosen trip's id.
 */
package com.velvovo.psbscustomer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.ComplaintDetailActivity
import com.velvovo.psbscustomer.adapter.TravelHistoryAdapter
import com.velvovo.psbscustomer.databinding.FragmentTravelHistoryBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.rating.type.RatingTypeResponse
import com.velvovo.psbscustomer.network.model.travelhistory.CustomerTravelDetail
import com.velvovo.psbscustomer.network.model.travelhistory.TravelHistoryResponse

/**
 * The listeners set in onCreateView reach the rows only through an adapter built after they are assigned.
 */
class TravelHistoryFragment : BaseFragment() {

    /**
     * Stays empty when the fragment has no arguments; a bundle without the key gives "---"
     * instead.
     */
    var cardNumber = ""

    companion object {

        /**
         * Makes the factory callable from Java as a static method.
         */
        @JvmStatic
        fun newInstance(cardNumber: String): TravelHistoryFragment {
            val fragment = TravelHistoryFragment()
            val bundle = Bundle()
            bundle.putString("card_number", cardNumber)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentTravelHistoryBinding
    /**
     * Holds the list the current adapter shows; the listeners index it by row position, so it must
     * be the same list that was handed to that adapter.
     */
    lateinit var data: List<CustomerTravelDetail>
    /**
     * Both listeners take a row position and do nothing until onCreateView assigns them.
     */
    var complaintListener: (Int) -> Unit = {}
    var rateListener: (Int) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            cardNumber = it.getString("card_number", "---")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_travel_history,
            container,
            false
        )
        data = mutableListOf()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter =
            TravelHistoryAdapter(requireContext(), data, complaintListener, rateListener)
        // Puts the tapped trip in shared AppInstance state and resets the feedback id before the
        // complaint screen starts.
        complaintListener = { position ->
            AppInstance.selectedTrip = data[position]
            AppInstance.selectedFeedbackId = ""
            startActivity(Intent(requireContext(), ComplaintDetailActivity::class.java))
        }
        rateListener = { position ->
            ratingTypes(data[position].id.toString())
        }

        getTravelHistory()

        return binding.root
    }

    private fun getTravelHistory() {
        progressDialog?.show()
        RequestManager().getTravelHistory(cardNumber, object : RESTCallback {
            override fun onSuccess(response: Any?) {
                // The screen was left before the reply came
                if (!isAdded) return
                progressDialog?.dismiss()
                // A null reply or one of another type empties the list, when it is an ArrayList,
                // and shows an empty adapter.
                val travelHistory = response as? TravelHistoryResponse ?: run {
                    (data as? ArrayList)?.clear()
                    binding.recyclerView.adapter =
                        TravelHistoryAdapter(
                            requireContext(),
                            data,
                            complaintListener,
                            rateListener
                        )
                    return
                }
                data = travelHistory.data.customerTravelDetail
                // sortedWith returns a new list, so data is reassigned; outtimes of 10:00 and
                // 12:00 put the 12:00 trip first.
                data = data.sortedWith(TravelHistoryComparator())
                // Built after the listeners are assigned, so these rows get the complaint and rate
                // actions.
                binding.recyclerView.adapter =
                    TravelHistoryAdapter(
                        requireContext(),
                        data,
                        complaintListener,
                        rateListener
                    )
            }

            // On failure the list already on screen stays unchanged.
            override fun onFailure(errorMessage: String) {
                progressDialog?.dismiss()
                showToast(errorMessage)
            }
        })
    }

    private fun ratingTypes(tripId: String) {
        progressDialog?.show()
        RequestManager().getRatingTypes(object : RESTCallback {
            override fun onSuccess(response: Any?) {
                // The screen was left before the reply came
                if (!isAdded) return
                progressDialog?.dismiss()
                // A reply of the wrong type shows a toast and opens no dialog.
                val ratingTypes = response as? RatingTypeResponse ?: run {
                    showToast("Unable to get data, something went wrong!")
                    return
                }
                // Shown through childFragmentManager, so the dialog belongs to this fragment.
                RateRideFragment.newInstance(
                    ratingTypes,
                    tripId
                )
                    .show(childFragmentManager, "RateRideFragment")
            }

            override fun onFailure(errorMessage: String) {
                progressDialog?.dismiss()
                showToast(errorMessage)
            }
        })
    }

}
