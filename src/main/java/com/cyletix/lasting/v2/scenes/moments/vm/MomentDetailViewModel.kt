/*
 * Loads one moment and starts the user's session for it, exposing both as LiveData of Resource for
 * the fragment to observe. momentId must be set first. The resume handler then fetches the session
 * through the SessionApi callback. startSession looks up the user session and falls back to
 * marking it started when the server answers 404. Each request first posts LOADING carrying the
 * previous data, then a result, always through postValue because the work runs on the IO
 * dispatcher.
 */
package com.cyletix.lasting.v2.scenes.moments.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.api.SessionApi
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data.session.responses.SessionDetailsResponse
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.moments.MomentByIdFetcher
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted

class MomentDetailViewModel(
    private val fetchMomentByIdUseCase: MomentByIdFetcher,
    internal val fetchUserSessionByIdUseCase: GetUserSessionById,
    internal val markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * The fragment sets this before observing. A value of -1 makes the resume refresh return
     * early, and null makes both refresh and startSession do nothing.
     */
    var momentId: Long? = null

    /**
     * The backing field is private so only this class posts values; observers get read-only
     * LiveData from the function of the same name.
     */
    private val momentResult = MutableLiveData<Resource<Session>>()
    fun momentResult(): LiveData<Resource<Session>> = momentResult

    private val userSessionResult = MutableLiveData<Resource<UserSession>>()
    fun userSessionResult(): LiveData<Resource<UserSession>> = userSessionResult

    /*
        Purpose: To fetch required Moment Data on resume
        Params: None
        Return: None
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshMoment() {
        momentId?.let {
            // Example: arguments present but without MOMENT_ID_EXTRA give momentId -1, so no
            // request is launched and momentResult keeps its last value.
            if (it == -1L) {
                return
            }
            viewModelScope.launch {

                // Posting LOADING with the previous session lets the screen keep showing the old
                // data during a refresh instead of clearing it.
                momentResult.postValue(
                    Resource(
                        status = Resource.Status.LOADING,
                        data = momentResult.value?.data
                    )
                )

                // fetchSession is called on the IO dispatcher and reports through the handler
                // below, which posts its results with postValue so it does not need the main
                // thread.
                withContext(Dispatchers.IO) {
                    SessionApi.fetchSession(
                        it,
                        object : WebserviceResponseHandlerNew {
                            override fun handleResponse(
                                response: BaseResponse?,
                                errorResponse: ErrorResponse?
                            ) {
                                if (response != null) {
                                    // Only a SessionDetailsResponse is converted to a Session. A
                                    // response of another type, or two null arguments, posts
                                    // nothing after LOADING.
                                    if (response is SessionDetailsResponse) {
                                        val session = SessionConverter.fromResponse(response)
                                        momentResult.postValue(
                                            Resource(
                                                status = Resource.Status.SUCCESS,
                                                data = session
                                            )
                                        )
                                    }
                                } else if (errorResponse != null) {
                                    // No data is carried here, so a failed refresh replaces the
                                    // previously shown session with only the mapped error.
                                    momentResult.postValue(
                                        Resource(
                                            status = Resource.Status.ERROR,
                                            error = mapLegacyErrorToViewError(errorResponse)
                                        )
                                    )
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Posts LOADING, then posts either the looked-up user session or, through
     * markSessionAsStarted, the result of starting one.
     */
    fun startSession() {
        momentId?.let {
            viewModelScope.launch {
                userSessionResult.postValue(
                    Resource(
                        status = Resource.Status.LOADING,
                        data = userSessionResult.value?.data
                    )
                )
                withContext(Dispatchers.IO) {
                    // The use case takes the id paired with true, and the Result it returns is
                    // checked below with succeeded and failed.
                    val result = fetchUserSessionByIdUseCase(
                        Pair(
                            it,
                            true
                        )
                    )
                    if (result.succeeded) {
                        userSessionResult.postValue(result.mapResultToViewResult())
                    } else {
                        // Example: Result.Server with code 404 leads to markSessionAsStarted, and
                        // code 500 posts the mapped error. A result that is neither succeeded nor
                        // failed is mapped and posted as is.
                        if (result.failed) {
                            // No user session on the server yet: mark it as started instead
                            if (result is Result.Server && result.code == 404) {
                                markSessionAsStarted(it)
                            } else {
                                userSessionResult.postValue(result.mapResultToViewResult())
                            }
                        } else {
                            userSessionResult.postValue(result.mapResultToViewResult())
                        }
                    }
                }
            }
        }
    }

    /**
     * This launches its own coroutine. When it is called from startSession, the LOADING value
     * already posted stays until the start result replaces it.
     */
    internal fun markSessionAsStarted(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userSessionResult.postValue(
                    markUserSessionStartedUseCase(id).mapResultToViewResult()
                )
            }
        }
    }

    fun trackStartMomentEvent() {
        // This reads the latest momentResult data, which is kept through LOADING. Before any
        // session has loaded, nothing is tracked.
        momentResult.value?.data?.let {
            analyticsTracker.trackEvent(
                "Play Moment",
                mapOf("title" to it.title)
            )
        }
    }
}
