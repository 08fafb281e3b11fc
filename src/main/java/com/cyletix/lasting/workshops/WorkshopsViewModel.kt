/*
 * Builds the list items for the workshop screens from the shared DataController cache and pushes
 * them to a WorkshopsView. fetchWorkshops and fetchPurchasedWorkshops enqueue webservice calls.
 * Their handlers switch loading off, report errors or rewrite the cached workshops, events or
 * purchases, and then call the refresh methods. refreshWorkshopList, refreshReservations and
 * refreshRecommendations return without output until both workshops and events are cached and a
 * current user exists, so they produce items only after fetchWorkshops has stored data. The lookup
 * helpers resolve cached events by workshop id, and the analytics methods turn them into property
 * maps for the tracker.
 */
package com.cyletix.lasting.workshops

import androidx.lifecycle.MutableLiveData
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.common.base.BaseViewModel
import network.ApiClient
import network.WebserviceCallback
import services.WorkshopService
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.extensions.getFullTimeDifferenceString
import com.cyletix.lasting.data.extensions.getYearDifference
import com.cyletix.lasting.data.extensions.mergeMap
import com.cyletix.lasting.data.extensions.timeDifference
import com.cyletix.lasting.data.workshops.PurchasedWorkshopEvent
import com.cyletix.lasting.data.workshops.Workshop
import com.cyletix.lasting.data.workshops.WorkshopCategory
import com.cyletix.lasting.data.workshops.WorkshopEvent
import com.cyletix.lasting.data.workshops.WorkshopHost
import com.cyletix.lasting.data.workshops.WorkshopReview
import com.cyletix.lasting.data.workshops.converter.WorkshopsConverter
import com.cyletix.lasting.data.workshops.getWorkshopEventByWorkshopId
import com.cyletix.lasting.data.workshops.isEventUpcoming
import com.cyletix.lasting.data.workshops.validateWorkshopActive
import com.cyletix.lasting.data.workshops.validateWorkshopUpcoming
import com.cyletix.lasting.data.workshops.responses.PurchasedWorkshopListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopIncludedResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopListResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import com.garvovel.lasting.R
import sorting.CanceledOrder
import sorting.CategoryOrder
import sorting.EventOrder
import sorting.PastOrder
import sorting.UpcomingOrder
import com.cyletix.lasting.legacy.controllers.DataController
import listitems.CategoryItem
import listitems.DescriptionItem
import listitems.EmptyItem
import listitems.ReservationItem
import listitems.SectionHeaderItem
import listitems.ShowAllItem
import listitems.WorkshopItem
import listitems.WorkshopPartnerItem
import listitems.WorkshopsListItem
import recommendations.WorkshopRecommender
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * Holds no list state of its own: every method reads or writes DataController.shared(), so results
 * depend on which fetches have already completed.
 */
class WorkshopsViewModel(var view: WorkshopsView) : BaseViewModel() {

    /**
     * Reloads the user's purchased events, then rebuilds the categories, reservations and upcoming
     * count from them.
     */
    fun fetchPurchasedWorkshops() {

        // Loading is switched on before the request, and the handler switches it off first on
        // every response, including errors.
        view.setLoading(loadingState(true))
        val handler = object: WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                view.setLoading(loadingState(false))
                // An error takes precedence; a response of any other type only clears the loading
                // state.
                if (error != null) {
                    this@WorkshopsViewModel.view.showError(error.detail)
                } else if (response is PurchasedWorkshopListResponse){
                    // Clearing before addAll makes the shared list mirror exactly this response,
                    // and the view then receives that same shared list.
                    DataController.shared().purchasedWorkshopEvents.clear()
                    val purchasedWorkshopEvents = WorkshopsConverter.fromResponse(response)
                    DataController.shared().purchasedWorkshopEvents.addAll(purchasedWorkshopEvents)
                    this@WorkshopsViewModel.view.setPurchasedEvents(DataController.shared().purchasedWorkshopEvents)
                    // Both refreshes return early if workshops or events have not been fetched
                    // yet, so calling them here does nothing before fetchWorkshops has succeeded.
                    refreshWorkshopList()
                    refreshReservations()

                    // fetch upcoming count
                    val purchased = DataController.shared().purchasedWorkshopEvents
                    // With no purchases, or no cached events to match them against, the count is
                    // zero.
                    if (purchased.isEmpty() || DataController.shared().workshopEvents.isEmpty()) {
                        upcomingCount.value = 0
                    } else {
                        val upcomingEvents = mutableListOf<WorkshopEvent>()
                        purchased.forEach {
                            // Every purchase scans all cached events of all workshops for a
                            // matching id that is also upcoming; two purchases of the same
                            // upcoming event count twice. Example: 3 purchases where only one
                            // matches an upcoming event gives a count of 1.
                            val upcomingEvent =  DataController.shared().workshopEvents.values.flatten().firstOrNull { curRes ->
                                curRes.id == it.workshopEventId && isEventUpcoming(curRes)
                            }
                            if (upcomingEvent != null) upcomingEvents.add(upcomingEvent)
                        }
                        upcomingCount.value = upcomingEvents.size
                    }
                }
            }
        }

        // The call runs asynchronously, so this method returns before the cache changes.
        val callback = WebserviceCallback(handler)
        val service = ApiClient.create(WorkshopService::class.java).fetchPurchasedWorkshops()
        service.enqueue(callback)
    }

    /**
     * Builds the reservation screen: one item per purchase whose event and workshop are both
     * cached, grouped into upcoming, on-demand, past and canceled sections under a description
     * header.
     */
    fun refreshReservations() {
        // Check if data has been fetched
        val data = DataController.shared()
        if (data.workshops.isEmpty() || data.workshopEvents.isEmpty()) {
            return
        }

        // Without a current user nothing is shown, because the items need the user id to mark who
        // bought each reservation.
        val user = data.currentUser() ?: return
        val purchasedWorkshops = data.purchasedWorkshopEvents
        val workshops = data.workshops
        val events = data.workshopEvents

        val workshopsList = mutableListOf<WorkshopsListItem>()
        // Taken once so that every past-section check compares against the same instant.
        val now = Date()

        // zip workshops and events
        val workshopData = purchasedWorkshops.map {
            // Events are stored per workshop, so the map is flattened to find the purchased event
            // by its id; a purchase with no cached event becomes null and is dropped by
            // filterNotNull.
            val event = events.values.flatten().firstOrNull { e -> e.id == it.workshopEventId }
            return@map if (event != null) {
                val workshop = workshops.firstOrNull { w -> w.id == event.workshopId }
                val startTime = event.startTime
                val isUpcoming = isEventUpcoming(event)

                var countdown: String? = null
                // A purchase whose workshop is not cached is also dropped.
                if (workshop == null) {
                    return@map null
                }
                // An event that is not canceled, with no start time and no recording, gets the
                // pending label. Otherwise only an upcoming event with a start time gets a
                // countdown, and all others get null.
                if (event.canceledAt == null && event.startTime == null && event.recordingLink.isNullOrBlank()) {
                    countdown = MainApplication.getContext().getString(R.string.recording_pending_label)
                } else {
                    if (startTime != null && isUpcoming) {
                        // Any positive year difference selects the fixed label; otherwise the full
                        // time difference is formatted into the starts-in label.
                        val difference = getYearDifference(startTime)
                        countdown = if (difference > 0) {
                            MainApplication.getContext().getString(R.string.starts_in_more_than_a_year_label)
                        } else {
                            val diff = getFullTimeDifferenceString(startTime, "")
                            MainApplication.getContext().getString(R.string.starts_in_about_p_label, diff)
                        }
                    }
                }
                // The two start-time flags are always opposite, as are the two buyer flags: the
                // first is true when the current user made the purchase.
                ReservationItem(workshop.id,
                    event.id,
                    workshop.title,
                    event.startTime != null,
                    event.startTime == null,
                    workshop.previewText ?: "",
                    startTime,
                    event.endTime,
                    countdown,
                    it.userId == user.id,
                    it.userId != user.id,
                    event.canceledAt != null
                )
            } else {
                null
            }
        }.filterNotNull()

        // With no resolvable purchases the list holds only EmptyItem, and the description is still
        // inserted before it.
        if (workshopData.isEmpty()) {
            workshopsList.add(EmptyItem())
        } else {
            val reservations = mutableListOf<WorkshopsListItem>()
            // organize reservations
            // canceled workshops
            val canceledWorkshops = workshopData.filter { it.isCanceled }.toMutableList()

            // upcoming workshops
            val upcomingWorkshops = workshopData
                .filter { !it.isCanceled }
                .filter {
                    // An item counts as upcoming either before it starts or while it is running.
                    validateWorkshopUpcoming(it.startTime) ||
                            validateWorkshopActive(it.startTime, it.endTime)
                }.toMutableList()

            // past workshops
            val pastWorkshops = workshopData
                .filter { !it.isCanceled }
                .filter {
                    // An item is past only when it has an end time before now and timeDifference
                    // reports more than 15 minutes for it; an item without an end time never
                    // qualifies.
                    val duration = if (it.endTime != null) {
                        timeDifference(it.endTime, TimeUnit.MINUTES)
                    } else {
                        null
                    }
                    it.endTime != null && it.endTime.before(now) && duration != null && duration > 15
                }.toMutableList()

            // on-demand workshops, canceled ones left to the canceled section
            val onDemandWorkshops = workshopData
                .filter { !it.isCanceled }
                .filter {
                    // Each section is filtered separately from workshopData, so nothing here keeps
                    // an item out of several sections, and an item matching none of the filters is
                    // not shown.
                    it.startTime == null
                }

            // Sections are added in a fixed order: upcoming, on-demand, past, canceled; each gets
            // a header only when it has items, and sorting runs only when there are two or more.
            if (upcomingWorkshops.isNotEmpty()) {
                if (upcomingWorkshops.size > 1) {
                    // sort upcoming workshops
                    upcomingWorkshops.sortWith(UpcomingOrder())
                }

                // add headers
                reservations.add(
                    SectionHeaderItem(
                        MainApplication.getContext().getString(R.string.upcoming_reserved_label)
                    )
                )
                reservations.addAll(upcomingWorkshops)
            }

            // On-demand items are not sorted and keep the order of the purchase list.
            if (onDemandWorkshops.isNotEmpty()) {
                // add headers
                reservations.add(
                    SectionHeaderItem(
                        MainApplication.getContext().getString(R.string.on_demand_label)
                    )
                )
                reservations.addAll(onDemandWorkshops)
            }

            if (pastWorkshops.isNotEmpty()) {
                if (pastWorkshops.size > 1) {
                    // sort past workshops
                    pastWorkshops.sortWith(PastOrder())
                }

                // add headers
                reservations.add(
                    SectionHeaderItem(
                        MainApplication.getContext().getString(R.string.past_label)
                    )
                )
                reservations.addAll(pastWorkshops)
            }

            if (canceledWorkshops.isNotEmpty()) {
                if (canceledWorkshops.size > 1) {
                    // sort cancelled workshops
                    canceledWorkshops.sortWith(CanceledOrder())
                }

                // add headers
                reservations.add(
                    SectionHeaderItem(
                        MainApplication.getContext().getString(R.string.canceled_label)
                    )
                )
                reservations.addAll(canceledWorkshops)
            }

            // Only the non-empty sections reach the screen list.
            workshopsList.addAll(reservations)
        }

        // add description header
        workshopsList.add(0, DescriptionItem(MainApplication.getContext().getString(R.string.workshop_reservation_desc_label)))

        view.showReservations(workshopsList)
    }

    /**
     * Builds one CategoryItem per distinct category, each holding up to five of its workshops
     * sorted by event, plus a show-all entry when needed.
     */
    fun refreshWorkshopList() {
        // Check if data has been fetched
        val data = DataController.shared()
        if (data.workshops.isEmpty() || data.workshopEvents.isEmpty()) {
            return
        }

        val user = data.currentUser() ?: return


        val currentUserId = user.id
        val workshops = data.workshops
        val events = data.workshopEvents
        val purchasedWorkshops = data.purchasedWorkshopEvents

        val workshopsList = mutableListOf<WorkshopsListItem>()

        val categoryMap : MutableMap<WorkshopCategory, MutableList<WorkshopItem>> = mutableMapOf()

        // distinctBy keeps the first category object seen for each categoryId, so that object's
        // title and position represent the category.
        val categories = workshops.map { it.categories }.flatten().distinctBy {
            it.categoryId
        }

        categories.forEach { cat ->
            val categoryList = mutableListOf<WorkshopItem>()

            // A workshop appears under every category it belongs to.
            val filteredWorkshops = workshops.filter { it.categories.firstOrNull { w -> w.categoryId == cat.categoryId } != null }

            val workshopData = filteredWorkshops.map {

                val workshopId = it.id
                // Cached events are keyed by workshop id; a workshop with no entry is treated as
                // having no events.
                val workshopEvents = events[workshopId] ?: listOf()
                // Only dated events are counted, so two dated events plus one on-demand event give
                // true, while one dated plus one on-demand give false.
                val hasOtherEvents = workshopEvents.filter { e -> e.startTime != null }.size > 1

                val firstEvent = getWorkshopEventByWorkshopId(events, workshopId)

                // fetch purchased event is applicable
                val purchasedEvent = purchasedWorkshops.firstOrNull { p -> firstEvent != null && firstEvent.id == p.workshopEventId }

                // The workshop's own position inside this category is preferred, and the
                // category's position is used only when this lookup returns null.
                val workshopCategory = it.categories.firstOrNull { c -> c.categoryId == cat.categoryId }

                WorkshopItem(
                    it.id,
                    firstEvent?.id,
                    workshopCategory?.workshopPosition ?: cat.position,
                    it.title,
                    firstEvent?.startTime != null,
                    firstEvent?.startTime == null,
                    it.previewText ?: "",
                    firstEvent?.startTime,
                    firstEvent?.endTime,
                    if (hasOtherEvents) MainApplication.getContext().getString(R.string.other_dates_available_label) else null,
                    purchasedEvent?.userId == currentUserId,
                    purchasedEvent != null && purchasedEvent.userId != currentUserId
                )
            }

            workshopData.let { listW ->
                val curCategoryList = listW.sortedWith(EventOrder(nullsLast<Date>())).toMutableList()

                // sort and keep list
                categoryMap[cat] = curCategoryList
            }
        }

        // The TreeMap orders categories by CategoryOrder; keys it ranks as equal share one entry,
        // and the later value replaces the earlier one.
        val orderedCategoryMap =  TreeMap<WorkshopCategory, MutableList<WorkshopItem>>(CategoryOrder()).apply {
            putAll(categoryMap)
        }

        val categoryWorkshops = orderedCategoryMap.map { entry ->
            val key = entry.key
            val value = entry.value

            var shouldShowAll = false
            // At most five workshops are shown per category. For 7 workshops the row keeps 5 items
            // plus a ShowAllItem carrying 7; for 2 workshops there is no show-all entry.
            val categorizedModified: MutableList<WorkshopsListItem> = if (value.size > 5) {
                value.subList(0, 5).toMutableList()
            } else {
                value.toMutableList()

            }
            // The show-all entry is added whenever the capped list has three or more items, and
            // its count is the full category size.
            if (categorizedModified.size > 2) {
                categorizedModified.add(ShowAllItem(
                    key.title,
                    key.categoryId,
                    value.size
                ))
                shouldShowAll = true
            } else {
                shouldShowAll = false
            }
            return@map CategoryItem(
                key.categoryId,
                key.title,
                key.position,
                categorizedModified,
                shouldShowAll
            )
        }

        // Categories are added in CategoryOrder order because they come from the TreeMap.
        workshopsList.addAll(categoryWorkshops)

        view.showCategories(workshopsList)
    }

    /**
     * Shows the partner item first, then a description, then whatever WorkshopRecommender returns
     * for the current user and cached data.
     */
    fun refreshRecommendations() {
        // Check if data has been fetched
        val data = DataController.shared()
        if (data.workshops.isEmpty() || data.workshopEvents.isEmpty()) {
            return
        }

        val user = data.currentUser() ?: return
        val currentUserId = user.id
        val workshops = data.workshops
        val events = data.workshopEvents
        val purchasedWorkshops = data.purchasedWorkshopEvents

        val recommendations = WorkshopRecommender.recommend(workshops, currentUserId, events, purchasedWorkshops).toMutableList()
        val recommendedItems : MutableList<WorkshopsListItem> = mutableListOf()
        // add description header and partner component
        recommendedItems.add(0, WorkshopPartnerItem(MainApplication.getContext().getString(
            R.string.next_book_a_workshop_with_partner_desc_label
        )))
        recommendedItems.add(
            1,
            DescriptionItem(MainApplication.getContext().getString(R.string.session_workshop_sub_desc_label))
        )
        recommendedItems.addAll(recommendations)

        view.showRecommendations(recommendedItems)
    }

    // MARK: Analytics

    fun getAnalyticsProps(eventId : Long?, event: WorkshopEvent) : Map<String, Any?> {
        // The id is matched against workshop ids, not event ids; a null id or an uncached workshop
        // yields an empty map.
        val workshopId = eventId ?: return mapOf()
        val dataController = DataController.shared()
        val workshops = dataController.workshops
        val workshop = workshops.firstOrNull { it.id == workshopId } ?: return mapOf()
        // The workshop fields come from the cached workshop and the event fields from the
        // argument; an event without a start time is reported with the On Demand text.
        return mapOf(
            Pair("workshop_title", workshop.title),
            Pair("workshop_id", workshop.id),
            Pair("workshop_preview_text", workshop.previewText),
            Pair("workshop_duration", workshop.duration),
            Pair("workshop_limit", workshop.attendeeLimit),
            Pair("workshop_event_id", event.id),
            Pair("workshop_event_start_time", event.startTime ?: "On Demand")
        )
    }

    // Load Workshops
    fun fetchWorkshops() {
        // Loads all workshops with their included events, reviews, hosts and categories, caches
        // them and rebuilds the category list.
        view.setLoading(loadingState(true))
        val handler = object: WebserviceResponseHandlerNew {
            override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                view.setLoading(loadingState(false))
                if (error != null) {
                    this@WorkshopsViewModel.view.showError(error.detail)
                } else if (response is WorkshopListResponse){
                    // The included section mixes several resource types, so only entries typed as
                    // workshop events are used for the event cache.
                    val workshopIncludedEvents = response.included.filter { wEvent -> wEvent.type == "workshop-events" }

                    // Events are grouped by their workshop id so each workshop gets one list in
                    // the cache.
                    val workshopGroups = mutableMapOf<Long?, MutableList<WorkshopIncludedResponse>>()

                    workshopIncludedEvents.forEach { workshopEvent ->
                        workshopGroups.getOrPut(workshopEvent.attributes.workshopId) { mutableListOf() }.add(workshopEvent)
                    }
                    workshopGroups.forEach { wEvent ->
                        val workshopId = wEvent.key
                        val workshopEvents = wEvent.value
                        // Each group replaces that workshop's cached list; entries for workshops
                        // missing from this response are left unchanged. A null workshop id or
                        // event id throws here.
                        DataController.shared().workshopEvents[workshopId!!] = workshopEvents.map { workshopResponse ->
                            WorkshopEvent(workshopResponse.id!!, workshopResponse.attributes.workshopId!!,
                                workshopResponse.attributes.startTime,
                                workshopResponse.attributes.endTime,
                                workshopResponse.attributes.canceledAt,
                                workshopResponse.attributes.liveLink,
                                workshopResponse.attributes.recordingLink,
                                workshopResponse.attributes.createdAt,
                                workshopResponse.attributes.refunded,
                                workshopResponse.attributes.fullPriceAmount,
                                workshopResponse.attributes.reducedPriceAmount,
                                workshopResponse.relationships?.workshopHosts?.data?.mapNotNull { h -> h.id }
                                    ?: listOf()
                            )
                        }
                    }

                    // The shared workshop list is cleared and refilled, so it holds only this
                    // response's workshops.
                    val workshops = DataController.shared().workshops
                    workshops.clear()
                    workshops.addAll(
                        response.data.map {
                            val id = it.id!!
                            val attr = it.attributes
                            val relation = it.relationships

                            // Each referenced review is resolved by id against the included
                            // reviews; references without an included entry are dropped, and the
                            // rest keep the relationship order.
                            val reviews = relation.workshopReviews.data.map { r ->
                                val included = response.included
                                val review = included
                                    .filter {
                                        it.type == "workshop-reviews"
                                    }
                                    .firstOrNull { r2 -> r2.id == r.id }
                                if (review != null)
                                    WorkshopReview(review.id!!, review.attributes.heroImageUrl ?: "",
                                        review.attributes.thumbnailImageUrl ?: "", review.attributes.name ?: "",
                                        review.attributes.description ?: "", review.attributes.location)
                                else null
                            }.filterNotNull()

                            // Hosts are resolved the same way from the included hosts, with
                            // missing text fields replaced by empty strings.
                            val hosts = relation.workshopHosts.data.map { h ->
                                val included = response.included
                                val host = included.filter {
                                    it.type == "workshop-hosts"
                                }.firstOrNull { w -> w.id == h.id }
                                if (host != null)
                                    WorkshopHost(host.id!!, host.attributes.heroImageUrl ?: "",
                                        host.attributes.thumbnailImageUrl ?: "", host.attributes.firstName ?: "",
                                        host.attributes.lastName ?: "", host.attributes.title ?: "",
                                        host.attributes.bio ?: "", host.attributes.acceptingNewClients)
                                else null
                            }.filterNotNull()

                            // Categories are resolved from the included category entries; missing
                            // category or workshop positions become -1 and a missing title becomes
                            // empty.
                            val categories = relation.workshopCategories.data.map { c ->
                                val included = response.included
                                val category = included.filter {
                                    it.type == "workshop-workshop-categories"
                                }.firstOrNull { cat ->  cat.id == c.id }
                                if (category != null)
                                    WorkshopCategory(category.id!!,
                                        category.attributes.categoryId!!,
                                        category.attributes.categoryTitle ?: "",
                                        category.attributes.categoryPosition ?: -1,
                                        category.attributes.workshopPosition ?: -1
                                    )
                                else null
                            }.filterNotNull()

                            Workshop(id, attr.heroImageUrl,
                                attr.thumbnailImageUrl, attr.title,
                                attr.duration, attr.description,
                                attr.previewText, attr.attendeeLimit,
                                attr.stripeProductId, attr.stripeFullPriceId,
                                attr.stripeReducedPriceId, attr.status,
                                reviews, hosts, categories)
                        }
                    )

                    // The view receives the shared cached list itself.
                    this@WorkshopsViewModel.view.setWorkshops(DataController.shared().workshops)

                    // load categories
                    refreshWorkshopList()
                }
            }
        }

        val callback = WebserviceCallback(handler)
        val service = ApiClient.create(WorkshopService::class.java).fetchWorkshops(true)
        service.enqueue(callback)
    }

    /**
     * Returns the earliest dated event of a workshop, or null when none are cached. Sorting with
     * nulls last means an on-demand event is chosen only when no event has a start time; for start
     * times t2, null and t1 with t1 earlier, the t1 event is returned.
     */
    fun getFirstWorkshopEvent(workshopId : Long?) : WorkshopEvent? {
        val workshopEvent = DataController.shared().workshopEvents[workshopId] ?: listOf()
        if (workshopEvent.isEmpty()) {
            return null
        }
        val workshopEvents = workshopEvent.sortedWith(ComparatorByStartTime(nullsLast<Date>()))
        return workshopEvents.first()
    }

    /**
     * Finds the first workshop whose earliest event has the given id and returns that same event,
     * or null when no workshop matches.
     */
    fun findWorkshopEvent(eventId : Long?) : WorkshopEvent? {
        val dataController = DataController.shared()
        val workshops = dataController.workshops

        val curWorkshop = workshops.firstOrNull {
            // find the workshop whose first event has the given id
            val event = getFirstWorkshopEvent(it.id)
            return@firstOrNull event?.id == eventId
        } ?: return null

        return getFirstWorkshopEvent(curWorkshop.id)
    }

    fun findEventForWorkshop(eventId : Long, purchasedId: Long?) : WorkshopEvent? {
        // The id is used as a workshop key into the event cache; no cached events gives null.
        val eventList = DataController.shared().workshopEvents[eventId] ?: listOf()
        if (eventList.isEmpty()) return null
        // The purchased event is preferred; otherwise the first event in cached order is returned,
        // which is the response order, not the start-time order.
        val event = eventList.firstOrNull { it.id == purchasedId } ?: eventList.first() // return first event if available
        return event
    }

    fun trackEvent(event : String, props : Map<String, Any?>) {
        // The tracker receives a copy made by toMap rather than the caller's map.
        tracker().track(event, props.toMap())
    }

    /**
     * A null event tracks nothing; the event's workshop id selects the workshop for the base
     * properties, and non-empty extras are combined with them through mergeMap.
     */
    fun trackWorkshopEvent(eventName : String, event: WorkshopEvent?, extra: Map<String, Any?>) {
        if (event != null) {
            val mapProps = getAnalyticsProps(event.workshopId, event)
            if (extra.isNotEmpty()) {
                val finalProp = mergeMap(mapProps, extra)
                trackEvent(eventName, finalProp)
            } else {
                trackEvent(eventName, mapProps)
            }
        }
    }

    /**
     * Set only by fetchPurchasedWorkshops, to the number of purchases matching an upcoming cached
     * event.
     */
    val upcomingCount = MutableLiveData<Int>()

    /**
     * Screen contract: the view model calls these to deliver loading state, errors, cached data
     * and the built list items.
     */
    interface WorkshopsView {
        fun setWorkshops(workshops: List<Workshop>)

        // For reservation screen
        fun showPurchasedEvent(purchasedEvent: PurchasedWorkshopEvent)
        fun setPurchasedEvents(events : List<PurchasedWorkshopEvent>)
        fun setLoading(loading: Boolean)
        fun showError(message: String?)

        fun showRecommendations(items: List<WorkshopsListItem>)
        fun showReservations(items: List<WorkshopsListItem>)

        fun showCategories(items: List<WorkshopsListItem>)

        // upcoming count
        fun setUpcomingCount(count : Long)
    }
}
