/*
 * Base for account view models that share one user LiveData between a refresh on resume and an
 * un-pair action. Both paths post LOADING with the previous user and then post the mapped result.
 * An un-pair success also merges the returned user into the process-wide DataController. If that
 * controller is absent, it is first created and registered on the default EventBus.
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
import app.user.usecase2.UnPairUserUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.garvovel.core.domain.model.User
import com.cyletix.lasting.v2.extensions.TAG
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Abstract; subclasses inherit the shared user state and both actions.
 */
abstract class CommonMyAccountViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val unPairUserUseCase: UnPairUserUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Written by both refreshUser and unPairUser, so the un-pair response replaces the last
     * fetched user for observers.
     */
    private val mutableUserResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = mutableUserResult

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshUser() {
        viewModelScope.launch {
            Logger2.tree.tag(TAG()).e("Fetching user")
            mutableUserResult.postValue(
                Resource(Resource.Status.LOADING, mutableUserResult.value?.data)
            )
            withContext(Dispatchers.IO) {
                val result = fetchUserUseCase(true)

                mutableUserResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun unPairUser() {
        viewModelScope.launch {
            Logger2.tree.tag(TAG()).e("Un-pairing user")
            mutableUserResult.postValue(
                Resource(Resource.Status.LOADING, mutableUserResult.value?.data)
            )
            withContext(Dispatchers.IO) {
                // On success the result carries a User, which is both merged into DataController
                // and posted to the UI.
                val result = unPairUserUseCase(Unit)
                if (result.succeeded) {
                    // If no DataController instance found, create
                    if (DataController.getInstance() == null) {
                        // The instance is assigned before registration, so later getInstance calls
                        // return it even if registration fails.
                        DataController.instance = DataController()
                        try {
                            // Checking isRegistered first avoids a second register call, which
                            // EventBus rejects with an exception.
                            if (!EventBus.getDefault()
                                    .isRegistered(DataController.getInstance())
                            ) {
                                // Any EventBusException here is ignored, and the merge below still
                                // runs on the new controller.
                                EventBus.getDefault().register(DataController.getInstance())
                            }
                        } catch (ex: EventBusException) {
                        }
                    }
                    // Runs only on success; a failed un-pair leaves DataController untouched.
                    DataController.getInstance().mergeUser((result as Result.Success).data)
                }

                // Posted for both success and failure, replacing the LOADING state.
                mutableUserResult.postValue(mapResultToViewResult(result))
            }
        }
    }
}
