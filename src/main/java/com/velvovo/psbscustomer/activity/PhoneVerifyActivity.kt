/*
 * Verifies the user's phone with a four-digit one-time code. An SMS is requested on creation, a
 * countdown runs until a resend is allowed, and the entered digits are checked with the server.
 * sendSMS, the TimerTask and the resend button share count, timerStarted and the visibility of the
 * timer and resend layouts, so each successful send shows the timer and restarts the count from
 * 59. verifyOtp is only reached after validateInputs accepts four characters. On success it
 * records the verified flag and moves to either the reset-password screen or the map. The shared
 * Timer is cancelled in onDestroy.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import com.onesignal.OneSignal
import com.velvovo.psbscaptain.network.RequestManager
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivityPhoneVerifyBinding
import com.velvovo.psbscustomer.network.model.GenericResponse
import com.velvovo.psbscustomer.network.model.RESTCallback
import com.velvovo.psbscustomer.network.model.user.verify.VerifyOtpRequest
import androidx.databinding.DataBindingUtil
import java.util.Timer
import java.util.TimerTask

class PhoneVerifyActivity : BaseActivity() {

    lateinit var binding: ActivityPhoneVerifyBinding
    lateinit var timerTask: TimerTask
    /**
     * Single background Timer for the countdown; its thread lives until cancel is called in
     * onDestroy.
     */
    val timer = Timer()
    /**
     * Seconds left before resend is offered; it is decremented inside runOnUiThread and reset by
     * sendSMS.
     */
    var count = 59
    // A TimerTask can only be scheduled once; later resends just reset the count
    private var timerStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_verify)
        shouldDisplayToastOnBackPress = true

        binding.logout.setOnClickListener {
            // Confirming clears the stored login flag, id, phone and email before opening the
            // login screen; the negative action does nothing.
            showAlert("", "Are you sure you want to logout?", { d, i ->
                prefUtil.addIsLoggedIn(false)
                prefUtil.addId("")
                prefUtil.addPhone("")
                prefUtil.addEmail("")
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }, { d, i -> })
        }

        binding.verifyBtn.setOnClickListener {
            if (validateInputs())
                verifyOtp()
        }

        binding.resend.setOnClickListener { sendSMS() }
        binding.callUs.setOnClickListener {
            val call = Intent(Intent.ACTION_DIAL)
            call.data = Uri.parse("tel:+15550100000")
            startActivity(call)
        }
        // Runs every second on the timer's own thread, so all view changes are posted with
        // runOnUiThread.
        timerTask = object: TimerTask() {
            override fun run() {
                runOnUiThread {
                    Log.e("COUNT", count.toString())
                    // Once count reaches 0 the task keeps running and reapplies these visibilities
                    // each second until a resend resets count.
                    if (count <= 0) {
                        binding.timerLayout.visibility = View.GONE
                        binding.resendLayout.visibility = View.VISIBLE
                    } else {
                        // Post-decrement shows the current value and then lowers it. With count 9
                        // the label reads 00:09 and count becomes 8, so the display runs from
                        // 00:59 to 00:01, and the resend layout appears on the next tick.
                        binding.timeView.text = "00:" + String.format("%02d", count--)
                    }
                }
            }

        }

        // Both layouts stay hidden until the SMS request answers and decides which one to show.
        binding.resendLayout.visibility = View.GONE
        binding.timerLayout.visibility = View.GONE
        binding.phoneNumber.setText(prefUtil.phone)
        addWatcher(binding.pin1, binding.pin2)
        addWatcher(binding.pin2, binding.pin3)
        addWatcher(binding.pin3, binding.pin4)
        // The last field passes itself as next; its watcher clears focus instead of moving on.
        addWatcher(binding.pin4, binding.pin4)

        // The logout option is hidden in the reset-password flow.
        if (prefUtil.isResetPass) {
            binding.logout.visibility = View.GONE
        }

        sendSMS()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer thread so the task no longer touches the views of a finished activity.
        timer.cancel()
    }

    private fun sendSMS() {

        progressDialog.show()
        val requestManager = RequestManager()
        requestManager.sendOTPSMS(prefUtil.id, object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                val generic = o as? GenericResponse
                generic?.let {
                    if (it.success == 1) {
                        binding.timerLayout.visibility = View.VISIBLE
                        binding.resendLayout.visibility = View.GONE
                        // Resetting count is enough on later sends, because the already scheduled
                        // task reads it on its next tick.
                        count = 59
                        if (!timerStarted) {
                            // With a delay of 0 and a period of 1000 ms, the first tick shows
                            // 00:59 at once.
                            timer.schedule(timerTask,  0, 1000)
                            timerStarted = true
                        }
                    } else {
                        showToast("Unable to send OTP please try again")
                        binding.timerLayout.visibility = View.GONE
                        binding.resendLayout.visibility = View.VISIBLE
                    }
                }
            }
            override fun onFailure(message: String) {
                progressDialog.dismiss()
                showToast(message)
            }
        })
    }

    private fun verifyOtp() {
        progressDialog.show()
        val request = VerifyOtpRequest()
        request.id = prefUtil.id
        // Joins the four fields in order, so fields holding 4, 7, 0 and 2 send "4702".
        request.otp = "" + binding.pin1.text + binding.pin2.text + binding.pin3.text + binding.pin4.text
        val requestManager = RequestManager()
        requestManager.verifyOtp(request, object : RESTCallback {
            override fun onSuccess(o: Any?) {
                progressDialog.dismiss()
                val generic = o as? GenericResponse
                generic?.let {
                    if (it.success == 1) {
                        prefUtil.addPhoneVerified(true)
                        // The reset flag is cleared before leaving, so a later verification goes
                        // to the map instead.
                        if (prefUtil.isResetPass) {
                            prefUtil.addIsResetPass(false)
                            startActivity(Intent(this@PhoneVerifyActivity, ResetPassActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this@PhoneVerifyActivity, MapActivity::class.java))
                            finish()
                            // Tags the push subscription with the stored phone under the key
                            // userId.
                            OneSignal.sendTag("userId", prefUtil.phone)
                        }
                    } else {
                        // A rejected code stores false for the verified flag and keeps the user on
                        // this screen.
                        prefUtil.addPhoneVerified(false)
                        showToast("Invalid OTP, please try again")
                    }
                }
            }
            override fun onFailure(message: String) {
                progressDialog.dismiss()
                showToast(message)
            }
        })
    }

    private fun validateInputs(): Boolean {
        val otp = "" + binding.pin1.text + binding.pin2.text + binding.pin3.text + binding.pin4.text
        // Only the combined length is checked; for example, three filled fields give length 3 and
        // are rejected with a toast.
        if (otp.length != 4) {
            showToast("Please fill all fields")
            return false
        }
        return true
    }

    // Moves focus to the next pin field once a digit is entered
    private fun addWatcher(field: EditText, next: EditText) {
        field.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged also fires when a field is cleared, and the empty check keeps
                // deletions from moving focus.
                if (field.text.toString().isNotEmpty()) {
                    if (field == binding.pin4) {
                        field.clearFocus()
                        return
                    }
                    next.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
