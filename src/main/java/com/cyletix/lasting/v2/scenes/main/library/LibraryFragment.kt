/*
 * Library screen that attaches a pager adapter to the view pager and links the pager to the tab
 * strip with titled tabs. Every view access goes through binding!!, so setupViews must run only
 * while the binding exists.
 */
package com.cyletix.lasting.v2.scenes.main.library

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.garvovel.lasting.R
import library.BaseLibraryFragment
import library.LibraryPagerAdapter

class LibraryFragment : BaseLibraryFragment() {

    companion object {
        /**
         * initialPage is handed to the adapter, while currentPage decides which page is shown.
         */
        const val initialPage = 0
    }

    override fun setupViews() {
        pagerAdapter = LibraryPagerAdapter(
            this,
            initialPage
        )
        binding!!.viewPager.adapter = pagerAdapter
        // Pages up to two positions away from the current one stay created.
        binding!!.viewPager.offscreenPageLimit = 2
        // Passing false switches pages without the scroll animation.
        binding!!.viewPager.setCurrentItem(
            currentPage,
            false
        )
        binding!!.viewPager.registerOnPageChangeCallback(PageChangeListener())
        TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager
        ) { tab, position ->
            val titleRes = when (position) {
                1 -> R.string.reminders
                2 -> R.string.hint_storage_description
                else -> R.string.conversations
            }
            tab.text = getString(titleRes)
        }.attach()
    }

    class PageChangeListener : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
        }
    }


}
