/*
 * Builds the two pages for one card number: index 0 is a TransactionsFragment and any other index
 * a TravelHistoryFragment, both given cardNumber, with only the visible page resumed.
 */
package com.velvovo.psbscustomer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvovo.psbscustomer.fragment.TransactionsFragment
import com.velvovo.psbscustomer.fragment.TravelHistoryFragment

/**
 * The two history tabs of one card: its transactions and its trips.
 */
class HistoryPagerAdapter(
    fragmentManager: FragmentManager,
    var cardNumber: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(index: Int): Fragment {
        // getItem, getCount and getPageTitle must change together if a page is added.
        return if (index == 0) TransactionsFragment.newInstance(cardNumber)
        else TravelHistoryFragment.newInstance(cardNumber)
    }

    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return if (position == 0) "Transactions" else "Travel history"
    }
}
