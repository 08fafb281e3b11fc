/*
 * Home tab screen that answers list, dialog and visibility callbacks by reading cached LiveData
 * from HomeViewModel and then calling the router or starting sessions. Most callbacks first check
 * AppUtils.isFragmentAlive and do nothing once the fragment is gone. Selecting a track fetches any
 * series revisions not yet in DataController. It runs a SeriesRefreshTask after every request has
 * answered, with CounterHolder and PendingResponseCounter sharing the count. The next-up click
 * compares the user's and the partner's revisions to choose between a version dialog and
 * handleNextUpClick.
 */
package com.cyletix.lasting.v2.scenes.main.home

import app.home.adapters.HomeCellsAdapter
import app.dialogs2.DialogHelper
import app.analytics2.AnalyticsValue
import androidx.navigation.k0_2
import app.api.SeriesApi
import app.callbacks.VisibilityCallback
import ui.header.BaseHeaderCell
import com.cyletix.lasting.data.extensions.models.isFoundationSeries
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import app.clipboard.CounterHolder
import app.databinding.HomeFragmentBinding
import app.dialogs.SeriesVersionsDialog
import app.home.BannerHomeFragment
import app.home.HomeFragment2
import app.home.HomeFragmentErrorHandler
import app.home.HomeFragmentErrorNotifier
import app.home.ViewNewVersionAction
import app.home.cells2.RetreatBannerCell
import app.home.cells2.TodaysConversationCell
import app.comparison2.WorkshopDialogClickListener
import tasks.SeriesRefreshTask
import app.util.AppUtils

class HomeFragment : BannerHomeFragment(), VisibilityCallback,
    SeriesVersionsDialog.SeriesSelectListener {
    companion object {
        /**
         * This count stands in for a user or partner series list that has no value yet.
         */
        const val DEFAULT_INDEX2 = 0

    }

    override fun onShow() {
        if (AppUtils.isFragmentAlive(this)) {
            router.navigateToEmailVerification(AnalyticsValue.LOCATION_HOME_TAB.displayName)
        }
    }

    override fun onTrackAdded(day : Long) {
        if (AppUtils.isFragmentAlive(this)) {
            (viewModel as HomeViewModel).fetchNotes()
            super.onTrackAdded(day)
        }
    }

    override fun onHide() {
        if (AppUtils.isFragmentAlive(this)) {
            router.navigateToAccountSetup()
        }
    }

    override fun onRefresh2() {
        if (AppUtils.isFragmentAlive(this)) {
            navigateToLocationTab()
        }
    }

    override fun onTrackSelected(seriesId: Long) {
        if (AppUtils.isFragmentAlive(this)) {
            val series = k0_2.q0((viewModel as HomeViewModel).seriesListResult())?.firstOrNull { it.id == seriesId }
            series?.apply {
                if (!seriesRevisions.isNullOrEmpty()) {
                    // counts revisions still being fetched; the task runs once all have answered
                    val counterHolder = CounterHolder()
                    // The loop variable shadows the method's seriesId. Each revision missing from
                    // DataController increments the counter under the same lock
                    // PendingResponseCounter uses, and then its fetch is started. For example,
                    // revisions 5 and 6 with only 5 cached give a count of 1 and one request.
                    seriesRevisions?.forEach { seriesId ->
                        if (DataController.getInstance().findSeriesById(seriesId) == null) {
                            synchronized(counterHolder) {
                                counterHolder.count++
                            }
                            SeriesApi.fetchSeries(
                                seriesId,
                                PendingResponseCounter(counterHolder)
                            )
                        }
                    }
                    val refreshTask = SeriesRefreshTask(this@HomeFragment, 7, this)
                    counterHolder.callback = refreshTask
                    // When every revision was already cached, the count stays 0 and no response
                    // will fire the callback, so the task runs here directly.
                    if (counterHolder.count <= 0) {
                        refreshTask.run()
                    }
                }
            }
        }
    }

    override fun onNextUpClick() {
        if (AppUtils.isFragmentAlive(this)) {
            val user = k0_2.q0((viewModel as HomeViewModel).userResult())
            val series = k0_2.q0((viewModel as HomeViewModel).nextUpSeriesResult())
            val session = k0_2.q0((viewModel as HomeViewModel).nextUpSessionResult())
            if (user != null && series != null && session != null) {
                // This proceeds only for a foundation series, a premium user, or once
                // DataController has loaded; otherwise the click does nothing.
                if (series.isFoundationSeries() || user.isPremium || DataController.getInstance().loaded) {
                    var versionWorkingOn = 0
                    // versionWorkingOn adds up how many of the user's and the partner's UserSeries
                    // entries point at any revision of this series.
                    if (!series.seriesRevisions.isNullOrEmpty()) {
                        val myVersionWorkingOn = k0_2.q0((viewModel as HomeViewModel).userSeriesListResult())?.count { userSeries ->
                            series.seriesRevisions?.contains(userSeries.seriesId) == true
                        } ?: DEFAULT_INDEX2

                        val partnerVersionWorkingOn = k0_2.q0((viewModel as HomeViewModel).partnerUserSeriesListResult())?.count { userSeries ->
                            series.seriesRevisions?.contains(userSeries.seriesId) == true
                        } ?: DEFAULT_INDEX2
                        versionWorkingOn = myVersionWorkingOn + partnerVersionWorkingOn
                    }
                    // Take revisions 10 and 11, with the user on 10 and the partner on 11. The
                    // count is 2 and the lowest ids compare 10 < 11, so the dialog offers revision
                    // 11. If both are on 11, the comparison fails and play starts directly.
                    if (versionWorkingOn > 1 ) {
                        val versionIds = series.seriesRevisions ?: mutableListOf()
                        val myMinVersion = k0_2.q0((viewModel as HomeViewModel).userSeriesListResult())?.filter { userSeries ->
                            versionIds.contains(userSeries.seriesId)
                        }?.sortedBy { it.seriesId }?.firstOrNull()
                        var partnerMinVersion: UserSeries? = null
                        k0_2.q0((viewModel as HomeViewModel).partnerUserSeriesListResult())?.filter { userSeries ->
                            versionIds.contains(userSeries.seriesId)
                        }?.sortedBy { it.seriesId }?.firstOrNull().apply {
                          partnerMinVersion = this
                        }
                        if (myMinVersion != null && partnerMinVersion != null && myMinVersion?.seriesId!! < partnerMinVersion?.seriesId!!) {
                            val newVersionId = partnerMinVersion?.seriesId
                            val context = this.context
                            val description = getString(R.string.partner_working_on_newer_version_message)
                            val cancel = getString(R.string.play_old_version_button)
                            val ok = getString(R.string.view_new_version_button)
                            val cancelListener = WorkshopDialogClickListener(this, series, session, 1)
                            // OK opens the version given by the partner's lowest revision id. Cancel goes to
                            // WorkshopDialogClickListener.
                            DialogHelper.showAlertDialog(context, null, description, ok, ViewNewVersionAction(this, newVersionId!!), cancel, cancelListener)
                        } else {
                            handleNextUpClick(session, series)
                        }
                    } else {
                        handleNextUpClick(session, series)
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        // The observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        // Coaching-session results go to HomeFragmentErrorHandler and messages results go to
        // HomeFragmentErrorNotifier.
        super.onViewReady()
        (viewModel as HomeViewModel).coachingSessionResult().observe(viewLifecycleOwner,
            HomeFragmentErrorHandler(this)::invoke
        )
        (viewModel as HomeViewModel).messagesResult().observe(viewLifecycleOwner,
            HomeFragmentErrorNotifier(this)::invoke
        )
    }

    override fun navigateToLocation(location: String) {
        // A missing banner value counts as not primary, so the location then opens as a deep link.
        val isPrimaryBanner =  (viewModel as HomeViewModel).premiumBannerCell.value?.isPrimary ?: false
        if (isPrimaryBanner) {
            router.navigateToSubscriptionCode(location)
        } else {
            router.openDeepLink(location)
        }
    }

    override fun onData(event: BaseHeaderCell) {
        // Retreat banners open their link through AppUtils.openUrl only while a context is
        // attached; every other header cell falls back to the base handling.
        if (event is RetreatBannerCell) {
            val location = event.retreatDetails.homeTabContent.retreatLink
            val context = this.context
            context?.apply {
                AppUtils.openUrl(this, location)
            }
        } else {
            super.onData(event)
        }
    }

    override fun onUserLoaded(user: User) {
        super.onUserLoaded(user)
        // Coaching session, messages and notes are fetched only for paired users, after the base
        // class has handled the user.
        if (user.isPaired) {
            (viewModel as HomeViewModel).apply {
                fetchCoachingSession()
                fetchMessages()
                fetchNotes()
            }
        }
    }

    override fun onAdapterReady(adapter: HomeCellsAdapter) {
        // The adapter's mTodaysConversation callback is routed to this fragment.
        adapter.mTodaysConversation = this
    }

    fun scrollToPremiumCell() {
        // Scrolls to the first TodaysConversationCell in the adapter's current list and does
        // nothing when none is present. binding must be non-null, so this needs a live view.
        val premiumCell = mAdapater.currentList.filterIsInstance(TodaysConversationCell::class.java)
            .firstOrNull()
        if (premiumCell != null) {
            val index = mAdapater.currentList.indexOf(premiumCell)
            (binding!! as HomeFragmentBinding).recyclerView.smoothScrollToPosition(index)
        }
    }

    override fun onDismiss() {
        if (AppUtils.isFragmentAlive(this)) {
            router.navigateToReady()
        }
    }

    override fun onSeriesSelected(series: Series) {
        if (AppUtils.isFragmentAlive(this)) {
            (viewModel as HomeViewModel).fetchNotes()
            startSeries2(series.id)
        }
    }
}
