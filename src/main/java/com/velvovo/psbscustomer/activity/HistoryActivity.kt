/*
 * Shows tabbed history pages, built by HistoryPagerAdapter, for the card number passed in the
 * launching intent.
 */
package com.velvovo.psbscustomer.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.velvovo.psbscustomer.R
import com.velvovo.psbscustomer.adapter.HistoryPagerAdapter
import com.velvovo.psbscustomer.databinding.ActivityHistoryBinding

class HistoryActivity : BaseActivity() {
    lateinit var binding: ActivityHistoryBinding
    var cardNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)
        // With extras but no card_number key, the value becomes "--"; with no extras at all, it
        // stays empty.
        intent.extras?.let {
            cardNumber = it.getString("card_number", "--")
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.pager.adapter = HistoryPagerAdapter(supportFragmentManager, cardNumber)
        // The tabs are linked after the adapter is set, so they are built from its pages.
        binding.tabLayout.setupWithViewPager(binding.pager)
    }
}
