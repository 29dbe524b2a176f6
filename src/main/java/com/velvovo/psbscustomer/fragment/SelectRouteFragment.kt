/*
 * Lets the user pick one of two routes taken from AppInstance.allStops, showing each route's first
 * and last stop names. Tapping a row shows only that row's check mark and stores the route's id in
 * selectedRouteId. Proceed passes the id to moveCallback as step 2 only once a route is chosen,
 * and cancel calls dismissCallback. If allStops is not loaded when the view is created, the labels
 * show blank.
 */
package com.velvovo.psbscustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velvovo.psbscustomer.AppInstance
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.FragmentSelectRouteBinding

/**
 * A simple [Fragment] subclass.
 * Use the [SelectRouteFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectRouteFragment : Fragment() {
    lateinit var binding:FragmentSelectRouteBinding

    var dismissCallback: () -> Unit = { }
    var moveCallback: (qNo: Int, args: Any) -> Unit = { _,_ -> }

    /**
     * -1 means no route chosen; proceed checks for it.
     */
    var selectedRouteId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_route, container, false)

        // A missing list or stop falls back to "", so the label shows a single space; a trailing
        // space is always added.
        binding.route1NameStart.text = (AppInstance.allStops?.data?.fairingUpRoute?.firstOrNull()?.name ?: "") + " "
        binding.route1NameEnd.text = (AppInstance.allStops?.data?.fairingUpRoute?.lastOrNull()?.name ?: "") + " "
        binding.route2NameStart.text = (AppInstance.allStops?.data?.fairingDownRoute?.firstOrNull()?.name ?: "") + " "
        binding.route2NameEnd.text = (AppInstance.allStops?.data?.fairingDownRoute?.lastOrNull()?.name ?: "") + " "

        binding.proceed.setOnClickListener {
            // Also hit when a route row was tapped but its id is missing from allStops, because
            // the elvis below stores -1, so the toast appears then too.
            if(selectedRouteId != -1) {
                moveCallback(2, selectedRouteId)
            } else {
                Toast.makeText(requireContext(), "Select a route first", Toast.LENGTH_LONG).show()
            }
        }


        binding.cancel.setOnClickListener {
            dismissCallback()
        }

        // Only one check mark is visible at a time; tapping the other row swaps them and replaces
        // the stored id.
        binding.route1.setOnClickListener {
            binding.route2Check.visibility = View.INVISIBLE
            binding.route1Check.visibility = View.VISIBLE
            selectedRouteId = AppInstance.allStops?.data?.completeRoutes?.fairingUpRouteId ?: -1
        }

        binding.route2.setOnClickListener {
            binding.route1Check.visibility = View.INVISIBLE
            binding.route2Check.visibility = View.VISIBLE
            selectedRouteId = AppInstance.allStops?.data?.completeRoutes?.fairingDownRouteId ?: -1
        }

        return binding.root
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment SelectRouteFragment.
         */
        @JvmStatic
        fun newInstance() =
                SelectRouteFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }
}
