/*
 * Settings screen ViewModel that adds a token load on top of BaseBillingViewModel, passing every
 * other dependency straight to the base class. On each ON_RESUME it posts LOADING with the
 * previous token, fetches the token on the IO dispatcher, and posts the mapped result to
 * firebaseTokenResult. The base class's purchase callbacks are overridden to do nothing here.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.preferences.actions.FetchFirebaseToken
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.SetBooleanFlag
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase

class SettingsViewModel(
    private val getFirebaseTokenUseCase: FetchFirebaseToken,
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: analytics.AnalyticsTracker,
) : BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Holds the token state; it is written with postValue so updates from the IO dispatcher are
     * allowed.
     */
    private val mutableFirebaseTokenResult = MutableLiveData<Resource<String>>()

    val firebaseTokenResult: LiveData<Resource<String>>
        get() = mutableFirebaseTokenResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadFirebaseTokenInfo() {
        viewModelScope.launch {
            // LOADING keeps the last token so the screen can keep showing it; on the first load
            // that data is null.
            mutableFirebaseTokenResult.postValue(
                Resource(Resource.Status.LOADING, mutableFirebaseTokenResult.value?.data)
            )

            withContext(Dispatchers.IO) {
                // The token use case takes Unit as its input.
                mutableFirebaseTokenResult.postValue(
                    mapResultToViewResult(getFirebaseTokenUseCase(Unit))
                )
            }
        }
    }

    /**
     * Required by BaseBillingViewModel; a completed purchase or a purchase error causes no change
     * on this screen.
     */
    override fun onPurchased(purchase: Purchase) {
        //no-op
    }

    override fun onPurchaseError(error: String) {
        //no-op
    }
}
