/*
 * Loads unread session comparisons, their ids and single user sessions through injected use cases,
 * and publishes each result as a Resource in one of three live value holders. Every public method
 * launches a coroutine in viewModelScope and switches to the main dispatcher. It then sets a
 * LOADING state and afterwards the mapped use-case result, so observers see LOADING before the
 * outcome. Fetching, sharing, unsharing and starting a session all write the same user-session
 * holder. Callers read state only through the internal accessors.
 */
package com.garvovel.core.viewModel

import app.resource.Resource
import extensions.currentData
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import com.garvovel.core.domain.model.Session
import com.garvovel.core.domain.model.UserSession
import com.garvovel.core.domain.usecase.userSession.FetchSessionComparisonIdsUseCase
import com.garvovel.core.domain.usecase.userSession.FetchSessionComparisonsUseCase
import com.garvovel.core.domain.usecase.userSession.FetchUserSessionByIdUseCase
import com.garvovel.core.domain.usecase.userSession.MarkUserSessionStartedUseCase
import com.garvovel.core.domain.usecase.userSession.ShareUserSessionUseCase
import com.garvovel.core.domain.usecase.userSession.UnShareUserSessionUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance

class UserSessionViewModel : BaseViewModel() {

    /**
     * Each use case is resolved from the app-wide Kodein container through a property delegate, so
     * the lookup happens on first access rather than when the view model is constructed.
     */
    private val fetchSessionComparisonsUseCase: FetchSessionComparisonsUseCase by AppDiModule.diContainer.instance()
    private val fetchSessionComparisonIdsUseCase: FetchSessionComparisonIdsUseCase by AppDiModule.diContainer.instance()
    private val fetchUserSessionByIdUseCase: FetchUserSessionByIdUseCase by AppDiModule.diContainer.instance()
    private val markUserSessionStartedUseCase: MarkUserSessionStartedUseCase by AppDiModule.diContainer.instance()
    private val shareUserSessionUseCase: ShareUserSessionUseCase by AppDiModule.diContainer.instance()
    private val unShareUserSessionUseCase: UnShareUserSessionUseCase by AppDiModule.diContainer.instance()

    /**
     * All three holders start as EMPTY, which lets an observer tell a value that was never
     * requested apart from one that is LOADING.
     */
    private val sessionComparisonsResult = MutableLiveValue<Resource<List<Session>>>(Resource(Resource.ResourceStatus.EMPTY))
    private val sessionComparisonIdsResult = MutableLiveValue<Resource<List<Long>>>(Resource(Resource.ResourceStatus.EMPTY))
    private val userSessionResult = MutableLiveValue<Resource<UserSession>>(Resource(Resource.ResourceStatus.EMPTY))

    fun getUnreadSessionComparisonIds(useCache: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Keep the previously loaded ids visible while loading
                sessionComparisonIdsResult.setValue(Resource(
                        Resource.ResourceStatus.LOADING,
                        sessionComparisonIdsResult.currentData()))
                // The use case receives the negation of useCache, so the default useCache = false
                // passes true and useCache = true passes false.
                sessionComparisonIdsResult.setValue(mapResultToViewResult(fetchSessionComparisonIdsUseCase.invoke(!useCache)))
            }
        }
    }

    fun getUnreadSessionComparisons(useCache: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Keep the previously loaded comparisons visible while loading
                sessionComparisonsResult.setValue(Resource(
                        Resource.ResourceStatus.LOADING,
                        sessionComparisonsResult.currentData()))
                // The same inversion applies as in the ids call: useCache = false passes true to
                // the use case.
                sessionComparisonsResult.setValue(mapResultToViewResult(fetchSessionComparisonsUseCase.invoke(!useCache)))
            }
        }
    }

    fun getUserSessionById(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the two list calls, this LOADING state carries no data, so the previously
                // shown session is dropped while the request runs.
                userSessionResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                userSessionResult.setValue(mapResultToViewResult(fetchUserSessionByIdUseCase.invoke(id)))
            }
        }
    }

    /**
     * This writes into the same holder as getUserSessionById and the other mark calls, so
     * observers see whichever call set it last.
     */
    fun markUserSessionAsShared(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userSessionResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                userSessionResult.setValue(mapResultToViewResult(shareUserSessionUseCase.invoke(id)))
            }
        }
    }

    fun markUserSessionAsUnShared(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userSessionResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                userSessionResult.setValue(mapResultToViewResult(unShareUserSessionUseCase.invoke(id)))
            }
        }
    }

    fun markUserSessionStarted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                userSessionResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                userSessionResult.setValue(mapResultToViewResult(markUserSessionStartedUseCase.invoke(id)))
            }
        }
    }

    /**
     * Exposed as LiveValueHolder rather than MutableLiveValue, and the other two accessors follow
     * the same pattern.
     */
    internal fun sessionComparisonIdsResult(): LiveValueHolder<Resource<List<Long>>> = sessionComparisonIdsResult

    internal fun sessionComparisonsResult(): LiveValueHolder<Resource<List<Session>>> = sessionComparisonsResult

    internal fun userSessionResult(): LiveValueHolder<Resource<UserSession>> = userSessionResult

}
