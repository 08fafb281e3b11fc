/*
 * Extends the inherited paired-data prefetch by also loading the user's messages into the shared
 * DataController. It keeps the messages use case for itself and passes every other dependency on
 * to CommonPartnerSplashViewModel.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import app.controller.DataController
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import domain.usecases.GetMessagesUseCase
import app.notes.usecase.GetNotesUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import analytics.AnalyticsTracker
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase

class SplashViewModel constructor(
        isUserLoggedInUseCase: CheckSessionUseCase,
        fetchUserSeriesUseCase: FetchUserSeriesUseCase,
        fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,
        fetchUserUseCase: GetUserUseCase,
        private val fetchMessagesUseCase: GetMessagesUseCase,
        fetchNotesUseCase: GetNotesUseCase,
        fetchSessionComparisonIdsUseCase: FetchUnreadComparisonIds,
        logoutUseCase: ClearAllDataUseCase,
        analyticsTracking: AnalyticsTracker
) :
        CommonPartnerSplashViewModel(
                isUserLoggedInUseCase, fetchUserSeriesUseCase,
                fetchPartnerUserSeriesUseCase, fetchUserUseCase,
                fetchNotesUseCase,
                fetchSessionComparisonIdsUseCase,
                logoutUseCase,
                analyticsTracking
        ) {
    /**
     * The parent's prefetch runs first. This override is not a suspend function, so the messages
     * fetch that follows blocks whichever thread called it.
     */
    override fun preFetchUserPairedData() {
        super.preFetchUserPairedData()

        // If the fetch does not succeed, DataController is left untouched and the messages it
        // already holds remain.
        val messagesFetchResult = fetchMessagesUseCase(false)
        if (messagesFetchResult.succeeded) {
            // Creates and registers the DataController if no instance exists yet, so the messages
            // have a place to go even when this runs before the user has loaded.
            var singleton = DataController.instance
            if(singleton == null) {
                singleton = DataController()
                DataController.instance = singleton
                try {
                    if(!EventBus.getDefault().isRegistered(singleton)) {
                        EventBus.getDefault().register(singleton)
                    }
                } catch (e: EventBusException) {
                }
            }
            // Converting to a Set collapses entries that are equal by equals(). For example, three
            // fetched messages of which two are equal replace the stored messages with two.
            singleton?.replaceMessages(
                (messagesFetchResult as Result.Success).data.toSet()
            )
        }
    }
}
