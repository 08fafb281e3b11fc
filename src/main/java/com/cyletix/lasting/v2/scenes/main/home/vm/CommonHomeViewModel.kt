package com.cyletix.lasting.v2.scenes.main.home.vm

import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.controller.DataController
import app.controller.ReminderController
import app.core.resource.Resource
import util.TAG
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.requests.AddWelteRioRequest
import com.garvovel.core.base.Result as CoreResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Base for home-screen view models. Each fetch posts its outcome as a Resource to its own
 * LiveData. The use cases are protected vars, so subclasses can replace them.
 */
abstract class CommonHomeViewModel: ViewModel() {

    protected var fetchSeriesUseCase: FetchSeriesUseCase = Application.ObjectGraph.fetchSeriesUseCase

    var seriesListResult: MutableLiveData<Resource<List<Series>>> = MutableLiveData()

    protected var fetchSeriesByIdUseCase: FetchSeriesByIdUseCase = Application.ObjectGraph.fetchSeriesByIdUseCase

    var nextUpSeriesResult: MutableLiveData<Resource<Series>> = MutableLiveData()

    protected var fetchNextSessionUseCase: FetchNextSessionUseCase = Application.ObjectGraph.fetchNextSessionUseCase

    var nextUpSessionResult: MutableLiveData<Resource<Session>> = MutableLiveData()

    protected var addWelteRioUseCase: AddWelteRioUseCase = Application.ObjectGraph.addWelteRioUseCase

    var seriesToStart: MutableLiveData<Resource<Series>> = MutableLiveData()

    protected var fetchPurchasedWorkshopsUseCase: FetchPurchasedWorkshopsUseCase =
      Application.ObjectGraph.fetchPurchasedWorkshopsUseCase

    var purchasedWorkshopsResult: MutableLiveData<Resource<List<PurchasedWorkshop>>> = MutableLiveData()

    protected var fetchRemindersUseCase: FetchRemindersUseCase = Application.ObjectGraph.fetchRemindersUseCase

    var remindersResult: MutableLiveData<Resource<List<Reminder>>> = MutableLiveData()

    protected var fetchQuizAnswersUseCase: FetchQuizAnswersUseCase =
            Application.ObjectGraph.fetchQuizAnswersUseCase

    fun fetchSeries() {
        viewModelScope.launch {
            // The work runs on Dispatchers.IO, so results go out with postValue rather than
            // setValue.
            withContext(Dispatchers.IO) {
                val result = fetchSeriesUseCase.execute(true)

                if (result.succeeded) {
                    // The cached list is replaced only on success. A failed fetch leaves the
                    // previous list in DataController.
                    DataController.getInstance().seriesList.clear()
                    DataController.getInstance().seriesList.addAll((result as Result.Success).data)
                }

                seriesListResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun fetchNextUpSeriesById(seriesId: Long) {
        viewModelScope.launch {
            // LOADING carries the last loaded series so the screen can keep showing it while the
            // refresh runs.
            nextUpSeriesResult.postValue(Resource(Resource.Status.LOADING, nextUpSeriesResult.value?.data))

            withContext(Dispatchers.IO) {
                Logger.tag(TAG)
                Logger.d("Fetching next up Series details [$seriesId]")

                val result = this@CommonHomeViewModel.fetchSeriesByIdUseCase.execute(seriesId)

                nextUpSeriesResult.postValue(mapResultToViewResult(result))
                if (result.succeeded) {
                    val resultSuccess = (result as Result.Success)
                    val series = resultSuccess.data

                    // The cache is keyed by Int, so the Long id is narrowed with toInt() before
                    // use.
                    DataController.getInstance().seriesById.put(series.id.toInt(), series)
                }
            }
        }
    }

    fun addSeriesToHomeToStart(seriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                seriesToStart.postValue(Resource(Resource.Status.LOADING, seriesToStart.value?.data))

                val result = addWelteRioUseCase.execute(AddWelteRioRequest(
                    AddWelteRioRequest.WelteRio(seriesId)))

                if (result.succeeded) {
                    (result as Result.Success).data.run {
                        // The add-to-home event is tracked only when the returned series has a
                        // title.
                        title?.let { Analytics.trackAddSeriesToHome(
                            it,
                            AnalyticsValue.LOCATION_HOME_TAB,
                            AnalyticsValue.TAB_HOME,
                            AnalyticsValue.SECTION_MY_SERIES.displayName,
                            null,
                            null,
                            null,
                            title) }
                    }
                    DataController.getInstance().putWelteRio(result.data)
                    // This starts its own coroutine and returns at once. seriesToStart gets its
                    // final value from that fetch, not from this method.
                    fetchSeriesByIdToStart(seriesId)
                } else if (result.failed) {
                    // On failure the status stays LOADING and the mapped error rides along in the
                    // same Resource.
                    seriesToStart.postValue(Resource(Resource.Status.LOADING, seriesToStart.value?.data,
                        mapResultErrorToViewError((result as Result.Error))))
                }
            }
        }
    }

    fun fetchSeriesByIdToStart(seriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = fetchSeriesByIdUseCase.execute(seriesId)

                if (result.succeeded) {
                    val resultSuccess = (result as Result.Success)
                    val series = resultSuccess.data

                    DataController.getInstance().seriesById.put(series.id.toInt(), series)
                }

                seriesToStart.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun fetchNextUpSession() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                Logger.tag(TAG)
                Logger.d("Fetching next up session")

                val result = fetchNextSessionUseCase.execute(Unit)

                if (result.succeeded) {
                    val resultSuccess = (result as Result.Success)

                    val sessionId = resultSuccess.data.id
                    // The series fetch runs only when the session names a series, and it runs in a
                    // separate coroutine alongside this one.
                    resultSuccess.data.seriesId?.apply {
                        fetchNextUpSeriesById(this.toLong())
                    }

                    fetchSessionQuizAnswers(sessionId)

                    nextUpSessionResult.postValue(mapResultToViewResult(result))
                    DataController.getInstance().currentSession = resultSuccess.data
                    DataController.getInstance().putSession(resultSuccess.data)

                } else if (result.failed) {
                    // Only a Server result can carry an HTTP code. Every other failure is mapped
                    // the usual way.
                    if (result is Result.Server) {
                        if ((result as Result.Server).code == 404) {
                            // No next session is not an error
                            nextUpSessionResult.postValue(Resource<Session>(Resource.Status.SUCCESS, null))
                        } else {
                            nextUpSessionResult.postValue(mapResultToViewResult(result))
                        }
                    } else {
                        nextUpSessionResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    nextUpSessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Like the other loaders, this posts LOADING with the previous list still
                // attached.
                purchasedWorkshopsResult.postValue(Resource(Resource.Status.LOADING, purchasedWorkshopsResult.value?.data))

                val result = fetchPurchasedWorkshopsUseCase.execute(true)

                purchasedWorkshopsResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun fetchReminders() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val result = fetchRemindersUseCase.execute(true)

                // This use case returns the core Result type, so it is checked and mapped with the
                // core variants. Reminders are grouped only on success.
                if (result is CoreResult.Success) {
                    ReminderController.getInstance().groupRemindersByCategory(result.data)

                }

                remindersResult.postValue(mapCoreResultToViewResult(result))
            }
        }
    }

    private fun fetchSessionQuizAnswers(sessionId: String) {
        viewModelScope.launch {
            fetchQuizAnswersUseCase.execute(Unit)
        }
    }

    override fun onCleared() {
        // Cancels any fetch still in flight so that nothing is posted after the model is cleared.
        viewModelScope.coroutineContext.cancelChildren()

        super.onCleared()
    }
}
