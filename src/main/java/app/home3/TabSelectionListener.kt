/*
 * Keeps the bottom navigation in step with the ViewPager2 page. For positions 0, 1, 2 and 4, it
 * sets a white, non-transparent status bar and sends a "Tab Interaction" analytics event labelled
 * with the tab; the home and activity feed pages also refresh their content. After the branch, the
 * menu item at the same index is checked and the index is stored in selectedTabIndex, so page
 * order and menu item order must match.
 */
package app.home3

import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.cyletix.lasting.v2.scenes.main.activity.ActivityFeedFragment
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.garvovel.lasting.R
import extensions.changeStatusBarColor
import extensions.findFragmentOfType
import extensions.findNavHostFragment
import extensions.notTransparent

class TabSelectionListener (private val activity: MainNavigationActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        with(activity) {
            // Position 3 has no branch, so its status bar and analytics are left unchanged and
            // only the menu sync below runs.
            when (position) {
                0 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.trackEvent("Tab Interaction",
                        listOf("label" to "Home").toMap()
                    )
                    // The home refresh runs only when the bar's selection actually changes to
                    // home; it is skipped when home is already selected.
                    if (binding.bottomNavigation.selectedItemId != R.id.action_home) {
                        binding.bottomNavigation.selectedItemId =
                            R.id.action_home
                        val fragment = findNavHostFragment()
                        // The cast requires findNavHostFragment to return a NavHostFragment; when
                        // no HomeFragment is found inside it, nothing is refreshed.
                        findFragmentOfType(fragment as NavHostFragment, HomeFragment::class.java)?.let {
                            it.viewModel.refresh()
                        }
                    }
                }

                1 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.trackEvent("Tab Interaction",
                        listOf("label" to "Explore").toMap()
                    )
                }

                2 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.trackEvent("Tab Interaction",
                        listOf("label" to "ActivityFeed").toMap()
                    )
                    val fragment = findNavHostFragment()
                    // Unlike home, the activity feed is refreshed on every selection of page 2, as
                    // long as an ActivityFeedFragment is present.
                    findFragmentOfType(fragment as NavHostFragment, ActivityFeedFragment::class.java)?.refreshFeed()
                }

                4 -> {
                    changeStatusBarColor(R.color.white)
                    notTransparent()
                    analytics.trackEvent("Tab Interaction",
                        listOf("label" to "More").toMap()
                    )
                }
            }

            // getItem(position) needs the menu to hold at least position + 1 items; checking by
            // index keeps the bar highlighted even for position 3.
            binding.bottomNavigation.menu.getItem(position).isChecked = true
            selectedTabIndex = position
        }
    }
}
