/*
 * Main screen activity that builds on the MainNavigationActivity hooks. It adds four things:
 * review prompting with a daily-reflection reminder sync, a retreat offer popup gated by remote
 * config and stored timestamps, handling for some bottom-navigation tabs, and badge-driven
 * scrolling of the home list. It shares the base class's mainViewModel, reviewViewModel,
 * reviewPending flag and view binding. The reflection tab's visibility follows the user's paired
 * state and is recomputed both when the user loads and on every resume.
 */
package com.cyletix.lasting.v2.scenes.main

import app.analytics2.AnalyticsValue
import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.home3.MainNavigationActivity
import app.home.cells2.MyUserSeriesCell
import com.cyletix.lasting.common.PlainActivity
import com.cyletix.lasting.v2.scenes.main.home.HomeFragment
import com.google.android.play.core.ktx.launchReview
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import dates.unitsBetween
import extensions.findFragmentOfType
import extensions.findNavHostFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import app.controller.BadgeController
import app.controller.ReminderManager
import app.navigation.OnboardingRouter
import app.remoteconfig.RemoteConfigValues
import androidx.navigation.q0

class MainActivity : MainNavigationActivity() {
    /**
     * Function object that tags an Intent with the analytics location and popup type, so the
     * launched screen can tell it was opened as the retreat popup.
     */
    object RetreatPopupExtras : (Intent) -> Unit {
        override fun invoke(intent: Intent) {
            intent.putExtra("LOCATION_EXTRA", AnalyticsValue.LOCATION_OPEN_APP_POPUP.displayName)
            intent.putExtra("TYPE_EXTRA", "retreat_popup")
        }
    }

    override fun maybeRequestReview() {
        super.maybeRequestReview()
        // With no user the method returns here, so the review prompt below is also skipped for
        // that call.
        val user = mainViewModel.userResult().q0() as User? ?: return
        val reflectionReminder = ReminderManager.DailyReflectionFactory.create()
        // The inner check only passes when the reminder is active, so a paired partner or a stale
        // account alone never triggers the update.
        if (reflectionReminder?.userReminder?.active == true || BadgeController.hasPairedPartner() || BadgeController.isAccountStale) {
            // The reminder is pushed only while the user has no allowed-notification time stored,
            // so it does not overwrite one already set.
            if (reflectionReminder?.userReminder?.active == true && user.allowDailyReflectionNotificationsAt == null) {
                mainViewModel.updateDailyReflectionReminder(reflectionReminder)
            }
        }
        // The prompt runs at most once per pending request, because both branches clear
        // reviewPending.
        if (this.reviewPending && shouldShowRatingCard()) {
            if (!this.reviewViewModel.alreadyAskedForReview) {
                // Deferred until the activity is started, so the in-app review flow or the modal
                // never opens over a stopped screen.
                lifecycleScope.launchWhenStarted {
                    val reviewInfo = this@MainActivity.reviewViewModel.obtainReviewInfo()
                    // A null review info falls back to the app's own rating modal, and in that
                    // case the ask is not recorded.
                    if (reviewInfo != null) {
                        this@MainActivity.reviewManager.launchReview(this@MainActivity, reviewInfo)
                        this@MainActivity.reviewViewModel.notifyAskedForReview()
                    } else {
                        this@MainActivity.showRatingModal()
                    }
                    this@MainActivity.reviewPending = false
                }
            } else {
                // Once the system review has already been requested, the app's own modal is shown
                // instead.
                showRatingModal()
                this.reviewPending = false
            }
        }
    }

    override fun onShowWelcome(user: User) {
        val retreatFullPriceDetails2 = RemoteConfigValues.fullPriceRetreatDetails
        var shouldShow = false
        if (retreatFullPriceDetails2 != null && (retreatFullPriceDetails2.popupContent?.enabled ?: false)) {
            // With neither timestamp stored, the popup is timed from sign-up; otherwise it is
            // timed from the calendar month of the stored timestamps.
            val last100 = mainViewModel.retreatPurchasedTimestamp().q0() as java.util.Date?
            val lastPopup = mainViewModel.retreatPopupTimestamp().q0() as java.util.Date?

            shouldShow = if (last100 == null && lastPopup == null) {
                val createdAt = user.createdAt
                // A missing delay counts as zero, so the popup date is the sign-up moment itself.
                val delayDays = retreatFullPriceDetails2.popupContent?.delayDays ?: 0

                // Sign-up time shifted by the configured delay
                val popupDate = if (createdAt != null) {
                    // The same system zone is used for the day addition and the conversion, so DST
                    // shifts do not move the date by an hour.
                    val timeZone = TimeZone.currentSystemDefault()
                    createdAt.plus(delayDays, DateTimeUnit.DAY, timeZone).toLocalDateTime(timeZone)
                } else {
                    null
                }

                val daysUntilPopup = if (popupDate != null) {
                    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                    unitsBetween(now, popupDate, DateTimeUnit.DAY)
                } else {
                    // A user without createdAt is treated as already due, so the popup shows at
                    // once.
                    0L
                }

                // The popup shows once sign-up + delay has come (no days left until it); with no
                // createdAt, daysUntilPopup is 0.
                daysUntilPopup <= 0
            } else {
                // Compare the stored timestamps against the current month
                val currentMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)
                val currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
                // Absent timestamps count as not-different (false).
                val last100Diff = last100?.let { timestamp ->
                    java.util.Calendar.getInstance().let { calendar ->
                        calendar.time = timestamp
                        // Both the month and the year are compared.
                        calendar.get(java.util.Calendar.MONTH) != currentMonth ||
                            calendar.get(java.util.Calendar.YEAR) != currentYear
                    }
                } ?: false
                // The final expression reduces to lastPopupDiff alone. For example, a popup last
                // shown in an earlier month (true) allows the popup whatever last100 holds, while
                // a missing or current-month popup timestamp blocks it.
                val lastPopupDiff = lastPopup?.let { timestamp ->
                    java.util.Calendar.getInstance().let { calendar ->
                        calendar.time = timestamp
                        calendar.get(java.util.Calendar.MONTH) != currentMonth ||
                            calendar.get(java.util.Calendar.YEAR) != currentYear
                    }
                } ?: false
                (last100Diff && lastPopupDiff) || (!last100Diff && lastPopupDiff)
            }
        }

        if (shouldShow) {
            // Both timestamps are stamped before launching, so the next check in the same month
            // sees current-month values and does not show the popup again.
            mainViewModel.markRetreatPurchasedTimestamp()
            mainViewModel.markRetreatPopupTimestamp()
            val intent = Intent(this, PlainActivity::class.java)
            RetreatPopupExtras(intent)
            intent.data = null
            // A negative request code makes this behave like startActivity, so no result comes
            // back to this activity.
            startActivityForResult(intent, -1, null)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This tab changes no pager page; it logs the tap and routes to account setup, and
            // still reports the item as handled.
            R.id.action_reflection -> {
                analytics.trackEvent("Tab Interaction", mapOf("label" to "Reflection").toMutableMap())
                (getRouter() as OnboardingRouter).navigateToAccountSetup()
                return true
            }
            R.id.action_activity_feed -> {
                // The index and pager page must match, and the page is changed without animation.
                // Opening the feed also hides its unread badge.
                selectedTabIndex = 2
                binding.viewPager.setCurrentItem(2, false)
                binding.bottomNavigation.getOrCreateBadge(R.id.action_activity_feed).isVisible = false
                return true
            }
            R.id.action_more -> {
                selectedTabIndex = 4
                binding.viewPager.setCurrentItem(4, false)
                return true
            }
            else -> return super.onNavigationItemSelected(item)
        }
    }

    /** Opens the explore tab (the legacy next-session card's "choose next series"); [page] is its first page. */
    fun goToExploreTab(page: Int) {
        // Setting the selected id runs the navigation selection listener, just as a user tap
        // would.
        binding.bottomNavigation.selectedItemId = R.id.action_explore
    }

    override fun onUserLoaded(user: User?) {
        super.onUserLoaded(user)
        // Keeps the reflection tab in step with each newly loaded user.
        updateReflectionMenuItem(user)
    }

    override fun setupContent() {
        val badgeController = BadgeController.getInstance()
        // A single reminder is counted only when coaching is active and the account is stale;
        // otherwise the count resets to zero.
        badgeController.reminderCount = if (badgeController.coachingActive && BadgeController.isAccountStale) 1 else 0
        if (badgeController.reminderCount > 0 || badgeController.countUnreadMessages() > 0 || badgeController.countCompletedSessions() > 0) {
            val navHostFragment = findNavHostFragment() as NavHostFragment
            val homeFragment = findFragmentOfType(navHostFragment, HomeFragment::class.java)
            // If the home fragment is not attached, nothing scrolls.
            if (homeFragment != null) {
                // The order sets priority: reminders, then messages, both jump to the premium
                // cell; then completed sessions go to the first series cell, and otherwise the
                // list returns to the top.
                if (BadgeController.getInstance().reminderCount > 0) {
                    homeFragment.scrollToPremiumCell()
                } else if (BadgeController.getInstance().messageCount > 0) {
                    homeFragment.scrollToPremiumCell()
                } else if (BadgeController.getInstance().sessionCount > 0) {
                    val item = homeFragment.mAdapater.currentList.find { it is MyUserSeriesCell }
                    // If no series cell is in the list, the list stays where it is.
                    if (item != null) {
                        val itemIndex = homeFragment.mAdapater.currentList.indexOf(item)
                        homeFragment.binding!!.recyclerView.smoothScrollToPosition(itemIndex)
                    }
                } else {
                    val navHost = findNavHostFragment() as NavHostFragment
                    val fragment = findFragmentOfType(navHost, HomeFragment::class.java)
                    fragment?.let {
                        GlobalScope.launch(Dispatchers.Main) {
                            it.binding!!.recyclerView.smoothScrollToPosition(0)
                        }
                    }
                }
            }
        }
    }

    fun updateReflectionMenuItem(user: User?) {
        // A null user or a false isPaired hides the reflection tab.
        binding.bottomNavigation.menu.findItem(R.id.action_reflection).isVisible = user?.isPaired == true
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on resume so the tab reflects any pairing change made while the activity was
        // in the background.
        val user = mainViewModel.userResult().q0() as User?
        updateReflectionMenuItem(user)
    }
}
