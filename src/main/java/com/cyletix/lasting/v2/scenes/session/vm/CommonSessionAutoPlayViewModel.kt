/*
 * Drives a session auto-play screen by loading the current user, the user's series list and the
 * next-up session into observable holders. It also marks a chosen session as started and sends a
 * "Play Session" analytics event. Three of the loads are tied to the ON_CREATE lifecycle event.
 * Every load follows the same pattern: post LOADING, call a use case on the IO dispatcher, then
 * post the outcome through mapResultToViewResult. A successful next-up session starts a second,
 * separate fetch for its series. The banner is built from both the session and the series, and it
 * stays null until both have data.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import app.session.cells.SessionInfoBannerCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R
import app.controller.DataController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.util.getClassNameOf as loggingTag
import app.session.usecase.FetchNextSessionUseCase
import app.core.resource.Resource
import series.usecases.SeriesByIdUseCase
import app.analytics2.AnalyticsValue
import app.user.usecase2.GetUserUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted

/**
 * Base for session auto-play view models; the logout use case and analytics tracker are passed to
 * BaseViewModelNew, while the rest of the use cases are kept here for the load methods below.
 */
abstract class CommonSessionAutoPlayViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchSeriesByIdUseCase: SeriesByIdUseCase,
    private val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val fetchNextSessionUseCase: FetchNextSessionUseCase,
    private val fetchUserSessionByIdUseCase: GetUserSessionById,
    private val markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    /**
     * Combines a session resource and a series resource into one banner; a null resource or null
     * data on either side yields null instead of a partly filled banner.
     */
    object SessionInfoBannerMapper : (Resource<Session>?, Resource<Series>?) -> SessionInfoBannerCell? {
        override fun invoke(source1: Resource<Session>?, source2: Resource<Series>?): SessionInfoBannerCell? =
            if (source1?.data != null && source2?.data != null) {
                // first() throws if the session has no pages, so a banner needs at least one page.
                val page = source1.data.pages.first()
                // Fills the count string resource with the session's position and the series'
                // sessionCount, for example position 3 and sessionCount 10.
                val countLabel = MainApplication.AppContextHolder.getAppContext().getString(R.string.session_count_label, source1.data.position, source2.data.sessionCount)
                // When minutes is null, let is skipped and the banner gets a null duration label.
                val durationLabel = source1.data.minutes?.let { MainApplication.AppContextHolder.getAppContext().getString(R.string.session_duration_p_label, it) }
                SessionInfoBannerCell(durationLabel, countLabel, page.title, source2.data.learningScreenUrl)
            } else {
                null
            }
    }


    /**
     * Private mutable holders; the accessors below hand most of them out as read-only LiveData.
     */
    private val userResult = MutableLiveData<Resource<User>>()
    private val nextUpSeriesResult = MutableLiveData<Resource<Series>>()
    private val nextUpSessionResult = MutableLiveData<Resource<Session>>()
    private val userSeriesListResult = MutableLiveData<Resource<List<UserSeries>>>()
    private val userSessionStartResult = MutableLiveData<Resource<UserSession>>()

    /**
     * The banner is derived from the next-up session and series holders through
     * SessionInfoBannerMapper.
     */
    private val sessionInfoBannerCell: LiveData<SessionInfoBannerCell?> = k0_2.s(this.nextUpSessionResult, this.nextUpSeriesResult, SessionInfoBannerMapper)


    fun userResult(): LiveData<Resource<User>> = userResult

    fun nextUpSeriesResult(): LiveData<Resource<Series>> = nextUpSeriesResult

    fun nextUpSessionResult(): LiveData<Resource<Session>> = nextUpSessionResult

    fun userSeriesListResult(): LiveData<Resource<List<UserSeries>>> = userSeriesListResult

    fun userSessionStartResult(): LiveData<Resource<UserSession>> = userSessionStartResult

    /**
     * Unlike the accessors above, these return the mutable holders, so callers can post into them
     * directly.
     */
    fun getUserSeriesListResult(): MutableLiveData<Resource<List<UserSeries>>> = userSeriesListResult

    fun getUserSessionStartResult(): MutableLiveData<Resource<UserSession>> = userSessionStartResult

    fun getFetchSeriesByIdUseCase(): SeriesByIdUseCase = fetchSeriesByIdUseCase

    fun getFetchUserSessionByIdUseCase(): GetUserSessionById = fetchUserSessionByIdUseCase

    fun getSessionInfoBannerCell(): LiveData<SessionInfoBannerCell?> = sessionInfoBannerCell

    /**
     * Runs on ON_CREATE when this object is observing a lifecycle. postValue is used because the
     * work runs off the main thread. If several posts land before the main thread handles them,
     * LiveData delivers only the last one, so observers may never see LOADING.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchUser() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                userResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userResult)))

                // Fetch the latest current user object.
                val result = fetchUserUseCase(false)

                userResult.postValue(mapResultToViewResult(result))
            }

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun refreshUserSeries() {
        viewModelScope.launch {

            // LOADING is posted before the switch to IO here, while fetchUser posts it from inside
            // the IO block.
            userSeriesListResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userSeriesListResult)))

            withContext(Dispatchers.IO) {

                // Fetch the latest user series data.
                Logger2.tag(loggingTag(this))
                Logger2.debug("Refreshing user series list")
                val result = fetchUserSeriesUseCase(false)

                // The mapped result is cast to the list type the holder expects.
                userSeriesListResult.postValue(mapResultToViewResult(result) as Resource<List<UserSeries>>)
            }

        }
    }


    /**
     * Fetches the user session first and decides whether a "mark started" call is needed. Only one
     * outcome is posted per call: the mark result or the fetch result.
     */
    fun markSessionAsStarted(sessionId: Long) {
        viewModelScope.launch {

            // Fetch the latest details of that session.
            Logger2.tag(loggingTag(this))
            Logger2.debug("Fetching user session: [$sessionId]")

            userSessionStartResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userSessionStartResult)))

            withContext(Dispatchers.IO) {
                // The fetched session's startAt decides whether the session was already started.
                val result = fetchUserSessionByIdUseCase(Pair(sessionId, true))

                if (result.succeeded) {
                    val userSession = (result as Result.Success).data

                    // Only mark the session as started if it has not been started yet.
                    if (userSession.startAt == null) {
                        Logger2.tag(loggingTag(this))
                        Logger2.debug("Marking session as started: [$sessionId]")

                        withContext(Dispatchers.IO) {
                            val completeResult = markUserSessionStartedUseCase(sessionId)
                            userSessionStartResult.postValue(mapResultToViewResult(completeResult))
                        }

                        // Leaves the IO block early so that the fetch result posted below does not
                        // overwrite the mark result.
                        return@withContext
                    }

                    // The session already has a start time, so the fetched session is reported
                    // without calling the mark use case.
                    userSessionStartResult.postValue(mapResultToViewResult(result))
                } else if (result.failed) {
                    // A server 404 means the user session does not exist yet, so it is treated as
                    // not started and marked. Any other failure is posted unchanged.
                    if (result is Result.Server && result.code == 404) {
                        Logger2.tag(loggingTag(this))
                        Logger2.debug("Marking session as started: [$sessionId]")

                        withContext(Dispatchers.IO) {
                            val completeResult = markUserSessionStartedUseCase(sessionId)
                            userSessionStartResult.postValue(mapResultToViewResult(completeResult))
                        }
                    } else {
                        userSessionStartResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    // Results that count as neither succeeded nor failed are passed through
                    // unchanged.
                    userSessionStartResult.postValue(mapResultToViewResult(result))
                }


            }

        }
    }


    /**
     * Only called from fetchNextUpSession after a next-up session with a seriesId has been loaded.
     */
    private fun fetchNextUpSeriesById(seriesId: Long) {
        viewModelScope.launch {

            nextUpSeriesResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(this@CommonSessionAutoPlayViewModel.nextUpSeriesResult)))

            withContext(Dispatchers.IO) {
                Logger2.tag(loggingTag(this))
                Logger2.debug("Fetching next up Series details [$seriesId]")

                // Fetch the details of the next up series.
                val result = fetchSeriesByIdUseCase(seriesId)

                // The result is posted whether or not it succeeded; only a success is cached.
                this@CommonSessionAutoPlayViewModel.nextUpSeriesResult.postValue(mapResultToViewResult(result))

                if (result.succeeded) {
                    // Save the new record in the in memory cache for convenient access.
                    val series = (result as Result.Success).data
                    // The in-memory cache is keyed by the series id converted to Int.
                    DataController.getInstance().seriesById.put(series.id.toInt(), series)
                }
            }

        }
    }


    /**
     * Loads the next-up session on ON_CREATE and publishes it. It also stores the session in
     * DataController and kicks off the series fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun fetchNextUpSession() {
        viewModelScope.launch {

            nextUpSessionResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(this@CommonSessionAutoPlayViewModel.nextUpSessionResult)))

            withContext(Dispatchers.IO) {
                Logger2.tag(loggingTag(this))
                Logger2.debug("Fetching next up session")

                // Fetch the next up session.
                val result = fetchNextSessionUseCase(Unit)

                if (result.succeeded) {
                    // Data may be null, and then so is seriesId; without a series the banner stays
                    // null.
                    val seriesId = (result as Result.Success).data?.seriesId

                    if (seriesId != null) {
                        // This launches its own coroutine, so the series load runs alongside this
                        // one rather than before the session result is posted.
                        fetchNextUpSeriesById(seriesId)
                    }

                    this@CommonSessionAutoPlayViewModel.nextUpSessionResult.postValue(mapResultToViewResult(result))

                    // The session is stored both in the in-memory field and through
                    // saveNextSession, after it has been posted.
                    DataController.getInstance().nextSession = result.data
                    DataController.getInstance().saveNextSession(result.data)
                } else if (result.failed) {

                    if (result is Result.Server) {
                        if (result.code != 404) {
                            this@CommonSessionAutoPlayViewModel.nextUpSessionResult.postValue(mapResultToViewResult(result))
                        } else {
                            // A 404 means there is no next-up session. It is reported as SUCCESS
                            // with null data, so observers see an empty result rather than an
                            // error.
                            this@CommonSessionAutoPlayViewModel.nextUpSessionResult.postValue(Resource(Resource.Status.SUCCESS, null))
                        }
                    } else {
                        this@CommonSessionAutoPlayViewModel.nextUpSessionResult.postValue(mapResultToViewResult(result))
                    }

                } else {
                    this@CommonSessionAutoPlayViewModel.nextUpSessionResult.postValue(mapResultToViewResult(result))
                }

            }

        }
    }

    /**
     * Builds the event from whatever user and next-up series are loaded when it is called. Fields
     * are null or false if those loads have not finished.
     */
    fun trackPlaySession(session: Session, mAnalyticProperties: Map<String, Any?>) {

        val user = k0_2.r0(userResult)

        val nextUpSeries = k0_2.r0(nextUpSeriesResult)

        // A missing location falls back to LOCATION_SESSION. A value of the wrong type under any
        // of these keys makes the cast throw.
        val location = (mAnalyticProperties["location"] as AnalyticsValue?) ?: AnalyticsValue.LOCATION_SESSION
        val pathTab: AnalyticsValue? = mAnalyticProperties["path_tab"] as AnalyticsValue?
        val pathTabSectionTitle: String? = mAnalyticProperties["path_tab_section_title"] as String?
        val pathSectionTitle: String? = mAnalyticProperties["path_section_title"] as String?
        val pathSubSectionTitle: String? = mAnalyticProperties["path_sub_section_title"] as String?
        val pathSubSubSectionTitle: String? = mAnalyticProperties["path_sub_sub_section_title"] as String?

        // Play Session
        analyticsTracker.trackEvent("Play Session", mapOf(
            // Completed
            "completed" to false,
            // Free
            "free" to (nextUpSeries?.position == 1),
            // SeriesId
            "series_id" to nextUpSeries?.id,
            // Series Name
            "series_name" to nextUpSeries?.title,
            // SessionId
            "session_id" to session.id,
            // Session Number
            "session_number" to session.position,
            // Whether the user is subscribed
            "subscribed" to if ((user != null && user.isPremium) || DataController.getInstance().isPremium) true else false,
            // Location
            "location" to location.displayName,
            // Path Tab
            "path_tab" to pathTab?.displayName,
            "path_tab_section_title" to pathTabSectionTitle,
            // Section titles equal to the series title are left out
            "path_section_title" to if (pathSectionTitle == nextUpSeries?.title) null else pathSectionTitle,
            "path_sub_section_title" to pathSubSectionTitle,
            "path_sub_sub_section_title" to if (pathSubSubSectionTitle != nextUpSeries?.title) pathSubSubSectionTitle else null,
            // Destination
            "path_destination" to nextUpSeries?.title
        ))
    }


}
