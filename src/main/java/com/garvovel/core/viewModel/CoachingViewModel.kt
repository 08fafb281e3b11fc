/*
 * Exposes coaching data to observers through two observable Resource holders, one for a count and
 * one for a coaching session. Each public method launches a coroutine in viewModelScope and
 * switches to the Main dispatcher. It then posts a LOADING state that keeps the holder's current
 * data, calls one injected use case, and posts the outcome after passing it through
 * mapResultToViewResult. Four of the five methods write the same session holder, so whichever of
 * their coroutines finishes last decides the value observers end up with.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.CoachingSession
import app.usecase.coaching.GetSessionCount as FetchCoachingCompletedCountUseCase
import app.usecase.coaching.StartCoachingSession as FetchCoachingUseCase
import app.usecase.coaching.GetCoachingSession as MarkCoachingSessionAsCompletedUseCase
import app.usecase.coaching.LoadCoachingSession as MarkCoachingSessionAsOpenedUseCase
import app.usecase.coaching.UpdateCoachingSession as SaveCoachingAnswersUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import extensions.currentData
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.coaching.request.SaveCoachingAnswersRequest2 as SaveCoachingAnswersRequest
import app.resource.Resource

class CoachingViewModel : BaseViewModel() {

    /**
     * Each use case is resolved lazily from the shared Kodein container on first use through the
     * instance() delegate, not when the view model is constructed.
     */
    private val fetchCoachingCompletedCountUseCase: FetchCoachingCompletedCountUseCase by AppDiModule.diContainer.instance()
    private val fetchCoachingUseCase: FetchCoachingUseCase by AppDiModule.diContainer.instance()
    private val markCoachingSessionAsCompletedUseCase: MarkCoachingSessionAsCompletedUseCase by AppDiModule.diContainer.instance()
    private val markCoachingSessionAsOpenedUseCase: MarkCoachingSessionAsOpenedUseCase by AppDiModule.diContainer.instance()
    private val saveCoachingAnswersUseCase: SaveCoachingAnswersUseCase by AppDiModule.diContainer.instance()
    /**
     * Starts as EMPTY with no data, so observers see EMPTY until getCoachingCompletedCount is
     * first called.
     */
    private val mutableCoachingCountResult =
        MutableLiveValue<Resource<Int>>(Resource(Resource.ResourceStatus.EMPTY))
    /**
     * Shared by the fetch, mark and save methods; each replaces it first with its own LOADING
     * state and then with its result.
     */
    private val mutableCoachingSessionResult =
        MutableLiveValue<Resource<CoachingSession>>(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * Callers get the read-only LiveValueHolder type, so only this class can set values.
     */
    internal fun coachingCountResult(): LiveValueHolder<Resource<Int>> = mutableCoachingCountResult

    internal fun coachingSessionResult(): LiveValueHolder<Resource<CoachingSession>> = mutableCoachingSessionResult

    fun getCoachingCompletedCount() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING carries forward whatever currentData() yields for the present value, so
                // a view can keep showing the earlier count while the call runs.
                mutableCoachingCountResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableCoachingCountResult.currentData()
                    )
                )
                // The use case takes Unit as its only argument, and mapResultToViewResult from
                // BaseViewModel converts its result before it replaces the LOADING state.
                mutableCoachingCountResult.setValue(
                    mapResultToViewResult(
                        fetchCoachingCompletedCountUseCase(
                            Unit
                        )
                    )
                )
            }
        }
    }

    /**
     * Follows the same LOADING-then-result sequence as getCoachingCompletedCount, but writes to
     * the session holder.
     */
    fun getCoachingSession() {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mutableCoachingSessionResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableCoachingSessionResult.currentData()
                    )
                )
                mutableCoachingSessionResult.setValue(
                    mapResultToViewResult(
                        fetchCoachingUseCase(
                            Unit
                        )
                    )
                )
            }
        }
    }

    /**
     * The id goes straight to the use case, and the mapped result replaces whatever session the
     * holder held, even one loaded by another method.
     */
    fun markCoachingSessionAsCompleted(coachingSessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mutableCoachingSessionResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableCoachingSessionResult.currentData()
                    )
                )
                mutableCoachingSessionResult.setValue(mapResultToViewResult(
                    markCoachingSessionAsCompletedUseCase(coachingSessionId)
                ))
            }
        }
    }

    /**
     * Works like markCoachingSessionAsCompleted, with the opened use case in place of the
     * completed one.
     */
    fun markCoachingSessionAsOpened(coachingSessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mutableCoachingSessionResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableCoachingSessionResult.currentData()
                    )
                )
                mutableCoachingSessionResult.setValue(
                    mapResultToViewResult(
                        markCoachingSessionAsOpenedUseCase(
                            coachingSessionId
                        )
                    )
                )
            }
        }
    }

    fun saveCoachingAnswer(coachingPageId: Long, coachingQuizItemIds: List<Long>) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mutableCoachingSessionResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableCoachingSessionResult.currentData()
                    )
                )
                // The use case receives a Pair whose first element is the page id and whose second
                // is a request that also carries that id; for page 7 and items [3, 5] it is 7 to
                // SaveCoachingAnswersRequest(7, coachingQuizItemIds = [3, 5]).
                mutableCoachingSessionResult.setValue(
                    mapResultToViewResult(
                        saveCoachingAnswersUseCase(
                            coachingPageId to
                                    SaveCoachingAnswersRequest(
                                        coachingPageId,
                                        coachingQuizItemIds = coachingQuizItemIds
                                    )
                        )
                    )
                )
            }
        }
    }

}
