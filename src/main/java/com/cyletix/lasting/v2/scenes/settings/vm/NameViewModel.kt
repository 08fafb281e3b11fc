/*
 * Loads the current user and updates either the user's first and last name or the partner name,
 * depending on partnerUpdate. refreshUser fills userResult, and updateUserNames needs that data
 * for the user id, so it does nothing until a user has been loaded. After a successful update, the
 * app's notifications are cleared, the analytics identity is refreshed, and the returned user is
 * merged into the shared DataController, which is created and registered on the EventBus on first
 * use. Every update attempt that starts ends by posting the mapped outcome to userUpdateResult.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.controller.DataController
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.UpdateUserDetailsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import notifications.NotificationsHelper
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.user.requests.UpdateUserDetailsRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

class NameViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val updateUserDetailsUseCase: UpdateUserDetailsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * The caller sets this before updateUserNames: true sends the new name as partnerName, and
     * false sends it as firstName with lastName.
     */
    var partnerUpdate = false

    private val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    private val userUpdateResult = MutableLiveData<Resource<User>>()
    fun userUpdateResult(): LiveData<Resource<User>> = userUpdateResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            // LOADING keeps the previous user so the screen still has data while the reload runs
            // on IO.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                userResult.postValue(mapResultToViewResult(fetchUserUseCase(true)))
            }
        }
    }

    fun updateUserNames(
        newUserName: String,
        newLastName: String? = null
    ) {
        // The update is skipped without any posted state when no user has been loaded yet, because
        // the request needs user.id.
        val user = userResult.value?.data ?: return

        viewModelScope.launch {
            userUpdateResult.postValue(Resource(Resource.Status.LOADING, userUpdateResult.value?.data))
            withContext(Dispatchers.IO) {
                // For example, with partnerUpdate true, updateUserNames("Sam", "Lee") sends only
                // partnerName "Sam" and drops the last name.
                val request =
                    if (partnerUpdate) UpdateUserDetailsRequest(
                        UpdateUserDetailsRequest.UserUpdate(
                            partnerName = newUserName
                        )
                    )
                    else UpdateUserDetailsRequest(
                        UpdateUserDetailsRequest.UserUpdate(
                            firstName = newUserName,
                            lastName = newLastName
                        )
                    )
                val result = updateUserDetailsUseCase(Pair(user.id, request))
                if (result.succeeded) {
                    // The cast relies on succeeded being true only for a Result.Success.
                    val data = (result as Result.Success).data
                    NotificationsHelper(MainApplication.AppContextHolder.getAppContext()).clearAll()
                    analyticsTracker.identify(data)
                    // Create the shared controller on first use and register it on the event bus
                    if (DataController.dataController == null) {
                        DataController.dataController = DataController()
                        // An EventBusException from the check or the registration is swallowed, so
                        // the user is still merged into the controller.
                        try {
                            if (!EventBus.getDefault().isRegistered(DataController.dataController)
                            ) {
                                EventBus.getDefault().register(DataController.dataController)
                            }
                        } catch (ignored: EventBusException) {
                        }
                    }
                    // The returned user, not the one read from userResult, is merged into the
                    // shared controller.
                    DataController.dataController!!.mergeUser(data)
                }
                // This runs whether or not the update succeeded, replacing the LOADING state
                // posted above.
                userUpdateResult.postValue(mapResultToViewResult(result))
            }
        }
    }

}
