/*
 * Page whose next button reports a move through moveCallback and whose close button calls
 * dismissCallback. Both lambdas are public vars, so the owner can replace them.
 */
package com.velvovo.psbscustomer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.FragmentRaiseHandInfoBinding

/**
 * First page of the raise-hand flow: explains it, then moves on to the route page.
 */
class RaiseHandInfoFragment : Fragment() {

    lateinit var binding: FragmentRaiseHandInfoBinding

    /**
     * The defaults do nothing, so clicks before the owner assigns these lambdas have no effect.
     */
    var dismissCallback: () -> Unit = {}
    var moveCallback: (Int, Any?) -> Unit = { _, _ -> }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set here; reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_raise_hand_info, container, false)

        // Passes 1 and a null payload.
        binding.next.setOnClickListener { moveCallback(1, null) }
        binding.close.setOnClickListener { dismissCallback() }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance() = RaiseHandInfoFragment()
    }
}
