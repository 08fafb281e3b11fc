/*
 * Fetches series recommendations for a session, adds each recommended series to the user's series,
 * and then publishes the recommendations through LiveData. fetchRecommendations works on the IO
 * dispatcher, posts a loading state, and on success hands the result to
 * checkIfRecommendationsAreAddedToHome, while a failure is mapped and posted at once. The success
 * path sends one add request per series, then starts a thread that waits on a latch and posts a
 * SeriesRefreshTask to the main looper, which calls publishResult. User-series loading from
 * OnboardingWebViewModel stays available alongside.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.core.resource.Resource
import app.session.usecase.GetSessionByIdUseCase
import app.user.usecase2.GetUserUseCase
import app.usecase2.ClearAllDataUseCase
import app.util.getClassNameOf
import logging.Logger2
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import series.usecases.SeriesByIdUseCase
import series.usecases.SessionRecommendationsUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import java.util.concurrent.CountDownLatch

class OnboardingWebRecommendationsViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
    private val fetchSeriesRecommendationsUseCase: SessionRecommendationsUseCase,
    private val addUserSeriesUseCase: AddUserSeriesUseCase
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchUserSeriesUseCase,
    fetchSeriesByIdUseCase,
    fetchSessionByIdUseCase,
    logoutUseCase,
    analyticsTracking
) {


    /**
     * Holds LOADING while a fetch runs, then either the mapped error or the mapped successful
     * list; only this class writes it.
     */
    private val seriesRecommendationsResult = MutableLiveData<Resource<List<Series>>>()

    fun seriesRecommendationsResult(): LiveData<Resource<List<Series>>> = seriesRecommendationsResult

    /**
     * A successful fetch is published after the adds complete. On failure the mapped error
     * result is posted.
     */
    fun fetchRecommendations(session: Long) {
        viewModelScope.launch {
            Logger2.tag(getClassNameOf(this))
            Logger2.debug("fetching recommendations")
            withContext(Dispatchers.IO) {
                // Post loading state while keeping existing data
                seriesRecommendationsResult.postValue(Resource(
                    Resource.Status.LOADING,
                    seriesRecommendationsResult.value?.data
                ))

                // Runs on the IO thread, so the blocking use-case call does not hold up the main
                // thread.
                val result = fetchSeriesRecommendationsUseCase(session)

                if (result.succeeded) {
                    checkIfRecommendationsAreAddedToHome(result)
                } else {
                    seriesRecommendationsResult.postValue(mapResultToViewResult(result))
                }

            }
        }
    }

    private fun checkIfRecommendationsAreAddedToHome(result: Result<List<Series>>){

        // Only reached after result.succeeded is true, so the result is treated as Result.Success
        // here.
        val list = (result as Result.Success).data

        // The count equals the list size and drops once after each add call returns; an empty list
        // gives a latch that starts at zero, so the wait below returns at once and the empty list
        // is still published.
        val latch = CountDownLatch(list.size)
        for (item in list) {
            addUserSeriesUseCase.invoke(AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(item.id)))
            latch.countDown()
        }
        // LiveData.value may only be set on the main thread, so the final publish is routed
        // through a Handler bound to the main looper instead of being done on this IO thread.
        val handler = Handler(Looper.getMainLooper())
        Thread(AwaitRunnable(latch, handler, this@OnboardingWebRecommendationsViewModel, result))
            .start()

    }

    /**
     * Sets the value directly instead of posting it, which is why it must only be called on the
     * main thread, as SeriesRefreshTask does.
     */
    private fun publishResult(result: Result<List<Series>>) {

        seriesRecommendationsResult.value = mapResultToViewResult(result)

    }


    /**
     * Keeps the blocking latch wait off both the IO coroutine and the main thread.
     */
    internal class AwaitRunnable(
        private val latch: CountDownLatch,
        private val handler: Handler,
        private val viewModel: OnboardingWebRecommendationsViewModel,
        private val result: Result<List<Series>>,
    ) :
        Runnable {
        override fun run() {
            awaitThenPost(latch, handler, viewModel, result)
        }

        companion object {

            private fun awaitThenPost(
                latch: CountDownLatch,
                handler: Handler,
                viewModel: OnboardingWebRecommendationsViewModel,
                result: Result<List<Series>>
            ) {
                try {
                    latch.await()
                } catch (e: InterruptedException) {
                    // An interrupt ends the wait early; the result is still posted below.
                    e.printStackTrace()
                }
                handler.post(SeriesRefreshTask(viewModel,result = result))
            }
        }
    }

    /**
     * Runs on the main looper and only forwards the result to publishResult.
     */
    private class SeriesRefreshTask(
        private val viewModel: OnboardingWebRecommendationsViewModel,

        private val result: Result<List<Series>>
    ) : Runnable {
        override fun run() {
            viewModel.publishResult(result)
        }
    }
}
