/*
 * Loads the profile screen's user and key concepts off the main thread and exposes them as
 * LiveData of Resource values. Each refresh method is tied to a lifecycle event. It launches a
 * coroutine in the view model's scope, runs the use case on the IO dispatcher and maps the result
 * through the base class's mapResultToViewResult. The mapped result is posted to that method's
 * LiveData.
 */
package com.cyletix.lasting.v2.scenes.main.profile.vm

import analytics.AnalyticsTracker as AnalyticsTracking
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.usecase2.ClearAllDataUseCase as LogoutUseCase
import com.cyletix.lasting.data.image.ImageInfo
import com.cyletix.lasting.data.key_concepts.KeyConcept
import com.garvovel.core.domain.model.User
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import app.image.usecase.CreateImageInfoUseCase as CreateImageUseCase
import app.image.usecase.FetchImageInfoUseCase
import com.cyletix.lasting.domain.key_concepts.FetchKeyConceptsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.resource.Resource
import com.cyletix.lasting.domain.user.FetchUserUseCase

/**
 * The logout use case and analytics tracker are not stored here; they go straight to
 * BaseViewModelNew.
 */
class ProfileViewModel(
    val fetchUserUseCase: FetchUserUseCase,
    val fetchKeyConceptsUseCase: FetchKeyConceptsUseCase,
    val createImageUseCase: CreateImageUseCase,
    val fetchImageInfoUseCase: FetchImageInfoUseCase,
    logoutUseCase: LogoutUseCase,
    analyticsTracking: AnalyticsTracking
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    val userState = MutableLiveData<Resource<User>>()
    val imageInfoState = MutableLiveData<Resource<ImageInfo>>()
    val keyConceptsState = MutableLiveData<Resource<List<KeyConcept>>>()

    /**
     * Runs on every ON_RESUME of a lifecycle this object observes, so key concepts reload each
     * time the screen comes back, while the user loads once on ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshKeyConcepts() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is needed because this runs on an IO thread; setValue would throw off
                // the main thread.
                keyConceptsState.postValue(mapResultToViewResult(fetchKeyConceptsUseCase.executeNow(false)))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun refreshUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userState.postValue(mapResultToViewResult(fetchUserUseCase.executeNow(false)))
            }
        }
    }

}
