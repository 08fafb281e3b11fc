/*
 * An abstract home fragment that shows a countdown banner and handles partner series. onViewReady
 * observes the view model's banner timer cell, makes the fragment that cell's listener and binds
 * the cell to the layout. It also sends partner series errors to handleResult. Each banner
 * callback first checks that the fragment is alive; the timer and dismiss callbacks also record
 * the closure in the view model. When remote config has a banner, the tap and timer-finished
 * callbacks log tracking events built from it. onUserLoaded fetches partner series only for paired
 * users.
 */
package app.home

import androidx.lifecycle.Observer
import androidx.navigation.k0_2
import app.home.adapters.HomeCellsAdapter
import app.home.cells.HomeBannerTimerCell
import app.remoteconfig.RemoteConfigValues
import app.util.AppUtils
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.getUserSeries
import com.cyletix.lasting.home.components.HomeBannerTimerLayout
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

abstract class BannerHomeFragment : HomeFragment2(), HomeBannerTimerLayout.HomeBannerListener {

    /**
     * The tap event is logged only when remote config has a banner, but the link is opened either
     * way as long as a context is attached; a null link is passed straight to openUrl.
     */
    final override fun onActionClick(link: String?) {
        if (AppUtils.isFragmentAlive(this)) {
            val resultV2 = RemoteConfigValues.homeTabBanner
            if (resultV2 != null) {
                val eventTitle = resultV2.event.eventTitle
                val pairs = arrayOf(Pair("action", "Tap Banner"), Pair("title", eventTitle), Pair("url", resultV2.event.eventLink))
                trackingViewModel.trackEvent("Home Tab Banner Tapped", mapOf(*pairs))
            }
            val contextWrapper = context
            if (contextWrapper != null) {
                AppUtils.openUrl(contextWrapper, link)
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        // The cast assumes the view model is a HomeViewModel; any other type throws
        // ClassCastException here and in the other casts below.
        val homeBannerTimer = (viewModel as HomeViewModel).homeBannerTimer
        // Attach this fragment as the timer's listener before binding it to the layout
        val bannerTimerObserver: (HomeBannerTimerCell?) -> Unit = { timerCell ->
            if (timerCell != null && timerCell.timerLayoutListener == null) {
                // The listener is set only when none is present, so a cell that already has a
                // listener keeps it.
                timerCell.timerLayoutListener = this
            }
            binding!!.setPremiumModel(timerCell)
        }
        // Because the observer is tied to viewLifecycleOwner, updates arrive only while the view
        // exists; a null cell still reaches setPremiumModel.
        homeBannerTimer.observe(viewLifecycleOwner, Observer(bannerTimerObserver))

        val partnerUserSeriesResult = (viewModel as HomeViewModel).partnerUserSeriesListResult()
        val lifecycleOwnerGlobal = viewLifecycleOwner
        val errorHandler = HomeBannerErrorHandler(this)
        // Only ERROR results for partner series reach handleResult; other statuses and null values
        // are ignored by this observer.
        partnerUserSeriesResult.observe(lifecycleOwnerGlobal, Observer(errorHandler))
    }

    final override fun loadData() {
        // The fragment is passed as each of the six constructor arguments and also as the
        // listener, so the adapter's callbacks come back to the overrides here.
        val cellsAdapter = HomeCellsAdapter(this, this, this, this, this, this)
        cellsAdapter.listener = this
        // onAdapterReady runs before mAdapater is assigned, so code reached from it does not yet
        // see this adapter in mAdapater.
        onAdapterReady(cellsAdapter)
        mAdapater = cellsAdapter
    }

    override fun onUserLoaded(user: User) {
        // Unpaired users trigger no partner series fetch.
        if (user.isPaired) {
            viewModel.fetchPartnerUserSeries()
        }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onTrackRemoved(seriesId: Long) {
        if (AppUtils.isFragmentAlive(this)) {
            // The list is cast without a type check; when the list is null or has no series with
            // seriesId, nothing is sent.
            val list = k0_2.q0((viewModel as HomeViewModel).userSeriesListResult()) as List<UserSeries>?
            val resultV2 = if (list != null) list.getUserSeries(seriesId) else null
            if (resultV2 != null) {
                val contextWrapper = context
                if (contextWrapper != null) {
                    // The share text is built from the series title and its id as a string; for
                    // example, id 42 becomes "42".
                    AppUtils.sendSms(contextWrapper, getString(R.string.share_series_message, resultV2.title, resultV2.seriesId.toString()), null)
                }
            }
        }
    }

    final override fun onTimerFinished() {
        if (AppUtils.isFragmentAlive(this)) {
            viewModel.setHasClosedHomeBannerTimer()
            // Once the view model records the closure, the refresh layout's padding is set to zero
            // on every side.
            binding!!.refreshLayout.setPadding(0, 0, 0, 0)
            val resultV2 = RemoteConfigValues.homeTabBanner
            // This builds the same three tracking pairs as onActionClick, but with the action
            // "Dismiss Banner".
            if (resultV2 != null) {
                val eventTitle = resultV2.event.eventTitle
                val pairs = arrayOf(Pair("action", "Dismiss Banner"), Pair("title", eventTitle), Pair("url", resultV2.event.eventLink))
                trackingViewModel.trackEvent("Home Tab Banner Tapped", mapOf(*pairs))
            }
        }
    }

    final override fun onBannerDismissed() {
        if (AppUtils.isFragmentAlive(this)) {
            // Unlike onTimerFinished, this only records the closure and leaves the padding and
            // tracking alone.
            viewModel.setHasClosedHomeBannerTimer()
        }
    }

    companion object {
        val requestCode = 0
    }
}
