/*
 * Hosts a three-page swipeable pager of series, moments and reminders screens with a tab strip
 * above it. Initialization builds the adapter, applies the start page without animation, registers
 * a page-change callback and attaches the tab labels. On each page selection the callback looks up
 * that page's child fragment and calls its tabCameIntoView hook when one is found.
 */
package com.cyletix.lasting.legacy.ui.explore

import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.R
import com.cyletix.lasting.common.base.BaseFragment
import com.cyletix.lasting.databinding.FragmentExploreBinding
import com.cyletix.lasting.extensions.getFragmentByPosition
import com.cyletix.lasting.legacy.ui.moments.MomentsFragment
import com.cyletix.lasting.legacy.ui.reminders.RemindersFragment
import com.cyletix.lasting.legacy.ui.series.SeriesFragment
import com.google.android.material.tabs.TabLayoutMediator

class ExploreFragment : BaseFragment<FragmentExploreBinding>() {

    companion object {
        /**
         * These indices must equal ExploreTabs.SERIES, MOMENTS and REMINDERS, which
         * ExplorePagerAdapter uses to decide which fragment each page holds.
         */
        const val SERIES = 0
        const val MOMENTS = 1
        const val REMINDERS = 2
        fun newInstance(): ExploreFragment {
            return ExploreFragment()
        }
    }


    private var mAdapter: ExplorePagerAdapter? = null
    /**
     * Page shown when the pager is set up; setCurrentTab overwrites it.
     */
    private var defaultPosition = 0

    override fun getLayoutResourceId(): Int? {
        return R.layout.fragment_explore
    }

    override fun onInitialize() {
        super.onInitialize()
        setupExplorePageAdapter()
    }


    private fun setupExplorePageAdapter() {
        mAdapter = ExplorePagerAdapter(this)
        mBinding.pager.apply {
            adapter = mAdapter
            // With only three pages, a limit of 2 keeps every page alive whichever one is showing.
            offscreenPageLimit = 2
            setCurrentItem(defaultPosition, false)
        }

        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    SERIES -> {
                        // Casting to a nullable type lets a missing fragment pass as null, which
                        // the following ?. call skips; a fragment of another type would throw
                        // instead.
                        val seriesFragment: SeriesFragment? = this@ExploreFragment.getFragmentByPosition<androidx.fragment.app.Fragment>(SERIES) as SeriesFragment?
                        seriesFragment?.tabCameIntoView()
                    }

                    MOMENTS -> {
                        val momentsFragment: MomentsFragment? = this@ExploreFragment.getFragmentByPosition<androidx.fragment.app.Fragment>(MOMENTS) as MomentsFragment?
                        momentsFragment?.tabCameIntoView()
                    }

                    REMINDERS -> {
                        val remindersFragment: RemindersFragment? = this@ExploreFragment.getFragmentByPosition<androidx.fragment.app.Fragment>(REMINDERS) as RemindersFragment?
                        remindersFragment?.tabCameIntoView()
                    }
                }
            }
        })
        // Attached only after the adapter is set, because the mediator builds one tab per adapter
        // page; positions outside 0 to 2 would get no label.
        TabLayoutMediator(mBinding.tabLayout, mBinding.pager) { tab, position ->
            when (position) {
                SERIES -> tab.text = getString(R.string.series_label)
                MOMENTS -> tab.text = getString(R.string.moments_label)
                REMINDERS -> tab.text = getString(R.string.reminders_label)
            }
        }.attach()
    }


    fun setCurrentTab(type: Int) {
        // Recording the index here means a later setup of the pager starts on the same tab.
        defaultPosition = type
        mBinding.pager.setCurrentItem(type, false)
        mAdapter?.notifyDataSetChanged()


    }

    fun tabCameIntoView() {
    }
}
