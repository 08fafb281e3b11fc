/*
 * Loads the current user into userResult each time the owning lifecycle resumes, and sends name,
 * partner-name and wedding-date updates, reporting each result through userUpdateResult. Both
 * flows first post a LOADING resource that keeps the previous data, then post the mapped use-case
 * result from the IO dispatcher. An update needs a user already loaded into userResult, because
 * the user id and the fallback wedding date come from it.
 */
package com.cyletix.lasting.v2.scenes.main.profile.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.core.resource.Resource
import app.result.ErrorResult
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileNamesViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val updatePartnerDetailsUseCase: UpdateUserDetailsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
): BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Source of the user id and stored wedding date for updates; until a fetch has posted data
     * here, updateUserDetails does nothing.
     */
    private val userResult: MutableLiveData<Resource<User>> = MutableLiveData()
    private val userUpdateResult: MutableLiveData<Resource<User>> = MutableLiveData()
    fun userResult(): LiveData<Resource<User>> = userResult
    fun userUpdateResult(): LiveData<Resource<User>> = userUpdateResult

    /**
     * Optional override set from outside; when null, updates fall back to the loaded user's
     * weddingDate.
     */
    var weddingDate: Double? = null

    /**
     * Invoked through the lifecycle annotation, so the user is fetched again on every resume
     * rather than once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshUser(): Unit {
        viewModelScope.launch {
            // Keeps the last known user while loading, so observers can still show it during the
            // refresh.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs on an IO thread, not the main thread.
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }
    }

    fun updateUserDetails(name: String, partnerName: String) {
        // With no loaded user, the call returns silently without posting anything.
        userResult.value?.data?.let { userData ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    userUpdateResult.postValue(Resource(Resource.Status.LOADING, userUpdateResult.value?.data))
                    // Example: weddingDate null and the user's date set gives the user's date;
                    // both null leads to the error branch.
                    val usedDate = weddingDate ?: userData.weddingDate
                    // Blank names, or no wedding date from either source, skip the request and end
                    // in a validation error.
                    if (name.isNotBlank() && partnerName.isNotBlank() && usedDate != null) {
                        val request = UpdateUserDetailsRequest(
                            user = UpdateUserDetailsRequest.UserUpdate(
                                firstName = name,
                                partnerName = partnerName,
                                weddingDate = usedDate,
                            )
                        )
                        userUpdateResult.postValue(
                            mapResultToViewResult(
                                updatePartnerDetailsUseCase(
                                    Pair(
                                        userData.id,
                                        request
                                    )
                                )
                            )
                        )
                    } else {
                        // Blank names give please_fill_in_names; names filled in but no date gives
                        // error_try_again.
                        userUpdateResult.postValue(Resource(Resource.Status.ERROR, error = ErrorResult.ValidationError(
                            MainApplication.getContext().getString(
                                if (name.isBlank() || partnerName.isBlank()) R.string.please_fill_in_names else R.string.error_try_again))))
                    }
                }
            }
        }
    }
}
