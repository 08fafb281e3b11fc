/*
 * Holds one key concept for its screen. On each resume with keyConceptId set, it posts a LOADING
 * state that keeps the last data, fetches the concept by id on the Default dispatcher, and posts
 * the mapped result to keyConceptResult. The fetch use case comes from the app's Kodein container,
 * not the constructor.
 */
package com.cyletix.lasting.v2.scenes.key_concepts.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.KeyConcept
import evbebex.FetchKeyConceptByIdUseCase
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import timber.log.Timber

class KeyConceptViewModel(logoutUseCase: ClearAllDataUseCase, analyticsTracking: AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

	/**
	 * The Kodein delegate resolves on first access, so the container must be ready before the
	 * first resume.
	 */
	private val fetchKeyConceptByIdUseCase: FetchKeyConceptByIdUseCase by AppDiModule.diContainer.instance()
	private val keyConceptResult: MutableLiveData<Resource<KeyConcept>> = MutableLiveData()

	fun keyConceptResult(): LiveData<Resource<KeyConcept>> = keyConceptResult

	/**
	 * Must be set before the owner resumes; while it is null, a resume fetches nothing.
	 */
	var keyConceptId: Long? = null
	var fromLocation: String? = null

	/**
	 * Called only while this object is registered as a lifecycle observer, and again on every
	 * resume, so returning to the screen refetches.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	private fun fetchKeyConcept() {
		keyConceptId?.let { id ->
			viewModelScope.launch {
				Timber.e("Fetching key concept details: [$id]")

				// Keeping the previous data lets the screen keep showing it during a refetch; on
				// the first load it is null.
				keyConceptResult.postValue(Resource(Resource.Status.LOADING, keyConceptResult.value?.data))

				withContext(Dispatchers.Default) {
					val result = fetchKeyConceptByIdUseCase.executeNow(id)
					// postValue is needed here because this runs off the main thread, where
					// setValue would throw.
					keyConceptResult.postValue(result.mapCoreResultToViewResult())
				}
			}
		}
	}

}
