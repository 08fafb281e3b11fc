/*
 * Holds four observable session results, each starting as EMPTY, and fills them from injected
 * fetch use cases. Each public fetch method launches a coroutine in viewModelScope and switches to
 * the main dispatcher. It then posts LOADING, awaits the use case and posts the output of
 * mapResultToViewResult. Observers read through the internal accessors, which return read-only
 * holder types.
 */
package com.garvovel.core.viewModel

import livedata.LiveValueHolder
import livedata.MutableLiveValue
import app.resource.Resource
import util.CollectionUtils
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.usecase.session.FetchAllSessionsUseCase
import com.garvovel.core.domain.usecase.session.FetchNextSessionUseCase
import com.garvovel.core.domain.usecase.session.FetchSessionByIdUseCase
import com.garvovel.core.domain.usecase.session.FetchSessionsBySeriesIdUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance

class SessionViewModel : BaseViewModel() {

    /**
     * Use cases come from the shared DI container through Kodein's instance delegate, so nothing
     * is resolved in the constructor.
     */
    private val fetchAllSessionsUseCase: FetchAllSessionsUseCase by AppDiModule.diContainer.instance()
    private val fetchSessionByIdUseCase: FetchSessionByIdUseCase by AppDiModule.diContainer.instance()
    private val fetchNextSessionUseCase: FetchNextSessionUseCase by AppDiModule.diContainer.instance()
    private val fetchSessionsBySeriesIdUseCase: FetchSessionsBySeriesIdUseCase by AppDiModule.diContainer.instance()

    /**
     * The mutable holders stay private and the accessors below widen them to LiveValueHolder, so
     * only this class can set values.
     */
    private val _sessionsResult =
        MutableLiveValue<Resource<List<Session>>>(Resource(Resource.ResourceStatus.EMPTY))
    private val _sessionIdResult = MutableLiveValue(Resource<Session>(Resource.ResourceStatus.EMPTY))
    private val _nextSessionResult =
        MutableLiveValue(Resource<Session>(Resource.ResourceStatus.EMPTY))
    private val _seriesSessionsResult =
        MutableLiveValue<Resource<List<Session>>>(Resource(Resource.ResourceStatus.EMPTY))

    internal fun sessionsResult(): LiveValueHolder<Resource<List<Session>>> = _sessionsResult

    internal fun sessionIdResult(): LiveValueHolder<Resource<Session>> = _sessionIdResult

    internal fun nextSessionResult(): LiveValueHolder<Resource<Session>> = _nextSessionResult

    internal fun seriesSessionsResult(): LiveValueHolder<Resource<List<Session>>> = _seriesSessionsResult

    /**
     * fetch all existing sessions
     */
    fun getAllSessionsList(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // Both setValue calls run on Main, and execute suspends between them, so observers see
            // LOADING before the final state.
            withContext(Dispatchers.Main) {
                // This LOADING state carries what CollectionUtils.currentData returns for this
                // holder. The other methods post LOADING with no data.
                _sessionsResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING, CollectionUtils.currentData(_sessionsResult)))

                // The flag is inverted before the call: the default forceRefresh = false passes
                // true, and forceRefresh = true passes false.
                val result = fetchAllSessionsUseCase.execute(!forceRefresh)
                _sessionsResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * get next session
     */
    fun getNextSession() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _nextSessionResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                // This use case takes no input, so Unit is passed.
                val result = fetchNextSessionUseCase.execute(Unit)
                _nextSessionResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * get session by session id
     */
    fun getSessionById(sessionId: Long, seriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _sessionIdResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                // The pair order is sessionId first, then seriesId.
                val result =
                    fetchSessionByIdUseCase.execute(Pair(sessionId, seriesId))
                _sessionIdResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * get sessions list by series id
     */
    fun getSessionsBySeriesId(seriesId: Long, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // No earlier data is carried here, so the previous series list is not kept while
                // this loads.
                _seriesSessionsResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val result =
                    fetchSessionsBySeriesIdUseCase.execute(Pair(seriesId, !forceRefresh))
                _seriesSessionsResult.setValue(mapResultToViewResult(result))
            }
        }
    }
}
