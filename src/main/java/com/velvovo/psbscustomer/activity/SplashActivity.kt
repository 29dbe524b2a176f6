/*
 * Plays an intro animation and, three seconds in, routes the user. A logged-in user goes to
 * PhoneVerifyActivity if the phone is unverified, otherwise to MapActivity. Anyone else sees the
 * content slide up and the login, sign-up and guest buttons appear. Animations are chained through
 * listeners: the logo runs left-to-right and then right-to-left. The upward slide's end pins the
 * root view, and the account panel is shown when its own animation starts. Three java.util.Timer
 * instances do the timing on background threads, and each posts its UI changes through
 * runOnUiThread.
 */
package com.velvovo.psbscustomer.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View.VISIBLE
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.databinding.ActivitySplashBinding
import java.util.Timer
import java.util.TimerTask
import kotlin.concurrent.timerTask

class SplashActivity : BaseActivity() {

    lateinit var binding: ActivitySplashBinding

    val PERM_CODE = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)

        shouldDisplayToastOnBackPress = true

        val leftToRight = AnimationUtils.loadAnimation(this, R.anim.left_to_right)
        val rightToLeft =
            AnimationUtils.loadAnimation(this, R.anim.right_to_left)
        val translateToUp =
            AnimationUtils.loadAnimation(this, R.anim.bottom_to_top)
        val bottomToTop2 =
            AnimationUtils.loadAnimation(this, R.anim.bottom_to_top_2)
        leftToRight.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Chains the second logo animation so it starts only after the first finishes.
            override fun onAnimationEnd(animation: Animation) {
                binding.logo.startAnimation(rightToLeft)
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        translateToUp.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Leaves the root view 200 dp above its layout position after the slide.
                // Multiplying by density converts dp to pixels, so at density 2.0 the shift is
                // -400 px.
                binding.rootView.translationY = -200 * resources.displayMetrics.density
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        bottomToTop2.setAnimationListener(object : Animation.AnimationListener {
            // The panel becomes visible as its animation starts, so it is seen sliding in.
            override fun onAnimationStart(animation: Animation) {
                binding.accountLayout.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        binding.logo.startAnimation(leftToRight)

        // textview2 appears at 1.1 s, 100 ms after progress ticking begins at 1 s.
        Timer().schedule(timerTask {
            runOnUiThread { binding.textview2.visibility = VISIBLE }
        }, 1100)

        // Each 10 ms tick, starting at 1 s, posts a 0.01 increase. After roughly 100 ticks (about
        // one second), progress reaches 1f and the timer cancels itself.
        var progress = 0f
        val timer = Timer()
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (progress < 1f) {
                    runOnUiThread {
                        try {
                            binding.textview2.setProgress(progress + 0.01f)
                            progress += 0.01f
                        } catch (e: Exception) {

                        }
                    }
                } else {
                    timer.cancel()
                }
            }
        }, 1000, 10)

        Timer().schedule(timerTask {
            runOnUiThread {
                // Left with back before the 3 s were up
                if (isFinishing) return@runOnUiThread
                try {
                    // Routing uses two stored flags: isLoggedIn decides between navigating and
                    // revealing the buttons, and phoneVerified chooses the target.
                    if (prefUtil.isLoggedIn) {
                        if (!prefUtil.phoneVerified) {
                            // Stores false through addIsResetPass before PhoneVerifyActivity is
                            // opened from this path.
                            prefUtil.addIsResetPass(false)
                            startActivity(Intent(this@SplashActivity, PhoneVerifyActivity::class.java))
                            finish()
                        } else {
                            startActivity(Intent(this@SplashActivity, MapActivity::class.java))
                            finish()
                        }
                    } else {
                        // Both animations start together. translateToUp pins the root view when it
                        // ends, and bottomToTop2 reveals accountLayout when it starts.
                        binding.rootView.startAnimation(translateToUp)
                        binding.accountLayout.startAnimation(bottomToTop2)

                    }
                } catch (e: Exception) {

                }
            }
        }, 3000)

        binding.loginBtn.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()

        }
        binding.signupBtn.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
            finish()
        }

        // The label is underlined by parsing an HTML <u> tag.
        binding.guestBtn.text = Html.fromHtml("<u>Proceed as Guest</u>")
        binding.guestBtn.setOnClickListener {
            // The guest path opens MapActivity without any login or stored user.
            startActivity(Intent(this, MapActivity::class.java))
            finish()
        }
    }

}
