/*
 * Supplies the three explore pages to a ViewPager2, creating each page's fragment on demand under
 * the host fragment.
 */
package com.cyletix.lasting.legacy.ui.explore

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyletix.lasting.legacy.ui.moments.MomentsFragment
import com.cyletix.lasting.legacy.ui.reminders.RemindersFragment
import com.cyletix.lasting.legacy.ui.series.SeriesFragment

class ExplorePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = ExploreTabs.TAB_COUNT

    /**
     * Position 0 gives SeriesFragment, 1 gives MomentsFragment, and any other position, in
     * practice 2, gives RemindersFragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            ExploreTabs.SERIES -> SeriesFragment()
            ExploreTabs.MOMENTS -> MomentsFragment()
            else -> RemindersFragment()
        }
    }
}
