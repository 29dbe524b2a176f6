package com.velvovo.psbscustomer.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(requireContext()).apply {
            setMessage("Please wait...")
            setCancelable(false)
        }
    }

    fun showToast(message: String?) {
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }
}
