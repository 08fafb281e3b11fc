/*
 * Keeps two stored retreat timestamps (when the retreat was bought and when its popup was last
 * shown) as observable LiveData, and pushes a user's daily-reflection reminder time to the
 * backend. Each timestamp pairs a reader that loads the stored value into its LiveData with a
 * marker that writes the current date and then calls the reader again, so observers only see the
 * new value once the write has succeeded. The reflection update reads the current user from the
 * inherited userResult, marks it LOADING, calls the update use case on the IO dispatcher, and, on
 * success, shares the returned user with DataController and ReminderController before posting the
 * final result back to userResult.
 */
package com.cyletix.lasting.v2.scenes.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.q0
import androidx.navigation.r0
import app.controller.DataController
import app.controller.ReminderController
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ReadPreferenceUseCase
import app.preferences.actions.ClearPreferences
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueS
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueN
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueG
import app.preferences.actions.GetStoredValueT
import app.preferences.actions.GetStoredValueU
import app.preferences.actions.GetStoredValueD
import app.preferences.actions.MarkCurrentDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.RefreshCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SaveCurrentDate
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.StampCurrentDate
import app.preferences.actions.TouchCurrentDate
import app.preferences.actions.UpdateCurrentDate
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateDailyReflectionUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import analytics.AnalyticsTracker
import device.usecase.UpdateDeviceInfoUseCase
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.UpdateDailyReflectionRequest
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.User
import datetime.toFormattedString
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the retreat and daily-reflection use cases are kept as properties here; every other
 * argument is a plain constructor parameter that is handed straight to CommonPartnerMainViewModel
 * and is not stored by this class.
 */
class MainViewModel(
    private val updateDailyReflectionUseCase: UpdateDailyReflectionUseCase,
    private val getRetreatPurchasedTimestampUseCase: GetStoredValueD,
    private val setRetreatPurchasedTimestampUseCase: SaveCurrentDate,
    private val getRetreatPopupTimestampUseCase: GetStoredValueU,
    private val setRetreatPopupTimestampUseCase: UpdateCurrentDate,
    getHasTappedWorkshopsTabUseCase: GetStoredValueS,
    setHasTappedWorkshopsTabUseCase: ClearPreferences,
    getLastShownRatingTimestampUseCase: GetStoredValueC,
    setLastShownRatingCardTimestampUseCase: TouchCurrentDate,
    getLastDismissedRatingTimestampUseCase: GetStoredValueQ,
    setLastDismissedRatingCardTimestampUseCase: RecordCurrentDate,
    getHasCompletedAppRatingUseCase: GetStoredValueO,
    setHasCompletedAppRatingUseCase: ResetState,
    getLastShownPopupTimestampUseCase: GetStoredValueN,
    setLastShownPopupTimestampUseCase: MarkCurrentDate,
    getLoginSessionTimestampUseCase: ReadPreferenceUseCase,
    getPremiumPopupTimestampUseCase: GetStoredValueT,
    setPremiumPopupTimestampUseCase: RefreshCurrentDate,
    getLastViewedUpgradeTimestampUseCase: GetStoredValueG,
    setLastViewedUpgradeTimestampUseCase: StampCurrentDate,
    updateDeviceUseCase: UpdateDeviceInfoUseCase,
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) :
    CommonPartnerMainViewModel(
        getHasTappedWorkshopsTabUseCase,
        setHasTappedWorkshopsTabUseCase,
        getLastShownRatingTimestampUseCase,
        setLastShownRatingCardTimestampUseCase,
        getLastDismissedRatingTimestampUseCase,
        setLastDismissedRatingCardTimestampUseCase,
        getHasCompletedAppRatingUseCase,
        setHasCompletedAppRatingUseCase,
        getLastShownPopupTimestampUseCase,
        setLastShownPopupTimestampUseCase,
        getLoginSessionTimestampUseCase,
        getPremiumPopupTimestampUseCase,
        setPremiumPopupTimestampUseCase,
        getLastViewedUpgradeTimestampUseCase,
        setLastViewedUpgradeTimestampUseCase,
        updateDeviceUseCase,
        fetchUserUseCase,
        validatePurchaseUseCase,
        getFirstPurchaseUseCase,
        setFirstPurchaseUseCase,
        logoutUseCase,
        analyticsTracking
    ) {

    // Backing state for the two timestamps; the Date is nullable, so a successful Resource may
    // still carry no timestamp, and it stays unset until the matching reader has run once.
    private val _retreatPurchasedTimestamp = MutableLiveData<Resource<Date?>>()
    private val _retreatPopupTimestamp = MutableLiveData<Resource<Date?>>()

    // Exposed as read-only LiveData so only this class can post values.
    fun retreatPurchasedTimestamp(): LiveData<Resource<Date?>> =
        _retreatPurchasedTimestamp

    fun retreatPopupTimestamp(): LiveData<Resource<Date?>> =
        _retreatPopupTimestamp

    // Because of the ON_RESUME annotation, this runs each time an observed lifecycle resumes, so
    // the popup timestamp is reloaded on every return to the screen.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getRetreatPopupTimestamp() {
        viewModelScope.launch {
            // The read runs on the IO dispatcher, so postValue is used, since LiveData allows
            // setValue only on the main thread.
            withContext(Dispatchers.IO) {
                getRetreatPopupTimestampUseCase(Unit).let {
                    // The raw result goes through the inherited mapResultToViewResult, so a failed
                    // read reaches observers as a Resource rather than being dropped.
                    _retreatPopupTimestamp.postValue(mapResultToViewResult(it))
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getRetreatPurchasedTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getRetreatPurchasedTimestampUseCase(Unit).let {
                    _retreatPurchasedTimestamp.postValue(mapResultToViewResult(it))
                }
            }
        }
    }

    // Stamps the popup timestamp with the current date; if the write fails, nothing is posted and
    // observers keep the previous value.
    fun markRetreatPopupTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (setRetreatPopupTimestampUseCase(Unit).succeeded)
                    // Re-reading after the write is what updates the LiveData; this starts a new
                    // coroutine in viewModelScope instead of reading inline.
                    getRetreatPopupTimestamp()
            }
        }
    }

    // Same write-then-reload order as markRetreatPopupTimestamp, applied to the purchase
    // timestamp.
    fun markRetreatPurchasedTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (setRetreatPurchasedTimestampUseCase(Unit).succeeded)
                    getRetreatPurchasedTimestamp()
            }
        }
    }

    // Does nothing when there is no current user or the reminder has no default time; in that case
    // userResult is not switched to LOADING.
    fun updateDailyReflectionReminder(reminder: Reminder) {
        viewModelScope.launch {
            val user = userResult().q0() as User?
            val time = reminder.defaultTime?.toFormattedString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            if (user != null && !time.isNullOrBlank()) {
                // Switches userResult to LOADING before the network call so observers can show
                // progress. The later post of the final result on success or failure ends that
                // state.
                userResult.postValue(Resource(Resource.Status.LOADING, userResult.r0()))
                withContext(Dispatchers.IO) {

                    // The request pairs the user's id with a UserUpdate holding the formatted time
                    // string; the quoted 'T' and 'Z' in the pattern are written as literal
                    // characters.
                    val result = updateDailyReflectionUseCase(
                        Pair(
                            user.id,
                            UpdateDailyReflectionRequest(
                                UpdateDailyReflectionRequest
                                    .UserUpdate(time)
                            )
                        )
                    )
                    if (result.succeeded) {
                        // The cast depends on succeeded being true only for Result.Success; the
                        // returned user replaces the old one in the shared controllers.
                        val updatedUser = (result as Result.Success<User>).data
                        DataController.getInstance()
                            .mergeUser(updatedUser)

                        // Reminder syncing uses the server's returned user, not the local copy, so
                        // it reflects what was actually saved.
                        ReminderController.getInstance().syncUserReminder(updatedUser)
                    }
                    // Posted whether or not the update succeeded, so a failure also leaves the
                    // LOADING state set at the start of the update.
                    userResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }
}
