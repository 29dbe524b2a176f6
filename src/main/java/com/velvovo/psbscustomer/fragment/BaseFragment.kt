/*
 * Base fragment that builds a progress dialog in onCreate for subclasses to use and shows short
 * toasts while attached.
 */
package com.velvovo.psbscustomer.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velvovo.psbscustomer.activity.newProgressDialog

open class BaseFragment : Fragment() {

    /**
     * Null before onCreate.
     */
    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = requireContext().newProgressDialog()
    }

    /**
     * Skips the toast when no context is attached.
     */
    fun showToast(message: String?) {
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }
}
