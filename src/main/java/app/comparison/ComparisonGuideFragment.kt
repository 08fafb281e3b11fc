package app.comparison

import app.base.ActivityRouterFragment
import app.databinding.ViewPagerHeaderBinding
import app.dialogs.SwitchClickListener
import com.cyletix.lasting.v2.scenes.comparison.adapter.ComparisonGuideSwipePagerAdapter
import com.garvovel.lasting.R
import session.NavigationActions

/**
 * The three-page comparison guide: the next button turns the pages, and on the last page hands
 * over to [setupPager].
 */
abstract class ComparisonGuideFragment<TRouter : NavigationActions> :
    ActivityRouterFragment<TRouter, ViewPagerHeaderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_comparison_guide_preview

    override fun onViewReady() {
        binding.pager.adapter = ComparisonGuideSwipePagerAdapter(this)
        binding.tabIndicator.root.setOnClickListener(SwitchClickListener(binding, 4, this))
    }

    /** What the last page's next button does. */
    abstract fun setupPager()

    companion object {
        const val initialPage = 0
    }
}
