/*
 * This base activity drives a five-page ViewPager2 with a bottom navigation bar. Swiping is turned
 * off, so only deeplinks and tab taps change the page. Tapping the tab that is already selected
 * pops that tab's nav graph back to its start screen. An OK result for request 1524 carrying
 * NOTIFY_PARTNER_EXTRA sets a flag. On the next maybeRequestReview call with a loaded user, that
 * flag makes the partner-paired sheet show instead of the normal review flow.
 */
package app.home3

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.k0_2
import app.deeplink.DeeplinkRouter
import app.deeplink.DeeplinkRouter2
import app.deeplink.UniqueDeeplinkRouter
import app.dialogs.PartnerPairedSheet
import extensions.findNavHostFragment
import com.cyletix.lasting.data.DeeplinkType
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

abstract class MainNavigationActivity : CommonMainActivity() {
    /**
     * These are the four nav-graph start screens, returned as the home destinations.
     */
    private val topLevelDestinations = setOf(
        R.id.homeFragment,
        R.id.exploreFragment,
        R.id.activityFeedFragment,
        R.id.settingsFragment)
    /**
     * The flag is cleared right after the sheet is shown, so each qualifying result shows the
     * sheet at most once.
     */
    private var showPartnerNotice: Boolean = false

    /**
     * Assigned in setupViewPager; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: MainPagerAdapter

    override fun maybeRequestReview() {
        val viewModel = mainViewModel.userResult()
        // A null user skips the partner sheet and goes straight to the inherited review flow.
        val user = k0_2.q0(viewModel) as User?

        if (user != null) {
            if (showPartnerNotice) {
                PartnerPairedSheet().show(supportFragmentManager, PartnerPairedSheet::class.java.simpleName)
                showPartnerNotice = false
            } else { super.maybeRequestReview() }
        } else { super.maybeRequestReview() }
    }

    final override fun getPageChangeListener(): TabSelectionListener = TabSelectionListener(this)

    final override fun getHomeDestinations(): Set<Int> = topLevelDestinations

    /**
     * ACTIVITY opens page 2 (feed); NOTIFICATIONS, ACCOUNT and MY_DATA open page 4 (More). Other
     * OtherDeeplinkTypes targets are ignored, and all other types go to super.
     */
    final override fun handleDeeplink(deepLink: Uri) {
        // The whole deeplink URI is passed as a string, and the branches below switch on the
        // resolved type.
        val routing = UniqueDeeplinkRouter.resolveType(deepLink.toString())

        when (routing) {
            is DeeplinkType.OtherDeeplinkTypes -> when (routing.type) {
                DeeplinkRouter2.DeeplinkDestination.ACTIVITY -> {
                    try {
                        // In MainPagerAdapter2, page 2 is FeedNavHostFragment. Passing false jumps
                        // to the page without scrolling past the pages between.
                        binding.viewPager.setCurrentItem(2, false)
                    } catch (exception: Exception) {
                        // Close the screen when the tab cannot be shown
                        finish()
                    }
                }
                DeeplinkRouter2.DeeplinkDestination.NOTIFICATIONS -> {
                    try {
                        // Page 4 falls into the adapter's else case and creates
                        // MoreNavHostFragment.
                        binding.viewPager.setCurrentItem(4, false)
                    } catch (exception: Exception) {
                        // Close the screen when the tab cannot be shown
                        finish()
                    }
                }
                else -> {}
            }
            // The settings page (More) routes the account and my-data links it reads from this screen's data.
            is DeeplinkType.DefaultDeeplinkTypes -> when (routing.type) {
                // This goes to the same More page as NOTIFICATIONS, but without the try/finish
                // wrapper used by the cases above.
                DeeplinkRouter.DefaultDeeplinkType.ACCOUNT, DeeplinkRouter.DefaultDeeplinkType.MY_DATA -> binding.viewPager.setCurrentItem(4, false)
                else -> super.handleDeeplink(deepLink)
            }
            else -> {
                super.handleDeeplink(deepLink)
            }
        }
    }

    final override fun setupViewPager() {
        mAdapter = MainPagerAdapter2(this)
        // With user input off, the pager changes page only through setCurrentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = mAdapter
        // Keeps up to two pages on each side of the current one alive. From page 2, for example,
        // pages 0 to 4 all stay in memory.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.setCurrentItem(selectedTabIndex)
        // Both reselect listener APIs are registered, and both route to the same handler.
        binding.bottomNavigation.setOnItemReselectedListener { id -> resolveNavigationReselect(id.itemId) }
        binding.bottomNavigation.setOnNavigationItemReselectedListener { item -> resolveNavigationReselect(item.itemId) }
    }

    abstract fun setupContent()

    /** Tapping the tab that is already selected returns that tab to its first screen; Reflection opens the chat again. */
    fun resolveNavigationReselect(itemId: Int) {
        // Reflection does not reset a stack; it runs the normal selection handler, which opens the
        // chat again.
        if (itemId == R.id.action_reflection) { onNavigationItemSelected(binding.bottomNavigation.menu.findItem(itemId)); return }
        val navController = findNavHostFragment()?.navController ?: return
        // Passing inclusive=false keeps the start destination and pops only the screens above it.
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results that are not OK skip both the child fragment and the 1524 check.
        if (resultCode != RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        } // only process ok result

        // An OK result with null data is not forwarded anywhere, not even to super.
        if (data != null) {
            // The visible nav fragment receives every OK result, including 1524, before the
            // request code is checked here.
            val fragment: Fragment? = findNavHostFragment()?.childFragmentManager?.primaryNavigationFragment
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }

            when (requestCode) {
                // Request 1524 is handled only here and is never passed to super.
                1524 -> {
                    if (data.getBooleanExtra("NOTIFY_PARTNER_EXTRA", false)) {
                        showPartnerNotice = true
                    }
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Index 0 is the Home page in MainPagerAdapter2.
     */
    companion object { const val DEFAULT_TAB_INDEX: Int = 0 }
}
