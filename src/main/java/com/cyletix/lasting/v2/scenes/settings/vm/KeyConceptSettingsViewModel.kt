/*
 * Loads both the key concept list and the current user for the key concept settings screen, once,
 * when the owning lifecycle is created. Each of the two ON_CREATE handlers runs its own coroutine:
 * it logs, posts LOADING with any previous data, fetches on the IO dispatcher and posts the result
 * to its LiveData, which observers read through a read-only getter. The two loads are independent,
 * so either may finish first. The key concept use case comes lazily from the Kodein container,
 * while the user use case is injected.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.KeyConcept
import com.garvovel.core.domain.model.User
import evbebex.FetchKeyConceptsUseCase
import di.config.AppDiModule
import app.logging.logTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import org.kodein.di.instance
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase

class KeyConceptSettingsViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) :
    BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Resolved on first access, inside the ON_CREATE fetch.
     */
    private val fetchKeyConceptsUseCase: FetchKeyConceptsUseCase by AppDiModule.diContainer.instance()

    private val keyConceptsResult = MutableLiveData<Resource<List<KeyConcept>>>()
    fun keyConceptsResult(): LiveData<Resource<List<KeyConcept>>> = keyConceptsResult

    private val userResult = MutableLiveData<Resource<User>>()
    fun userResult(): LiveData<Resource<User>> = userResult

    // fetch key concept setting details initially
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchKeyConcepts() {
        viewModelScope.launch {
            Logger.tag(logTag())
            Logger.e("Fetching key concepts")
            // postValue keeps only the latest pending value, so if the fetch finishes before this
            // LOADING is delivered, observers may see only the final result.
            keyConceptsResult.postValue(
                Resource(Resource.Status.LOADING, keyConceptsResult.value?.data)
            )
            withContext(Dispatchers.IO) {
                // Passes false, unlike the list screens, which pass true to the same kind of use
                // case.
                val result = fetchKeyConceptsUseCase.executeNow(false)
                keyConceptsResult.postValue(result.mapCoreResultToViewResult())
            }
        }
    }

    // fetch user details initially
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchUser() {
        // Runs alongside fetchKeyConcepts; neither waits for the other.
        viewModelScope.launch {
            Logger.tag(logTag())
            Logger.e("Fetching user")
            // Keeps any earlier user data visible while loading.
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                // Passes true, and converts with mapResultToViewResult rather than the core
                // mapping used for key concepts.
                val result = fetchUserUseCase(true)
                userResult.postValue(result.mapResultToViewResult())
            }
        }
    }
}
