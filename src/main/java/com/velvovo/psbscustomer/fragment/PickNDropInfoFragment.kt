/*
 * A dialog with proceed and close buttons. Proceed dismisses it and then either alerts a
 * logged-out user or opens PickNDropStep1Activity; close only dismisses.
 */
package com.velvovo.psbscustomer.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.activity.BaseActivity
import com.velvovo.psbscustomer.activity.PickNDropStep1Activity
import com.velvovo.psbscustomer.databinding.FragmentPickNDropInfoBinding

/**
 * Offers the Pick N' Drop service on the map until the user opts out.
 */
class PickNDropInfoFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPickNDropInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pick_n_drop_info, container, false)

        binding.proceed.setOnClickListener {
            // Dismisses before branching. In the check below, a null prefUtil counts as logged
            // out, the same as false. If the host is not a BaseActivity, no alert appears.
            dismiss()
            // Guests get the same answer as the map's Pick N' Drop button.
            if (prefUtil?.isLoggedIn != true) {
                (activity as? BaseActivity)?.showAlert("", "Login to avail this option.")
            } else {
                startActivity(Intent(requireContext(), PickNDropStep1Activity::class.java))
            }
        }
        binding.close.setOnClickListener { dismiss() }

        return binding.root
    }

    companion object {
        /**
         * Takes no arguments and sets no Bundle.
         */
        @JvmStatic
        fun newInstance() = PickNDropInfoFragment()
    }
}
