/*
 * Feeds a ViewPager2 with a fixed set of three preview pages, each a new
 * ComparisonGuideInfoFragment.
 */
package com.cyletix.lasting.v2.scenes.comparison.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyletix.lasting.v2.scenes.comparison.fragments.ComparisonGuideInfoFragment

class ComparisonGuideSwipePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 3

    /**
     * Pager indices run 0 to 2, so page positions run 1 to 3.
     */
    override fun createFragment(position: Int): Fragment =
        ComparisonGuideInfoFragment.newInstance(position + 1)
}
