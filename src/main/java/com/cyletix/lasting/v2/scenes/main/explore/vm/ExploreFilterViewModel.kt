/*
 * Builds the header cells for an explore screen narrowed to one topic, from the user, series,
 * topic, workshop-info and purchased-workshop sources. Four derived LiveData values each produce
 * one section: multi-session series, upcoming workshops, on-demand workshops and single-session
 * series. Each section keeps only the ids listed in the selected topic's records. The cells
 * mediator listens to the four sections and the topics source and rebuilds the whole list on any
 * change, so the screen observes only getCells. Every recompute reads topicId, but nothing
 * observes it, so it must be set before the sources emit for the sections to fill in.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.navigation.k0_2
import app.usecase2.ClearAllDataUseCase
import model.SeriesContainerCell
import model.MeditationCell
import model.MeditationsContainerCell
import model.OnDemandWorkshopsCell
import model.SessionCell
import model.UpcomingWorkshopsCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.series.Series
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getSeriesRecords
import com.garvovel.core.domain.model.extensions.getWorkshopRecords
import com.garvovel.lasting.R
import ui.header.BaseHeaderCell
import text.formatTitle
import app.core.resource.Resource
import series.usecases.SeriesListUseCase
import app.session.usecase.GetSessionByIdUseCase
import app.user.usecase2.GetUserUseCase
import app.usersession.usecase.GetUserSessionById
import app.usersession.usecase.MarkUserSessionStarted
import app.util.AppUtils
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase

/**
 * Forwards every dependency unchanged to BaseExploreViewModel; the code below reads only the
 * ...Result() sources and topicId.
 */
class ExploreFilterViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchSeriesUseCase: SeriesListUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    fetchUserSessionByIdUseCase: GetUserSessionById,
    markUserSessionStartedUseCase: MarkUserSessionStarted,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseExploreViewModel(
    fetchUserUseCase,
    fetchSeriesUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    fetchSessionByIdUseCase,
    fetchUserSessionByIdUseCase,
    markUserSessionStartedUseCase,
    logoutUseCase,
    analyticsTracking
) {
    /**
     * Id of the topic to filter by. While it is null, the series lambdas return null and the
     * workshop updaters set nothing. Setting it later has no effect until one of the sources next
     * emits.
     */
    var topicId: Long? = null

    /**
     * Multi-session series section. The lambda ignores its second argument and reads the topics
     * again through k0_2.q0, so the topic lookup uses whatever topicsResult() holds at that
     * moment.
     */
    private val filteredSeriesContainerCell : LiveData<SeriesContainerCell?> =
        k0_2.s(seriesResult(), topicsResult()) { seriesResult, _ ->
            topicId?.let {
                // A missing series result counts as LOADING, so before any data arrives the
                // section is treated as in progress rather than empty.
                val status = seriesResult?.status ?: Resource.Status.LOADING
                // Data that is absent or is not a List is treated as no series.
                val allSeries = seriesResult?.data as? List<Series> ?: emptyList()
                val topic = k0_2.q0(topicsResult())?.find { topic -> topic.id == it }
                val sessionIds = topic.getSeriesRecords().map { it.topicalId }
                // Keeps series with more than one session whose id is among the topic's record
                // ids. For example, sessionCount 3 with a listed id stays here, and sessionCount 1
                // belongs to the meditations section instead.
                val multipleSessionSeries = allSeries
                    .filter { series -> series.sessionCount > 1 }
                    .filter { series ->
                        sessionIds.contains(series.id)
                    }
                // After a successful load with no matches, the whole section is dropped rather
                // than shown empty.
                if (status == Resource.Status.SUCCESS && multipleSessionSeries.isEmpty()) {
                    // Nothing to show once loaded
                    return@let null
                }
                // The section title is resolved from the application context on every recompute.
                val title = MainApplication
                    .AppContextHolder
                    .getAppContext()
                    .getString(R.string.series_label)
                // Returns null for an empty match list in any status, unlike the meditations
                // section, which still returns an empty container while not yet successful. Each
                // SessionCell copies its fields from a Series, with the category title only when a
                // category is set.
                return@let multipleSessionSeries.takeIf { it.isNotEmpty() }?.let { list ->
                    SeriesContainerCell(
                        title,
                        false,
                        false,
                        list.map { session ->
                            SessionCell(
                                session.id,
                                session.title,
                                session.libraryCoverUrl,
                                session.category?.title,
                                session.sessionCount
                            )
                        }
                    ).apply {
                        // clickable is true only while the status is LOADING; any other status
                        // gives false.
                        this.clickable = status == Resource.Status.LOADING
                    }
                }
            }
        }

    /**
     * Upcoming workshops section, recomputed by updateUpcomingWorkshopsCell whenever any of the
     * four sources it reads emits.
     */
    private val filteredUpcomingWorkshopsCell : LiveData<UpcomingWorkshopsCell> =
        MediatorLiveData<UpcomingWorkshopsCell>().apply {
            addSource(this@ExploreFilterViewModel.topicsResult()) {
                this@ExploreFilterViewModel.updateUpcomingWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.userResult()) {
                this@ExploreFilterViewModel.updateUpcomingWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.workshopInfoResult()) {
                this@ExploreFilterViewModel.updateUpcomingWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.purchasedWorkshopsResult()) {
                this@ExploreFilterViewModel.updateUpcomingWorkshopsCell(this)
            }
            // Runs once at construction, while topicId is still null, so the mediator starts
            // without a value.
            this@ExploreFilterViewModel.updateUpcomingWorkshopsCell(this)
        }

    /**
     * On-demand section, wired to the same four sources in the same way as the upcoming one.
     */
    private val filteredOnDemandWorkshopsCell : LiveData<OnDemandWorkshopsCell> =
        MediatorLiveData<OnDemandWorkshopsCell>().apply {
            addSource(this@ExploreFilterViewModel.topicsResult()) {
                this@ExploreFilterViewModel.updateOnDemandWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.userResult()) {
                this@ExploreFilterViewModel.updateOnDemandWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.workshopInfoResult()) {
                this@ExploreFilterViewModel.updateOnDemandWorkshopsCell(this)
            }
            addSource(this@ExploreFilterViewModel.purchasedWorkshopsResult()) {
                this@ExploreFilterViewModel.updateOnDemandWorkshopsCell(this)
            }
            this@ExploreFilterViewModel.updateOnDemandWorkshopsCell(this)
        }

    /**
     * Single-session series section, with the same inputs and status handling as the series
     * section but keeping only series whose sessionCount is exactly 1.
     */
    private val filteredMeditationsContainerCell : LiveData<MeditationsContainerCell?> =
        k0_2.s(seriesResult(), topicsResult()) { seriesResult, _ ->
            topicId?.let {
                val status = seriesResult?.status ?: Resource.Status.LOADING
                val allSeries = seriesResult?.data as? List<Series> ?: emptyList()
                val topic = k0_2.q0(topicsResult())?.find { topic -> topic.id == it }
                val sessionIds = topic.getSeriesRecords().map { it.topicalId }
                val singleSessionSeries = allSeries
                    .filter { series -> series.sessionCount == 1 }
                    .filter { series ->
                        sessionIds.contains(series.id)
                    }
                if (status == Resource.Status.SUCCESS && singleSessionSeries.isEmpty()) {
                    // Nothing to show once loaded
                    return@let null
                }
                // An empty match list still produces a container whenever the status is not
                // SUCCESS. For example, LOADING with no matches gives an empty container with
                // clickable true.
                return@let MeditationsContainerCell(
                    singleSessionSeries.map { series ->
                        MeditationCell(
                            series.id,
                            series.title,
                            series.libraryCoverUrl,
                            series.averageSessionLength
                        )
                    }
                ).apply {
                    this.clickable = status == Resource.Status.LOADING
                }
            }
        }

    /**
     * Final cell list. It must be declared after the four section properties: initializers run in
     * order, and an earlier position would hand addSource fields that are not yet assigned.
     */
    private val cells : LiveData<List<BaseHeaderCell>> =
        MediatorLiveData<List<BaseHeaderCell>>().apply {
            addSource(this@ExploreFilterViewModel.topicsResult()) { this@ExploreFilterViewModel.updateCells(this) }
            addSource(this@ExploreFilterViewModel.filteredSeriesContainerCell) { this@ExploreFilterViewModel.updateCells(this) }
            addSource(this@ExploreFilterViewModel.filteredMeditationsContainerCell) {
                this@ExploreFilterViewModel.updateCells(this)
            }
            addSource(this@ExploreFilterViewModel.filteredUpcomingWorkshopsCell) {
                this@ExploreFilterViewModel.updateCells(this)
            }
            addSource(this@ExploreFilterViewModel.filteredOnDemandWorkshopsCell) {
                this@ExploreFilterViewModel.updateCells(this)
            }
            // Sets a first list from whatever values the sections hold at construction.
            this@ExploreFilterViewModel.updateCells(this)
        }

    /**
     * Reads the current value of every section and publishes a fresh list in a fixed order:
     * series, upcoming workshops, on-demand workshops, meditations.
     */
    private fun updateCells(liveData: MediatorLiveData<List<BaseHeaderCell>>) {
        val essentials = filteredSeriesContainerCell.value
        val upcoming = filteredUpcomingWorkshopsCell.value
        val onDemand = filteredOnDemandWorkshopsCell.value
        val meditation = filteredMeditationsContainerCell.value

        val list = mutableListOf<BaseHeaderCell>().apply {
            if (essentials != null) add(essentials)
            // Workshop sections are kept only when they have items or are marked clickable, so an
            // upcoming cell with no items and clickable false is left out. The two series sections
            // are added whenever they are non-null.
            if (upcoming != null &&
                (upcoming.clickable || upcoming.cells.isNotEmpty())) add(upcoming)
            if (onDemand != null &&
                (onDemand.clickable || onDemand.cells.isNotEmpty())) add(onDemand)
            if (meditation != null) add(meditation)
        }
        // A new list is assigned on every call, even when no section changed.
        liveData.value = list
    }

    /**
     * Rebuilds the on-demand section for the current topicId and does nothing while it is null.
     */
    private fun updateOnDemandWorkshopsCell(liveData: MediatorLiveData<OnDemandWorkshopsCell>) {
        topicId?.let {
            val topics = k0_2.q0(topicsResult()) as? List<Topic>
            val workshopInfo = k0_2.q0(workshopInfoResult()) as? WorkshopsInfoResult
            val user = k0_2.q0(userResult()) as? User
            val purchased = k0_2.q0(purchasedWorkshopsResult())

            // clickable is the OR of k0_2.T over the four sources and is applied only to the empty
            // fallback cell below.
            val clickable =
                k0_2.T(userResult()) ||
                k0_2.T(topicsResult()) ||
                k0_2.T(workshopInfoResult()) ||
                k0_2.T(purchasedWorkshopsResult())

            // A missing workshop-info result becomes an empty list and map, which sends the build
            // to the fallback branch.
            val workshops = workshopInfo?.workshops ?: emptyList()
            val workshopEvents = workshopInfo?.workshopEvents ?: emptyMap()


            // The full build needs a user, at least one workshop, at least one event entry and a
            // non-empty topic list. If any of these is missing, the section becomes an empty cell
            // carrying the clickable flag.
            val onDemandCell =
                if (user != null &&
                    workshops.isNotEmpty() &&
                    workshopEvents.isNotEmpty() &&
                    !topics.isNullOrEmpty()) {
                    val upcomingEventsFilterTopic = topics?.find { it.id == topicId }
                    val workshopIds = upcomingEventsFilterTopic.getWorkshopRecords().map {
                        it.topicalId
                    }
                    // Filters the raw workshops by the topic's workshop-record ids before
                    // AppUtils.buildDedupedWorkshopItems turns them into items. The upcoming
                    // section does the reverse: it builds items first and then filters them by
                    // workshopId.
                    val filteredWorkshops = workshops.filter { workshopIds.contains(it.id) }

                    OnDemandWorkshopsCell(
                        MainApplication.AppContextHolder.getAppContext().getString(
                                R.string.on_demand_classes_label
                            ).formatTitle(),
                        AppUtils.buildDedupedWorkshopItems(
                            user.id,
                            filteredWorkshops,
                            workshopEvents,
                            purchased
                        )
                    )
                } else {
                    OnDemandWorkshopsCell(
                        MainApplication.AppContextHolder.getAppContext().getString(
                                R.string.on_demand_classes_label
                            ).formatTitle(),
                        emptyList()
                    ).apply {
                        this.clickable = clickable
                    }
                }
            liveData.value = onDemandCell
        }
    }

    /**
     * Rebuilds the upcoming section for the current topicId under the same conditions as
     * updateOnDemandWorkshopsCell; only the builder, the filter order and the title differ.
     */
    private fun updateUpcomingWorkshopsCell(liveData: MediatorLiveData<UpcomingWorkshopsCell>) {
        topicId?.let {
            val topics = k0_2.q0(topicsResult()) as? List<Topic>
            val workshopInfo = k0_2.q0(workshopInfoResult()) as? WorkshopsInfoResult
            val user = k0_2.q0(userResult()) as? User
            val purchased = k0_2.q0(purchasedWorkshopsResult())

            val clickable =
                k0_2.T(userResult()) ||
                k0_2.T(topicsResult()) ||
                k0_2.T(workshopInfoResult()) ||
                k0_2.T(purchasedWorkshopsResult())

            val workshops = workshopInfo?.workshops ?: emptyList()
            val workshopEvents = workshopInfo?.workshopEvents ?: emptyMap()


            val upcomingCell =
                if (user != null &&
                    workshops.isNotEmpty() &&
                    workshopEvents.isNotEmpty() &&
                    !topics.isNullOrEmpty()) {
                    val upcomingEventsFilterTopic = topics?.find { it.id == topicId }
                    val workshopIds = upcomingEventsFilterTopic.getWorkshopRecords().map {
                        it.topicalId
                    }
                    // Active workshops are built from the whole workshop list with the user's id,
                    // the events and the purchases. They are then kept only when their workshopId
                    // appears in the topic's workshop records.
                    val filteredWorkshops = AppUtils.buildActiveWorkshops(
                        user.id,
                        workshops,
                        workshopEvents,
                        purchased
                    ).filter { workshopIds.contains(it.workshopId) }

                    // The live-classes label is used as read, without the formatTitle step the
                    // on-demand title goes through.
                    UpcomingWorkshopsCell(
                        MainApplication.AppContextHolder.getAppContext().getString(
                            R.string.live_classes_label
                        ),
                        filteredWorkshops
                    )
                } else {
                    UpcomingWorkshopsCell(
                        MainApplication.AppContextHolder.getAppContext().getString(
                            R.string.live_classes_label
                        ),
                        emptyList()
                    ).apply {
                        this.clickable = clickable
                    }
                }
            liveData.value = upcomingCell
        }
    }

    /**
     * Exposes the assembled list the screen observes; every call returns the same instance.
     */
    override fun getCells(): LiveData<List<BaseHeaderCell>> = cells

    /**
     * Finds the topic whose id equals topicId in k0_2.q0 of the topics source, giving null when no
     * topic matches.
     */
    fun getSelectedTopic(): Topic? =
        k0_2.q0(topicsResult())?.find { topic ->  topic.id == topicId }
}
