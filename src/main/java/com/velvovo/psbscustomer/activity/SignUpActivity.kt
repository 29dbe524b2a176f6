/*
 * Collects full name, phone and password from the sign-up form, checks the phone and password
 * locally, and only then sends a SignUpRequest through RequestManager. On a response whose success
 * equals 1, the returned passenger id, name and phone are stored through prefUtil and the screen
 * moves on to PhoneVerifyActivity. Any other success value shows a toast. The progress dialog
 * opens before the request and is dismissed in both callback paths. The login button swaps this
 * screen for LoginActivity.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivitySignUpBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.signup.SignUpRequest
import com.velvovo.psbscustomer.network.model.user.signup.SignUpResponse

class SignUpActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        shouldDisplayToastOnBackPress = true

        binding.loginBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }

        binding.signupBtn.setOnClickListener {
            // The request is sent only when validation passes; on failure validateInputs has
            // already shown its alert, so nothing else happens here.
            if (validateInputs()) {
                signUp()
            }
        }
    }

    private fun signUp() {
        progressDialog.show()
        val request = SignUpRequest()

        // If a field's editText is null, the safe calls leave the request field null rather than
        // an empty string.
        request.fullname = binding.fullName.editText?.text?.toString()
        request.phone = binding.phone.editText?.text?.toString()
        request.password = binding.password.editText?.text?.toString()

        RequestManager().signUp(request, object : RESTCallback {
            override fun onSuccess(`object`: Any?) {
                progressDialog.dismiss()
                // When the result is null or not a SignUpResponse, the cast yields null and
                // neither branch below runs, so only the dialog dismissal is seen.
                val response: SignUpResponse? = `object` as? SignUpResponse
                if (response != null) {
                    // Only exactly 1 counts as success; null, 0 or any other value goes to the
                    // toast.
                    if (response.success != null && response.success == 1) {
                        prefUtil.addId(response.data.passenger.id.toString())
                        prefUtil.addName(response.data.passenger.fullname)
                        prefUtil.addPhone(response.data.passenger.phone)
                        startActivity(Intent(this@SignUpActivity, PhoneVerifyActivity::class.java))
                        finish()
                    } else {
                        showToast("Unable to register user, please try again.")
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

        var isValid = true
        // Messages from every failed check are appended, so a single alert lists all problems at
        // once.
        var msg = ""

        val phone = binding.phone.editText?.text?.toString()
        // The phone must be exactly 11 characters and start with "03". For example, "03001234567"
        // passes, but "0300123456" (10 characters) and "04001234567" fail. A null phone fails
        // because null == 11 is false.
        if (phone?.length == 11 && phone.startsWith("03", true)) {

        } else {
            isValid = false
            msg += "- Phone Number format should be 03xxxxxxxxx\n\n"
        }

        val pass = binding.password.editText?.text?.toString()
        // A password of 8 or more characters passes. "abc1234" (7 characters) or a null editText
        // fails.
        if (pass == null || pass.length < 8) {
            isValid = false
            msg += "- Password should not be less than 8 characters\n"
        }

        if (!isValid) {
            showAlert("Error!", msg)
        }

        return isValid
    }
}
