/*
 * Supplies the two pages of a ViewPager2. Position 0 builds a WorkshopListFragment and any other
 * position a MyWorkshopsFragment, with a fresh instance on each createFragment call.
 */
package com.cyletix.lasting.workshops.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyletix.lasting.workshops.MyWorkshopsFragment
import com.cyletix.lasting.workshops.WorkshopListFragment

class WorkshopsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> WorkshopListFragment()
            else -> MyWorkshopsFragment()
        }
    }
}
