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
import com.garvovel.core.domain.model.EvbeBex
import evbebex.FetchEvbeBexByIdUseCase
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import timber.log.Timber

class EvbeBexViewModel(logoutUseCase: ClearAllDataUseCase, analyticsTracking: AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

	private val fetchEvbeBexByIdUseCase: FetchEvbeBexByIdUseCase by AppDiModule.diContainer.instance()
	private val evbeBexResult: MutableLiveData<Resource<EvbeBex>> = MutableLiveData()

	fun evbeBexResult(): LiveData<Resource<EvbeBex>> = evbeBexResult

	var evbeBexId: Long? = null
	var fromLocation: String? = null

	/**
	 * Runs on every resume while observed, so the concept is fetched again each time the screen
	 * returns. It is skipped while evbeBexId is null.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	private fun fetchEvbeBex() {
		evbeBexId?.let { id ->
			viewModelScope.launch {
				Timber.e("Fetching key concept details: [$id]")

				// LOADING carries the previous data so the view can keep showing the last result
				// during a refresh.
				evbeBexResult.postValue(Resource(Resource.Status.LOADING, evbeBexResult.value?.data))

				withContext(Dispatchers.Default) {
					val result = fetchEvbeBexByIdUseCase.executeNow(id)
					// postValue is needed because this runs on a Default-dispatcher thread, not
					// the main thread.
					evbeBexResult.postValue(result.mapCoreResultToViewResult())
				}
			}
		}
	}

}
