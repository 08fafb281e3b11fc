/*
 * Backs a workshop detail screen. It loads a workshop, one of its events and the user's purchase
 * of that event through use cases on the IO dispatcher, and publishes each result as a Resource in
 * its own MutableLiveData. When the view model is registered as a lifecycle observer, ON_CREATE
 * loads workshops with events and ON_RESUME refreshes the user, the purchases, the workshop and
 * the event. Four derived LiveData values (button text, button enabled state, info cell and
 * related listings) are recomputed when their sources change; the info cell and the listings
 * return early until their required inputs are present. Booking and removing an event each report
 * their own Resource<Boolean> and, on success, reload the purchase for the current event.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import app.analytics2.AnalyticsValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import app.workshops.cells.WorkshopInfo
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.extensions.safeSubList
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.cyletix.lasting.workshops.components.WorkshopInfoLayout
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getOnDemandWorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEvent
import com.garvovel.core.domain.model.extensions.getWorkshopEventById
import com.garvovel.core.domain.model.extensions.isEventActive
import com.garvovel.core.domain.model.extensions.isEventPast
import com.garvovel.core.domain.model.extensions.isEventUpcoming
import com.garvovel.lasting.R
import extensions.toPackageId
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.workshop.WorkshopListing
import logging.Logger2 as Logger
import app.usecase2.ClearAllDataUseCase
import app.util.NaturalOrderComparator
import app.core.resource.Resource
import app.workshops.sort.EventIdComparator
import app.workshops.sort.EventStartTimeOrderComparator
import app.workshops.sort.EventStartTimeThenIdComparator
import app.workshops.sort.WorkshopEventStartTimeSortedDelegate
import analytics.AnalyticsTracker
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopEventUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopByIdUseCase
import app.workshops.GetWorkshopEventByIdUseCase
import app.workshops.GetWorkshopEventUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase
import app.user.usecase2.GetUserUseCase
import app.util.AppUtils

/**
 * Only six use cases are kept as properties; the other five go only to BaseWorkshopViewModel,
 * which supplies userResult, workshopInfoResult, purchasedWorkshopsResult and
 * mapResultToViewResult used below.
 */
class WorkshopDetailViewModel(
    private val fetchWorkshopByIdUseCase: GetWorkshopByIdUseCase,
    private val fetchWorkshopEventByEventIdUseCase: GetWorkshopEventByIdUseCase,
    private val fetchWorkshopEventByWorkshopIdUseCase: GetWorkshopEventUseCase,
    private val fetchPurchasedWorkshopByEventIdUseCase: GetPurchasedWorkshopEventUseCase,
    private val bookWorkshopEventUseCase: BookWorkshopUseCase,
    private val removeWorkshopEventUseCase: RemoveWorkshopUseCase,
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking,
) {
    /**
     * Before each reload this is set to a LOADING Resource whose data is read back from this same
     * LiveData through k0_2.r0; the final Resource from mapResultToViewResult replaces it.
     */
    private val workshopResult: MutableLiveData<Resource<Workshop>> = MutableLiveData()
    private val workshopEventResult: MutableLiveData<Resource<WorkshopEvent>> = MutableLiveData()
    private val purchasedWorkshopResult: MutableLiveData<Resource<PurchasedWorkshopEvent>> =
        MutableLiveData()
    /**
     * Booking posts a LOADING Resource with no data, then the mapped use-case result.
     */
    private val bookedWorkshopResult: MutableLiveData<Resource<Boolean>> =
        MutableLiveData()
    private val removedWorkshopResult: MutableLiveData<Resource<Boolean>> =
        MutableLiveData()

    /**
     * These four derived values are assigned exactly once in init and are exposed only as
     * read-only LiveData.
     */
    private val workshopButtonCopy: LiveData<String>
    private val isWorkshopButtonEnabled: LiveData<Boolean>
    private val workshopInfoCell: LiveData<WorkshopInfo>
    private val relatedWorkshopsCells: LiveData<List<WorkshopListing>>

    /**
     * While this is null, refreshWorkshop does nothing, fetchWorkshopEvent can fall back only to
     * selectedWorkshopEventId, and getOnDemandWorkshopEvent returns null.
     */
    private var workshopId: Long? = null
    /**
     * When set, this takes precedence over workshopId in fetchWorkshopEvent, so the event is
     * loaded by its own id rather than looked up through the workshop.
     */
    private var selectedWorkshopEventId: Long? = null
    /**
     * Only stored and returned here.
     */
    private var workshopEventDuration: Pair<Long, Date>? = null
    /**
     * updateWorkshopInfoCell returns at once while this is null, so it must be set before any
     * info-cell source changes, or the cell stays unset until the next change.
     */
    private var workshopInfoListener: WorkshopInfoLayout.WorkshopInfoListener? = null
    /**
     * The location key is also written again by setMAnalyticProperties, so any map set there
     * carries the detail-page location.
     */
    private var mAnalyticProperties: MutableMap<String, Any?> =
        mutableMapOf<String, Any?>("location" to AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE)
    /**
     * Only stored and returned here; nothing in this class reads it.
     */
    private var fromDeeplink: Boolean = false
    private var selectedWorkshopsCategoryId: Long? = null

    init {
        // Without event data the label falls back to the book-workshop string. Otherwise
        // getButtonText decides, with the event counted as purchased whenever the purchase result
        // holds non-null data.
        workshopButtonCopy =
            k0_2.s(workshopEventResult, purchasedWorkshopResult) { eventResult, purchasedResult ->
                val workshopEvent = eventResult?.data
                val purchasedEvent = purchasedResult?.data
                workshopEvent?.let { getButtonText(it, purchasedEvent != null) }
                    ?: MainApplication.getContext().getString(R.string.book_workshop_button)
            }

        // Without event data the button is disabled. Otherwise isButtonEnabled decides, using the
        // same purchased test as the label.
        isWorkshopButtonEnabled =
            k0_2.s(workshopEventResult, purchasedWorkshopResult) { eventResult, purchasedResult ->
                val workshopEvent = eventResult?.data
                val purchasedEvent = purchasedResult?.data
                workshopEvent?.let { isButtonEnabled(it, purchasedEvent != null) } ?: false
            }

        // Each of the five sources triggers the same rebuild. The listener is read through
        // getWorkshopInfoListener when the change arrives, so a listener set after construction is
        // picked up.
        workshopInfoCell = MediatorLiveData<WorkshopInfo>().apply {
            addSource(userResult) {
                updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, getWorkshopInfoListener())
            }
            addSource(workshopInfoResult) {
                updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, getWorkshopInfoListener())
            }
            addSource(workshopResult) {
                updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, getWorkshopInfoListener())
            }
            addSource(workshopEventResult) {
                updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, getWorkshopInfoListener())
            }
            addSource(purchasedWorkshopResult) {
                updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, getWorkshopInfoListener())
            }
            // This runs during construction, when workshopInfoListener still holds its null
            // initializer, so this first call returns without setting a value.
            updateWorkshopInfoCell(this@WorkshopDetailViewModel, this, workshopInfoListener)
        }

        // This depends on purchasedWorkshopsResult (the user's purchases) rather than
        // purchasedWorkshopResult (this event's purchase), so it is not rebuilt when only this
        // event's purchase changes.
        relatedWorkshopsCells = MediatorLiveData<List<WorkshopListing>>().apply {
            addSource(workshopResult) {
                updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
            }
            addSource(workshopEventResult) {
                updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
            }
            addSource(workshopInfoResult) {
                updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
            }
            addSource(userResult) {
                updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
            }
            addSource(purchasedWorkshopsResult) {
                updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
            }
            updateRelatedWorkshopsCells(this@WorkshopDetailViewModel, this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        // fetchWorkshopWithEvents is inherited; it is called only on ON_CREATE, not on every
        // resume.
        fetchWorkshopWithEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchWorkshopEvent() {
        // If selectedWorkshopEventId is set, the event is loaded by id; otherwise, if workshopId
        // is set, the workshop's event is loaded; with neither set nothing happens. Each load runs
        // in its own coroutine, so its results can arrive in any order relative to the other
        // ON_RESUME loads.
        selectedWorkshopEventId?.let { eventId ->
            viewModelScope.launch { bookedOrFetchEvent(eventId) }
        } ?: workshopId?.let { wId -> viewModelScope.launch { fetchEventByWorkshop(wId) } }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        refreshUser()
        fetchPurchasedWorkshops()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refreshWorkshop() {
        workshopId?.let { wId ->
            viewModelScope.launch {
                // Posts LOADING from the launched coroutine first, so observers see a loading
                // state before the IO call starts.
                Logger.tag(javaClass.simpleName).logMessage("Fetching workshop details: [$wId]")
                workshopResult.postValue(
                    Resource(
                        status = Resource.Status.LOADING,
                        data = k0_2.r0(workshopResult)
                    )
                )
                // The use case runs on the IO dispatcher; postValue is used because it may be
                // called from a background thread.
                withContext(Dispatchers.IO) {
                    val response = fetchWorkshopByIdUseCase(wId)
                    workshopResult.postValue(mapResultToViewResult(response))
                }
            }
        }
    }

    /**
     * Events are requested with Pair(eventId, true), while purchases below use Pair(eventId,
     * false).
     */
    private suspend fun CoroutineScope.bookedOrFetchEvent(eventId: Long) {
        Logger.tag(javaClass.simpleName)
            .logMessage("Fetching workshop event for workshop event Id: [$eventId]")
        workshopEventResult.postValue(
            Resource(
                status = Resource.Status.LOADING,
                data = k0_2.r0(workshopEventResult)
            )
        )
        withContext(Dispatchers.IO) {
            val response =
                fetchWorkshopEventByEventIdUseCase(Pair(eventId, true))
            // On success the purchase lookup is launched as a separate coroutine before the event
            // is posted, so the purchase result may reach observers before or after the event
            // result.
            if (response.succeeded) {
                getPurchasedWorkshopEvent(eventId)
            }
            workshopEventResult.postValue(mapResultToViewResult(response))
        }
    }

    /**
     * Launches its own coroutine in viewModelScope, so callers running inside withContext(IO) do
     * not wait for it. It posts LOADING and then the mapped purchase result.
     */
    private fun getPurchasedWorkshopEvent(eventId: Long) {
        viewModelScope.launch {
            Logger.tag(javaClass.simpleName)
                .logMessage("Fetching purchased workshop event for workshop event Id: [$eventId]")
            purchasedWorkshopResult.postValue(
                Resource(
                    status = Resource.Status.LOADING,
                    data = k0_2.r0(purchasedWorkshopResult)
                )
            )
            withContext(Dispatchers.IO) {
                val response =
                    fetchPurchasedWorkshopByEventIdUseCase(Pair(eventId, false))
                purchasedWorkshopResult.postValue(
                    mapResultToViewResult(response)
                )
            }
        }
    }

    /**
     * Unlike bookedOrFetchEvent, the event id here is unknown until the response is mapped, so the
     * purchase lookup uses the id from the mapped data.
     */
    private suspend fun CoroutineScope.fetchEventByWorkshop(workshopId: Long) {
        Logger.tag(javaClass.simpleName)
            .logMessage("Fetching workshop event for workshop Id: [$workshopId]")
        workshopEventResult.postValue(
            Resource(
                status = Resource.Status.LOADING,
                data = k0_2.r0(workshopEventResult)
            )
        )
        withContext(Dispatchers.IO) {
            val response = fetchWorkshopEventByWorkshopIdUseCase(
                Pair(
                    workshopId,
                    true
                )
            )
            val viewResponse = mapResultToViewResult(response)
            if (response.succeeded) {
                // The purchase is fetched only when the response succeeded and its mapped data has
                // a non-null id.
                viewResponse.data?.id?.let {
                    getPurchasedWorkshopEvent(it)
                }
            }
            workshopEventResult.postValue(viewResponse)
        }
    }

    /**
     * Builds up to a few related listings from other workshops that share a category with the
     * current one, excluding this event and events the user already bought.
     */
    private fun updateRelatedWorkshopsCells(model: WorkshopDetailViewModel, result: MediatorLiveData<List<WorkshopListing>>) {
        // The previous list is left unchanged until workshop, event, workshop info and user are
        // all non-null; purchases may be null, and then nothing is treated as purchased.
        val workshop = k0_2.r0(model.workshopResult) ?: return
        val workshopEvent = k0_2.r0(model.workshopEventResult) ?: return
        val workshopInfo = k0_2.r0(model.workshopInfoResult) ?: return
        val user = k0_2.r0(model.userResult) ?: return
        val purchasedWorkshops = k0_2.r0(model.purchasedWorkshopsResult)

        val workshops = workshopInfo.workshops
        val workshopEvents = workshopInfo.workshopEvents
        val userId = user.id

        // Must have data to parse out related workshops and events.
        if (workshops.isNullOrEmpty() || workshopEvents.isEmpty()) {
            // Setting null clears any list shown for an earlier combination of inputs.
            result.value = null
            return
        }

        // Filter out related workshops.
        var category = workshop.categories.filter {
            // Titles are lowercased with Locale.ROOT before comparing, so "All Workshops" or
            // "FEATURED" are dropped as well.
            it.title.lowercase(Locale.ROOT) != "all workshops"
        }
        category = category.filter {
            it.title.lowercase(Locale.ROOT) != "featured"
        }

        var filteredWorkshops = ArrayList<Workshop>()
        // A workshop qualifies if any of its categories equals one of the remaining ones. For
        // example, if the current workshop is in [A, Featured], only A remains, so a workshop
        // tagged only Featured is excluded. If no categories remain, nothing qualifies and an
        // empty list is built.
        for(w in workshops) {
            if (w.categories.find { category.contains(it) } != null) {
                filteredWorkshops.add(w)
            }
        }
        // The current workshop is removed so it never appears among its own related listings.
        filteredWorkshops = ArrayList(filteredWorkshops.filter { it.id != workshop.id })

        // Build event list.
        var eventsWithTimes = workshopEvents.filter { filteredWorkshops.find { w -> w.id == it.key } != null }.values.flatten()
        // workshopEvents is keyed by workshop id. Events of qualifying workshops are flattened
        // into one list, and then the event shown on this page is removed.
        eventsWithTimes = eventsWithTimes.filter { it.id != workshopEvent.id }
        val upcomingEventsList: MutableList<WorkshopEvent> = mutableListOf()
        val recentEventsList: MutableList<WorkshopEvent> = mutableListOf()

        // Split into upcoming and on-demand events, skipping purchased ones.
        eventsWithTimes.sortedWith(
            EventStartTimeThenIdComparator<WorkshopEvent>(WorkshopEventStartTimeSortedDelegate<WorkshopEvent>(NaturalOrderComparator()))
        ).forEach {
            // Events the user already purchased go into neither list. Events with a start time
            // count as upcoming, and events without one count as on-demand.
            val purchasedEvent = purchasedWorkshops?.getPurchasedWorkshopEvent(it.id)
            if (it.startTime != null && purchasedEvent == null) {
                upcomingEventsList.add(it)
            } else if (it.startTime == null && purchasedEvent == null) {
                recentEventsList.add(it)
            }
        }

        // Upcoming events are re-sorted by start time. On-demand events are sorted by id and then
        // limited to one per workshop, keeping the first in id order.
        val upcomingEvents = upcomingEventsList.sortedWith(EventStartTimeOrderComparator<WorkshopEvent>())
        val recentEvents = recentEventsList.sortedWith(EventIdComparator<WorkshopEvent>())
            .distinctBy { it.workshopId }

        // Examples: three or more upcoming events and two on-demand events give the first two
        // upcoming ones followed by the on-demand ones. Exactly two upcoming events and one
        // on-demand event give all three. In each case the outer safeSubList(0, 3) is applied to
        // the combined list.
        val items = when {
            upcomingEvents.isNotEmpty() && recentEvents.isEmpty() -> {
                upcomingEvents.safeSubList(0, 2)
            }
            upcomingEvents.isEmpty() && recentEvents.isNotEmpty() -> {
                recentEvents.safeSubList(0, 2)
            }
            upcomingEvents.size >= 3 -> {
                upcomingEvents.safeSubList(0, 2) + recentEvents.distinct()
            }
            upcomingEvents.size >= 2 -> {
                upcomingEvents + recentEvents.distinct()
            }
            else -> {
                (recentEvents - upcomingEvents).safeSubList(0, 3)
            }
        }.safeSubList(0, 3)

        // Passes the full workshop list along with the chosen events, so the builder can resolve
        // each event's workshop and its purchase state.
        result.value = AppUtils.buildWorkshopItemsWithPurchases(userId, workshops, items, purchasedWorkshops)
    }

    private fun updateWorkshopInfoCell(model: WorkshopDetailViewModel, result: MediatorLiveData<WorkshopInfo>, workshopInfoListener: WorkshopInfoLayout.WorkshopInfoListener?) {
        // Each of these returns leaves the cell's previous value in place; only the purchase may
        // be missing.
        workshopInfoListener ?: return

        val user = k0_2.r0(model.userResult) ?: return
        val workshopEventsMap = k0_2.r0(model.workshopInfoResult) ?: return
        val workshop = k0_2.r0(model.workshopResult) ?: return
        val workshopEvent = k0_2.r0(model.workshopEventResult) ?: return
        val purchasedWorkshop = k0_2.r0(model.purchasedWorkshopResult)
        val context = MainApplication.getContext()
        // The package label is the formatted resource string with the workshop title, and its
        // package id is derived from that label.
        val packageName = context.getString(R.string.lasting_workshop_p_label, workshop.title)
        val packageId = packageName.toPackageId()

        // An event with a start time is treated as a package, and its on-demand counterpart is
        // looked up among this workshop's events. An event without a start time is its own package
        // event.
        val isPackage = workshopEvent.startTime != null
        val packageEvent = if (isPackage) {
            workshopEventsMap.workshopEvents[workshop.id].getOnDemandWorkshopEvent()
        } else { workshopEvent }

        // For a scheduled event a recording is shown only when an on-demand counterpart exists. In
        // the other branch startTime is already null, so showRecording is always true there.
        val showRecording = if (isPackage) { packageEvent != null } else { workshopEvent.startTime == null }

        // The button text and enabled state are read from the derived LiveData at this moment, so
        // the enabled flag becomes false when no value is present.
        val workshopInfo = WorkshopInfo(
            workshopInfoListener,
            workshopId = workshop.id,
            eventId = workshopEvent.id,
            packageEventId = packageEvent?.id,
            purchasedEventId = purchasedWorkshop?.id,
            workshopStartTime = workshopEvent.startTime,
            workshopEndTime = workshopEvent.endTime,
            model.workshopButtonCopy.value,
            recordingLink = packageEvent?.recordingLink,
            workshopButtonEnabled = model.isWorkshopButtonEnabled.value ?: false,
            showBlurredBackground = !user.isPremium,
            isPackage = isPackage,
            isUserOwnPackage = purchasedWorkshop != null && purchasedWorkshop.userId == user.id,
            isGiftedPackage = purchasedWorkshop != null && purchasedWorkshop.userId != user.id,
            showRecording = showRecording
        )
        workshopInfo.packageId = packageId
        result.value = workshopInfo
    }

    /**
     * Books by the eventId argument, but on success it reloads the purchase for the id read from
     * workshopEventResult, which is the event currently on the page.
     */
    fun bookWorkshopEvent(eventId: Long) {
        viewModelScope.launch {
            Logger.tag(javaClass.simpleName).logMessage("Booking workshop event: [$eventId]")
            bookedWorkshopResult.postValue(
                Resource(
                    status = Resource.Status.LOADING
                )
            )
            withContext(Dispatchers.IO) {
                val response = bookWorkshopEventUseCase(
                    PurchaseWorkshopRequest(
                        PurchaseWorkshopRequest.PurchaseRequest(
                            workshopEventId = eventId
                        )
                    )
                )
                if (response.succeeded) {
                    k0_2.r0(workshopEventResult)?.id?.let {
                        getPurchasedWorkshopEvent(it)
                    }
                }
                bookedWorkshopResult.postValue(
                    mapResultToViewResult(response)
                )
            }
        }
    }

    /**
     * Scheduled and not purchased gives book. Scheduled and purchased gives join while upcoming or
     * active; once past it gives play-now with a non-blank recording link and recording-pending
     * otherwise. On-demand events ignore the purchase and depend only on the recording link.
     */
    private fun getButtonText(workshopEvent: WorkshopEvent, isPurchased: Boolean): String {
        return if (workshopEvent.startTime != null) {
            if (isPurchased) {
                when {
                    workshopEvent.isEventUpcoming() || workshopEvent.isEventActive() -> {
                        MainApplication.getContext().getString(R.string.join_workshop_button)
                    }
                    workshopEvent.isEventPast() -> {
                        if (workshopEvent.recordingLink.isNullOrBlank()
                                .not()
                        ) {
                            MainApplication.getContext().getString(R.string.play_now_button)
                        } else {
                            MainApplication.getContext().getString(R.string.recording_pending_button)
                        }
                    }
                    else -> {
                        MainApplication.getContext().getString(R.string.recording_pending_button)
                    }
                }
            } else {
                MainApplication.getContext().getString(R.string.book_workshop_button)
            }
        } else {
            if (workshopEvent.recordingLink.isNullOrBlank()
                    .not()
            ) MainApplication.getContext().getString(R.string.play_now_button)
            else MainApplication.getContext().getString(R.string.recording_pending_button)
        }
    }

    /**
     * A scheduled event is disabled only when it is purchased, not active, and either not past or
     * without a recording. For example, purchased, past and with a non-blank link is enabled, and
     * anything not purchased is enabled. On-demand events need a non-blank recording link.
     */
    private fun isButtonEnabled(workshopEvent: WorkshopEvent, isPurchased: Boolean): Boolean {
        return if (workshopEvent.startTime != null) {
            !(
                    isPurchased &&
                    workshopEvent.isEventActive().not() &&
                    (workshopEvent.isEventPast().not() ||
                            workshopEvent.recordingLink.isNullOrBlank())
                    )
        } else {
            workshopEvent.recordingLink.isNullOrBlank().not()
        }
    }

    fun setWorkshopId(workshopId: Long?) {
        this.workshopId = workshopId
    }

    fun setSelectedWorkshopEventId(selectedWorkshopEventId: Long?) {
        this.selectedWorkshopEventId = selectedWorkshopEventId
    }

    fun setWorkshopEventDuration(workshopEventDuration: Pair<Long, Date>?) {
        this.workshopEventDuration = workshopEventDuration
    }

    fun getWorkshopInfoListener(): WorkshopInfoLayout.WorkshopInfoListener? {
        return workshopInfoListener
    }

    /**
     * This must be called before sources emit for the info cell to be built; see
     * updateWorkshopInfoCell.
     */
    fun setWorkshopInfoListener(workshopInfoListener: WorkshopInfoLayout.WorkshopInfoListener?) {
        this.workshopInfoListener = workshopInfoListener
    }

    /**
     * These accessors expose the private MutableLiveData as read-only LiveData, so only this class
     * posts values.
     */
    fun workshopEventResult(): LiveData<Resource<WorkshopEvent>> {
        return workshopEventResult
    }

    fun workshopResult(): LiveData<Resource<Workshop>> {
        return workshopResult
    }

    fun purchasedWorkshopResult(): LiveData<Resource<PurchasedWorkshopEvent>> {
        return purchasedWorkshopResult
    }

    fun bookedWorkshopResult(): LiveData<Resource<Boolean>> {
        return bookedWorkshopResult
    }

    fun getWorkshopButtonCopy(): LiveData<String> {
        return workshopButtonCopy
    }

    fun getWorkshopInfoCell(): LiveData<WorkshopInfo> {
        return workshopInfoCell
    }

    fun isWorkshopButtonEnabled(): LiveData<Boolean> {
        return isWorkshopButtonEnabled
    }

    fun getFromDeeplink(): Boolean {
        return fromDeeplink
    }

    fun setFromDeeplink(fromDeeplink: Boolean) {
        this.fromDeeplink = fromDeeplink
    }

    /**
     * Mirrors bookWorkshopEvent: LOADING without data, the use call on IO, then on success a
     * purchase reload for the event currently held in workshopEventResult.
     */
    fun removeWorkshopEvent(eventId: Long) {
        viewModelScope.launch {
            Logger.tag(javaClass.simpleName).logMessage("Removing booked workshop: [$eventId]")
            removedWorkshopResult.postValue(
                Resource(
                    status = Resource.Status.LOADING
                )
            )
            withContext(Dispatchers.IO) {
                val response =
                    removeWorkshopEventUseCase(eventId)
                if (response.succeeded) {
                    k0_2.r0(workshopEventResult)?.id?.let {
                        getPurchasedWorkshopEvent(
                            it
                        )
                    }
                }
                removedWorkshopResult.postValue(
                    mapResultToViewResult(response)
                )
            }
        }
    }

    fun getRelatedWorkshopsCells(): LiveData<List<WorkshopListing>> {
        return relatedWorkshopsCells
    }

    fun removedWorkshopResult(): LiveData<Resource<Boolean>> {
        return removedWorkshopResult
    }

    /**
     * Returns the stored mutable map itself typed as Map, so later writes to it are visible to the
     * caller.
     */
    fun getMAnalyticProperties(): Map<String, Any?> {
        return mAnalyticProperties
    }

    /**
     * The caller's map becomes the stored map and gets its location key overwritten. Because the
     * assignment happens first, the map is kept even if writing the key throws, and the exception
     * is only logged.
     */
    fun setMAnalyticProperties(mAnalyticProperties: MutableMap<String, Any?>) {
        try {
            this.mAnalyticProperties = mAnalyticProperties
            this.mAnalyticProperties["location"] = AnalyticsValue.LOCATION_WORKSHOP_DETAIL_PAGE
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    fun getWorkshopId(): Long? = workshopId

    fun getSelectedWorkshopEventId(): Long? = selectedWorkshopEventId

    fun getWorkshopEventDuration(): Pair<Long, Date>? = workshopEventDuration

    fun getSelectedWorkshopsCategoryId(): Long? = selectedWorkshopsCategoryId

    fun setSelectedWorkshopsCategoryId(selectedWorkshopsCategoryId: Long?) {
        this.selectedWorkshopsCategoryId = selectedWorkshopsCategoryId
    }

    /**
     * Searches the events in workshopInfoResult; a missing info result passes null on to
     * getWorkshopEventById.
     */
    fun getWorkshopEventById(workshopEventId: Long): WorkshopEvent? {
        val workshopEvents = k0_2.r0(workshopInfoResult)
        return workshopEvents?.workshopEvents.getWorkshopEventById(workshopEventId)
    }

    /**
     * Returns null unless both workshopId and the workshop info with its event map are present.
     */
    fun getOnDemandWorkshopEvent(): WorkshopEvent? {
        val wId = workshopId ?: return null
        val workshopInfo = k0_2.r0(workshopInfoResult) ?: return null
        val workshopEvents = workshopInfo.workshopEvents ?: return null
        return workshopEvents.getOnDemandWorkshopEvent(wId)
    }
}
