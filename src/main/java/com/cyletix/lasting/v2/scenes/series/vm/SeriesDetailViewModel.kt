/*
 * Loads and changes one series for the series detail screen and reports each step through LiveData
 * holding a Resource of LOADING, SUCCESS or ERROR. Each refresh or action first posts LOADING with
 * the previous data kept, then runs its use case on Dispatchers.IO and posts the mapped result.
 * The user's series are also written into the DataController singleton, which removeSeriesFromHome
 * later reads to find the record to delete. Adding with a start request chains into startSession
 * and then markSessionAsStarted, so a session is only fetched and marked started after the user
 * series exists.
 */
package com.cyletix.lasting.v2.scenes.series.vm

import app.usecase2.ClearAllDataUseCase
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import com.cyletix.lasting.data.user_session.UserSession
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.User
import app.controller.DataController
import app.controller.QuizAnswerStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.resource.Resource
import series.usecases.SeriesByIdUseCase
import app.session.usecase.GetSessionByIdUseCase
import timber.log.Timber
import analytics.AnalyticsTracker
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import welterio.usecase.RemoveUserSeriesUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.user.usecase2.GetUserUseCase
import app.util.getSimpleClassName as getClassName

/**
 * Only the base class receives the logout and analytics dependencies; analyticsTracker, used in
 * trackPlaySession, and the result mappers come from BaseViewModelNew.
 */
class SeriesDetailViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchSeriesByIdUseCase: SeriesByIdUseCase,
    private val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    private val fetchSessionByIdUseCase: GetSessionByIdUseCase,
    private val addUserSeriesUseCase: AddUserSeriesUseCase,
    private val removeUserSeriesUseCase: RemoveUserSeriesUseCase,
    private val fetchUserSessionByIdUseCase: GetUserSessionById,
    private val markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {

    /**
     * Each stream is private and mutable; screens get the read-only LiveData accessors below.
     */
    private val userResult = MutableLiveData<Resource<User>>()
    private val seriesResult = MutableLiveData<Resource<Series>>()
    private val userSeriesResult = MutableLiveData<Resource<UserSeries>>()
    private val userSessionResult = MutableLiveData<Resource<UserSession>>()
    private val sessionResult = MutableLiveData<Resource<Session>>()

    /**
     * Must be set before the ON_RESUME refreshes or the add and remove actions; while it is null
     * they do nothing and post no value.
     */
    var seriesId: Long? = null

    /**
     * Only stored here; nothing in this class reads it.
     */
    var isPartOfRecommendationsFlow: Boolean=false

    /**
     * Extra analytics context, keyed by strings such as "path_tab" or "path_section_title", that
     * is copied into the tracked events.
     */
    var mAnalyticProperties: MutableMap<String, Any> =
        mutableMapOf("location" to AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE)
        set(value) {
            // Whatever map is assigned, its "location" entry is overwritten with the series detail
            // page value; if that write throws, the error is logged and the new map stays
            // assigned.
            try {
                field = value
                field["location"] = AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }

        }

    fun seriesResult(): LiveData<Resource<Series>> {
        return seriesResult
    }

    fun userSessionResult(): LiveData<Resource<UserSession>> {
        return userSessionResult
    }

    fun userResult(): LiveData<Resource<User>> {
        return userResult
    }

    fun userSeriesResult(): LiveData<Resource<UserSeries>> {
        return userSeriesResult
    }

    fun sessionResult(): LiveData<Resource<Session>> {
        return sessionResult
    }

    /**
     * Runs on ON_RESUME when this view model is registered as a lifecycle observer; the two
     * methods below carry the same annotation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshSeries() {
        seriesId?.let { seriesId ->
            viewModelScope.launch {
                Timber.tag(getClassName())
                Timber.i("Fetching series details: [$seriesId]")
                // Keeps the last loaded series in the LOADING state so the screen can keep showing
                // it while the reload runs.
                seriesResult.postValue(
                    Resource(Resource.Status.LOADING,
                        seriesResult.value?.data))
                // postValue is used from both threads because it can be called off the main
                // thread.
                withContext(Dispatchers.IO) {
                    val result = fetchSeriesByIdUseCase(seriesId)
                    seriesResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshUser() {
        viewModelScope.launch {
            Timber.tag(getClassName())
            Timber.i("Fetching user")
            userResult.postValue(Resource(Resource.Status.LOADING, userResult.value?.data))
            withContext(Dispatchers.IO) {
                // Unlike the series refresh, this runs even when seriesId is null.
                val result = fetchUserUseCase(false)
                userResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Fetches every series the user has and picks out the one for seriesId; SUCCESS with null data
     * means the user has not added this series.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshUserSeries() {
        seriesId?.let { seriesId ->
            viewModelScope.launch {
                // LOADING is posted before the background work starts, so the screen shows it even
                // if the fetch fails at once.
                userSeriesResult.postValue(Resource(Resource.Status.LOADING, userSeriesResult.value?.data))
                withContext(Dispatchers.IO) {
                    Timber.tag(getClassName())
                    Timber.i("Fetching user series: [" + seriesId + "]")
                    val result = fetchUserSeriesUseCase(false)
                    if (result.succeeded) {
                        val data = result as Result.Success

                        // Clearing before refilling makes the shared cache hold exactly the latest
                        // list, so series removed elsewhere do not linger.
                        DataController.getInstance().userSeriesById.clear()
                        DataController.getInstance().putUserSeriesList(data.data)

                        // List items may be null, so the safe call skips them instead of throwing.
                        val series = data.data.firstOrNull { us -> us?.seriesId == seriesId }
                        userSeriesResult.postValue(Resource(Resource.Status.SUCCESS, series))
                    } else if (result.failed) {
                        val error = result as Result.Error
                        userSeriesResult.postValue(Resource(Resource.Status.ERROR, error = mapResultErrorToViewError(error)))
                    }
                }
            }
        }
    }

    /**
     * Same as addSeriesToHome, but on success it also starts the series' first session.
     */
    fun addAndStartSeries() {
        addSeriesToHome(true)
    }

    /**
     * On success, the new user series is cached and posted, and analytics are tracked only when
     * the returned title is not null; on failure, only the mapped error is posted.
     */
    fun addSeriesToHome( isStartSession: Boolean = false) {
        seriesId?.let { id ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    Timber.tag(getClassName())
                    Timber.i("Adding user series: [" + id + "]")

                    userSeriesResult.postValue(
                        Resource(
                            Resource.Status.LOADING,
                            userSeriesResult.value?.data
                        )
                    )

                    // The request carries only the series id.
                    val seriesToAdd =
                        AddUserSeriesRequest(AddUserSeriesRequest.UserSeries(id))

                    val result = addUserSeriesUseCase(seriesToAdd)
                    if (result.succeeded) {
                        val data = result as Result.Success

                        val title = data.data.title
                        if (title != null) {
                            // getOrElse covers a missing key and the elvis covers a stored null;
                            // any other non-AnalyticsValue object in that entry would fail the
                            // cast.
                            val location =
                                (mAnalyticProperties.getOrElse("location") { AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE }
                                    ?: AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE) as AnalyticsValue

                            // A section title equal to the series title is sent as null so the
                            // destination is not repeated; for example, path_section_title "Sleep"
                            // with title "Sleep" sends null for that slot, and "Sleep" still goes
                            // out as the last argument.
                            val pathTab = mAnalyticProperties.getOrElse("path_tab") { null } as AnalyticsValue?
                            val pathTabSectionTitle =
                                mAnalyticProperties.getOrElse("path_tab_section_title") { null } as String?

                            val pathSectionTitle =
                                mAnalyticProperties.getOrElse("path_section_title") { null } as String?
                            val pathSubSectionTitle =
                                mAnalyticProperties.getOrElse("path_sub_section_title") { null } as String?
                            val pathSubSubSectionTitle =
                                mAnalyticProperties.getOrElse("path_sub_sub_section_title") { null } as String?
                            Analytics.trackAddSeriesToHome(
                                title,
                                location,
                                pathTab,
                                pathTabSectionTitle,
                                if (pathSectionTitle == title) null else pathSectionTitle,
                                pathSubSectionTitle,
                                if (pathSubSubSectionTitle == title) null else pathSubSubSectionTitle,
                                title
                            )
                        }

                        // Caching here lets removeSeriesFromHome find this record without a fresh
                        // fetch.
                        DataController.getInstance().putUserSeries(data.data)
                        userSeriesResult.postValue(mapResultToViewResult(result))

                        // Sync is enabled only on the add-and-start path; a series with no session
                        // ids does nothing in startSession.
                        if (isStartSession) {
                            DataController.getInstance().syncEnabled = true
                            startSession(data.data.seriesId, data.data.sessionIds.firstOrNull())
                        }
                    } else {
                        userSeriesResult.postValue(mapResultToViewResult(result))
                    }
                }

            }
        }
    }

    /**
     * Works only from the DataController cache; if no user series is cached for seriesId, nothing
     * is posted and no request is sent.
     */
    fun removeSeriesFromHome() {
        seriesId?.let { seriesId ->
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The cache is keyed by series id, while the remove call below takes the user
                    // series' own id.
                    val userSeries =
                        DataController.getInstance().getUserSeriesById(seriesId)
                    userSeries?.let { userSeries ->
                        Timber.tag(getClassName())
                        Timber.i("Removing user series: [" + userSeries.id + "]")

                        userSeriesResult.postValue(
                            Resource(
                                Resource.Status.LOADING,
                                userSeriesResult.value?.data
                            )
                        )
                        val result = removeUserSeriesUseCase(userSeries.id)
                        if (result.succeeded) {
                            // After a successful removal, SUCCESS with null data marks the series
                            // as no longer added, matching what refreshUserSeries posts when no
                            // match is found.
                            DataController.getInstance().userSeriesById.remove(userSeries.seriesId)
                            userSeriesResult.postValue(Resource(Resource.Status.SUCCESS, null))
                        } else if (result.failed) {
                            val error = result as Result.Error
                            // On failure the previous data is kept alongside the error, so the
                            // screen still knows the series is added.
                            userSeriesResult.postValue(Resource(Resource.Status.ERROR, userSeriesResult.value?.data, error = mapResultErrorToViewError(error)))
                        }
                    }
                }
            }
        }
    }

    /**
     * A null sessionId skips everything, including the LOADING post.
     */
    fun startSession(seriesId: Long, sessionId: Long?) {
        sessionId?.let {
            viewModelScope.launch {
                Timber.tag(getClassName())
                Timber.i("Starting series - fetching session details: [" + sessionId + "]")
                withContext(Dispatchers.IO) {
                    sessionResult.postValue(
                        Resource(
                            Resource.Status.LOADING,
                            sessionResult.value?.data
                        )
                    )
                    // The session is looked up by the pair of series id and session id.
                    val result = fetchSessionByIdUseCase(Pair(seriesId, sessionId))

                    if (result.succeeded) {
                        val data = result as Result.Success<Session>
                        // Reads the user series currently set; a value posted moments before by
                        // postValue may not be visible yet, because LiveData applies posted values
                        // later on the main thread.
                        val userSeries =
                            userSeriesResult.value?.data
                        if (userSeries?.isSessionComplete(data.data.id) == true) {
                            QuizAnswerStore.fetchSessionQuizAnswers(data.data.id, null)
                        }

                        DataController.getInstance().putSession(data.data)
                        // Marking runs in its own coroutine, so the session result below can be
                        // posted before the user session is updated.
                        markSessionAsStarted(sessionId)
                    }

                    sessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    //Step1 fetch - is session started?
    private fun markSessionAsStarted(sessionId: Long) {
        // Fetches the user's session record, then marks it started only when it has no startAt or
        // the server answers 404; a record already started is posted as it is, and other failures
        // are posted as errors.
        viewModelScope.launch {
            Timber.tag(getClassName())
            Timber.i("Fetching user session: [$sessionId]")
            userSessionResult.postValue(
                Resource(
                    Resource.Status.LOADING,
                    userSessionResult.value?.data
                )
            )
            withContext(Dispatchers.IO) {
                // The Boolean in the pair is passed on to GetUserSessionById as given.
                val result = fetchUserSessionByIdUseCase(Pair(sessionId, true))
                if (result.succeeded) {
                    val data = result as Result.Success
                    // A null startAt means the session was never started, so the start call's
                    // result replaces the fetched one.
                    if (data.data.startAt == null) {
                        Timber.tag(getClassName())
                        Timber.i("Marking session as started: [$sessionId]")
                        withContext(Dispatchers.IO) {
                            val markSessionResult = markUserSessionStartedUseCase(sessionId)
                            userSessionResult.postValue(mapResultToViewResult(markSessionResult))
                        }
                    } else {
                        userSessionResult.postValue(mapResultToViewResult(result))
                    }
                } else if (result.failed) {
                    // A 404 from the server is treated as "no user session yet" and handled like
                    // an unstarted one.
                    if (result is Result.Server && result.code == 404) {
                        Timber.tag(getClassName())
                        Timber.i("Marking session as started: [$sessionId]")
                        withContext(Dispatchers.IO) {
                            val markSessionResult = markUserSessionStartedUseCase(sessionId)
                            userSessionResult.postValue(mapResultToViewResult(markSessionResult))
                        }
                    } else {
                        userSessionResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    // Covers results that report neither success nor failure, which are mapped and
                    // posted unchanged.
                    userSessionResult.postValue(mapResultToViewResult(result))
                }

            }
        }
    }

    /**
     * For example, seriesId 12 with a loaded series at position 1 gives true; it gives false
     * before the series loads, when seriesId is null, or when seriesId is -1.
     */
    fun isFoundationSeries(): Boolean {
        if (seriesId != null && seriesId != -1L) {
            return seriesResult.value?.data?.position == 1
        }
        return false

    }

    /**
     * Builds one "Play Session" event from the latest user, user series and series values, each of
     * which may be null; "subscribed" is true for a premium user or when DataController reports
     * loaded, and toSortedMap orders the keys alphabetically.
     */
    private fun trackPlaySession(session: Session) {
        val user: User? = userResult?.value?.data
        val userSeries = userSeriesResult?.value?.data
        val series: Series? = seriesResult?.value?.data

        // A missing or null location falls back to the series detail page, and the path titles
        // that match the series title are cleared, as in addSeriesToHome.
        val location = mAnalyticProperties.get("location") as AnalyticsValue?
            ?: AnalyticsValue.LOCATION_SERIES_DETAIL_PAGE
        val pathTab = (mAnalyticProperties.getOrElse("path_tab") { null }) as AnalyticsValue?
        val pathTabSectionTitle =
            (mAnalyticProperties.getOrElse("path_tab_section_title") { null }) as String?
        val pathSectionTitle =
            (mAnalyticProperties.getOrElse("path_section_title") { null }) as String?
        val pathSubSectionTitle =
            (mAnalyticProperties.getOrElse("path_sub_section_title") { null }) as String?
        val pathSubSubSectionTitle =
            (mAnalyticProperties.getOrElse("path_sub_sub_section_title") { null }) as String?

        analyticsTracker.trackEvent(
            "Play Session",
            mapOf(
                "completed" to userSeries?.isSessionComplete(session.id),
                "free" to (series?.position == 1),
                "series_id" to series?.id,
                "series_name" to series?.title,
                "session_id" to session.id,
                "session_number" to session.position,
                "subscribed" to (user?.isPremium == true || DataController.getInstance().loaded),
                "location" to location.displayName,
                "path_tab"  to pathTab?.displayName,
                "path_tab_section_title" to pathTabSectionTitle,
                "path_section_title"  to if (pathSectionTitle == series?.title) null else pathSectionTitle,
                "path_sub_section_title"  to pathSubSectionTitle,
                "path_sub_sub_section_title"  to if (pathSubSubSectionTitle == series?.title) null else pathSubSubSectionTitle,
                "path_destination" to series?.title).toSortedMap()
        )
    }
}
