/*
 * Builds the home screen's cells from many results that load on their own schedule. Each loader
 * posts a LOADING Resource that keeps the previous data, switches to the IO dispatcher, calls a
 * use case and posts the mapped outcome into a MutableLiveData. Several loaders also copy
 * successes into the DataController or ReminderController singletons. Each public cell is a
 * MediatorLiveData that subscribes to its inputs and reruns an updater that reads every input
 * again, so a cell rebuilds correctly whichever load finishes first. Lifecycle annotations start
 * loads on create and resume, refresh reruns most of them, and onCleared cancels whatever is still
 * running.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.user.usecase2.GetUserUseCase
import app.user.usecase2.ValidatePurchaseUseCase
import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import androidx.recyclerview.widget.q_2
import banner.WorkshopTimerBanner
import ui.header.BaseHeaderCell
import app.home.cells2.FeaturedWorkshopsCell
import app.home.cells2.HomeNextUpSessionCell
import app.home.cells2.HomeReminderCell
import app.home.cells2.MyRemindersCell
import app.home.cells2.MyWorkshopsCell
import app.home.cells2.PlaceholderCell
import app.home.cells2.PremiumBannerData
import app.home.cells2.SpacerCell
import app.home.cells2.ViewAllWorkshopsCell
import com.android.billingclient.api.Purchase
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.extensions.models.isFoundationSeries
import com.cyletix.lasting.data.extensions.safeSubList
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.hasAnswers
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_series.UserSeries
import com.cyletix.lasting.v2.common.base.vm.BaseBillingViewModel
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Reminder
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.core.domain.model.extensions.validateWorkshopActive
import com.garvovel.core.domain.model.extensions.validateWorkshopUpcoming
import reminder.ReminderCacheFetch
import com.garvovel.lasting.R
import app.workshops.sort.EventIdDescComparator
import app.workshops.sort.EventStartTimeAscComparator
import app.workshops.sort.IdentifiedItemDescComparator
import app.workshop.WorkshopListing
import datetime.toFormattedString
import dateutils.timeFrom
import kotlinx.coroutines.cancelChildren
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.toKotlinInstant
import kotlinx.datetime.TimeZone
import di.config.AppDiModule
import logging.Logger2
import app.usecase2.ClearAllDataUseCase
import app.preferences.actions.FetchFirstPurchaseInfo
import app.preferences.actions.GetStoredValueO
import app.preferences.actions.GetStoredValueQ
import app.preferences.actions.GetStoredValueC
import app.preferences.actions.GetWorkshopClosedDate
import app.preferences.actions.RecordCurrentDate
import app.preferences.actions.ResetState
import app.preferences.actions.SetBooleanFlag
import app.preferences.actions.StoreWorkshopClosedTimestamp
import app.preferences.actions.TouchCurrentDate
import app.quizanswers.fetch.SessionQuizAnswersFetch
import app.controller.ReminderController
import app.controller.ReminderManager
import app.core.resource.Resource
import series.usecases.SeriesByIdUseCase
import series.usecases.SeriesListUseCase
import app.session.usecase.FetchNextSessionUseCase
import app.session.usecase.FetchSessionsUseCase
import welterio.usecase.AddUserSeriesUseCase
import welterio.usecase.FetchUserSeriesUseCase
import app.util.AppUtils
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.kodein.di.instance

import java.time.Clock
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest
import app.controller.DataController
import com.garvovel.core.base.Result as CoreResult

/** Shared state and cells of the home screens. */
abstract class CommonHomeViewModel(
    fetchUserUseCase: GetUserUseCase,
    validatePurchaseUseCase: ValidatePurchaseUseCase,
    getFirstPurchaseUseCase: FetchFirstPurchaseInfo,
    setFirstPurchaseUseCase: SetBooleanFlag,
    internal val fetchSeriesByIdUseCase: SeriesByIdUseCase,
    private val fetchSeriesUseCase: SeriesListUseCase,
    private val fetchNextSessionUseCase: FetchNextSessionUseCase,
    internal val fetchAllSessionsUseCase: FetchSessionsUseCase,
    internal val fetchSessionQuizAnswersUseCase: SessionQuizAnswersFetch,
    internal val fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    internal val addUserSeriesUseCase: AddUserSeriesUseCase,
    internal val getWorkshopTimerClosedTimestampUseCase: GetWorkshopClosedDate,
    internal val setWorkshopTimerClosedTimestampUseCase: StoreWorkshopClosedTimestamp,
    internal val fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    private val fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    internal val getLastShownRatingTimestampUseCase: GetStoredValueC,
    internal val setLastShownRatingCardTimestampUseCase: TouchCurrentDate,
    internal val getLastDismissedRatingTimestampUseCase: GetStoredValueQ,
    internal val setLastDismissedRatingCardTimestampUseCase: RecordCurrentDate,
    internal val getHasCompletedAppRatingUseCase: GetStoredValueO,
    internal val setHasCompletedAppRatingUseCase: ResetState,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseBillingViewModel(
    fetchUserUseCase,
    validatePurchaseUseCase,
    getFirstPurchaseUseCase,
    setFirstPurchaseUseCase,
    logoutUseCase,
    analyticsTracking
) {

    // These MutableLiveData fields must stay declared above the mediator cells below, because
    // property initializers run top to bottom and an addSource call on a field that is not yet
    // initialised would receive null. This one holds the next-up series, filled by
    // fetchNextUpSeriesById once fetchNextUpSession finds a session with a series id.
    internal val nextUpSeriesResult = MutableLiveData<Resource<Series>>()
    internal val nextUpSessionResult = MutableLiveData<Resource<Session>>()
    // Loaded on create through FetchSessionsBody; none of the cell updaters in this class read it.
    internal val sessionsResult = MutableLiveData<Resource<List<Session>>>()
    // Filled by fetchSeries; a successful load also replaces DataController's series list.
    internal val seriesListResult = MutableLiveData<Resource<List<Series>>>()
    // updateNextUpCell shows only a placeholder until this holds a non-null list, and it looks up
    // the next-up series in this list to get the partner's completion timestamp.
    internal val userSeriesListResult = MutableLiveData<Resource<List<UserSeries>>>()
    // Quiz answers for the next-up session; any answers mark the next-up cell as started.
    internal val nextUpQuizAnswersResult = MutableLiveData<Resource<List<SessionQuizAnswer>>>()

    // Nullable so that resetSeriesToStart can post null, which observers can tell apart from a
    // Resource in any status.
    internal val seriesToStart = MutableLiveData<Resource<Series>?>()

    // The three rating inputs below feed only updateRatingCell, which decides whether the rating
    // card appears.
    internal val hasCompletedRating = MutableLiveData<Resource<Boolean>>()
    internal val lastShownRatingCard = MutableLiveData<Resource<Date>>()
    internal val lastDismissedRatingCard = MutableLiveData<Resource<Date>>()

    // Holds the workshops plus their events grouped in a map keyed by workshop id. It feeds the
    // timer, featured and my-workshops cells as well as the synchronous lookups getWorkshop and
    // getWorkshopEvent.
    internal val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    // Purchased events are matched against workshop events by workshopEventId in every updater
    // that reads them.
    internal val purchasedWorkshopsResult =
        MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()

    // Kept private, but getRemindersResult hands out the mutable instance and remindersResult() a
    // read-only view of the same object.
    private val remindersResult = MutableLiveData<Resource<List<Reminder>>>()
    // Resolved from the app's Kodein container through a property delegate rather than passed in
    // through the constructor like the other use cases.
    private val fetchRemindersUseCase: ReminderCacheFetch by AppDiModule.diContainer.instance()

    // Subclasses supply the combined cell list, loading and error flags, and the premium banner.
    abstract val cells: LiveData<List<BaseHeaderCell>>
    abstract fun isLoading(): LiveData<Boolean>
    abstract val shouldShowError: LiveData<Boolean>
    abstract val premiumBannerCell: LiveData<PremiumBannerData>

    // Read by updateWorkshopTimerCell, which hides the banner while this timestamp is at most 24
    // hours old.
    internal val workshopClosedTimeBannerTimestamp = MutableLiveData<Resource<Date>>()

    // region DATA
    val workshopTimerCell: LiveData<WorkshopTimerBanner?> =
        MediatorLiveData<WorkshopTimerBanner?>().apply {
            // Both the workshop data and the closed-banner timestamp trigger a rebuild.
            addSource(workshopInfoResult) { updateWorkshopTimerCell(this) }
            addSource(workshopClosedTimeBannerTimestamp) { updateWorkshopTimerCell(this) }
            // The initial call runs before any source has a value; because the updater returns
            // early without workshop info, the cell stays unset rather than null until info
            // arrives.
            updateWorkshopTimerCell(this)
        }

    val nextUpCell: LiveData<HomeNextUpSessionCell> = MediatorLiveData<HomeNextUpSessionCell>()
        .apply {
            // subscriptionActive comes from the billing base class and affects only whether the
            // next-up cell is locked.
            addSource(userResult()) { updateNextUpCell(this) }
            addSource(nextUpSeriesResult) { updateNextUpCell(this) }
            addSource(nextUpSessionResult) { updateNextUpCell(this) }
            addSource(userSeriesListResult) { updateNextUpCell(this) }
            addSource(nextUpQuizAnswersResult) { updateNextUpCell(this) }
            addSource(subscriptionActive) { updateNextUpCell(this) }
            // With no user or user series yet, this first run produces a clickable placeholder
            // cell.
            updateNextUpCell(this)
        }

    val ratingCell: LiveData<PlaceholderCell?> = MediatorLiveData<PlaceholderCell?>().apply {
        addSource(userResult()) { updateRatingCell(this) }
        addSource(hasCompletedRating) { updateRatingCell(this) }
        addSource(lastShownRatingCard) { updateRatingCell(this) }
        addSource(lastDismissedRatingCard) { updateRatingCell(this) }
        // With no user yet, this produces a clickable placeholder rating cell.
        updateRatingCell(this)
    }

    val featuredWorkshopsCell: LiveData<FeaturedWorkshopsCell?> =
        MediatorLiveData<FeaturedWorkshopsCell?>().apply {
            addSource(userResult()) { updateFeaturedWorkshopsCell(this) }
            addSource(workshopInfoResult) { updateFeaturedWorkshopsCell(this) }
            addSource(purchasedWorkshopsResult) { updateFeaturedWorkshopsCell(this) }
            // Runs once at construction, when no data is loaded, so the cell starts as a clickable
            // empty FeaturedWorkshopsCell.
            updateFeaturedWorkshopsCell(this)
        }

    val myWorkshopsCell: LiveData<MyWorkshopsCell> = MediatorLiveData<MyWorkshopsCell>()
        .apply {
            addSource(userResult()) { updateMyWorkshopsCell(this) }
            addSource(workshopInfoResult) { updateMyWorkshopsCell(this) }
            addSource(purchasedWorkshopsResult) { updateMyWorkshopsCell(this) }
            // Runs once at construction, when no data is loaded, so the cell starts as a clickable
            // empty MyWorkshopsCell.
            updateMyWorkshopsCell(this)
        }

    // Declared open, so a subclass may replace this cell with its own source wiring.
    open val myRemindersCell: LiveData<MyRemindersCell> = MediatorLiveData<MyRemindersCell>()
        .apply {
            addSource(userResult()) { updateMyRemindersCell(this) }
            addSource(remindersResult) { updateMyRemindersCell(this) }
            updateMyRemindersCell(this)
        }
    // endregion

    // region HELPERS
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // Loads the user and the three rating flags once on create; the rating card stays a
        // placeholder until the user arrives.
        fetchUser(false)
        getHasCompletedAppRating()
        getLastShownRatingCardTimestamp()
        getLastDismissedRatingCardTimestamp()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Passes true for clear on resume, whereas refresh passes false.
        fetchWorkshopWithEvents(true)
    }

    fun startSeries(seriesId: Long) {
        // Builds a StartSeries with this view model and the id and invokes it on the calling
        // thread.
        StartSeries(this, seriesId)()
    }

    fun addSeriesToHomeToStart(seriesId: Long) {
        // The whole body runs on IO, so every update to seriesToStart uses postValue.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // LOADING carries the previously posted series, so the UI can keep showing it.
                seriesToStart.postValue(Resource(Resource.Status.LOADING, seriesToStart.value?.data))

                val result = addUserSeriesUseCase(AddUserSeriesRequest(
                    AddUserSeriesRequest.UserSeries(seriesId)))

                if (result.succeeded) {
                    (result as Result.Success).data.run {
                        // The add-to-home event is tracked only when the returned user series has
                        // a title.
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
                    // Caches the new user series in DataController first, then loads the full
                    // series through fetchSeriesByIdToStart, which launches its own coroutine.
                    DataController.getInstance().putUserSeries(result.data)
                    fetchSeriesByIdToStart(seriesId)
                } else if (result.failed) {
                    seriesToStart.postValue(Resource(Resource.Status.LOADING, seriesToStart.value?.data,
                        mapResultErrorToViewError((result as Result.Error))))
                }
            }
        }
    }

    fun fetchNextUpSeriesById(seriesId: Long) {
        viewModelScope.launch {
            // Posted before the switch to IO; like the other loaders, it keeps the previous series
            // as LOADING data.
            nextUpSeriesResult.postValue(Resource(Resource.Status.LOADING, nextUpSeriesResult.value?.data))

            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getLogTag(this))
                Logger2.d("Fetching next up Series details [$seriesId]")

                val result = this@CommonHomeViewModel.fetchSeriesByIdUseCase(seriesId)

                // The mapped result is posted whether it succeeded or failed; only a success is
                // cached.
                nextUpSeriesResult.postValue(mapResultToViewResult(result))
                if (result.succeeded) {
                    val resultSuccess = (result as Result.Success)
                    val series = resultSuccess.data

                    // The cache is keyed by Int, so the Long series id is narrowed with toInt().
                    DataController.getInstance().seriesById.put(series.id.toInt(), series)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchSeries() {
        viewModelScope.launch {
            // Runs on create only; refresh does not reload the series list.
            seriesListResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(seriesListResult)))
            withContext(Dispatchers.IO) {
                val result = fetchSeriesUseCase(true)

                if (result.succeeded) {
                    // Clearing and refilling replaces the cached list wholesale on success, while
                    // a failure leaves the old list untouched.
                    DataController.getInstance().seriesList.clear()
                    DataController.getInstance().seriesList.addAll((result as Result.Success).data)
                }

                // Posted after the cache is updated, so observers reacting to it find
                // DataController already refreshed.
                seriesListResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun fetchSeriesByIdToStart(seriesId: Long) {
        viewModelScope.launch {
            FetchSeriesByIdToStart(this@CommonHomeViewModel, seriesId)()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun fetchNextUpSession() {
        viewModelScope.launch {
            nextUpSessionResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(nextUpSessionResult)))
            withContext(Dispatchers.IO) {
                Logger2.tag(AppUtils.getLogTag(this))
                Logger2.d("Fetching next up session")

                val result = fetchNextSessionUseCase(Unit)

                if (result.succeeded) {
                    val resultSuccess = (result as Result.Success)
                    val session = resultSuccess.data

                    // A successful result may still carry a null session; in that case no
                    // follow-up loads start, but the null result is still posted.
                    if (session != null) {
                        // A session without a series id skips the series load, so
                        // nextUpSeriesResult keeps its earlier value.
                        session.seriesId?.apply {
                            fetchNextUpSeriesById(this.toLong())
                        }

                        // These follow-up loads launch their own coroutines on viewModelScope, so
                        // they run alongside this one rather than after it.
                        fetchSessionQuizAnswers(session.id)
                        DataController.getInstance().currentSession = session
                        DataController.getInstance().putSession(session)
                    }
                    nextUpSessionResult.postValue(mapResultToViewResult(result))
                } else if (result is Result.Server && result.code == 404) {
                    // No next session is not an error
                    nextUpSessionResult.postValue(Resource<Session>(Resource.Status.SUCCESS, null))
                } else {
                    // Every other failure, including server codes other than 404, goes through the
                    // normal error mapping.
                    nextUpSessionResult.postValue(mapResultToViewResult(result))
                }
            }
        }
    }

    fun fetchSessionQuizAnswers(sessionId: Long) {
        viewModelScope.launch {
            // Hands the launched coroutine's scope to FetchSessionQuizAnswers.
            FetchSessionQuizAnswers(this@CommonHomeViewModel, sessionId)(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchSessions() {
        viewModelScope.launch {
            // Runs on create only, and refresh does not repeat it.
            sessionsResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(sessionsResult)))
            withContext(Dispatchers.IO) {
                FetchSessionsBody(this@CommonHomeViewModel)()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchUserSeries() {
        viewModelScope.launch {
            userSeriesListResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userSeriesListResult)))
            withContext(Dispatchers.IO) {
                // FetchUserSeriesBody receives the IO-context scope, so it can launch further work
                // on it.
                FetchUserSeriesBody(this@CommonHomeViewModel)(this)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getLogTag(this))
            Logger2.e("fetching purchased workshops")
            withContext(Dispatchers.IO) {
                // Both posts come from the IO thread; LiveData delivers only the latest pending
                // posted value, so observers may skip the LOADING state when the fetch returns
                // quickly.
                purchasedWorkshopsResult.postValue(Resource(Resource.Status.LOADING, purchasedWorkshopsResult.value?.data))
                purchasedWorkshopsResult.postValue(mapResultToViewResult(fetchPurchasedWorkshopsUseCase(true)))
            }
        }
    }

    // clear defaults to true; refresh is the only caller shown here that passes false.
    private fun fetchWorkshopWithEvents(clear: Boolean = true) {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getLogTag(this))
            Logger2.e("fetching workshops with events")
            withContext(Dispatchers.IO) {
                FetchWorkshopWithEventsBody(this@CommonHomeViewModel, clear)()
            }
        }
    }

    fun getHasClosedWorkshopBannerTimer(workshopId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The timestamp this loads is what updateWorkshopTimerCell compares against its
                // 24-hour window.
                GetHasClosedWorkshopBannerTimerBody(this@CommonHomeViewModel, workshopId)()
            }
        }
    }

    fun getHasCompletedAppRating() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the loader on IO inside viewModelScope, so onCleared cancels it along with
                // the other loads.
                completedAppRatingLoader()
            }
        }
    }

    fun getLastDismissedRatingCardTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastDismissedRatingLoader()
            }
        }
    }

    fun getLastShownRatingCardTimestamp() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                lastShownRatingLoader()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun fetchReminders() {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getLogTag(this))
            Logger2.e("fetching reminders")
            // LOADING is posted on the main dispatcher before the switch to IO and keeps the
            // previous reminders as data.
            getRemindersResult().postValue(Resource(Resource.Status.LOADING, k0_2.r0(getRemindersResult())))
            withContext(Dispatchers.IO) {
                // This reminder use case returns the core Result type rather than the data-layer
                // Result, which is why it needs a separate mapper below.
                val result = fetchRemindersUseCase.executeNow(true)

                if (result is CoreResult.SuccessResult) {
                    // Grouping updates ReminderController before the result is posted, so
                    // manageStandardReminders can look up local reminders once the cell rebuilds.
                    result.data?.let { ReminderController.getInstance().groupRemindersByCategory(it) }
                }

                remindersResult.postValue(mapCoreResultToViewResult(result))
            }
        }
    }

    // Returns the mutable instance, so callers can post into the reminders result directly.
    fun getRemindersResult(): MutableLiveData<Resource<List<Reminder>>> {
        return remindersResult
    }

    fun getWorkshop(workshopId: Long): Workshop? {
        // Reads the current value synchronously, so this returns null before the first successful
        // load as well as when no workshop has the id.
        val result = k0_2.r0(workshopInfoResult)
        val workshops = result?.workshops

        if (workshops.isNullOrEmpty()) {
            return null
        }

        return workshops.find { it.id == workshopId }
    }

    // Prefers the event whose id matches and otherwise falls back to the workshop's first event.
    // For events [7, 9], an id of 9 returns 9, while an id of 4 or null returns 7; an unknown
    // workshop returns null.
    fun getWorkshopEvent(workshopId: Long, workshopEventId: Long?): WorkshopEvent? {
        val result = k0_2.r0(workshopInfoResult)
        val workshopEvents = result?.workshopEvents?.get(workshopId).orEmpty()

        if (workshopEvents.isNullOrEmpty()) {
            return null
        }

        return workshopEvents.find { workshopEventId != null && it.id == workshopEventId }
            ?: workshopEvents.firstOrNull()
    }

    // Reloads the user and the resume-time data but not the on-create series, sessions or rating
    // flags, and fetches workshops with clear set to false.
    open fun refresh() {
        fetchUser(false)
        fetchNextUpSession()
        fetchUserSeries()
        fetchWorkshopWithEvents(false)
        fetchPurchasedWorkshops()
        fetchReminders()
    }

    // Keeps only reminders whose local copy is active and whose time can be formatted, and returns
    // each as a HomeReminderCell.
    fun manageStandardReminders(reminders: List<Reminder>): List<BaseHeaderCell> {
        return reminders.mapNotNull { reminder ->
            val reminderController = ReminderController.getInstance()
            // ReminderController's local copy decides whether the reminder is active; the server
            // reminder supplies the title and time.
            val localReminder = reminderController.findLocalReminder(reminder.id)
            val reminderTime = if (localReminder?.active == true) {
                val reminderDate = AppUtils.getReminderTime(reminder)
                reminderDate?.let {
                    // The time is formatted as "h:mm a" with am or pm lowercased, so 9:05 PM
                    // becomes "9:05 pm".
                    it.toFormattedString("h:mm a")
                        .replace("AM", "am")
                        .replace("PM", "pm")
                }
            } else {
                // Drops inactive or unknown local reminders from the list entirely.
                return@mapNotNull null
            }

            // A reminder whose time cannot be computed is dropped too, so no cell shows a blank
            // time.
            if (reminderTime.isNullOrBlank()) {
                null
            } else {
                HomeReminderCell(
                    reminderId = reminder.id,
                    title = reminder.title,
                    reminderTime = reminderTime
                )
            }
        }
    }

    fun markAppRatingCompleted() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the completion marker on IO; the rating flags are read again only on
                // create.
                appRatingCompletionMarker()
            }
        }
    }

    fun markAppRatingDismissed() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the dismissal marker on IO inside viewModelScope.
                appRatingDismissedMarker()
            }
        }
    }

    fun markAppRatingShown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Runs the shown marker on IO inside viewModelScope.
                appRatingShownMarker()
            }
        }
    }

    fun setHasClosedWorkshopBannerTimer(workshopId: Long) {
        viewModelScope.launch {
            // Unlike the other writers, this one is invoked on viewModelScope's main dispatcher
            // without an explicit switch to IO.
            SetHasClosedWorkshopBannerTimer(this@CommonHomeViewModel, workshopId)()
        }
    }
    // endregion

    // region GETTERS
    fun nextUpQuizAnswersResult(): LiveData<Resource<List<SessionQuizAnswer>>> {
        // These getters return the same mutable instances typed as LiveData, so observers cannot
        // write to them through this type.
        return nextUpQuizAnswersResult
    }

    fun nextUpSeriesResult(): LiveData<Resource<Series>> {
        return nextUpSeriesResult
    }

    fun nextUpSessionResult(): LiveData<Resource<Session>> {
        return nextUpSessionResult
    }

    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> {
        return purchasedWorkshopsResult
    }

    fun remindersResult(): LiveData<Resource<List<Reminder>>> {
        return remindersResult
    }

    fun seriesListResult(): LiveData<Resource<List<Series>>> {
        return seriesListResult
    }

    fun seriesToStart(): LiveData<Resource<Series>?> {
        return seriesToStart
    }

    fun sessionsResult(): LiveData<Resource<List<Session>>> {
        return sessionsResult
    }

    fun resetSeriesToStart() {
        // Posting null clears any pending series to start, so an observer does not act on the same
        // series twice.
        seriesToStart.postValue(null)
    }

    fun userSeriesListResult(): LiveData<Resource<List<UserSeries>>> {
        return userSeriesListResult
    }

    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> {
        return workshopInfoResult
    }

    // Purchase callbacks from the billing base class are deliberately ignored on the home screens.
    override fun onPurchased(purchase: Purchase) {
        // no-op
    }

    override fun onPurchaseError(error: String) {
        // no-op
    }

    // endregion

    // region UPDATERS
    private fun updateMyRemindersCell(merged: MediatorLiveData<MyRemindersCell>) {
        val me = k0_2.q0(userResult())
        val reminders = k0_2.r0(remindersResult)
        // Takes this branch when there is no user or the reminders are null or empty, even if
        // daily reflections are enabled, so the reflection cell appears only alongside at least
        // one loaded reminder.
        val myRemindersCell = if (me == null || reminders.isNullOrEmpty()) {
            MyRemindersCell().apply {
                clickable = true
            }
        } else {
            val cells = ArrayList<BaseHeaderCell>()

            // check for daily reflection notification scheduled time
            // and insert reflection reminder cell first
            if (me.allowDailyReflectionNotificationsAt != null) {
                // The daily-reflection reminder is considered only when the user has a reflection
                // time set, and it always goes before the standard reminders.
                val notification = ReminderManager.DailyReflectionFactory.create()

                if (notification != null) {
                    val reminderTime = AppUtils.getReminderTime(notification)?.let {
                        it.toFormattedString("h:mm a")
                            .replace("AM", "am")
                            .replace("PM", "pm")
                    }

                    // The reflection cell is added only when its time formats to a non-blank
                    // string, using the same "h:mm a" lowercase format as the standard reminders.
                    if (!reminderTime.isNullOrBlank()) {
                        cells += HomeReminderCell(
                            reminderId = notification.id,
                            title = notification.title,
                            reminderTime = reminderTime
                        )
                    }
                }
            }

            // Standard reminders follow the reflection cell in the order the reminder list gives
            // them.
            cells += manageStandardReminders(reminders)

            if (cells.isNotEmpty()) {
                // A trailing spacer is added only when at least one reminder cell exists.
                cells += SpacerCell()
            }

            MyRemindersCell(cells).apply {
                clickable = k0_2.T(userResult()) || k0_2.U(remindersResult)
            }
        }

        merged.value = myRemindersCell
    }

    private fun updateMyWorkshopsCell(merged: MediatorLiveData<MyWorkshopsCell>) {
        val me = k0_2.q0(userResult())
        val info = k0_2.r0(workshopInfoResult)
        val purchased = k0_2.r0(purchasedWorkshopsResult).orEmpty()
        // Shows a clickable empty cell until both the user and the workshop info are loaded;
        // missing purchases count as none.
        val myWorkshopsCell = if (me == null || info == null) {
            MyWorkshopsCell().apply {
                clickable = true
            }
        } else {
            val workshops = info.workshops
            val workshopEvents = info.workshopEvents
            // A workshop list with no events, or events with no workshops, yields an empty cell
            // list rather than a placeholder.
            val cells = if (workshops.isEmpty() || workshopEvents.isEmpty()) {
                emptyList()
            } else {
                val myCells = ArrayList<BaseHeaderCell>()
                val myWorkshopId = me.id

                // Flattens the per-workshop event lists into one list, because purchases refer to
                // events and not to workshops.
                val allWorkshopEvents = workshopEvents.flatMap { it.value }
                // Keeps only events the user has bought, checking each event against every
                // purchase by workshopEventId.
                val myWorkshopEvents = allWorkshopEvents.filter { myWorkshopEvent ->
                    purchased.find { it.workshopEventId == myWorkshopEvent.id } != null
                }

                // myWorkshopsWithEventsCells
                val myWorkshopsWithEventsCells =
                    AppUtils.buildWorkshopItems(myWorkshopId, workshops, myWorkshopEvents, purchased)
                if (myWorkshopsWithEventsCells.isNotEmpty()) {
                    myCells += myWorkshopsWithEventsCells

                    // view all cell after the workshop items
                    val viewAllCell = ViewAllWorkshopsCell(
                        MainApplication.getContext().getString(R.string.view_all_label)
                    )
                    // The view-all cell is appended only after at least one purchased workshop
                    // item.
                    myCells += viewAllCell
                }

                myCells as List<BaseHeaderCell>
            }

            MyWorkshopsCell(cells).apply {
                // Clickable only when there are no workshop cells and one of the k0_2 checks on
                // the three inputs holds.
                clickable = cells.isEmpty() &&
                        (k0_2.T(userResult()) || k0_2.U(workshopInfoResult) || k0_2.U(purchasedWorkshopsResult))
            }
        }

        merged.value = myWorkshopsCell
    }

    private fun updateNextUpCell(merged: MediatorLiveData<HomeNextUpSessionCell>) {
        val me = k0_2.q0(userResult())
        val nextUpSeries = k0_2.r0(nextUpSeriesResult)
        val nextUpSession = k0_2.r0(nextUpSessionResult)
        val userSeries = k0_2.r0(userSeriesListResult)
        val nextUpQuizzes = k0_2.r0(nextUpQuizAnswersResult)
        val isSubscribed = subscriptionActive.value ?: false
        // Without the user or the user-series list, the cell is a clickable placeholder.
        val nextUpCell = if (me == null || userSeries == null) {
            HomeNextUpSessionCell().apply { clickable = true }
        } else {
            // Finds the user's own entry for the next-up series, which carries the partner's
            // per-session completion timestamps.
            val myNextUpSeries = userSeries.find { series ->
                nextUpSeries?.id == series.id
            }
            HomeNextUpSessionCell(
                sessionId = nextUpSession?.id,
                seriesId = nextUpSession?.seriesId,
                backgroundUrl = nextUpSeries?.homeCoverUrl,
                title = nextUpSession?.title,
                isLocked = !(nextUpSeries != null && nextUpSeries.isFoundationSeries()) &&
                        !me.isPremium && !isSubscribed,
                position = nextUpSession?.position,
                total = nextUpSeries?.sessionCount,
                seriesTitle = nextUpSeries?.title,
                isStarted = nextUpQuizzes?.hasAnswers() ?: false,
                seriesColor = nextUpSeries?.primaryColor,
                partnerName = me.userPartnerName,
                partnerCompletedDate = myNextUpSeries
                    ?.completedSessionByPartnerWithTimestamps
                    ?.get(nextUpSession?.id),
                showPlaceholder = nextUpSeries == null || nextUpSession == null,
            ).apply {
                // Clickable only while the session or series is still missing and one of the k0_2
                // checks on the four sources holds.
                clickable = !(nextUpSession != null && nextUpSeries != null) &&
                        (k0_2.U(nextUpSeriesResult) || k0_2.U(nextUpSessionResult) ||
                                k0_2.U(userSeriesListResult) || k0_2.U(nextUpQuizAnswersResult))
            }
        }

        merged.value = nextUpCell
    }

    private fun updateRatingCell(merged: MediatorLiveData<PlaceholderCell?>) {
        val me = k0_2.q0(userResult())
        // A missing completion flag is treated as not completed.
        val hasCompletedRating = k0_2.r0(this.hasCompletedRating) ?: false
        val lastShownRating = k0_2.r0(lastShownRatingCard)
        val lastDismissedRating = k0_2.r0(lastDismissedRatingCard)
        val myRatingCell = when {
            // The rules apply in order: no user gives a clickable placeholder, and an account at
            // most 10 days old never shows the card.
            me == null -> PlaceholderCell().apply { clickable = true }
            me.accountAgeByDays <= 10 -> null
            // A card that was already shown is not offered again while the rating is uncompleted.
            // So the last-shown branch of validateHomeRatingCard is reached only once the rating
            // is completed or the card has never been shown.
            lastShownRating != null && hasCompletedRating == false -> null
            else -> validateHomeRatingCard(lastShownRating, lastDismissedRating)?.apply {
                clickable = k0_2.T(userResult()) || k0_2.U(this@CommonHomeViewModel.hasCompletedRating) ||
                        k0_2.U(lastShownRatingCard) || k0_2.U(lastDismissedRatingCard)
            }
        }

        merged.value = myRatingCell
    }

    private fun updateFeaturedWorkshopsCell(merged: MediatorLiveData<FeaturedWorkshopsCell?>) {
        val me = k0_2.q0(userResult())
        val info = k0_2.r0(workshopInfoResult)
        val purchased = k0_2.r0(purchasedWorkshopsResult).orEmpty()
        val workshops = info?.workshops.orEmpty()
        val workshopEvents = info?.workshopEvents.orEmpty()
        // Without a user, workshops or events, the cell is a clickable empty
        // FeaturedWorkshopsCell.
        val w = if (me == null || workshops.isEmpty() || workshopEvents.isEmpty()) {
            FeaturedWorkshopsCell().apply {
                clickable = true
            }
        } else {
            // Finds the first workshop with a category titled "featured" in any letter case, then
            // takes that workshop's first such category; its categoryId becomes the cell's id.
            val category = workshops.firstOrNull { workshop ->
                workshop.categories.firstOrNull { category ->
                    // (the obfuscated bh.t0_2.B: the "featured" category, as below)
                    category.title.equals("featured", ignoreCase = true)
                } != null
            }?.categories?.firstOrNull { category ->
                category.title.equals("featured", ignoreCase = true)
            }

            // If no workshop has a featured category, the cell is null and the section is hidden.
            if (category == null) {
                null
            } else {
                val myWorkshopId = me.id

                val allWorkshopEvents = workshopEvents.flatMap { it.value }

                // Keeps events that are unpurchased and upcoming, or that are active whether
                // purchased or not. It sorts them by start time ascending and keeps at most the
                // first 3.
                val myActiveWorkshopEvents = allWorkshopEvents.filter { workshopEvent ->
                    (purchased.getPurchasedWorkshopEvent(workshopEvent.id) == null &&
                            workshopEvent.startTime?.validateWorkshopUpcoming() == true) ||
                            validateWorkshopActive(workshopEvent.startTime, workshopEvent.endTime)
                }.sortedWith(EventStartTimeAscComparator<WorkshopEvent>()).safeSubList(0, 3)

                // Matches "featured" by lowercasing the title, the same test as the
                // case-insensitive lookup above.
                val myFeaturedWorkshops = workshops.filter { workshop ->
                    workshop.categories.any { workshopCategory ->
                        workshopCategory.title.lowercase() == "featured"
                    }
                }

                // Keeps unpurchased events with no start time that belong to a featured workshop.
                // It sorts them by id descending, keeps the first, highest-id event per workshop,
                // and caps the list at 10.
                val myAvailableWorkshopEvents = allWorkshopEvents.filter { workshopEvent ->
                    purchased.find { it.workshopEventId == workshopEvent.id } == null &&
                            workshopEvent.startTime == null &&
                            myFeaturedWorkshops.find { it.id == workshopEvent.workshopId } != null
                }.sortedWith(EventIdDescComparator<WorkshopEvent>()).distinctBy { it.workshopId }.safeSubList(0, 10)

                val myFeaturedWorkshopsWithEvents = ArrayList<BaseHeaderCell>()

                // workshopActiveCells
                if (myActiveWorkshopEvents.isNotEmpty()) {
                    val myWorkshopItemCells = AppUtils.buildWorkshopItems(
                        myWorkshopId,
                        workshops,
                        myActiveWorkshopEvents,
                        purchased
                    )
                    // Active and upcoming events come first in the merged list.
                    myFeaturedWorkshopsWithEvents += myWorkshopItemCells
                }

                // workshopItemCells
                if (myAvailableWorkshopEvents.isNotEmpty()) {
                    val myWorkshopItemCells = AppUtils.buildWorkshopItems(
                        myWorkshopId,
                        workshops,
                        myAvailableWorkshopEvents,
                        purchased
                    ).sortedWith(IdentifiedItemDescComparator<WorkshopListing>())
                    // The available items are sorted again by identifier after they are built. The
                    // merged list is then deduplicated by cell equality and capped at 10 items in
                    // total, so active items can crowd out available ones.
                    myFeaturedWorkshopsWithEvents += myWorkshopItemCells
                }

                // merged cells
                val safeFeaturedWorkshops =
                    myFeaturedWorkshopsWithEvents.distinct().safeSubList(0, 10)

                val cells = ArrayList<BaseHeaderCell>()

                if (safeFeaturedWorkshops.isNotEmpty()) {
                    cells += safeFeaturedWorkshops

                    // viewAllCell
                    val viewAllCell = ViewAllWorkshopsCell(
                        MainApplication.getContext().getString(R.string.view_all_label)
                    )
                    // The view-all cell follows the featured items only when at least one item
                    // survived.
                    cells += viewAllCell
                }

                // An empty result hides the section (null) instead of showing an empty cell.
                if (cells.isEmpty()) {
                    null
                } else {
                    FeaturedWorkshopsCell(category.categoryId, cells).apply {
                        clickable = cells.isEmpty() &&
                                (k0_2.T(userResult()) || k0_2.U(workshopInfoResult) || k0_2.U(purchasedWorkshopsResult))
                    }
                }
            }
        }

        merged.value = w
    }

    private fun updateWorkshopTimerCell(merged: MediatorLiveData<WorkshopTimerBanner?>) {
        // Without workshop info, this returns without assigning a value, so the cell keeps
        // whatever it held before.
        val workshopInfo = k0_2.r0(workshopInfoResult) ?: return
        val closedTimestamp = k0_2.r0(workshopClosedTimeBannerTimestamp)
        val workshop = workshopInfo.workshops
        // Picks a single event out of all workshops' events through the getWorkshopEvent
        // extension; the banner is built from that event and its workshop.
        val workshopEvent = workshopInfo.workshopEvents.values.flatten().getWorkshopEvent()
        val matchingWorkshop = workshop.find { workshopEvent != null && it.id == workshopEvent.workshopId }
        var workshopTimer: WorkshopTimerBanner? = if (matchingWorkshop == null || workshopEvent == null) {
            null
        } else {
            // no timer for events starting more than 24 hours from now
            val timeTillStart = workshopEvent.startTime?.let { it.timeFrom(DateTimeUnit.HOUR) }
            // Measured in hours: an event 30 hours away shows no banner, while one 5 hours away
            // continues to the checks below.
            if (timeTillStart != null && timeTillStart > 24) {
                null
            } else {
                val now = q_2.b(TimeZone.Companion, Clock.systemUTC().instant().toKotlinInstant())
                val endTime = workshopEvent.endTime
                // Events that have already ended, or that have no start time, show no banner.
                if ((endTime != null && endTime < now) || workshopEvent.startTime == null) {
                    null
                } else {
                    val startTime = workshopEvent.startTime
                    val lastEndTime = workshopEvent.endTime
                    // The banner survives only if the event starts in the future or has not yet
                    // ended. Otherwise the cell is set to null here and the closed-timestamp check
                    // below is skipped.
                    if (!(startTime != null && startTime > now) &&
                        !(lastEndTime != null && now < lastEndTime)
                    ) {
                        merged.value = null
                        return
                    }

                    val start = workshopEvent.startTime
                    val end = workshopEvent.endTime

                    // Both ends are required because the banner shows a start and an end.
                    if (start != null && end != null) {
                        WorkshopTimerBanner(
                            workshopId = matchingWorkshop.id,
                            workshopEventId = workshopEvent.id,
                            title = matchingWorkshop.title,
                            startAt = start,
                            endAt = end,
                        )
                    } else {
                        null
                    }
                }
            }
        }

        // A banner closed at most 24 hours ago, as measured by timeDifference in hours, stays
        // hidden. For example, one closed 10 hours ago is hidden and one closed 30 hours ago shows
        // again.
        if (workshopTimer == null || (closedTimestamp != null && closedTimestamp.timeDifference(TimeUnit.HOURS) <= 24)) {
            workshopTimer = null
        }

        merged.value = workshopTimer
    }
    // endregion

    // region VALIDATORS
    private fun validateHomeRatingCard(
        lastShownRatingResult: Date?,
        lastDismissedRatingCard: Date?,
    ): PlaceholderCell? {
        // A card shown before reappears only after 90 days. Otherwise a dismissed card reappears
        // after 30 days, and a user who has neither shown nor dismissed it sees it at once. For
        // example, a card last shown 40 days ago gives null even if it was dismissed long before.
        return if (lastShownRatingResult != null) {
            if (lastShownRatingResult.timeDifference(TimeUnit.DAYS) > 90) {
                PlaceholderCell()
            } else {
                null
            }
        } else if (lastDismissedRatingCard != null) {
            if (lastDismissedRatingCard.timeDifference(TimeUnit.DAYS) > 30) {
                PlaceholderCell()
            } else {
                null
            }
        } else {
            PlaceholderCell()
        }
    }
    // endregion

    override fun onCleared() {
        // Cancels in-flight loads so that none of them posts into a LiveData after the view model
        // is cleared; super.onCleared runs afterwards.
        viewModelScope.coroutineContext.cancelChildren()

        super.onCleared()
    }

    /**
     * The home view models' observer lambdas (ObserverCallback kinds 0 to 21; HomeViewModel and
     * CommonPartnerHomeViewModel reach them by inheritance): each hands the value to the callback.
     */
    companion object {
        /**
         * All sixteen delegates are identical and return whatever the callback returns; the number
         * only keeps the names apart.
         */
        @JvmStatic fun delegateLambda0(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda1(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda2(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda3(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda4(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda5(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda6(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda7(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda8(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda9(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda10(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda11(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda12(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda13(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda14(f: (Any?) -> Unit, value: Any?) = f(value)
        @JvmStatic fun delegateLambda15(f: (Any?) -> Unit, value: Any?) = f(value)
    }
}
