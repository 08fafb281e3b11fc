/*
 * Builds the paired-user home state on top of CommonHomeViewModel: partner series, unread session
 * comparisons and a remote-config banner with a countdown. Each fetch posts LOADING from the
 * calling coroutine, then runs its use case on the IO dispatcher and posts the mapped result with
 * postValue. The banner depends on shared state: the user result from the parent, the closed flag
 * stored under a key derived from the current banner event, and subscriptionActive.
 * homeBannerTimer is a MediatorLiveData that recomputes the banner cell whenever the user result
 * or the closed flag changes. Closing the banner writes the flag and then reads it back, which
 * triggers that recomputation.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import app.core.resource.Resource
import app.home.cells.HomeBannerTimerCell
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetBooleanFlag
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetWorkshopClosedDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.SetFlagTrue
import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.preferences.actions.TouchCurrentDate
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.remoteconfig.RemoteConfigValues
import app.session.usecase.FetchNextSessionUseCase
import app.session.usecase.FetchSessionsUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import app.usersession.usecase.FetchUnreadComparisons
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import series.usecases.SeriesByIdUseCase
import series.usecases.SeriesListUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase

/**
 * The home state of a user with a partner, on top of the common home state: the partner's series,
 * the unread session comparisons, and the remote-config home tab banner with its countdown (shown
 * to the users its targeting names, until dismissed or over).
 */
abstract class CommonPartnerHomeViewModel(
    private val fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,
    private val getHasClosedHomeBannerTimerUseCase: GetBooleanFlag,
    private val setHasClosedHomeBannerTimerUseCase: SetFlagTrue,
    private val fetchSessionComparisonsUseCase: FetchUnreadComparisons,
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSeriesUseCase: SeriesListUseCase,
    fetchNextSessionUseCase: FetchNextSessionUseCase,
    fetchAllSessionsUseCase: FetchSessionsUseCase,
    fetchSessionQuizAnswersUseCase: SessionQuizAnswersFetch,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    addUserSeriesUseCase: AddUserSeriesUseCase,
    getWorkshopTimerClosedTimestampUseCase: GetWorkshopClosedDate,
    setWorkshopTimerClosedTimestampUseCase: StoreWorkshopClosedTimestamp,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    getLastShownRatingTimestampUseCase: GetStoredValueC,
    setLastShownRatingCardTimestampUseCase: TouchCurrentDate,
    getLastDismissedRatingTimestampUseCase: GetStoredValueQ,
    setLastDismissedRatingCardTimestampUseCase: RecordCurrentDate,
    getHasCompletedAppRatingUseCase: GetStoredValueO,
    setHasCompletedAppRatingUseCase: ResetState,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : CommonHomeViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    fetchSeriesByIdUseCase,
    fetchSeriesUseCase,
    fetchNextSessionUseCase,
    fetchAllSessionsUseCase,
    fetchSessionQuizAnswersUseCase,
    fetchUserSeriesUseCase,
    addUserSeriesUseCase,
    getWorkshopTimerClosedTimestampUseCase,
    setWorkshopTimerClosedTimestampUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    getLastShownRatingTimestampUseCase,
    setLastShownRatingCardTimestampUseCase,
    getLastDismissedRatingTimestampUseCase,
    setLastDismissedRatingCardTimestampUseCase,
    getHasCompletedAppRatingUseCase,
    setHasCompletedAppRatingUseCase,
    logoutUseCase,
    analyticsTracking
) {

    // Holds the partner's series with null entries already removed; it is filled only by
    // fetchPartnerUserSeries.
    private val partnerUserSeriesListResult = MutableLiveData<Resource<List<UserSeries>>>()
    private val unreadComparisonsResult = MutableLiveData<Resource<List<Session>>>()
    // Holds the closed flag for the current banner key. It stays empty when remote config has no
    // banner, because then no key exists.
    private val hasClosedHomeBannerTimer = MutableLiveData<Resource<Boolean>>()

    /** The home tab banner for this user, or null when there is none to show. */
    val homeBannerTimer: LiveData<HomeBannerTimerCell?> = MediatorLiveData<HomeBannerTimerCell?>().apply {
        // Only these two sources trigger a recompute. A change to the remote-config banner or to
        // subscriptionActive alone does not refresh the cell until one of them emits.
        addSource(userResult()) { value = homeBannerTimerCell() }
        addSource(hasClosedHomeBannerTimer) { value = homeBannerTimerCell() }
    }

    fun partnerUserSeriesListResult(): LiveData<Resource<List<UserSeries>>> = partnerUserSeriesListResult

    fun unreadComparisonsResult(): LiveData<Resource<List<Session>>> = unreadComparisonsResult

    // Runs on ON_CREATE of the lifecycle this view model observes. It loads comparisons and the
    // closed flag once, before any refresh.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onPartnerHomeCreated() {
        fetchUnreadComparisons()
        getHasClosedHomeBannerTimer()
    }

    override fun refresh() {
        // The parent refresh runs first, so the common home data is requested before the
        // partner-specific fetches.
        super.refresh()
        fetchUnreadComparisons()
        // Comparing with true means a null user or a null isPaired skips the partner fetch, just
        // like an unpaired user.
        if (k0_2.q0(userResult())?.isPaired == true) {
            fetchPartnerUserSeries()
        }
    }

    fun fetchPartnerUserSeries() {
        viewModelScope.launch {
            partnerUserSeriesListResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(partnerUserSeriesListResult)))
            withContext(Dispatchers.IO) {
                val result = mapResultToViewResult(fetchPartnerUserSeriesUseCase(false))
                // Status and error are kept from the mapped result, and only null list entries are
                // dropped.
                partnerUserSeriesListResult.postValue(Resource(result.status, result.data?.filterNotNull(), result.error))
            }
        }
    }

    fun fetchUnreadComparisons() {
        viewModelScope.launch {
            unreadComparisonsResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(unreadComparisonsResult)))
            withContext(Dispatchers.IO) {
                // The mapped result is posted as is; unlike the partner series, its list is not
                // filtered for nulls.
                unreadComparisonsResult.postValue(mapResultToViewResult(fetchSessionComparisonsUseCase(false)))
            }
        }
    }

    /** Remembers that this banner (by its title and start time) was closed, then hides it. */
    fun setHasClosedHomeBannerTimer() {
        // Without a remote-config banner event there is no key, so nothing is stored and the
        // banner state is left alone.
        val key = homeBannerKey() ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setHasClosedHomeBannerTimerUseCase(key)
                // Reading the flag back after the write posts it to hasClosedHomeBannerTimer, and
                // that emission makes the mediator hide the banner.
                getHasClosedHomeBannerTimer()
            }
        }
    }

    // Uses the same key as the write. A missing banner leaves the flag unset, which
    // homeBannerTimerCell treats as not closed.
    private fun getHasClosedHomeBannerTimer() {
        val key = homeBannerKey() ?: return
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                hasClosedHomeBannerTimer.postValue(mapResultToViewResult(getHasClosedHomeBannerTimerUseCase(key)))
            }
        }
    }

    // Title plus start time, e.g. title "Talk" and start 1000 give "Talk_1000". A new event or a
    // moved start time gets a fresh key, so an earlier close does not hide it.
    private fun homeBannerKey(): String? =
        RemoteConfigValues.homeTabBanner?.event?.let { it.eventTitle + "_" + it.eventStartTime }

    /**
     * The banner shows from banner_show_at until banner_dismiss_at, unless it was closed, and only
     * to the users its targeting names (paired, premium, account age in days).
     */
    private fun homeBannerTimerCell(): HomeBannerTimerCell? {
        val banner = RemoteConfigValues.homeTabBanner ?: return null
        val user = k0_2.q0(userResult()) ?: return null
        val event = banner.event
        val now = Date()
        // The window includes both ends: at exactly bannerShowAt the time is not before it, so the
        // banner can show; one millisecond past bannerDismissAt returns null.
        if (now.before(Date(event.bannerShowAt)) || now.after(Date(event.bannerDismissAt))) return null
        // Only a stored true hides the banner; a null or not-yet-loaded flag lets it through.
        if (k0_2.q0(hasClosedHomeBannerTimer) == true) return null
        val targeting = banner.targeting
        // The user counts as premium when either the user flag or the active subscription says so.
        val premium = user.isPremium || subscriptionActive.value == true
        // A null targeting field matches every user. For example, with isPaired true, isPremium
        // null and minDaysSinceSignup 7, a paired user with an account 5 days old gets applies =
        // false.
        val applies = (targeting.isPaired == null || targeting.isPaired == user.isPaired) &&
            (targeting.isPremium == null || targeting.isPremium == premium) &&
            user.accountAgeByDays >= targeting.minDaysSinceSignup
        // A cell is still returned when applies is false; the targeting result travels in the cell
        // instead of turning it into null.
        return HomeBannerTimerCell(event.eventTitle, event.eventLink, applies, Date(event.eventStartTime), Date(event.bannerDismissAt))
    }
}
