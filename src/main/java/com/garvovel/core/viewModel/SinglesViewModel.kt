package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.Session
import com.garvovel.core.viewModel.base.BaseViewModel
import injection.di
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import app.resource.Resource
import app.resource.Resource.Status.EMPTY
import app.resource.Resource.Status.LOADING
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import session.usecase.FetchSessionsFromCacheUseCase
import session.usecase.GetSessionUseCase
import session.usecase.GetSessionsUseCase
import session.usecase.SessionLookupUseCase
import session.usecase.SessionStatusUseCase
import util.currentData

/**
 * Each action has its own holder, starting EMPTY. Every call first posts LOADING, then the mapped
 * result.
 */
class SinglesViewModel : BaseViewModel() {
    private val fetchMomentsUseCase by di.instance<FetchSessionsFromCacheUseCase>()
    private val fetchMomentByIdUseCase by di.instance<GetSessionUseCase>()
    private val fetchStartedSinglesUseCase by di.instance<GetSessionsUseCase>()
    private val markSingleStartedUseCase by di.instance<SessionStatusUseCase>()
    private val markSingleCompletedUseCase by di.instance<SessionLookupUseCase>()

    /**
     * Holds EMPTY until the first getSinglesList call.
     */
    private val _singlesResult = MutableLiveValue(Resource<List<Session>>(EMPTY))
    fun singlesResult(): LiveValueHolder<Resource<List<Session>>> = _singlesResult

    private val _singleIdResult = MutableLiveValue(Resource<Session>(EMPTY))
    fun singleIdResult(): LiveValueHolder<Resource<Session>> = _singleIdResult

    private val _startedSinglesResult = MutableLiveValue(Resource<List<Session>>(EMPTY))
    fun startedSinglesResult(): LiveValueHolder<Resource<List<Session>>> = _startedSinglesResult

    private val _startSingleResult = MutableLiveValue(Resource<Boolean>(EMPTY))
    fun startSingleResult(): LiveValueHolder<Resource<Boolean>> = _startSingleResult

    private val _completeSingleResult = MutableLiveValue(Resource<Boolean>(EMPTY))
    fun completeSingleResult(): LiveValueHolder<Resource<Boolean>> = _completeSingleResult

    fun getSingleById(id: Long) {
        // Each call launches a new coroutine and never cancels an earlier one. With overlapping
        // calls, the last to finish sets the value.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING keeps the last data so observers can show it while reloading. Both
                // writes run in order on Main.
                _singleIdResult.value = Resource(LOADING, _singleIdResult.currentData())
                _singleIdResult.value = fetchMomentByIdUseCase(id).mapResultToViewResult()
            }
        }
    }

    fun getSinglesList(includeCompleted: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _singlesResult.value = Resource(LOADING, _singlesResult.currentData())
                // The use case takes the inverse flag. The default includeCompleted = false passes
                // true.
                _singlesResult.value = fetchMomentsUseCase(!includeCompleted).mapResultToViewResult()
            }
        }
    }

    fun getStartedSinglesList(includeCompleted: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Same inverse flag as getSinglesList. includeCompleted = true passes false.
                _startedSinglesResult.value = Resource(LOADING, _startedSinglesResult.currentData())
                _startedSinglesResult.value =
                    fetchStartedSinglesUseCase(!includeCompleted).mapResultToViewResult()
            }
        }
    }

    fun markSingleAsCompleted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _completeSingleResult.value = Resource(LOADING, _completeSingleResult.currentData())
                _completeSingleResult.value = markSingleCompletedUseCase(id).mapResultToViewResult()
            }
        }
    }

    fun markSingleAsStarted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _startSingleResult.value = Resource(LOADING, _startSingleResult.currentData())
                _startSingleResult.value = markSingleStartedUseCase(id).mapResultToViewResult()
            }
        }
    }
}
