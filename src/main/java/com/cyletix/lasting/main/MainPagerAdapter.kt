/*
 * Supplies the five fragments of the main pager by position, and lets callers fetch a fragment the
 * adapter has already created by reading FragmentStateAdapter's internal store through reflection.
 */
package com.cyletix.lasting.main

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cyletix.lasting.legacy.ui.explore.ExploreFragment
import com.cyletix.lasting.legacy.ui.profile.ProfileFragment
import com.cyletix.lasting.main.fragments.HomeFragment
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.workshops.WorkshopsFragment

/**
 * Old adapter for the main ViewPager.
 */
@Deprecated("Use newer MainPagerAdapter")
class MainPagerAdapter constructor(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Must stay in step with createFragment: positions 0 to 3 have their own branch and position 4
     * falls to else.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> ExploreFragment()
            2 -> ActivityFeedFragment()
            3 -> WorkshopsFragment()
            else -> ProfileFragment()
        }
    }

    // Reads the fragments kept by FragmentStateAdapter through its private "mFragments" field.
    fun getFragmentAtPosition(position: Int): Fragment? {
        // Keys in that store are item ids, which equal the position because getItemId is not
        // overridden. The result is null when that page's fragment has not been created yet.
        return javaClass.superclass
            ?.getDeclaredField("mFragments")
            ?.run {
                // Needed because the field is private; reading it without this throws
                // IllegalAccessException.
                isAccessible = true
                get(this@MainPagerAdapter) as LongSparseArray<Fragment>
            }
            ?.get(position.toLong())

    }
}
