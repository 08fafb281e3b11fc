/*
 * Abstract main-screen ViewModel that adds a stored "workshops tab tapped" flag to
 * CommonMainViewModel and passes every other dependency to it. On resume it reads the flag on the
 * IO dispatcher, maps the result through mapResultToViewResult and posts it to a LiveData.
 * markWorkshopTabTapped runs the write use case and, only when it succeeds, repeats the read so
 * observers get the stored value.
 */
package com.cyletix.lasting.v2.scenes.main

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.v2.scenes.main.home.CommonMainViewModel
import device.usecase.UpdateDeviceInfoUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.actions.ClearPreferences
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueG
import app.preferences.actions.GetStoredValueN
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueS
import app.preferences.actions.GetStoredValueT
import app.preferences.actions.MarkCurrentDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.RefreshCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.StampCurrentDate
import app.preferences.actions.TouchCurrentDate
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.usecase2.ReadPreferenceUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase

/**
 * Only the two workshop use cases are kept as properties. The rest go to CommonMainViewModel by
 * position, so their order here must match the base constructor's parameter order.
 */
abstract class CommonPartnerMainViewModel(

    private val getHasTappedWorkshopsTabUseCase: GetStoredValueS,
    private val setHasTappedWorkshopsTabUseCase: ClearPreferences,

    // from base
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

) : CommonMainViewModel(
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
    logoutUseCase, analyticsTracking
) {

    // Private and mutable, exposed read-only through hasTappedWorkshopsTab(); it holds no value
    // until the first read posts one.
    private val hasTappedWorkshopsTab = MutableLiveData<Resource<Boolean>>()

    // The annotation makes this run on ON_RESUME of a lifecycle that this object is registered to
    // observe, so the flag is read again on every resume.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    internal fun getHasTappedWorkshopsTab() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = getHasTappedWorkshopsTabUseCase(Unit)
                // postValue is needed because this runs on an IO thread, where setValue is not
                // allowed; if two posts land before the main thread handles them, observers get
                // only the last.
                hasTappedWorkshopsTab.postValue(mapResultToViewResult(result))
            }
        }
    }

    // Returns the mutable field typed as LiveData, so callers can observe it but cannot post to
    // it.
    fun hasTappedWorkshopsTab(): LiveData<Resource<Boolean>> {
        return hasTappedWorkshopsTab
    }

    // If the write does not succeed, nothing is posted and observers keep the last value they
    // received.
    fun markWorkshopTabTapped() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = setHasTappedWorkshopsTabUseCase(Unit)
                if (result.succeeded) {
                    // This starts a separate coroutine in viewModelScope, so the current block
                    // ends without waiting for the re-read.
                    getHasTappedWorkshopsTab()
                }
            }
        }
    }

}
