/*
 * Base for screens that show the three-page comparison guide in a ViewPager2 and leave the final
 * step to subclasses. The next button moves forward one page, and on the last page it calls
 * handleNavigation instead. Back moves one page backward and returns false only on the first page.
 */
package com.cyletix.lasting.v2.scenes.comparison.common

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.FragmentComparisonGuidePreviewBinding
import com.cyletix.lasting.v2.common.fragments.BaseFragment
import com.cyletix.lasting.v2.presentation.core.Router
import com.cyletix.lasting.v2.scenes.comparison.adapter.ComparisonGuideSwipePagerAdapter

abstract class BaseComparisonGuidePreviewFragment<TRouter : Router> : BaseFragment<TRouter, FragmentComparisonGuidePreviewBinding>() {
    override val layoutResourceId: Int
        get() = R.layout.fragment_comparison_guide_preview

    override fun onInitialize() {
        super.onInitialize()

        mBinding.apply {
            // The adapter is built with this fragment, so its pages are tied to this fragment's
            // child fragment manager and lifecycle.
            viewPager.adapter = createSwipePageAdapter()
            nextButtonLayout.nextButton.setOnClickListener {
                // The last of the three preview pages hands over to the subclass
                if (viewPager.currentItem + 1 == 3) {
                    handleNavigation()
                } else {
                    viewPager.currentItem = viewPager.currentItem + 1
                }
            }
        }
    }

    /**
     * Runs when next is pressed on page index 2, and the subclass decides where to go.
     */
    abstract fun handleNavigation()

    override fun onBackPressed(): Boolean {
        val currentItem = mBinding.viewPager.currentItem
        return if (currentItem == 0) {
            false
        } else {
            mBinding.viewPager.currentItem = currentItem - 1
            true
        }
    }

    private fun createSwipePageAdapter(): ComparisonGuideSwipePagerAdapter =
        ComparisonGuideSwipePagerAdapter(this)
}
