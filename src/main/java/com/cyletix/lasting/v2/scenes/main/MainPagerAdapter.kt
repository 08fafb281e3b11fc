/*
 * Supplies the four top-level pages of the main screen's ViewPager2, creating a new fragment for
 * each position on request while FragmentStateAdapter saves and restores their state.
 */
package com.cyletix.lasting.v2.scenes.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.cyletix.lasting.v2.scenes.main.library.LibraryFragment
import com.cyletix.lasting.v2.scenes.main.profile.ProfileFragment

class MainPagerAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 4

    override fun createFragment(position: Int): Fragment {
        // Positions 0 to 2 map to fixed pages, and any other position, such as 3, gets the profile
        // page, so the item count must stay in step with these branches.
        return when (position) {
            0 -> HomeFragment()
            1 -> LibraryFragment()
            2 -> ActivityFeedFragment()
            else -> ProfileFragment()
        }
    }
}
