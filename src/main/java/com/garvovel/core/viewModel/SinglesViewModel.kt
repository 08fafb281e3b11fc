/*
 * Loads sessions and changes a session's started or completed state for observers, each through
 * its own observable holder that starts as an EMPTY Resource. Each public method launches in
 * viewModelScope and switches to Dispatchers.Main. There it publishes a LOADING resource, calls
 * one use case resolved from diContainer, and publishes that call's return value after
 * mapResultToViewResult. Callers observe a holder through its internal getter and then call the
 * matching method; the holders share no state with each other.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.Session
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule.diContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import app.resource.Resource
import app.resource.Resource.ResourceStatus.EMPTY
import app.resource.Resource.ResourceStatus.LOADING
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import session.usecase.FetchSessionsFromCacheUseCase
import session.usecase.GetSessionUseCase
import session.usecase.GetSessionsUseCase
import session.usecase.SessionLookupUseCase
import session.usecase.SessionStatusUseCase
import extensions.currentData

class SinglesViewModel : BaseViewModel() {
    /**
     * Kodein's instance() delegate resolves each use case on first access, so a missing binding
     * only shows up when the method using it runs.
     */
    private val fetchMomentsUseCase by diContainer.instance<FetchSessionsFromCacheUseCase>()
    private val fetchMomentByIdUseCase by diContainer.instance<GetSessionUseCase>()
    private val fetchStartedSinglesUseCase by diContainer.instance<GetSessionsUseCase>()
    private val markSingleStartedUseCase by diContainer.instance<SessionStatusUseCase>()
    private val markSingleCompletedUseCase by diContainer.instance<SessionLookupUseCase>()

    /**
     * The writable holder stays private and the internal getter returns it typed as
     * LiveValueHolder, so publishing happens only inside this class.
     */
    private val _singlesResult = MutableLiveValue(Resource<List<Session>>(EMPTY))
    internal fun singlesResult(): LiveValueHolder<Resource<List<Session>>> = _singlesResult

    private val _singleIdResult = MutableLiveValue(Resource<Session>(EMPTY))
    internal fun singleIdResult(): LiveValueHolder<Resource<Session>> = _singleIdResult

    private val _startedSinglesResult = MutableLiveValue(Resource<List<Session>>(EMPTY))
    internal fun startedSinglesResult(): LiveValueHolder<Resource<List<Session>>> = _startedSinglesResult

    private val _startSingleResult = MutableLiveValue(Resource<Boolean>(EMPTY))
    internal fun startSingleResult(): LiveValueHolder<Resource<Boolean>> = _startSingleResult

    private val _completeSingleResult = MutableLiveValue(Resource<Boolean>(EMPTY))
    internal fun completeSingleResult(): LiveValueHolder<Resource<Boolean>> = _completeSingleResult

    fun getSingleById(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING goes out first, carrying the holder's currentData(), so observers get
                // the loading state before the use case result replaces it.
                _singleIdResult.setValue(Resource(LOADING, _singleIdResult.currentData()))
                _singleIdResult.setValue(mapResultToViewResult(fetchMomentByIdUseCase(id)))
            }
        }
    }

    fun getSinglesList(includeCompleted: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _singlesResult.setValue(Resource(LOADING, _singlesResult.currentData()))
                // The flag is inverted before the call: the default false passes true to the use
                // case, and includeCompleted = true passes false.
                _singlesResult.setValue(mapResultToViewResult(fetchMomentsUseCase(!includeCompleted)))
            }
        }
    }

    fun getStartedSinglesList(includeCompleted: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // This follows the same LOADING-then-result order as getSinglesList, publishing to
                // the started-singles holder with the same inverted flag.
                _startedSinglesResult.setValue(Resource(LOADING, _startedSinglesResult.currentData()))
                _startedSinglesResult.setValue(
                    mapResultToViewResult(fetchStartedSinglesUseCase(!includeCompleted)))
            }
        }
    }

    fun markSingleAsCompleted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _completeSingleResult.setValue(Resource(LOADING, _completeSingleResult.currentData()))
                // The result is published as a Resource<Boolean> in the completion holder,
                // separate from the start holder.
                _completeSingleResult.setValue(mapResultToViewResult(markSingleCompletedUseCase(id)))
            }
        }
    }

    fun markSingleAsStarted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _startSingleResult.setValue(Resource(LOADING, _startSingleResult.currentData()))
                // This publishes only to the start holder, so observers of either list get nothing
                // new until a list method is called again.
                _startSingleResult.setValue(mapResultToViewResult(markSingleStartedUseCase(id)))
            }
        }
    }
}
