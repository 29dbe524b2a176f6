/*
 * Lets a user set a new password. Submit validates the two password fields, then sends the stored
 * user id and the new password through RequestManager. When the reply has success 1, it saves the
 * returned user details and marks the user logged in with the reset flag cleared. It then opens
 * MapActivity and finishes this screen.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityResetPassBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.resetpassword.ForgetPassword

class ResetPassActivity : BaseActivity() {


    lateinit var binding: ActivityResetPassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_pass)

        binding.submitBtn.setOnClickListener {
            if (validateInputs()) {
                resetPass()
            }
        }
    }

    private fun resetPass() {
        progressDialog.show()
        // A missing edit text is sent as an empty password, but validateInputs rejects that first.
        RequestManager().resetPassword(prefUtil.id, binding.password.editText?.text?.toString() ?: "", object : RESTCallback {
            override fun onSuccess(obj: Any?) {
                progressDialog.dismiss()
                // A reply of any other type only dismisses the dialog and shows no message.
                if (obj is ForgetPassword) {

                    if (obj.success == 1) {

                        prefUtil.apply {
                            addIsResetPass(false)
                            addIsLoggedIn(true)
                            // The stored id is replaced with the one the server returns.
                            addId(obj.data.passenger.toString())
                            addName(obj.data.passengerFullName)
                            addPhone(obj.data.passengerPhone)
                            addEmail(obj.data.passengerEmail)
                        }
                        startActivity(Intent(this@ResetPassActivity, MapActivity::class.java))
                        // Because this screen is finished, Back from MapActivity does not return
                        // here.
                        finish()

                    } else {
                        showToast("Unable to reset password, please try again.")
                    }
                }
            }

            override fun onFailure(message: String?) {
                progressDialog.dismiss()
                showToast(message)
            }

        })
    }

    private fun validateInputs(): Boolean {
        var valid = true
        var msg = ""

        // Both checks always run, so the alert can list both problems; e.g. a 5-character password
        // that differs from its confirmation gives two lines.
        if ((binding.password.editText?.text?.toString() ?: "").length < 8) {
            msg += "- Password should not be less than 8 characters\n"
            valid = false
        }


        if ((binding.password.editText?.text?.toString() ?: "") != (binding.confPassword.editText?.text?.toString() ?: "")) {
            msg += "- Passwords do not match.\n"
            valid = false
        }

        if (!valid) {
            showAlert("Error!", msg)
        }
        return valid
    }
}
