package com.cyletix.lasting.v2.scenes.main.profile.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.data.user.params.UpdatePartnerDetailsParams
import com.cyletix.lasting.data.user.requests.UpdatePartnerDetailsRequest
import com.cyletix.lasting.domain.auth.LogoutUseCase
import com.cyletix.lasting.domain.user.FetchUserUseCase
import com.cyletix.lasting.domain.user.UpdatePartnerDetailsUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.v2.presentation.ViewState
import com.cyletix.lasting.v2.utils.analytics.AnalyticsTracking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNamesViewModel(
    private val fetchUserUseCase: FetchUserUseCase,
    private val updatePartnerDetailsUseCase: UpdatePartnerDetailsUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
): BaseViewModelNew(logoutUseCase, analyticsTracking) {

    private val userResult: MutableLiveData<ViewState<User>> = MutableLiveData()
    private val userUpdateResult: MutableLiveData<ViewState<User>> = MutableLiveData()
    fun userResult(): LiveData<ViewState<User>> = userResult
    fun userUpdateResult(): LiveData<ViewState<User>> = userUpdateResult

    /**
     * When set, this replaces the user's stored wedding date in the next update. Null falls back
     * to the fetched value.
     */
    var weddingDate: Double? = null

    /**
     * Refetches the user on every resume of the observed lifecycle. LOADING keeps the previous
     * user as its data.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshUser(): Unit {
        viewModelScope.launch {
            userResult.postValue(ViewState(ViewState.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                userResult.postValue(mapResultToViewResult(fetchUserUseCase.executeNow(true)))
            }
        }
    }

    fun updateUserDetails(name: String, partnerName: String) {
        // Does nothing until a user has loaded, because the request needs the user's id and stored
        // wedding date.
        userResult.value?.data?.let { userData ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    userUpdateResult.postValue(ViewState(ViewState.Status.LOADING, userUpdateResult.value?.data))
                    val usedDate = weddingDate ?: userData.weddingDate
                    // Blank names, or no wedding date from either source, skip the request.
                    if (name.isNotBlank() && partnerName.isNotBlank() && usedDate != null) {
                        val request = UpdatePartnerDetailsRequest(
                            userUpdate = UpdatePartnerDetailsRequest.UserUpdate(
                                firstName = name,
                                partnerFirstName = partnerName,
                                weddingDate = usedDate,
                            )
                        )
                        // Only userUpdateResult gets the outcome. userResult changes on the next
                        // resume.
                        userUpdateResult.postValue(
                            mapResultToViewResult(
                                updatePartnerDetailsUseCase.executeNow(
                                    UpdatePartnerDetailsParams(
                                        userId = userData.id,
                                        requestBodyV2 = request
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
