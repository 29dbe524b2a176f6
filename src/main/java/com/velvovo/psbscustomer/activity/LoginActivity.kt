/*
 * Signs the user in by phone and password and sends them to the next screen. The login button runs
 * validateInputs and calls login only when it returns true. On a success flag of 1, login stores
 * the passenger's id, name, phone, email and logged-in state in prefUtil, then picks the next
 * screen by whether the phone is verified. The sign-up, forgot-password and guest links each open
 * their screen and finish this one, so going back does not return here.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import com.onesignal.OneSignal
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityLoginBinding
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.LoginRequest
import com.velvovo.psbscustomer.network.model.user.LoginResponse

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_login)
        shouldDisplayToastOnBackPress = true
        binding.signupBtn.setOnClickListener {
            startActivity(Intent(this,SignUpActivity::class.java))
            finish()
        }
        binding.loginBtn.setOnClickListener {
            if (validateInputs()) login()
        }
        binding.forgotPass.setOnClickListener {
            startActivity(Intent(this,ForgotPassActivity::class.java))
            finish()
        }

        // Html.fromHtml underlines the guest link text. This path opens the map without storing
        // any login data.
        binding.guest.text = Html.fromHtml("<u>Proceed as Guest</u>")
        binding.guest.setOnClickListener {
            startActivity(Intent(this,MapActivity::class.java))
            finish()
        }
    }
    private fun login() {
        progressDialog.show()
        val request = LoginRequest()
        request.apply {
            // editText is nullable, so either field can be sent as null if the layout has no inner
            // EditText.
            phone = binding.phone.editText?.text?.toString()
            password = binding.password.editText?.text?.toString()
        }

        RequestManager().login(request,object : RESTCallback {
            override fun onSuccess(obj: Any?) {
                progressDialog.dismiss()
                val response = obj as? LoginResponse
                response?.let { loginResponse ->
                    if (loginResponse.success==1) {
                        prefUtil.addIsLoggedIn(true)
                        prefUtil.addId(loginResponse.data.passenger.id.toString())
                        prefUtil.addName(loginResponse.data.passenger.fullname)
                        prefUtil.addPhone(loginResponse.data.passenger.phone)
                        prefUtil.addEmail(loginResponse.data.passenger.email)

                        // A null phoneVerifiedAt sends the user to PhoneVerifyActivity, with the
                        // verified and reset-password flags both stored as false before the
                        // switch.
                        if (loginResponse.data.passenger.phoneVerifiedAt==null) {
                            prefUtil.addPhoneVerified(false)
                            prefUtil.addIsResetPass(false)
                            startActivity(Intent(this@LoginActivity, PhoneVerifyActivity::class.java))
                            finish()
                        } else {
                            prefUtil.addPhoneVerified(true)
                            startActivity(Intent(this@LoginActivity,MapActivity::class.java))
                            finish()
                            // This runs only for verified users, after the phone has been saved
                            // above, so the OneSignal tag reads the value just stored.
                            OneSignal.sendTag("userId", prefUtil.phone)
                        }
                    } else showToast("Invalid phone or password.")
                }
            }

            // Every request failure shows the same message as a rejected login, and the error text
            // passed in is not shown.
            override fun onFailure(message: String) {
                progressDialog.dismiss()
                showToast("Invalid phone or password.")
            }
        })
    }

    private fun validateInputs(): Boolean {
        val phone = binding.phone.editText?.text?.toString()
        val password = binding.password.editText?.text?.toString()
        var validationFlag = true
        val result = StringBuilder()
        // The phone must be 11 characters and start with "03", matched without regard to case. For
        // example, 03001234567 passes, while 3001234567 (10 characters) fails. Each failed check
        // appends a line, so all problems appear in one alert.
        if (phone == null || phone.length != 11 || !phone.startsWith("03",true)) {
            validationFlag = false
            result.append("- Phone Number format should be 03xxxxxxxxx\n\n")
        }
        // Only a null or empty password is rejected here.
        if (password.isNullOrEmpty()) {
            validationFlag = false
            result.append("- Password should not be less than 8 characters\n")
        }

        // The return value decides whether login runs.
        if (!validationFlag) showAlert("Error!",result.toString())
        return validationFlag
    }
}
