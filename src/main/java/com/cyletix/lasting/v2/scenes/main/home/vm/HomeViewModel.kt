/*
 * Builds the home screen's list of cells by merging many LiveData sources with MediatorLiveData.
 * Most sources come from CommonPartnerHomeViewModel; this class adds its own holders for the
 * coaching session, messages, notes and the premium discount timestamp, and fills them from
 * coroutines on Dispatchers.IO. Each section (my series, premium banner, today's conversation,
 * loading flag, error flag) has its own mediator that recomputes whenever one of its sources
 * changes. The update methods return early until their required inputs are present. `cells` then
 * puts the finished sections, plus banners taken from remote config, into one ordered list.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import androidx.recyclerview.widget.q_2
import app.coaching3.GetCurrentCoaching
import app.home.cells.CrossSellBannerCell
import app.home.cells2.FeaturedWorkshopsCell
import app.home.cells2.HomeNextUpSessionCell
import app.home.cells2.MyRemindersCell
import app.home.cells2.MyUserSeriesCell
import app.home.cells2.MyWorkshopsCell
import app.home.cells2.NoDataCell
import app.home.cells2.PlaceholderCell
import app.home.cells2.PremiumBannerData
import app.home.cells2.RetreatBannerCell
import app.home.cells2.SafetyFeatureCell
import app.home.cells2.TodaysConversationCell
import app.home.cells2.UserSeriesCell
import app.core.resource.Resource
import logging.Logger2
import app.notes.isUnreadNote
import app.notes.usecase.GetNotesUseCase
import app.preferences.actions.EnableVersionSwitcher
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetBooleanFlag
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueW
import app.preferences.actions.GetVersionSwitcherFlag
import app.preferences.actions.GetWorkshopClosedDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.SetFlagTrue
import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.preferences.actions.TouchCurrentDate
import app.preferences.getBooleanPreference
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.remoteconfig.RemoteConfigValues
import app.session.usecase.FetchNextSessionUseCase
import app.session.usecase.FetchSessionsUseCase
import app.startup3.TimestampConstants
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import app.usersession.usecase.FetchUnreadComparisons
import app.util.date.countUnreadMessages
import app.util.date.elapsedSince
import app.util.date.hasUnreadMessages
import app.util.date.isAfter
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchPartnerUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import domain.usecases.GetMessagesUseCase
import series.usecases.SeriesByIdUseCase
import series.usecases.SeriesListUseCase
import analytics.AnalyticsTracker
import ui.header.BaseHeaderCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.coaching.CoachingSession
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.extensions.models.getVersionNumber
import com.cyletix.lasting.data.messages.Message
import com.cyletix.lasting.data.notes.Note
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.data.user_series.getUserSeries
import com.cyletix.lasting.data.user_series.isLocked
import com.cyletix.lasting.data.user_series.isPartnerSeriesComplete
import com.cyletix.lasting.data.user_series.partnerSessionCompleteCount
import com.cyletix.lasting.data.user_series.sessionCompleteCount
import com.garvovel.lasting.R
import java.time.Month
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * Only the first six parameters are kept as internal properties. Every other parameter is passed
 * to CommonPartnerHomeViewModel in the order it is declared, so adding or reordering one means
 * changing both lists.
 */
class HomeViewModel(
    internal val getPremiumDiscountTimestampUseCase: GetStoredValueW,
    internal val fetchCoachingUseCase: GetCurrentCoaching,
    internal val fetchMessagesUseCase: GetMessagesUseCase,
    internal val getHasTappedVersionSwitcherUseCase: GetVersionSwitcherFlag,
    internal val setHasTappedVersionSwitcherUseCase: EnableVersionSwitcher,
    internal val fetchNotesUseCase: GetNotesUseCase,

    fetchPartnerUserSeriesUseCase: FetchPartnerUserSeriesUseCase,

    getHasClosedHomeBannerTimerUseCase: GetBooleanFlag,
    setHasClosedHomeBannerTimerUseCase: SetFlagTrue,
    fetchSessionComparisonsUseCase: FetchUnreadComparisons,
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
) : CommonPartnerHomeViewModel(
    fetchPartnerUserSeriesUseCase,
    getHasClosedHomeBannerTimerUseCase,
    setHasClosedHomeBannerTimerUseCase,
    fetchSessionComparisonsUseCase,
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

    // The three mutable result holders are owned by this class. The fetch methods post LOADING to
    // them, and the no-argument getters below expose them read-only as LiveData.
    internal val coachingSessionResult = MutableLiveData<Resource<CoachingSession?>>()
    internal val messagesResult = MutableLiveData<Resource<List<Message>?>>()
    internal val notesResult = MutableLiveData<Resource<List<Note>?>>()

    // Read by updatePremiumBanner as the timestamp for both discount checks. Because it is a
    // mediator source, each new value rebuilds the banner.
    internal val premiumDiscountTimestamp = MutableLiveData<Resource<Date?>>()

    // Rebuilt when the user, series list, user series list, unread comparisons or notes change.
    // updateMySeriesCell also reads partnerUserSeriesListResult(), but that holder is not a source
    // here, so a change to it alone does not rebuild this cell.
    private val mySeriesCell: LiveData<MyUserSeriesCell> = MediatorLiveData<MyUserSeriesCell>().apply {
        addSource(userResult()) { updateMySeriesCell(this) }
        addSource(seriesListResult()) { updateMySeriesCell(this) }
        addSource(userSeriesListResult()) { updateMySeriesCell(this) }
        addSource(unreadComparisonsResult()) { updateMySeriesCell(this) }
        addSource(notesResult) { updateMySeriesCell(this) }
        // Computes a value straight away instead of waiting for a source to emit. It returns
        // without setting anything while user, series or user series data is missing.
        updateMySeriesCell(this)
    }
    // Rebuilt when the user, product details, subscription history or discount timestamp change.
    // subscriptionActive is read in updatePremiumBanner but is not a source, so a change to it
    // alone does not refresh the banner.
    override val premiumBannerCell: LiveData<PremiumBannerData> = MediatorLiveData<PremiumBannerData>().apply {
        addSource(userResult()) { updatePremiumBanner(this) }
        addSource(subProductDetailsResult()) { updatePremiumBanner(this) }
        addSource(historyRecordsResult()) { updatePremiumBanner(this) }
        addSource(premiumDiscountTimestamp) { updatePremiumBanner(this) }
        updatePremiumBanner(this)
    }
    // Built from the user, coaching session and messages. With no user it still produces a default
    // cell, so updateCells is not held back.
    private val todaysConversationCell: LiveData<TodaysConversationCell> =
        MediatorLiveData<TodaysConversationCell>().apply {
            addSource(userResult()) { updateTodaysConversation(this) }
            addSource(coachingSessionResult) { updateTodaysConversation(this) }
            addSource(messagesResult) { updateTodaysConversation(this) }
            updateTodaysConversation(this)
        }
    // Typed as MutableLiveData so that it can satisfy the isLoading() override, but its value is
    // set only by updateLoading.
    private val isLoading: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(subProductDetailsResult()) { updateLoading(this) }
        addSource(historyRecordsResult()) { updateLoading(this) }
        addSource(seriesToStart()) { updateLoading(this) }
        addSource(sessionsResult()) { updateLoading(this) }
        addSource(seriesListResult()) { updateLoading(this) }
        updateLoading(this)
    }
    // The eight sources registered here are the same eight holders checked in updateShowError. Add
    // or remove a source in both places together.
    override val shouldShowError: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(userResult()) { updateShowError(this) }
        addSource(userSeriesListResult()) { updateShowError(this) }
        addSource(coachingSessionResult) { updateShowError(this) }
        addSource(workshopInfoResult()) { updateShowError(this) }
        addSource(purchasedWorkshopsResult()) { updateShowError(this) }
        addSource(sessionsResult()) { updateShowError(this) }
        addSource(seriesListResult()) { updateShowError(this) }
        addSource(remindersResult()) { updateShowError(this) }
        updateShowError(this)
    }

    fun coachingSessionResult(): LiveData<Resource<CoachingSession?>> {
        return coachingSessionResult
    }

    // Posts LOADING first, on the main-thread scope, carrying data taken from the same holder
    // through k0_2.r0, then runs coachingSessionFetcher on Dispatchers.IO. postValue is used, so
    // the LOADING value is delivered later, not synchronously.
    fun fetchCoachingSession() {
        viewModelScope.launch {
            coachingSessionResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(coachingSessionResult)))
            withContext(Dispatchers.IO) { coachingSessionFetcher() }
        }
    }

    // This annotation only fires if this instance is registered as an observer of a Lifecycle. It
    // then runs premiumDiscountTimestampLoader on Dispatchers.IO when that lifecycle reaches
    // ON_CREATE.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun getPremiumDiscountTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { premiumDiscountTimestampLoader() }
        }
    }

    fun messagesResult(): LiveData<Resource<List<Message>?>> {
        return messagesResult
    }

    // shouldFetch is passed unchanged to messagesFetcher. refresh calls this method with false,
    // while the default value is true.
    fun fetchMessages(shouldFetch: Boolean = true) {
        viewModelScope.launch {
            messagesResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(messagesResult)))
            withContext(Dispatchers.IO) { messagesFetcher(shouldFetch) }
        }
    }

    fun notesResult(): LiveData<Resource<List<Note>?>> {
        return notesResult
    }

    // Same pattern as fetchMessages: LOADING is posted to notesResult, then notesFetcher runs on
    // Dispatchers.IO with the given shouldFetch.
    fun fetchNotes(shouldFetch: Boolean = true) {
        viewModelScope.launch {
            notesResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(notesResult)))
            withContext(Dispatchers.IO) { notesFetcher(shouldFetch) }
        }
    }

    // Returns a partner timestamp only while both partners are part-way through the series.
    // Example: a series has 5 sessions, the user finished 2 and the partner finished 1, so the
    // value of the first entry in completedSessionByPartnerWithTimestamps is returned. If the
    // partner finished 0 or all 5, the result is null. Which entry counts as first depends on the
    // map's iteration order.
    private fun getLastCompletedPartnerSeries(userSeries: UserSeries): Date? {

        return if (
            !userSeries.isPartnerSeriesComplete() &&
            userSeries.partnerSessionCompleteCount() != userSeries.sessionIds.size &&
            userSeries.sessionCompleteCount() > 0 &&
            userSeries.partnerSessionCompleteCount() > 0
        )
            userSeries.completedSessionByPartnerWithTimestamps.entries.first().value
        else
            null
    }

    // Maps each session id, in series order, to the position of the unread comparison with the
    // same id. mapNotNull drops ids with no match or no position, so the size of the result
    // becomes comparisonCount.
    private fun getSessionComparisonPositions(userSeries: UserSeries): List<Int> {
        return userSeries.sessionIds
            .mapNotNull { sessionId ->
                val comparisonSession = k0_2.q0(unreadComparisonsResult())?.find { it.id == sessionId }
                userSeries.isSessionComplete(sessionId)
                comparisonSession?.position
            }
    }

    // Returns null unless the series has at least one revision and the callout is still visible
    // for this series.
    private fun getTooltipText(currentSeries: Series): String? {
        var toolTipText: String? = null

        val seriesRevisions = currentSeries.seriesRevisions

        if (!seriesRevisions.isNullOrEmpty()) {

            // The preference key is the series title plus "_version_switcher", for example
            // "Trust_version_switcher". The callout stays visible while getBooleanPreference
            // returns false for that key.
            val isVersionSwitchCalloutVisible = !getBooleanPreference(
                MainApplication.AppContextHolder.getAppContext(),
                currentSeries.title + "_version_switcher"
            )

            if (isVersionSwitchCalloutVisible) {
                var newestRevisionId: Long? = null
                var oldestRevisionId: Long? = null
                // The loop visits revisions in list order. oldestRevisionId ends up as the last
                // revision for which the partner has any completed session.
                seriesRevisions.forEach { revisionId ->
                    val userSeries = k0_2.q0(userSeriesListResult())?.let { it.getUserSeries(revisionId) }

                    // && binds tighter than ||. The revision is stored when a user series exists
                    // and either nothing is stored yet or that user series' id is larger than the
                    // stored value.
                    if (userSeries != null && newestRevisionId == null || userSeries != null && newestRevisionId != null && userSeries.id > newestRevisionId!!)
                        newestRevisionId = revisionId

                    val partnerSeries =
                        k0_2.q0(partnerUserSeriesListResult())?.let { it.getUserSeries(revisionId) }

                    if (partnerSeries != null && partnerSeries.completedSessionWithTimestamps.isNotEmpty()) {
                        oldestRevisionId = revisionId
                    }
                }

                // Example: newestRevisionId 12 and oldestRevisionId 15 gives the "newer version"
                // label, while 15 and 12 gives the "older version" label. Equal values, or a
                // missing value on either side, fall back to the generic tap-to-switch label.
                if (newestRevisionId != null && oldestRevisionId != null) {
                    toolTipText =
                        if (newestRevisionId!! < oldestRevisionId!!) {
                            MainApplication.AppContextHolder.getAppContext()
                                .getString(R.string.partner_completed_sessions_in_newer_version_label)
                        } else if (newestRevisionId!! > oldestRevisionId!!) {
                            MainApplication.AppContextHolder.getAppContext()
                                .getString(R.string.partner_completed_sessions_in_older_version_label)
                        } else {
                            MainApplication.AppContextHolder.getAppContext()
                                .getString(R.string.tap_to_switch_versions_label)
                        }
                } else {
                    toolTipText =
                        MainApplication.AppContextHolder.getAppContext().getString(R.string.tap_to_switch_versions_label)
                }
            }
        }

        return toolTipText
    }

    // Counts the revisions that the user or the partner has a user series for, and is true only
    // when that count exceeds one. Example: revisions [3, 7, 9], where the user has 3 and the
    // partner has 9, gives a count of 2, so true. Null or empty revisions give false.
    private fun hasSeriesVersions(series: Series): Boolean {
        return series.seriesRevisions?.takeIf { revisions -> revisions.isNotEmpty() }
            ?.count { revisionId ->
                val userSeriesRevision =
                    k0_2.q0(userSeriesListResult())?.let { it.getUserSeries(revisionId) }
                val partnerSeriesRevision =
                    k0_2.q0(partnerUserSeriesListResult())?.let { it.getUserSeries(revisionId) }

                userSeriesRevision != null || partnerSeriesRevision != null
            }?.let { it > 1 } ?: false
    }

    // Each read of this property creates a new MediatorLiveData with seven sources. An observer
    // has to keep the instance it received rather than reading the property again.
    override val cells: LiveData<List<BaseHeaderCell>> get() {
        return MediatorLiveData<List<BaseHeaderCell>>().apply {
            addSource(nextUpCell) { updateCells(this) }
            addSource(ratingCell) { updateCells(this) }
            addSource(todaysConversationCell) { updateCells(this) }
            addSource(featuredWorkshopsCell) { updateCells(this) }
            addSource(mySeriesCell) { updateCells(this) }
            addSource(myWorkshopsCell) { updateCells(this) }
            addSource(myRemindersCell) { updateCells(this) }
            updateCells(this)
        }
    }

    override fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    // The base refresh runs first. The coaching, messages and notes fetches, all with shouldFetch
    // false for the latter two, happen only when the user from userResult() reports isPaired true.
    override fun refresh() {
        super.refresh()
        if (k0_2.q0(userResult())?.isPaired == true) {
            fetchCoachingSession()
            fetchMessages(false)
            fetchNotes(false)
        }
    }

    // Fire-and-forget: runs versionTapSaver with the series title on Dispatchers.IO and returns
    // nothing to the caller.
    fun setHasTappedVersion(seriesTitle: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                versionTapSaver(seriesTitle)
            }
        }
    }

    // Also fire-and-forget: runs versionTapPrefetcher with the series title on Dispatchers.IO. Any
    // result has to be observed elsewhere, because this method returns Unit.
    fun getHasTappedVersion(seriesTitle: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                versionTapPrefetcher(seriesTitle)
            }
        }
    }

    // Emits nothing until the next-up, today's conversation, my series, my workshops and my
    // reminders cells all have values. The rating and featured workshops cells are optional. Each
    // `as X?` cast throws ClassCastException if the source holds a non-null value of another type.
    private fun updateCells(cellsData: MediatorLiveData<List<BaseHeaderCell>>) {
        val nextUpCellData = nextUpCell.value as HomeNextUpSessionCell? ?: return
        val rateAppCellData = ratingCell.value as PlaceholderCell?
        val todaysConversationData = todaysConversationCell.value ?: return
        val featuredWorkshopsCellData = featuredWorkshopsCell.value as FeaturedWorkshopsCell?
        val mySeriesCellData = mySeriesCell.value ?: return
        val myWorkshopsCellData = myWorkshopsCell.value as MyWorkshopsCell? ?: return
        val myRemindersCellData = myRemindersCell.value as MyRemindersCell? ?: return

        // The list order is fixed: next up, optional rating, today's conversation, optional
        // featured workshops, my series, my workshops, my reminders, then the remote config
        // banners.
        cellsData.value = mutableListOf<BaseHeaderCell>().apply {
            add(nextUpCellData)
            rateAppCellData?.let { add(it) }
            add(todaysConversationData)
            // Featured workshops are shown only when the cell is clickable or has at least one
            // inner cell. An empty, non-clickable section is left out.
            featuredWorkshopsCellData?.takeIf { it.clickable || it.cells.isNotEmpty() }?.let { add(it) }
            add(mySeriesCellData)
            add(myWorkshopsCellData)
            add(myRemindersCellData)
            // RemoteConfigValues are not mediator sources. A change to them appears only the next
            // time one of the seven cell sources emits.
            RemoteConfigValues.fullPriceRetreatDetails?.let { retreatBanner ->
                if (retreatBanner.homeTabContent.enabled) {
                    add(RetreatBannerCell(retreatBanner))
                }
            }
            RemoteConfigValues.crossSellBanner?.takeIf { it.enabled }?.let { crossSellBannerDetails ->
                add(CrossSellBannerCell(crossSellBannerDetails))
            }
            RemoteConfigValues.safetyCalloutBanner?.let { safetyFeature ->
                add(SafetyFeatureCell(safetyFeature))
            }
        }
    }

    // Returns early until user, series list and user series list data exist. Missing notes are
    // treated as an empty list, so a notes failure does not hide the section.
    private fun updateMySeriesCell(mySeriesData: MediatorLiveData<MyUserSeriesCell>) {
        val userData = k0_2.q0(userResult()) ?: return
        val seriesData = k0_2.q0(seriesListResult()) ?: return
        val userSeriesData = k0_2.q0(userSeriesListResult()) ?: return
        val notesData = k0_2.r0(notesResult) ?: listOf<Note>()
        var sortedUserSeriesByLastComplete: List<UserSeries> = emptyList()
        if (seriesData.isNotEmpty() && userSeriesData.isNotEmpty()) {
            // Newest series first, one entry per title
            val sortedUserSeries = userSeriesData.sortedWith { seriesA, seriesB ->
                val seriesADate =
                    seriesData.find { it.id == seriesA.seriesId }?.createdAt
                val seriesBDate =
                    seriesData.find { it.id == seriesB.seriesId }?.createdAt
                // The arguments are passed B first to sort in descending order. A series id
                // missing from seriesData gives a null createdAt, which compareValues ranks
                // lowest, so such entries move to the end. distinctBy then keeps the first, newest
                // series for each title.
                compareValues(seriesBDate, seriesADate)
            }.distinctBy { it.title }

            // Re-sorts by each series' latest completion timestamp, newest first. Series with no
            // completions get null and go last. Example: A latest 10, B none, C latest 20 sorts to
            // C, A, B. sortedWith is stable, so ties keep the creation order from the first sort.
            sortedUserSeriesByLastComplete = sortedUserSeries.sortedWith { seriesA, seriesB ->
                val seriesADate = if (seriesA.completedSessionWithTimestamps.isNotEmpty()) {
                    seriesA.completedSessionWithTimestamps.values.maxOrNull()
                } else {
                    null
                }

                val seriesBDate = if (seriesB.completedSessionWithTimestamps.isNotEmpty()) {
                    seriesB.completedSessionWithTimestamps.values.maxOrNull()
                } else {
                    null
                }

                compareValues(seriesBDate, seriesADate)
            }
        }

        // User series whose seriesId has no match in seriesData produce no cell.
        val mySeriesCells = sortedUserSeriesByLastComplete.mapNotNull { userSeries ->
            val series = seriesData.find { it.id == userSeries.seriesId }
            series?.let { series ->
                val userSeriesVersions = hasSeriesVersions(series)
                val sessionComparisonPositions = getSessionComparisonPositions(userSeries)
                UserSeriesCell(
                    seriesId = userSeries.seriesId,
                    userSeriesId = userSeries.id,
                    hasRevisions = userSeriesVersions,
                    imageUrl = userSeries.seriesCoverCardUrl ?: series.seriesCoverCardUrl,
                    versionNumber = if (userSeriesVersions) series.getVersionNumber()
                        ?.let {
                            MainApplication.AppContextHolder.getAppContext()
                                .getString(R.string.version_initial_p_label, it)
                        }
                    else null,
                    comparisonPositions = sessionComparisonPositions,
                    title = userSeries.title,
                    sessionCountLabel = MainApplication.AppContextHolder.getAppContext().getString(
                        R.string.session_no,
                        series.sessionCount
                    ),
                    seriesCompleted = userSeries.completed && userSeries.isPartnerSeriesComplete(),
                    userLabel = userData.userDisplayName,
                    userCompletedSessionCount = userSeries.sessionCompleteCount(),
                    partnerLabel = userData.getPartnerDisplayName(),
                    partnerCompletedSessionCount = userSeries.partnerSessionCompleteCount(),
                    completedLabel = if (!userData.userPartnerName.isNullOrBlank()) {
                        MainApplication.AppContextHolder.getAppContext().getString(
                            R.string.completed_by_you_and_partner_name,
                            userData.userPartnerName
                        )
                    } else {
                        MainApplication.AppContextHolder.getAppContext()
                            .getString(R.string.completed_by_you_and_partner)
                    },
                    totalSessionCount = series.sessionCount,
                    isPaired = userData.isPaired,
                    tooltipText = if (userSeriesVersions) getTooltipText(series) else null,
                    seriesColor = series.primaryColor,
                    seriesPartnerColor = series.secondaryColor,
                    isSeriesLocked = userSeries.isLocked(userData),
                    comparisonCount = sessionComparisonPositions.size,
                    lastCompletedPartnerSeries = getLastCompletedPartnerSeries(userSeries),
                    unreadNotesCount = notesData.filter {
                        // The filter uses only the user id and the note, not the series. Every
                        // series cell therefore gets the same unread count.
                        isUnreadNote(
                            userData.id,
                            it
                        )
                    }.size
                )
            }
        }

        // A NoDataCell is added after the series cells only when there is at least one series
        // cell. An empty section stays empty.
        val mySeriesSorted: MutableList<BaseHeaderCell> = mySeriesCells.toMutableList()
        if (mySeriesSorted.isNotEmpty()) {
            mySeriesSorted.add(NoDataCell())
        }

        mySeriesData.value = MyUserSeriesCell(
            cells = mySeriesSorted
        ).apply {
            this.clickable = k0_2.T(userResult()) || k0_2.T(seriesListResult()) || k0_2.T(userSeriesListResult()) || k0_2.T(partnerUserSeriesListResult()) || k0_2.T(unreadComparisonsResult()) || k0_2.U(notesResult)
        }
    }

    // Returns early until the user, product details and subscription history are present. A
    // missing discount timestamp does not block the banner; it just leaves the discount checks
    // without a value.
    private fun updatePremiumBanner(data: MediatorLiveData<PremiumBannerData>) {
        val userData = k0_2.q0(userResult()) ?: return
        val subscriptionActiveData = subscriptionActive.value
        val subProductDetails = k0_2.q0(subProductDetailsResult()) ?: return
        val subscriptionHistory = historyRecordsResult().value ?: return
        val premiumDiscountTimestampData = k0_2.r0(premiumDiscountTimestamp)
        // Counts as loaded on SUCCESS, and also in any other status that still carries non-empty
        // history data.
        val subscriptionHistoryHasLoaded =
            subscriptionHistory.status == Resource.Status.SUCCESS || !subscriptionHistory.data.isNullOrEmpty()
        // A discount needs the introductory product to be absent from the product details, and
        // then either the account-age check or the same-day deeplink check to pass.
        val isDeeplinkDiscountAvailable =
            !validatePreviousIntroductoryPurchase()
                    && (validateUserCreatedDiscount(
                userData.createdAt?.toLocalDateTime(TimeZone.UTC),
                premiumDiscountTimestampData
            ) || validateDeeplinkDiscount(
                premiumDiscountTimestampData
            ))
        // sixMonthsDiscountSubscriptionKey is not declared in this class. The banner can show only
        // if a product with that sku is among the product details.
        val sixMonthsDiscountSubscription = subProductDetails.find { it.sku == sixMonthsDiscountSubscriptionKey }

        val savingsPercentage =
            getIntroductorySubscriptionSavingsPercentage(sixMonthsDiscountSubscriptionKey)

        // `== false` means a null subscriptionActive counts as not eligible.
        val isUserEligibleToUpgrade = !userData.isPremium && subscriptionActiveData == false

        val isPremiumBannerVisible =
            subscriptionHistoryHasLoaded && isDeeplinkDiscountAvailable && sixMonthsDiscountSubscription != null


        val canShowBanner = isPremiumBannerVisible
        val userEligibleToUpgrade = isUserEligibleToUpgrade
        // The discount text does not require the six-month product, so cellText can name a
        // percentage while canShowBanner is false.
        val cellText = if (subscriptionHistoryHasLoaded && isDeeplinkDiscountAvailable) {
            MainApplication.AppContextHolder.getAppContext().getString(
                R.string.upgrade_to_unlock_discount_p_label,
                savingsPercentage
            )
        } else {
            MainApplication.AppContextHolder.getAppContext().getString(R.string.upgrade_to_unlock_label)
        }

        data.value = PremiumBannerData(
            canShowBanner,
            userEligibleToUpgrade,
            cellText,
        )
    }

    // With no user, a default cell marked clickable is emitted.
    private fun updateTodaysConversation(data: MediatorLiveData<TodaysConversationCell>) {
        val userData = k0_2.q0(userResult())
        val coachingSessionData = k0_2.r0(coachingSessionResult)
        val messagesData = k0_2.r0(messagesResult)
        data.value = if (userData != null) {
            // Paired users are never locked, and users not allowed to view coaching always are.
            // Otherwise the lock depends on whether createdAt falls after a fixed cutoff moment. A
            // null createdAt makes the `when` yield null, which the elvis operator turns into
            // locked.
            val isSessionLocked = when {
                userData.isPaired -> false
                !userData.isAllowedToViewCoachSession -> true
                else -> userData.createdAt?.isAfter(
                    LocalDateTime(
                        2020,
                        Month.OCTOBER, 10, 0, 0, 59, 0
                    )
                )
            } ?: true
            TodaysConversationCell(
                isLocked = isSessionLocked,
                isAllowedToViewCoaching = userData.isAllowedToViewCoachSession,
                isPaired = userData.isPaired,
                coachingSessionCompleted = coachingSessionData?.isCompleted == true,
                hasErrorMessage = messagesData?.hasUnreadMessages() == true,
                unreadMessages = messagesData?.countUnreadMessages() ?: 0
            )
        } else {
            TodaysConversationCell().apply { this.clickable = true }
        }
    }

    // Checks five sources. seriesToStart is tested directly on Status.LOADING instead of through
    // k0_2.T.
    private fun updateLoading(isLoading: MediatorLiveData<Boolean>) {
        isLoading.value = k0_2.T(subProductDetailsResult())
                || k0_2.T(historyRecordsResult())
                || seriesToStart().value?.status == Resource.Status.LOADING
                || k0_2.T(sessionsResult())
                || k0_2.T(seriesListResult())
    }

    // coachingSessionResult is checked with k0_2.S while the other seven use k0_2.R. Example: four
    // sources flagged gives a count of 4, so the error shows; three keeps it hidden.
    private fun updateShowError(showError: MediatorLiveData<Boolean>) {
        // The error is shown only when more than three sources failed
        showError.value = listOf(
            k0_2.R(userResult()),
            k0_2.R(userSeriesListResult()),
            k0_2.S(coachingSessionResult),
            k0_2.R(workshopInfoResult()),
            k0_2.R(purchasedWorkshopsResult()),
            k0_2.R(sessionsResult()),
            k0_2.R(seriesListResult()),
            k0_2.R(remindersResult())
        ).count { it } > 3
    }

    // True only when the product details contain the exact introductory sku in the string. Missing
    // product details give false.
    private fun validatePreviousIntroductoryPurchase(): Boolean {
        return k0_2.q0(subProductDetailsResult())?.find { subscription ->
            subscription.sku == "com.garvovel.plus.subscription.6months.89.99.introductory.59.99"
        } != null
    }

    // A null account timestamp returns false straight away. Example: an account created 25 days
    // ago has 0 years, 0 months and 25 days, which passes the day threshold; one created 10 days
    // ago fails all three.
    private fun validateUserCreatedDiscount(userTimestamp: LocalDateTime?, premiumTimestamp: Date?): Boolean {
        var isUserCreatedDiscountAvailable = false
        if (userTimestamp != null) {
            // `now` is produced by q_2.b from the system clock. All three elapsedSince calls
            // measure from it, so they share one instant.
            val now = q_2.b(TimeZone.Companion, Clock.System.now())
            // The three units run from the coarsest to the finest (the obfuscated DateTimeUnit
            // fields e, d, c): the account qualifies once it is a year, a month or 20 days old.
            val elapsedDay = now.elapsedSince(userTimestamp, DateTimeUnit.YEAR)
            val elapsedWeek = now.elapsedSince(userTimestamp, DateTimeUnit.MONTH)
            val elapsedMonth = now.elapsedSince(userTimestamp, DateTimeUnit.DAY)

            // Starts as true, so with no stored timestamp only the account age decides.
            var isLaunchDiscountAvailable = true

            if (premiumTimestamp != null) {
                try {
                    // With a stored timestamp, the launch discount requires a day difference of
                    // exactly zero. If timeDifference throws, the value stays true and the failure
                    // is only logged.
                    isLaunchDiscountAvailable = premiumTimestamp.timeDifference(TimeUnit.DAYS) == 0L
                } catch (e: Exception) {
                    Logger2.i("Something went wrong when getting the ${TimestampConstants.prefix} timestamp")
                }
            }
            isUserCreatedDiscountAvailable =
                isLaunchDiscountAvailable && (elapsedDay > 0 || elapsedWeek > 0 || elapsedMonth >= 20)
        }

        return isUserCreatedDiscountAvailable
    }

    // A null timestamp makes the comparison `null == 0L`, which is false. If timeDifference
    // throws, false is returned as well. The result is true only for a non-null timestamp with a
    // day difference of zero.
    private fun validateDeeplinkDiscount(premiumTimestamp: Date?): Boolean {
        var isDeepLinkDiscountAvailable = false
        try {
            isDeepLinkDiscountAvailable = premiumTimestamp?.timeDifference(TimeUnit.DAYS) == 0L
        } catch (e: Exception) {
            Logger2.i("Something went wrong when getting the discount screen deeplink timestamp")
        }
        return isDeepLinkDiscountAvailable
    }
}
