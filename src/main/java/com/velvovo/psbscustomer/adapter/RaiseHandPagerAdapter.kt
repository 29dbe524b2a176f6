/*
 * Supplies a fixed sequence of four fragments to a view pager. The fragments are built once, when
 * the adapter is created, and handed out by position. Each time a page is requested, getItem
 * copies the adapter's current moveCallback and dismissCallback onto that fragment, so reassigning
 * either callback takes effect for pages fetched afterwards.
 */
package com.velvovo.psbscustomer.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvovo.psbscustomer.fragment.RaiseHandInfoFragment
import com.velvovo.psbscustomer.fragment.SearchDriverFragment
import com.velvovo.psbscustomer.fragment.SelectLocationFragment
import com.velvovo.psbscustomer.fragment.SelectRouteFragment

class RaiseHandPagerAdapter(
    fragmentManager: FragmentManager,
    var moveCallback: (Int, Any?) -> Unit = { _, _ -> },
    var dismissCallback: () -> Unit,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // The list order fixes each page's position, and getCount reports the list's size, so adding
    // or reordering a fragment here needs a matching branch and cast in getItem.
    var frags = ArrayList<Fragment>().apply {
        add(RaiseHandInfoFragment.newInstance())
        add(SelectRouteFragment.newInstance())
        add(SelectLocationFragment.newInstance())
        add(SearchDriverFragment.newInstance())
    }

    override fun getItem(index: Int): Fragment {
        when (index) {
            0 -> {
                val fragment = frags[index] as RaiseHandInfoFragment
                fragment.moveCallback = moveCallback
                fragment.dismissCallback = dismissCallback
                return fragment
            }
            1 -> {
                val fragment = frags[index] as SelectRouteFragment
                fragment.moveCallback = moveCallback
                fragment.dismissCallback = dismissCallback
                return fragment
            }
            2 -> {
                val fragment = frags[index] as SelectLocationFragment
                fragment.moveCallback = moveCallback
                fragment.dismissCallback = dismissCallback
                return fragment
            }
            else -> {
                // Index 3 falls through to here, as does any index outside 0 to 2; the cast throws
                // ClassCastException if that slot holds a fragment of another type.
                val fragment = frags[index] as SearchDriverFragment
                fragment.moveCallback = moveCallback
                fragment.dismissCallback = dismissCallback
                return fragment
            }
        }
    }

    override fun getCount(): Int {
        return frags.size
    }
}
