/*
 * Base dialog fragment that, once created, holds a PrefUtil and a progress dialog for subclasses.
 * It shows short toasts only while attached to a context.
 */
package com.velvovo.psbscustomer.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.velvovo.psbscustomer.activity.newProgressDialog
import com.velvovo.psbscustomer.util.PrefUtil

open class BaseDialogFragment : DialogFragment() {

    var prefUtil: PrefUtil? = null

    // A plain field, so getProgressDialog() below does not clash with a generated getter.
    @JvmField
    var progressDialog: ProgressDialog? = null

    /**
     * Both fields stay null until this runs, and requireContext here needs the fragment to be
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefUtil = PrefUtil(requireContext())
        progressDialog = requireContext().newProgressDialog()
    }

    fun getProgressDialog(): ProgressDialog? = progressDialog

    /**
     * Returns without showing a toast when context is null.
     */
    fun showToast(message: String?) {
        Toast.makeText(context ?: return, message, Toast.LENGTH_SHORT).show()
    }
}
