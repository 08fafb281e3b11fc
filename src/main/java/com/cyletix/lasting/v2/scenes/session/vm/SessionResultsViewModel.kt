/*
 * Loads the data for a session results screen: the user, the session, series recommendations, the
 * user's series list and quiz answers, each published through its own LiveData of Resource. Each
 * fetch posts a LOADING resource that carries the previous data, runs its use case on the IO
 * dispatcher, caches successful data in the DataController or QuizAnswerStore singletons, and then
 * posts the mapped result. The session, recommendation and quiz fetches do nothing until sessionId
 * is set. Recommendations take a longer path: each recommended series is added for the user, then
 * a separate thread waits on a latch and posts the result through the main looper before
 * refreshing the cached user-series list.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.controller.DataController
import app.controller.QuizAnswerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.usecase2.ClearAllDataUseCase
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.core.resource.Resource
import series.usecases.SessionRecommendationsUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.user.usecase2.GetUserUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import java.util.concurrent.CountDownLatch

class SessionResultsViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchSessionByIdUseCase: GetSessionByIdUseCase,
    private val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val addUserSeriesUseCase: AddUserSeriesUseCase,
    private val fetchSeriesRecommendationsUseCase: SessionRecommendationsUseCase,
    private val fetchSessionQuizAnswersUseCase: SessionQuizAnswersFetch,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Mutable backing streams, exposed read-only through the accessor functions below so that only
     * this view model posts to them.
     */
    private val userResult = MutableLiveData<Resource<User>>()
    private val seriesRecommendationsResult = MutableLiveData<Resource<List<Series>>>()
    private val userSeriesListResult = MutableLiveData<Resource<List<UserSeries>>>()
    private val sessionResult = MutableLiveData<Resource<Session>>()
    private val quizAnswersResult = MutableLiveData<Resource<List<SessionQuizAnswer>>>()

    var sessionId: Long? = null
    var pageId: Long? = null
    /**
     * Finds the page whose id equals pageId inside the current session. pageId is read only when
     * the session emits, so changing pageId alone does not re-emit. Yields null when there is no
     * session data or no page matches.
     */
    val page = sessionResult.map { it?.data?.pages?.firstOrNull { page -> page.id == pageId } }
    fun userResult(): LiveData<Resource<User>> = userResult
    fun seriesRecommendationsResult(): LiveData<Resource<List<Series>>> = seriesRecommendationsResult
    fun sessionResult(): LiveData<Resource<Session>> = sessionResult
    fun quizAnswersResult(): LiveData<Resource<List<SessionQuizAnswer>>> = quizAnswersResult
    fun userSeriesListResult(): LiveData<Resource<List<UserSeries>>> = userSeriesListResult

    /**
     * Runs on every ON_RESUME once this view model observes a lifecycle, so the session is
     * re-fetched each time the screen resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchSessionById() {
        sessionId?.apply {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // LOADING keeps the last session data so observers can keep showing it while
                    // the fetch runs.
                    sessionResult.postValue(Resource(Resource.Status.LOADING, sessionResult.value?.data))
                    val result = fetchSessionByIdUseCase(Pair(null, this@apply))
                    if (result.succeeded) {
                        val data = (result as Result.Success<Session>).data
                        // The session is cached before the result is posted, so observers that
                        // react to the post find it in DataController.
                        DataController.getInstance().putSession(data)
                    }
                    sessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    /**
     * Precondition: result must be a Result.Success, or the cast throws; fetchRecommendations
     * calls this only after checking succeeded. The latch starts at the number of series and is
     * counted down once after each add call. For example, 3 series take it from 3 to 0, and an
     * empty list starts it at 0.
     */
    private fun checkIfRecommendationsAreAddedToHome(result: Result<List<Series>>) {
        val data = (result as Result.Success<List<Series>>).data
        val countDownLatch = CountDownLatch(data.size)
        data.forEach {
            addUserSeriesUseCase(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(it.id)))
            countDownLatch.countDown()
        }
        // The handler is bound to the main looper, so the final post from the waiting thread runs
        // on the main thread.
        val handler = Handler(Looper.getMainLooper())
        Thread(Runnable {
            // The wait happens on a new thread rather than the IO coroutine, so awaiting the latch
            // does not hold the coroutine.
            awaitAndPostResult(countDownLatch, handler, this@SessionResultsViewModel, result)
        }).start()
    }

    fun fetchRecommendations() {
        sessionId?.apply {
            viewModelScope.launch {
                Logger2.d("fetching recommendations")
                withContext(Dispatchers.IO) {
                    seriesRecommendationsResult.postValue(
                        Resource(Resource.Status.LOADING, seriesRecommendationsResult.value?.data)
                    )
                    // When the fetch succeeds the final result is posted through
                    // checkIfRecommendationsAreAddedToHome; otherwise the failure is posted
                    // here.
                    with(fetchSeriesRecommendationsUseCase(this@apply)) {
                        if (succeeded) {
                            checkIfRecommendationsAreAddedToHome(this)
                        } else {
                            seriesRecommendationsResult.postValue(mapResultToViewResult(this))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on ON_CREATE, so the user is fetched once per created lifecycle rather than on each
     * resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
                with(mapResultToViewResult(fetchUserUseCase(true))) {
                    userResult.postValue(this)
                }
            }
        }

    }

    /**
     * Only updates the DataController cache and posts nothing to LiveData. On failure the cache is
     * left as it was.
     */
    private fun refreshUserSeries() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger2.d("Refreshing user series list")
                val result = fetchUserSeriesUseCase(false)
                if (result.succeeded) {
                    // Clearing before putting ensures that series missing from the fetched list do
                    // not remain in the map.
                    DataController.getInstance().userSeriesById.clear()
                    DataController.getInstance()
                        .putUserSeriesList((result as Result.Success<List<UserSeries>>).data)
                }
            }
        }
    }

    fun fetchUserSeries() {
        viewModelScope.launch {
            // Unlike the other fetches, LOADING is posted before switching to IO.
            userSeriesListResult.postValue(Resource(Resource.Status.LOADING, userSeriesListResult.value?.data))
            withContext(Dispatchers.IO) {
                Logger2.d("Refreshing user series list")
                with(fetchUserSeriesUseCase(false)) {
                    if (succeeded) {
                        DataController.getInstance().userSeriesById.clear()
                        DataController.getInstance()
                            .putUserSeriesList((this as Result.Success<List<UserSeries>>).data)
                    }
                    userSeriesListResult.postValue(mapResultToViewResult(this) as Resource<List<UserSeries>>)
                }
            }
        }
    }

    fun fetchQuizAnswers() {
        sessionId?.apply {
            viewModelScope.launch {
                Logger2.d("fetching quiz answers")
                withContext(Dispatchers.IO) {
                    quizAnswersResult.postValue(Resource(Resource.Status.LOADING, quizAnswersResult.value?.data))
                    with(fetchSessionQuizAnswersUseCase(this@apply)) {
                        if (succeeded) {
                            // Answers go into QuizAnswerStore before the post, so observers
                            // reading the store see the new data.
                            QuizAnswerStore.getInstance()
                                .populateSessionQuizAnswers((this as Result.Success<List<SessionQuizAnswer>>).data)
                        }
                        quizAnswersResult.postValue((mapResultToViewResult(this) as Resource<List<SessionQuizAnswer>>))
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Blocks its thread until the latch reaches zero. If the thread is interrupted, the stack
         * trace is printed and the result is still posted.
         */
        private fun awaitAndPostResult(
            countDownLatch: CountDownLatch,
            handler: Handler,
            sessionResultsViewModel: SessionResultsViewModel,
            result: Result<List<Series>>
        ) {
            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            handler.post { postRecommendationsResult(sessionResultsViewModel, result) }
        }

        /**
         * Exposed as a static method for Java callers; it reaches the private stream through the
         * instance passed in.
         */
        @JvmStatic
        fun postRecommendationsResult(
            sessionResultsViewModel: SessionResultsViewModel,
            result: Result<List<Series>>
        ) {
            // Posts the recommendations first, then refreshes the cached user series so the cache
            // reflects the series just added.
            sessionResultsViewModel.seriesRecommendationsResult.postValue(sessionResultsViewModel.mapResultToViewResult(result))
            sessionResultsViewModel.refreshUserSeries()
        }
    }
}
