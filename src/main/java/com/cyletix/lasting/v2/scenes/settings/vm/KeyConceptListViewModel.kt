/*
 * Backs the settings key concept list and its detail. refreshKeyConcepts reloads the whole list on
 * each resume, and loadKeyConcept loads one concept on demand. Each sets a LOADING state with the
 * previous data on the main thread, fetches on the IO dispatcher and posts the mapped result. Both
 * use cases come lazily from the app's Kodein container. loadingKeyConcept and position are plain
 * values that the screen reads and writes through their getters and setters.
 */
package com.cyletix.lasting.v2.scenes.settings.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.KeyConcept
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import evbebex.FetchKeyConceptByIdUseCase
import evbebex.FetchKeyConceptsUseCase

class KeyConceptListViewModel(
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Both are resolved on first use, so the container must be configured before the first refresh
     * or load.
     */
    private val fetchKeyConceptsUseCase by AppDiModule.diContainer.instance<FetchKeyConceptsUseCase>()
    private val fetchKeyConceptByIdUseCase by AppDiModule.diContainer.instance<FetchKeyConceptByIdUseCase>()

    private val keyConceptsListResult = MutableLiveData<Resource<List<KeyConcept>>>()
    fun keyConceptsListResult(): LiveData<Resource<List<KeyConcept>>> = keyConceptsListResult

    private val keyConceptResult = MutableLiveData<Resource<KeyConcept>>()
    fun keyConceptResult(): LiveData<Resource<KeyConcept>> = keyConceptResult

    private var loadingKeyConcept = false
    fun getLoadingKeyConcept(): Boolean {
        return loadingKeyConcept
    }


    /**
     * Only stored and returned here; no code in this class reads it.
     */
    private var position: Int? = null
    fun getPosition(): Int? {
        return position
    }


    fun setLoadingKeyConcept(loadingKeyConcept: Boolean) {
        this.loadingKeyConcept = loadingKeyConcept
    }

    fun setPosition(position: Int?) {
        this.position = position
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun refreshKeyConcepts() {
        viewModelScope.launch {
            // Assigned directly because viewModelScope starts on the main thread, so LOADING is
            // already set before the IO work starts.
            keyConceptsListResult.value = Resource(status = Resource.Status.LOADING, keyConceptsListResult.value?.data)
            withContext(Dispatchers.IO) {
                // The true flag is passed to the use case unchanged.
                val result = fetchKeyConceptsUseCase.executeNow(true)
                keyConceptsListResult.postValue(result.mapCoreResultToViewResult())
            }
        }
    }

    fun loadKeyConcept(id: Long) {
        // fetch keyConcept and set to liveData
        viewModelScope.launch {
            // Carries the previously loaded concept, if any, so loading another id shows the old
            // one until the result arrives.
            keyConceptResult.value = Resource(status = Resource.Status.LOADING, keyConceptResult.value?.data)
            withContext(Dispatchers.IO) {
                // Set to true on the IO thread as each fetch begins; only setLoadingKeyConcept
                // sets it back to false.
                loadingKeyConcept = true
                val result = fetchKeyConceptByIdUseCase.executeNow(id)
                // Posted from the IO thread; failures arrive as whatever state
                // mapCoreResultToViewResult produces, not as exceptions here.
                keyConceptResult.postValue(result.mapCoreResultToViewResult())
            }
        }

    }

}
