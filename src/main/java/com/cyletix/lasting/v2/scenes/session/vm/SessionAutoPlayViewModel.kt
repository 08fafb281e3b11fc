/*
 * Holds the screen state for an auto-playing session. Each fetch first posts a LOADING Resource
 * that keeps the last loaded data, then runs a use case on the IO dispatcher and posts the mapped
 * result to its LiveData. handleSessionData starts the series, user-session and notes loads
 * together, each in its own coroutine, so they can finish in any order. The user-session LiveData
 * is shared by the fetch and by the seen, share and unshare actions, so whichever posts last is
 * what observers see. The analytics methods read the current values of these LiveData and of the
 * base class, so they reflect only what has already loaded.
 */
package com.cyletix.lasting.v2.scenes.session.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.usecase2.ClearAllDataUseCase
import app.notes.usecase.GetSessionNotesUseCase
import app.quizanswers.fetch.SessionComparisonAnswersFetch
import app.core.resource.Resource
import series.usecases.SeriesByIdUseCase
import app.session.usecase.FetchNextSessionUseCase
import app.user.usecase2.GetUserUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.usersession.usecase.FetchUnreadComparisons
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionSeen
import app.usersession.usecase.MarkUserSessionShared
import app.usersession.usecase.MarkUserSessionStarted
import app.usersession.usecase.MarkUserSessionUnshared
import app.util.AppUtils

/**
 * Six use cases are kept as fields here. The rest are handed to CommonSessionAutoPlayViewModel, so
 * this class reaches them through the base class getters, along with analyticsTracker, userResult
 * and mapResultToViewResult.
 */
class SessionAutoPlayViewModel(
    private val shareUserSessionUseCase: MarkUserSessionShared,
    private val unShareUserSessionUseCase: MarkUserSessionUnshared,
    private val fetchSessionComparisonsUseCase: FetchUnreadComparisons,
    private val fetchSessionComparisonQuizAnswersUseCase: SessionComparisonAnswersFetch,
    private val markUserSessionSeenUseCase: MarkUserSessionSeen,
    private val fetchSessionNotesUseCase: GetSessionNotesUseCase,
    fetchUserUseCase: GetUserUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    fetchUserSessionByIdUseCase: GetUserSessionById,
    markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : CommonSessionAutoPlayViewModel(
    fetchUserUseCase,
    fetchSeriesByIdUseCase,
    fetchUserSeriesUseCase,
    fetchNextSessionUseCase,
    fetchUserSessionByIdUseCase,
    markUserSessionStartedUseCase,
    logoutUseCase,
    analyticsTracking
) {

    // fetch series by id

    private val seriesResult = MutableLiveData<Resource<Series>>()
    /**
     * Observers get a read-only view, and only this class posts to it. shareSession and
     * unShareSession read its current data for their analytics.
     */
    fun seriesResult(): LiveData<Resource<Series>> = seriesResult

    /**
     * Private, so it runs only through handleSessionData, and only when the session has a series
     * id.
     */
    private fun fetchSeriesById(id: Long) {
        viewModelScope.launch {
            // The LOADING state carries the series loaded earlier, so the screen can keep showing
            // it while a reload runs. On the first call that data is null.
            seriesResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = seriesResult.value?.data
                )
            )

            // Results are posted with postValue because they come from an IO thread. LiveData
            // delivers them to the main thread later, so .value may not reflect a post at once.
            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Fetching Series details [$id]")

                // The series use case was passed to the base constructor rather than stored here,
                // so it is reached through the base getter.
                val result = this@SessionAutoPlayViewModel.getFetchSeriesByIdUseCase().invoke(id)
                seriesResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    // fetch session notes

    private val sessionNotesResult = MutableLiveData<Resource<List<Note>>>()
    /**
     * trackSessionComparison reads this to count unread notes.
     */
    fun sessionNotesResult(): LiveData<Resource<List<Note>>> = sessionNotesResult

    /**
     * Follows the same loading-then-result pattern as fetchSeriesById, keyed by the session id and
     * started from handleSessionData.
     */
    private fun fetchSessionNotesById(id: Long) {
        viewModelScope.launch {
            sessionNotesResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = sessionNotesResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Fetching Session Notes [$id]")

                val result =
                    this@SessionAutoPlayViewModel.fetchSessionNotesUseCase.invoke(Pair(id, false))
                sessionNotesResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    // fetch user session by id

    private val userSessionResult = MutableLiveData<Resource<UserSession>>()
    fun userSessionResult(): LiveData<Resource<UserSession>> = userSessionResult

    /**
     * Its result shares userSessionResult with markSessionAsSeen, shareSession and unShareSession.
     * A call here that finishes late can replace a result they posted, or the other way round.
     */
    private fun fetchUserSessionById(id: Long) {
        viewModelScope.launch {
            userSessionResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = userSessionResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Fetching User Session details [$id]")

                val result =
                    this@SessionAutoPlayViewModel.getFetchUserSessionByIdUseCase().invoke(Pair(id, false))
                // Successes and any failure other than a server 404 go through
                // mapResultToViewResult unchanged.
                if (result.succeeded) {
                    userSessionResult.postValue(mapResultToViewResult(result))
                } else if (result.failed) {
                    // a missing user session (404) counts as a successful empty result
                    if (result is Result.Server) {
                        if (result.code == 404) {
                            // The null data also drops any user session shown earlier, so
                            // observers see a finished state with nothing in it rather than an
                            // error.
                            userSessionResult.postValue(Resource(Resource.Status.SUCCESS, null))
                        } else {
                            userSessionResult.postValue(mapResultToViewResult(result))
                        }
                    } else {
                        userSessionResult.postValue(mapResultToViewResult(result))
                    }
                } else {
                    userSessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    // fetch session comparison quiz answers

    private val sessionComparisonQuizAnswersResult =
        MutableLiveData<Resource<List<SharedComparisonQuizAnswer>>>()
    fun sessionComparisonQuizAnswersResult(): LiveData<Resource<List<SharedComparisonQuizAnswer>>> =
        sessionComparisonQuizAnswersResult

    /**
     * Public and not called from handleSessionData, so the caller decides when comparison answers
     * load. Results land in sessionComparisonQuizAnswersResult.
     */
    fun fetchSessionComparisonAnswers(id: Long) {
        viewModelScope.launch {
            sessionComparisonQuizAnswersResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = sessionComparisonQuizAnswersResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                val result = fetchSessionComparisonQuizAnswersUseCase(id)
                sessionComparisonQuizAnswersResult.postValue(mapResultToViewResult(result) as Resource<List<SharedComparisonQuizAnswer>>)
            }
        }
    }

    // fetch unread comparisons

    private val unreadComparisonsResult = MutableLiveData<Resource<List<Session>>>()
    /**
     * trackSessionComparison reads this to decide the is_read value.
     */
    fun unreadComparisonsResult(): LiveData<Resource<List<Session>>> = unreadComparisonsResult

    /**
     * The annotation takes effect when this object is added as an observer of a lifecycle.
     * markSessionAsSeen also calls this directly after a successful seen mark.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun fetchUnreadComparisons() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Unlike the other fetches, LOADING is posted from inside the IO block. postValue
                // works from any thread, but two posts in quick succession may collapse into the
                // last one.
                unreadComparisonsResult.postValue(
                    Resource(
                        status = Resource.Status.LOADING,
                        data = unreadComparisonsResult.value?.data
                    )
                )

                val result = fetchSessionComparisonsUseCase.invoke(false)
                unreadComparisonsResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    // fetch data related to session

    fun handleSessionData(session: Session) {
        // The series id is converted to Long. A session without one skips the series load and
        // leaves seriesResult untouched, so share analytics would then send null series fields.
        session.seriesId?.let { id ->
            fetchSeriesById(id.toLong())
        }
        // Both calls use session.id. Together with the series load, three coroutines run
        // concurrently.
        fetchUserSessionById(session.id)
        fetchSessionNotesById(session.id)
    }

    /**
     * Posts LOADING to userSessionResult first, so the observer of the user session also sees this
     * action.
     */
    fun markSessionAsSeen(id: Long) {
        viewModelScope.launch {
            userSessionResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = userSessionResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Marking user session [$id] as seen")

                val result = this@SessionAutoPlayViewModel.markUserSessionSeenUseCase.invoke(id)
                // On success the unread comparisons are reloaded. That reload launches its own
                // coroutine and does not hold back the post below.
                if (result.succeeded) {
                    fetchUnreadComparisons()
                }
                userSessionResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    // share session

    fun shareSession(session: Session) {
        viewModelScope.launch {
            userSessionResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = userSessionResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Sharing user session [${session.id}]")

                val result =
                    this@SessionAutoPlayViewModel.shareUserSessionUseCase.invoke(session.id)
                // Analytics fire only after the share succeeds. A failed share posts only the
                // mapped error.
                if (result.succeeded) {
                    // Series fields come from whatever seriesResult last held. If the series never
                    // loaded, series_id and series_name are sent as null.
                    val series = seriesResult.value?.data
                    analyticsTracker.trackEvent(
                        "Allow Partner",
                        listOf(
                            "series_id" to series?.id,
                            "series_name" to series?.title,
                            "session_id" to session.id,
                            "session_number" to session.position
                        ).toMap()
                    )
                }
                userSessionResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Does nothing unless the base class already has a loaded user. It runs synchronously on
     * current LiveData values, so its counts depend on which loads have finished.
     */
    fun trackSessionComparison(session: Session, parentSeries: Series) {
        userResult().value?.data?.let { user ->
            val sessionNotesCopy = sessionNotesResult.value?.data
            // unread notes count
            val unreadNotes = if (sessionNotesCopy.isNullOrEmpty()) {
                0
            } else {
                // Counts the notes that app.notes.isUnreadNote reports as unread for this user.
                // For example, three notes with two unread give unread_notes 2, and a null or
                // empty list gives 0.
                sessionNotesCopy.count {
                    app.notes.isUnreadNote(user.id, it)
                }
            }
            // read/unread comparison
            val unreadComparison =
                unreadComparisonsResult().value?.data?.firstOrNull { it.id == session.id } != null
            analyticsTracker.trackEvent(
                "Compare Session",
                listOf(
                    "is_read" to !unreadComparison,
                    "unread_notes" to unreadNotes,
                    "series_id" to parentSeries.id,
                    "series_name" to parentSeries.title,
                    "session_id" to session.id,
                    "session_number" to session.position
                ).toMap()
            )
        }
    }

    // unshare session

    fun unShareSession(session: Session) {
        // Mirrors shareSession, using the unshare use case and a "Disallow Partner" event, and it
        // also posts to userSessionResult.
        viewModelScope.launch {
            userSessionResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = userSessionResult.value?.data
                )
            )

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getClassNameOf(this))
                Logger2.e("Unsharing user session [${session.id}]")

                val result =
                    this@SessionAutoPlayViewModel.unShareUserSessionUseCase.invoke(session.id)
                if (result.succeeded) {
                    val series = seriesResult.value?.data
                    analyticsTracker.trackEvent(
                        "Disallow Partner",
                        listOf(
                            "series_id" to series?.id,
                            "series_name" to series?.title,
                            "session_id" to session.id,
                            "session_number" to session.position
                        ).toMap()
                    )
                }
                // Posted whether or not the unshare succeeded, so observers also receive a
                // failure.
                userSessionResult.postValue(mapResultToViewResult(result))
            }
        }
    }

}
