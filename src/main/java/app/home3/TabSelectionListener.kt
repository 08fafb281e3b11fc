package app.home3

import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.garvovel.lasting.R
import extensions.changeStatusBarColor
import extensions.currentNavHostFragment
import extensions.findFragment
import extensions.notTransparent

class TabSelectionListener (private val activity: MainNavigationActivity) : ViewPager2.OnPageChangeCallback() {

    /**
     * Page positions are used directly as bottom nav menu indexes. Position 3 matches no branch,
     * so only the checked item and currentTabPosition change for it.
     */
    override fun onPageSelected(position: Int) {
        with(activity) {
            when (position) {
                0 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.logEvent("Tab Interaction",
                        listOf("label" to "Home").toMap()
                    )
                    // Home is refreshed only when switching from another item, not when it is
                    // already selected.
                    if (binding.bottomNav.selectedItemId != R.id.action_home) {
                        binding.bottomNav.selectedItemId =
                            R.id.action_home
                        val fragment = currentNavHostFragment()
                        // The current nav host fragment must be a NavHostFragment, or the cast
                        // throws ClassCastException.
                        findFragment(fragment as NavHostFragment, HomeFragment::class.java)?.let {
                            it.viewModel.refresh()
                        }
                    }
                }

                1 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.logEvent("Tab Interaction",
                        listOf("label" to "Explore").toMap()
                    )
                }

                2 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.logEvent("Tab Interaction",
                        listOf("label" to "ActivityFeed").toMap()
                    )
                    val fragment = currentNavHostFragment()
                    // Unlike Home, the feed is refreshed every time this page is selected.
                    findFragment(fragment as NavHostFragment, ActivityFeedFragment::class.java)?.refreshFeed()
                }

                4 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.logEvent("Tab Interaction",
                        listOf("label" to "More").toMap()
                    )
                }
            }

            // getItem throws IndexOutOfBoundsException when position is beyond the menu's item
            // count.
            binding.bottomNav.menu.getItem(position).isChecked = true
            currentTabPosition = position
        }
    }
}
