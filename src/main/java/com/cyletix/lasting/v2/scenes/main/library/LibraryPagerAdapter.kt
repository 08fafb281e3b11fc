/*
 * Supplies the three tabs of the library screen as child fragments of a host fragment, so their
 * lifecycle follows that fragment.
 */
package com.cyletix.lasting.v2.scenes.main.library

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyletix.lasting.v2.scenes.main.library.fragments.MomentsListFragment
import com.cyletix.lasting.v2.scenes.main.library.fragments.RemindersFragment
import com.cyletix.lasting.v2.scenes.main.library.fragments.SeriesListFragment

class LibraryPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        // Position 0 is the series list and 1 the moments list, and any other position gets
        // reminders, which matches the count of three.
        return when(position) {
            0 -> SeriesListFragment()
            1 -> MomentsListFragment()
            else -> RemindersFragment()
        }
    }
}
