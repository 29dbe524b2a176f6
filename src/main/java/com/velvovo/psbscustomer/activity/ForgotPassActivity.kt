/*
 * Starts the password-reset flow by checking that a phone number is registered. The submit button
 * first checks the number's format on the device, then verifyPhone asks the server. On a match,
 * the passenger's id, name, phone and email are saved through prefUtil with the reset flag set,
 * and then PhoneVerifyActivity opens. Both the on-screen back button and the system back key open
 * LoginActivity and finish this screen rather than returning to the previous one.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityForgotPassBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.verifyphone.PhoneVerificationForgetModel

class ForgotPassActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPassBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pass)
        binding.back.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
        binding.submitBtn.setOnClickListener {
            if (validateInputs()) {
                verifyPhone()
            }
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    private fun verifyPhone() {
        progressDialog.show()
        // If the input field has no EditText, an empty string is sent.
        RequestManager().verifyPhone(binding.phone.editText?.text?.toString()?:"",object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                if (o is PhoneVerificationForgetModel) {
                    // success is compared as the string "1"; any other value is taken to mean the
                    // number is not registered.
                    if (o.success == "1"){
                        prefUtil.addId(o.data.passenger.id.toString())
                        prefUtil.addName(o.data.passenger.fullname)
                        prefUtil.addPhone(o.data.passenger.phone)
                        prefUtil.addEmail(o.data.passenger.email)
                        prefUtil.addIsResetPass(true)
                        startActivity(Intent(this@ForgotPassActivity, PhoneVerifyActivity::class.java))
                        finish()
                    }else{
                        showAlert("Error","This phone number is not registered, please input a registered phone number or try signing up.")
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
        var result = true
        var errorMsg = ""
        // The number must be exactly 11 characters and start with "03". For example, "03001234567"
        // passes, while "3001234567" (10 characters) or "04001234567" fails. A missing EditText
        // makes the length null, so it fails too.
        if (binding.phone.editText?.text?.toString()?.length != 11 || binding.phone.editText?.text?.toString()?.startsWith("03", true) != true) {
            result = false
            errorMsg += "- Phone Number format should be 03xxxxxxxxx\n\n"
        }
        if (!result) {
            showAlert("Error!", errorMsg)
        }
        return result
    }
}
