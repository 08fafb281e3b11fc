/*
 * Fetches and saves quiz answers through injected loaders and publishes each outcome as a Resource
 * in an observable holder. Every public method takes the same path: it sets its holder to LOADING
 * on the main dispatcher, awaits a loader, and then replaces the holder with the result passed
 * through mapResultToViewResult. Five private mutable holders start EMPTY and are exposed
 * read-only through internal accessors. Each method writes only its own holder. Repeated calls
 * launch separate coroutines, so whichever finishes last sets the final value.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.SessionQuizAnswer
import com.garvovel.core.domain.model.SessionQuizAnswers
import com.garvovel.core.domain.model.SharedComparisonQuizAnswer
import app.quiz.answer2.SharedComparisonQuizAnswersLoader as FetchSessionComparisonQuizAnswersUseCase
import app.quiz.answer2.SessionQuizAnswerListLoader as FetchSessionQuizAnswersUseCase
import app.quiz.answer2.SessionQuizAnswersLoader as FetchSharedQuizAnswersUseCase
import app.quiz.answer2.SessionQuizAnswerListByFlagLoader as FetchUserQuizAnswersUseCase
import app.quiz.answer2.SessionQuizAnswerPairLoader as SaveQuizAnswerUseCase
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule.diContainer
import app.enums.QuizType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import quizanswer.CreateQuizAnswerRequest
import app.resource.Resource
import app.resource.Resource.ResourceStatus
import extensions.currentData

class QuizViewModel : BaseViewModel() {

    /**
     * Each loader is a Kodein delegate property, so it is resolved from diContainer when first
     * accessed rather than when the view model is built.
     */
    private val fetchUserQuizAnswersUseCase: FetchUserQuizAnswersUseCase by diContainer.instance()
    private val fetchSessionComparisonQuizAnswersUseCase: FetchSessionComparisonQuizAnswersUseCase by diContainer.instance()
    private val fetchSessionQuizAnswersUseCase: FetchSessionQuizAnswersUseCase by diContainer.instance()
    private val fetchSharedQuizAnswersUseCase: FetchSharedQuizAnswersUseCase by diContainer.instance()
    private val saveQuizAnswerUseCase: SaveQuizAnswerUseCase by diContainer.instance()

    /**
     * Starting at EMPTY gives observers a defined state before any fetch has been requested.
     */
    private val userQuizAnswersResult = MutableLiveValue(Resource<List<SessionQuizAnswer>>(ResourceStatus.EMPTY))
    private val sessionComparisonQuizAnswersResult = MutableLiveValue(Resource<List<SharedComparisonQuizAnswer>>(ResourceStatus.EMPTY))
    private val sessionQuizAnswersResult = MutableLiveValue(Resource<List<SessionQuizAnswer>>(ResourceStatus.EMPTY))
    private val sharedQuizAnswersResult = MutableLiveValue(Resource<SessionQuizAnswers>(ResourceStatus.EMPTY))
    private val savedAnswerResult = MutableLiveValue(Resource<SessionQuizAnswer>(ResourceStatus.EMPTY))

    /**
     * Returning the mutable holder as the read-only LiveValueHolder type means only this class can
     * set values.
     */
    internal fun userQuizAnswersResult(): LiveValueHolder<Resource<List<SessionQuizAnswer>>> = userQuizAnswersResult
    internal fun sessionComparisonQuizAnswersResult(): LiveValueHolder<Resource<List<SharedComparisonQuizAnswer>>> = sessionComparisonQuizAnswersResult
    internal fun sessionQuizAnswersResult(): LiveValueHolder<Resource<List<SessionQuizAnswer>>> = sessionQuizAnswersResult
    internal fun sharedQuizAnswersResult(): LiveValueHolder<Resource<SessionQuizAnswers>> = sharedQuizAnswersResult

    internal fun savedAnswerResult(): LiveValueHolder<Resource<SessionQuizAnswer>> = savedAnswerResult

    fun getSessionComparisonQuizAnswers(sessionId: Long) {
        viewModelScope.launch {
            // Running the block on Dispatchers.Main keeps every setValue call on the main thread.
            // The loader call suspends within this same context.
            withContext(Dispatchers.Main) {
                // This LOADING carries no data, so observers lose any earlier comparison list
                // until the new result arrives.
                sessionComparisonQuizAnswersResult.setValue(Resource(ResourceStatus.LOADING))
                val apiResult = fetchSessionComparisonQuizAnswersUseCase.invoke(sessionId)
                sessionComparisonQuizAnswersResult.setValue(mapResultToViewResult(apiResult))
            }
        }
    }

    fun getSessionQuizAnswers(sessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                sessionQuizAnswersResult.setValue(Resource(ResourceStatus.LOADING))
                val apiResult = fetchSessionQuizAnswersUseCase.invoke(sessionId)
                sessionQuizAnswersResult.setValue(mapResultToViewResult(apiResult))
            }
        }
    }

    fun getSharedQuizAnswers(sharedId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                sharedQuizAnswersResult.setValue(Resource(ResourceStatus.LOADING))
                val apiResult = fetchSharedQuizAnswersUseCase.invoke(sharedId)
                sharedQuizAnswersResult.setValue(mapResultToViewResult(apiResult))
            }
        }
    }

    fun getUserQuizAnswers(skipCache: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the other fetches, LOADING carries the current data, so a refresh can
                // keep showing the previous answers while it runs.
                userQuizAnswersResult.setValue(
                    Resource(
                        ResourceStatus.LOADING,
                        userQuizAnswersResult.currentData()
                    )
                )
                // The loader receives the negation of skipCache. With the default false it gets
                // true, and getUserQuizAnswers(skipCache = true) passes false.
                val apiResult = fetchUserQuizAnswersUseCase.invoke(!skipCache)
                userQuizAnswersResult.setValue(mapResultToViewResult(apiResult))
            }
        }
    }

    fun saveOrUpdateQuizAnswer(pageId: Long, selections: List<Long>? = null, answer: List<String>? = null) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                savedAnswerResult.setValue(Resource(ResourceStatus.LOADING))
                // determine quiz type from provided data
                val type = if (!selections.isNullOrEmpty()) QuizType.SELECTION.value() else QuizType.TEXT.value()
                // Both selections and answer go into the request unchanged, whichever type was
                // chosen.
                val requestData = CreateQuizAnswerRequest(CreateQuizAnswerRequest.QuizAnswer(pageId, type, selections, answer))
                // pageId is sent twice: once as the pair's first element and once inside the
                // request body.
                savedAnswerResult.setValue(mapResultToViewResult(saveQuizAnswerUseCase.invoke(Pair(pageId, requestData))))
            }
        }
    }
}
