/*
 * Runs a multi-step raise-hand flow as a dialog that hosts a pager of child pages. Each page
 * reports progress through one shared callback with a target page index and a data value. The
 * callback first moves the pager to that index. It then passes the data into that page: a route id
 * for page 2, or a route id and location for page 3. Index 4 ends the flow by sending the chosen
 * vehicle and location to `raiseHandCallback` and closing the dialog.
 */
package com.velvovo.psbscustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.model.LatLng
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.RaiseHandPagerAdapter
import com.velvovo.psbscustomer.databinding.FragmentRaiseHandMainBinding
import com.velvovo.psbscustomer.network.model.raisehand.raise.Vehicle

class RaiseHandMainFragment : DialogFragment() {

    /**
     * The default does nothing, so the caller has to assign this before page 4 reports, or the
     * chosen vehicle and location are dropped.
     */
    var raiseHandCallback: (success: Boolean, vehicle: Vehicle?, latLng: LatLng?) -> Unit =
        { success, vehicle, latLng ->

        }

    lateinit var binding: FragmentRaiseHandMainBinding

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
            R.layout.fragment_raise_hand_main,
            container,
            false
        )

        // Moves the pager to the given page and hands the page's data to it
        val callback: (index: Int, data: Any?) -> Unit = { index, data ->
            binding.pager.currentItem = index
            when (index) {
                // Only an Int counts as a route id; anything else becomes -1. For example, data 7
                // gives selectedRouteId 7, while "7" or null gives -1.
                2 -> {
                    (binding.pager.adapter as? RaiseHandPagerAdapter)?.frags?.get(2)?.let {
                        if (it is SelectLocationFragment) {
                            it.selectedRouteId = when (data) {
                                is Int -> {
                                    data
                                }

                                else -> {
                                    -1
                                }
                            }
                        }
                    }
                }


                3 -> {
                    // Page 3 expects data as Pair(routeId, LatLng). The route id falls back to -1
                    // when the first value isn't an Int.
                    val pair = data as? Pair<*, *>
                    val routeId = pair?.first as? Int ?: -1
                    val location = pair?.second as? LatLng
                    (binding.pager.adapter as? RaiseHandPagerAdapter)?.frags?.get(3)?.let {
                        if (it is SearchDriverFragment) {
                            // Without a LatLng, the page gets neither the route id nor the
                            // location, and its map is not redrawn.
                            location?.let { latLng ->
                                it.selectedRouteId = routeId
                                it.location = latLng
                                // This runs after both fields are set, so the map uses the new
                                // route and location.
                                it.updateMap()
                            }


                        }

                    }
                }


                4 -> {
                    // Success is always true on this path. The vehicle or location arrives as null
                    // when data isn't a Pair holding those types.
                    raiseHandCallback(true, (data as? Pair<*, *>)?.first as? Vehicle, (data as? Pair<*, *>)?.second as? LatLng)
                    dismiss()
                }
            }
        }

        // Pages reach this dialog only through these two callbacks: one to advance or finish, and
        // one to close it outright.
        binding.pager.adapter =
            RaiseHandPagerAdapter(childFragmentManager, callback, dismissCallback = {
                dismiss()
            })
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance() =
            RaiseHandMainFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
