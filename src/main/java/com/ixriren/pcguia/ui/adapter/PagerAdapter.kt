/*
 * Supplies a list of FragmentBasePCG pages to a FragmentStatePagerAdapter, one pager page per list
 * entry, with each tab title read from that page's fragmentTitle string resource. For the count
 * and the titles, a null list behaves like an empty one.
 */
package com.ixriren.pcguia.ui.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixriren.pcguia.ui.base.FragmentBasePCG

class PagerAdapter(
        private val context: Context,
        fragmentManager: FragmentManager,
        private val fragmentList: List<FragmentBasePCG<*, *>>?)
    : FragmentStatePagerAdapter(fragmentManager) {

    // Titles come from each fragment's title resource
    override fun getPageTitle(position: Int): CharSequence {
        // A position outside the list, or a null list, gives an empty title instead of throwing;
        // for example, position 3 with two pages yields "".
        return if (fragmentList != null && position < fragmentList.size && position >= 0) {
            context.getString(fragmentList[position].fragmentTitle)
        } else {
            ""
        }
    }

    override fun getCount(): Int {
        return fragmentList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList!![position]
    }
}
