/*
 * Builds the explore screen's list of header cells and an error flag from the user, series,
 * topics, workshop and purchased-workshop results that this class reads through methods such as
 * userResult() and seriesResult(). Each section is its own LiveData. Topic and series sections are
 * built by lambdas over a single result, while the two workshop sections are MediatorLiveData
 * recomputed from three sources. The cells mediator listens to every section and rebuilds the
 * whole ordered list whenever any of them changes, dropping absent sections. Kotlin runs property
 * initializers top to bottom, so each mediator must stay declared below the properties its update
 * function reads.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.k0_2
import app.usersession.usecase.MarkUserSessionStarted
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.sort.EventIdDescReversedComparator
import app.workshops.sort.IdentifiedItemDescReversedComparator
import app.usecase2.ClearAllDataUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.usersession.usecase.GetUserSessionById
import app.user.usecase2.GetUserUseCase
import app.core.resource.Resource
import app.catalog.kind.CourseCategory
import app.util.AppUtils
import app.remoteconfig.RemoteConfigValues
import analytics.AnalyticsTracker
import series.usecases.SeriesListUseCase
import model.AllTopicCell
import model.AllTopicsContainerCell
import model.ClassTopicCell
import model.ContentTypeCell
import model.ContentTypeContainerCell
import model.ExploreHeadingCell
import model.MeditationCell
import model.MeditationsContainerCell
import model.OnDemandWorkshopsCell
import model.SeriesContainerCell
import model.SessionCell
import model.TopicsContainerCell
import model.UpcomingWorkshopsCell
import ui.header.BaseHeaderCell
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopEvent
import app.workshop.WorkshopListing
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.lasting.R
import java.util.Locale

class ExploreViewModel(
        fetchUserUseCase: GetUserUseCase,
        fetchSeriesUseCase: SeriesListUseCase,
        fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
        fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
        fetchSessionByIdUseCase: GetSessionByIdUseCase,
        fetchUserSessionByIdUseCase: GetUserSessionById,
        markUserSessionStartedUseCase: MarkUserSessionStarted,
        logoutUseCase: ClearAllDataUseCase,
        analyticsTracking: AnalyticsTracker
) : BaseExploreViewModel(fetchUserUseCase, fetchSeriesUseCase, fetchWorkshopsWithEventsUseCase,
        fetchPurchasedWorkshopsUseCase, fetchSessionByIdUseCase,
        fetchUserSessionByIdUseCase, markUserSessionStartedUseCase,
        logoutUseCase, analyticsTracking) {


    /**
     * Picked once per ViewModel instance, so the heading stays the same across list rebuilds; a
     * random remote option is used when any exist, otherwise the localized default label.
     */
    private val message = if(RemoteConfigValues.exploreMessageOptions.isNotEmpty()){
        RemoteConfigValues.exploreMessageOptions.random()
    }else{
        MainApplication.getContext().getString(R.string.explore_heading_title_label)
    }

    /**
     * A null res is treated as LOADING with no data, so a placeholder container is produced before
     * any result arrives.
     */
    private val popularTopicCell: LiveData<TopicsContainerCell?> = k0_2.t(topicsResult()) { res ->
        val status = res?.status ?: Resource.Status.LOADING
        val topics = res?.data ?: listOf()
        // Keeps only topics whose id appears in the remote-config list of popular topic ids.
        val popularTopics = topics.filter { topic -> RemoteConfigValues.explorePopularTopics.any { popularTopicId -> popularTopicId.toLong() == topic.id} }

        // Null is returned only after a successful load with no match; while loading, or on an
        // error status, an empty container is still returned.
        if (status == Resource.Status.SUCCESS && popularTopics.isEmpty()) {
            // we checked everything and we have nothing to show
            null
        } else {
            val popularTopicsById = popularTopics.associateBy { it.id }
            // Cells follow the remote-config order, not the topics order: config ids 5, 2, 9 with
            // loaded topics 2 and 5 yield cells 5 then 2, and 9 is skipped by mapNotNull. A
            // duplicated config id produces a duplicated cell.
            TopicsContainerCell(RemoteConfigValues.explorePopularTopics.mapNotNull { popularTopicId -> popularTopicsById[popularTopicId.toLong()] }.map { ClassTopicCell(it.id, it.title, false) }).also {
                // clickable is true only while the status is LOADING, including the null-res case
                // above.
                it.clickable = status == Resource.Status.LOADING
            }
        }
    }

    /**
     * Uses the same null-res handling as the popular topics section, treating a missing result as
     * LOADING with an empty list.
     */
    private val essentialsCell: LiveData<SeriesContainerCell?> = k0_2.t(seriesResult()) { res ->
        val status = res?.status ?: Resource.Status.LOADING
        val series = res?.data ?: listOf()
        // A series counts as essential when its category title equals the localized essentials
        // label, ignoring case; a missing category or title never matches.
        val essentials = series.filter {
            it.category?.title?.equals(MainApplication.getContext().getString(R.string.essentials_label), ignoreCase = true) ?: false
        }
        // Unlike the topic sections, an empty result hides this section whatever the status,
        // including while loading.
        if (essentials.isEmpty()) {
            null
        } else {
            SeriesContainerCell(
                    title = MainApplication.getContext().getString(R.string.essentials_label),
                    showBackground = true,
                    showViewAll = essentials.isNotEmpty(),
                    cells = essentials.map { item ->
                        SessionCell(
                                item.id,
                                item.title,
                                item.libraryCoverUrl,
                                item.category?.title,
                                item.sessionCount
                        )
                    }
            ).also {
                it.clickable = status == Resource.Status.LOADING
            }
        }
    }

    /**
     * Never null after construction, because updateUpcomingWorkshops runs once right away; later
     * runs happen when any of the three sources emits while the mediator is observed.
     */
    private val upcomingWorkshopsCell: LiveData<UpcomingWorkshopsCell> =
        MediatorLiveData<UpcomingWorkshopsCell>().apply {
            addSource(userResult()) {
                updateUpcomingWorkshops(this)
            }

            addSource(workshopInfoResult()) {
                updateUpcomingWorkshops(this)
            }

            addSource(purchasedWorkshopsResult()) {
                updateUpcomingWorkshops(this)
            }

            // Sets an initial value before any source has emitted, so updateCells sees a cell
            // rather than null.
            updateUpcomingWorkshops(this)
        }

    /**
     * Mirrors the upcoming section: the same three sources, recomputed on every emission and once
     * immediately.
     */
    private val onDemandWorkshopsCell: LiveData<OnDemandWorkshopsCell> =
        MediatorLiveData<OnDemandWorkshopsCell>().apply {
            addSource(userResult()) {
                updateOnDemandWorkshops(this)
            }

            addSource(workshopInfoResult()) {
                updateOnDemandWorkshops(this)
            }

            addSource(purchasedWorkshopsResult()) {
                updateOnDemandWorkshops(this)
            }

            updateOnDemandWorkshops(this)
        }


    private val meditationContainerCell: LiveData<MeditationsContainerCell?> = k0_2.t(seriesResult()) { res ->
        val status = res?.status ?: Resource.Status.LOADING
        val series = res?.data ?: listOf()

        // Only series with exactly one session are shown as meditations.
        val meditations = series.filter { it.sessionCount == 1 }

        // Null after a successful load with no single-session series; otherwise a container is
        // returned, which may be empty while loading or on an error status.
        if (status == Resource.Status.SUCCESS && meditations.isEmpty()) {
            // we checked everything and we have nothing to show
            null
        } else {
            MeditationsContainerCell(meditations.map { item ->
                MeditationCell(
                        item.id,
                        item.title,
                        item.libraryCoverUrl,
                        item.averageSessionLength
                )
            }).also { it.clickable = status == Resource.Status.LOADING }
        }
    }

    private val allTopicsCell: LiveData<AllTopicsContainerCell?> = k0_2.t(topicsResult()) { res ->
        val status = res?.status ?: Resource.Status.LOADING
        val topics = res?.data ?: listOf()

        // Shows every loaded topic. The section is hidden only after a successful load that
        // returned none.
        if (status == Resource.Status.SUCCESS && topics.isEmpty()) {
            // we checked everything and we have nothing to show
            null
        } else {
            AllTopicsContainerCell(
                    cells = topics.map { item ->
                        AllTopicCell(
                                item.id,
                                item.title,
                                item.thumbnailUrl
                        )
                    }
            ).also { it.clickable = status == Resource.Status.LOADING }
        }
    }

    /**
     * Must be declared after all six section properties, because the updateCells call at
     * construction reads their values.
     */
    private val cells: LiveData<List<BaseHeaderCell>> = MediatorLiveData<List<BaseHeaderCell>>().apply {
        addSource(popularTopicCell) { updateCells(this) }
        addSource(essentialsCell) { updateCells(this) }
        addSource(meditationContainerCell) { updateCells(this) }
        addSource(upcomingWorkshopsCell) { updateCells(this) }
        addSource(onDemandWorkshopsCell) { updateCells(this) }
        addSource(allTopicsCell) { updateCells(this) }
        updateCells(this)
    }

    private fun updateCells(target: MediatorLiveData<List<BaseHeaderCell>>) {
        val popularTopics = popularTopicCell.value
        val essentials = essentialsCell.value
        val upcomingWorkshops = upcomingWorkshopsCell.value
        val onDemandWorkshops = onDemandWorkshopsCell.value
        val meditations = meditationContainerCell.value
        val allTopics = allTopicsCell.value

        // Fixed order: heading, popular topics, content types, essentials, upcoming workshops,
        // on-demand workshops, meditations, all topics. The heading and content-type rows are
        // always present.
        val list = mutableListOf<BaseHeaderCell>()
        list += ExploreHeadingCell(message)
        if (popularTopics != null) list += popularTopics
        // One content-type cell per CourseCategory enum constant, in declaration order.
        list += ContentTypeContainerCell(CourseCategory.values().map { ContentTypeCell(it) })
        if (essentials != null) list += essentials
        // The two workshop cells are never null once built, so they are filtered instead by being
        // clickable or having at least one cell.
        if (upcomingWorkshops != null && (upcomingWorkshops.clickable || upcomingWorkshops.cells.isNotEmpty())) list += upcomingWorkshops
        if (onDemandWorkshops != null && (onDemandWorkshops.clickable || onDemandWorkshops.cells.isNotEmpty())) list += onDemandWorkshops
        if (meditations != null) list += meditations
        if (allTopics != null) list += allTopics
        target.value = list
    }

    private val shouldShowError: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            addSource(userResult()) { updateShouldShowError(this) }
            addSource(purchasedWorkshopsResult()) { updateShouldShowError(this) }
            addSource(workshopInfoResult()) { updateShouldShowError(this) }
            addSource(seriesResult()) { updateShouldShowError(this) }
            addSource(topicsResult()) { updateShouldShowError(this) }
            updateShouldShowError(this)
        }

    /**
     * Returns the same mediator on every call, so all observers share one computed list.
     */
    override fun getCells(): LiveData<List<BaseHeaderCell>> = cells
    fun getShouldShowError(): LiveData<Boolean> = shouldShowError

    private fun updateUpcomingWorkshops(target: MediatorLiveData<UpcomingWorkshopsCell>) {
        val workshops: WorkshopsInfoResult? = k0_2.q0(workshopInfoResult())
        val user: User? = k0_2.q0(userResult())
        val purchasedWorkshops = k0_2.q0(purchasedWorkshopsResult())

        // The three per-source checks are combined with ||. A true result sets clickable, which
        // keeps the section listed in updateCells even with no cells.
        val loading = k0_2.T(userResult()) ||
                k0_2.T(workshopInfoResult()) ||
                k0_2.T(purchasedWorkshopsResult())

        val workshopList = workshops?.workshops ?: listOf()
        val workshopEventMap = workshops?.workshopEvents ?: mapOf()

        target.value = UpcomingWorkshopsCell(
                sectionTitle = MainApplication.getContext().getString(R.string.upcoming_workshops_label),
                cells = when {
                    // An empty list is produced when there is no user, no workshops or no event
                    // map. Otherwise AppUtils builds the entries for this user from all workshops,
                    // their events and the purchases.
                    user == null || workshopList.isEmpty() || workshopEventMap.isEmpty() -> listOf()
                    else -> {
                        AppUtils.buildActiveWorkshops(user.id, workshopList, workshopEventMap, purchasedWorkshops)
                    }
                }
        ).also { it.clickable = loading }
    }

    private fun updateOnDemandWorkshops(target: MediatorLiveData<OnDemandWorkshopsCell>){
        val workshops: WorkshopsInfoResult? = k0_2.q0(workshopInfoResult())
        val user: User? = k0_2.q0(userResult())
        val purchasedWorkshops = k0_2.q0(purchasedWorkshopsResult())

        val loading = k0_2.T(userResult()) || k0_2.T(workshopInfoResult()) || k0_2.T(purchasedWorkshopsResult())

        val workshopList = workshops?.workshops ?: listOf()
        val workshopEventMap = workshops?.workshopEvents ?: mapOf()

        target.value = OnDemandWorkshopsCell(
                sectionTitle = MainApplication.getContext().getString(R.string.featured_on_demand_workshops_label),
                cells = when {
                    user == null || workshopList.isEmpty() || workshopEventMap.isEmpty() -> listOf()
                    else -> {
                        // A workshop is featured when any of its category titles, lowercased with
                        // Locale.ROOT, equals "featured"; Locale.ROOT keeps the lowercasing
                        // independent of the device locale.
                        val featuredWorkshops = workshopList.filter { it.categories.any { category -> category.title.lowercase(Locale.ROOT) == "featured" } }
                        // The event list passed here holds only events with no start time that
                        // belong to a featured workshop, sorted by the comparator. distinctBy then
                        // keeps the first event for each workshopId, so two such events of one
                        // workshop yield one entry. The full workshop list is still passed, and
                        // the result is sorted again.
                        AppUtils.buildWorkshopItemsWithPurchases(
                                user.id,
                                workshopList,
                                workshopEventMap.values.flatten()
                                        .filter { event: WorkshopEvent ->
                                            event.startTime == null &&
                                                    featuredWorkshops.any { workshop -> workshop.id == event.workshopId }
                                        }
                                        .sortedWith(EventIdDescReversedComparator<WorkshopEvent>())
                                        .distinctBy { it.workshopId },
                                purchasedWorkshops).sortedWith(IdentifiedItemDescReversedComparator<WorkshopListing>())
                    }
                }
        ).also { it.clickable = loading }
    }

    private fun updateShouldShowError(target: MediatorLiveData<Boolean>) {
        // Five checks, one per source, collected in a fixed order. The call at construction
        // computes the flag before any source emits.
        val list = listOf(
                k0_2.R(userResult()),
                k0_2.R(workshopInfoResult()),
                k0_2.R(purchasedWorkshopsResult()),
                k0_2.R(seriesResult()),
                k0_2.R(topicsResult())
        )
        // the error is shown only when more than three of the five sources failed
        target.value = list.count { it } > 3
    }

}
