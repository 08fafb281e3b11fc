/*
 * Prefetches data after the splash step loads the user. Activities are always fetched; paired
 * users also get unread comparison IDs, partner series and notes. The series and notes go into the
 * process-wide DataController singleton. That singleton is created and registered on the default
 * EventBus before its first write.
 */
package com.cyletix.lasting.v2.scenes.splash.vm

import analytics.AnalyticsTracker
import app.activity2.GetActivitiesUseCase
import app.controller.DataController
import app.notes.usecase.GetNotesUseCase
import app.usecase2.CheckSessionUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.FetchUnreadComparisonIds
import app.util.AppUtils
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.garvovel.core.domain.model.User
import di.config.AppDiModule
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import org.kodein.di.instance
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase

abstract class CommonPartnerSplashViewModel(
    isUserLoggedInUseCase: CheckSessionUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,
    fetchUserUseCase: GetUserUseCase,
    private val fetchNotesUseCase: GetNotesUseCase,
    private val fetchSessionComparisonIdsUseCase: FetchUnreadComparisonIds,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : CommonSplashViewModel
        (
    isUserLoggedInUseCase,
    fetchUserSeriesUseCase,
    fetchUserUseCase,
    logoutUseCase,
    analyticsTracking
) {

    // Resolved from the Kodein container through a property delegate rather than the constructor.
    private val fetchActivitiesUseCase by AppDiModule.diContainer.instance<GetActivitiesUseCase>()

    private fun preFetchUserData() {
        Logger.tag(AppUtils.logTag(this))
        Logger.log("Pre-Fetching user data")
        // The activities fetch runs in a coroutine tied to viewModelScope, so it does not block
        // the caller and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            fetchActivitiesUseCase.executeNow(false)
        }
    }

    override fun handlePostUserData(user: User) {
        preFetchUserData()
        // Unpaired users get only the activities prefetch.
        if (user.isPaired) {
            preFetchUserPairedData()
        }
    }

    // Runs synchronously on the calling thread, in order: comparison IDs, partner series, then
    // notes.
    open fun preFetchUserPairedData() {
        Logger.tag(AppUtils.logTag(this))
        Logger.log("Pre-Fetching user paired data")
        // The returned value is discarded.
        fetchSessionComparisonIdsUseCase(false)
        val userSeriesDataResult = fetchPartnerUserSeriesUseCase(false)
        // A failed series fetch leaves DataController untouched. The cast below depends on
        // succeeded implying Result.Success.
        if (userSeriesDataResult.succeeded) {
            // Create the shared data controller on first use and register it on the event bus
            if (DataController.instance == null) {
                DataController.instance = DataController()
                try {
                    // Registering an object that is already registered throws, so it is checked
                    // first. Any EventBusException from register is swallowed, so the data is
                    // still stored.
                    if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                        EventBus.getDefault().register(DataController.instance)
                    }
                } catch (e: EventBusException) {
                }
            }
            DataController.instance!!.putUserSeries((userSeriesDataResult as Result.Success).data)
        }
        // Notes are fetched even when the series fetch failed.
        val notesDataResult = fetchNotesUseCase(false)
        if (notesDataResult.succeeded) {
            (notesDataResult as Result.Success).data.forEach { note ->
                if (DataController.instance == null) {
                    DataController.instance = DataController()
                    try {
                        if (!EventBus.getDefault().isRegistered(DataController.instance)) {
                            EventBus.getDefault().register(DataController.instance)
                        }
                    } catch (e: EventBusException) {
                    }
                }
                // Notes are handed to the controller one at a time.
                DataController.instance!!.addOrUpdateNote(note)
            }
        }
    }
}
