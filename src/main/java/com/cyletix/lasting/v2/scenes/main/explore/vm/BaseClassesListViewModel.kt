/*
 * Builds the class-list screen state for a topic filter on top of the shared workshop and user
 * results of the base view model. Topics are loaded into topicsResult, and topicsCell combines
 * them with workshopCells into a topic strip that always starts with an All cell and a Booked
 * cell. The selected id in topicFilterId, together with workshopCells, drives filteredCells, which
 * groups either every workshop, the booked ones, or those linked to one topic. isLoading and
 * shouldShowError are recomputed whenever any of the four underlying results changes, and refresh
 * reloads the base data and then the topics.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.model.extensions.filterTopicsByWorkshops
import com.garvovel.core.domain.model.extensions.getWorkshopRecords
import app.topic.GetTopics
import com.garvovel.lasting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.instance
import app.core.resource.Resource
import app.workshop.WorkshopListing
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import analytics.AnalyticsTracker
import model.ClassTopicCell
import model.ClassesTopicsContainerCell
import ui.header.BaseHeaderCell
import di.config.AppDiModule

/**
 * Subclasses supply bookedLabel, the text of the Booked cell; the rest of the screen state is
 * final here.
 */
abstract class BaseClassesListViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseCommonClassesListViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {

    companion object {
        /**
         * The ids given to the two fixed cells at the head of the topic strip, and the branches
         * that filteredCells matches first.
         */
        const val ALL_TOPIC_ID = -1L
        const val BOOKED_TOPIC_ID = 0L
    }

    /** USE CASES */

    val fetchTopicsUseCase: GetTopics by AppDiModule.diContainer.instance()

    /** RESULTS */

    private val topicsResult = MutableLiveData<Resource<List<Topic>>>()

    /** VALUES */

    private var isSubFiltering = false

    /**
     * Starts on the All filter, so filteredCells shows every workshop before any topic is picked.
     */
    private var topicFilterId = MutableLiveData(ALL_TOPIC_ID)

    /** RETURN VALUES */

    private val topicsCell: LiveData<ClassesTopicsContainerCell>
    final override val filteredCells: LiveData<List<BaseHeaderCell>>
    final override val isLoading: LiveData<Boolean>
    final override val shouldShowError: LiveData<Boolean>

    abstract val bookedLabel: String

    private fun topicsCellUpdate(
        liveData: MediatorLiveData<ClassesTopicsContainerCell>,
        viewModel: BaseClassesListViewModel
    ) {
        // Returns without emitting when this lookup gives null, so the mediator keeps its previous
        // container.
        val topics = k0_2.r0(viewModel.topicsResult) ?: return

        val workshops = viewModel.workshopCells.value

        val all = ClassTopicCell(
            ALL_TOPIC_ID,
            MainApplication.getContext().getString(R.string.all_label),
            true
        )

        val booked = ClassTopicCell(
            BOOKED_TOPIC_ID,
            viewModel.bookedLabel,
            true,
            true
        )

        // The All and Booked cells are always present, even with no topics or workshops.
        val cells = arrayListOf(all, booked)

        // Topic cells are added only when both lists have data. Otherwise the strip holds just the
        // two fixed cells.
        if (topics.isNotEmpty() && !workshops.isNullOrEmpty()) {

            // A topic is kept when any of its records has a topicalId equal to some workshop's
            // workshopId. For example, topics A (record 5) and B (record 7) with workshops [5]
            // give All, Booked, A.
            val topicsCells = topics
                .filterTopicsByWorkshops()
                .filter { topic ->
                    topic.records.any { topicRecord ->
                        workshops.any { it.workshopId == topicRecord.topicalId }
                    }
                }
                .map { topic ->
                    ClassTopicCell(
                        topic.id,
                        topic.title,
                        true
                    )
                }

            cells.addAll(topicsCells)
        }

        liveData.value = ClassesTopicsContainerCell(cells)
    }

    override val pageSubtitle: String? get() {
        // Gives the title of the topic whose id equals the current filter. For All (-1) or Booked
        // (0) this is null unless a loaded topic happens to have that id.
        return k0_2.r0(topicsResult)?.firstOrNull() { it.id == topicFilterId.value }?.title
    }

    /** LIFECYCLE */

    @Suppress("UNUSED")
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchTopics() {
        // Posts LOADING while keeping the last data, so the strip can stay visible during a
        // reload. postValue is used because the second post comes from the IO dispatcher.
        viewModelScope.launch {
            topicsResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(topicsResult)))
            withContext(Dispatchers.IO) {
                val presentationResult = fetchTopicsUseCase.executeNow(true)
                topicsResult.postValue(mapCoreResultToViewResult(presentationResult))
            }
        }
    }

    init {

        // Rebuilds the strip when either topics or workshops change. The direct call at the end
        // gives it a value before any source emits.
        topicsCell = MediatorLiveData<ClassesTopicsContainerCell>().apply {
            addSource(topicsResult) { topicsCellUpdate(this, this@BaseClassesListViewModel) }
            addSource(workshopCells) {
                topicsCellUpdate(this, this@BaseClassesListViewModel)
            }
            topicsCellUpdate(this, this@BaseClassesListViewModel)
        }

        // Recomputes whenever the workshop list or the selected id changes. A null id yields an
        // empty list.
        filteredCells = k0_2.s(workshopCells, topicFilterId) { cells: List<WorkshopListing>?, id: Long? ->
            if (id == null) {
                emptyList<BaseHeaderCell>()
            } else {
                val workshops = cells.orEmpty()
                when (id) {
                    ALL_TOPIC_ID -> groupClassesCells(workshopCells = workshops)

                    // "Booked" shows workshops booked by the user (isArchived) or the partner (isPrivate).
                    BOOKED_TOPIC_ID -> ArrayList<BaseHeaderCell>().apply {
                        // Booked keeps workshops that are archived or private.
                        addAll(groupClassesCells(workshopCells = workshops.filter { it.isArchived || it.isPrivate }))
                    }

                    else -> {
                        // Any other id is looked up among the loaded topics. Only workshops whose
                        // workshopId appears among that topic's record topicalIds are grouped,
                        // with false passed as the first argument.
                        val topic = k0_2.q0(topicsResult())?.find { it.id == id }
                        val workshopRecords = topic.getWorkshopRecords()
                        ArrayList<BaseHeaderCell>().apply {
                            addAll(
                                groupClassesCells(
                                    false,
                                    workshops.filter { cell ->
                                        workshopRecords.map { it.topicalId }.contains(cell.workshopId)
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }

        isLoading = MediatorLiveData<Boolean>().apply {
            fun update() {
                // The lambda ignores its range element, so the result is just the single condition
                // evaluated once.
                value = (1..4).toList().any {
                    k0_2.T(userResult) && k0_2.T(purchasedWorkshopsResult)
                            || k0_2.T(workshopInfoResult)
                            || k0_2.U(topicsResult)
                }
            }
            addSource(userResult()) { update() }
            addSource(purchasedWorkshopsResult()) { update() }
            addSource(workshopInfoResult()) { update() }
            addSource(topicsResult) { update() }
            update()
        }

        shouldShowError = MediatorLiveData<Boolean>().apply {
            fun update() {
                // True only when more than two of the four checks hold. For example, three failing
                // results give 3 > 2, so the error shows, while two give false.
                value = listOf(
                    k0_2.R(userResult),
                    k0_2.R(workshopInfoResult),
                    k0_2.R(purchasedWorkshopsResult),
                    k0_2.S(topicsResult)
                ).count { it } > 2
            }
            addSource(userResult()) { update() }
            addSource(purchasedWorkshopsResult()) { update() }
            addSource(workshopInfoResult()) { update() }
            addSource(topicsResult) { update() }
            update()
        }
    }

    override fun refresh() {
        super.refresh()
        // Base data is reloaded first, then topics, which sets topicsResult to LOADING again.
        fetchTopics()
    }

    fun filterClassesByTopic(topicId: Long) {
        // Runs on viewModelScope so that setting value happens on the main thread, which triggers
        // filteredCells and the subtitle to follow.
        viewModelScope.launch {
            topicFilterId.value = topicId
        }
    }

    /** GETTERS */

    fun getTopicFilterId() = topicFilterId

    fun getTopicsCell() = topicsCell

    /**
     * This flag is only stored and returned here; nothing in this class reads it.
     */
    fun isSubFiltering() = isSubFiltering

    fun topicsResult(): LiveData<Resource<List<Topic>>> = topicsResult

    /** SETTERS */

    fun setSubFiltering(isSubFiltering: Boolean) {
        this.isSubFiltering = isSubFiltering
    }

    fun setTopicFilterId(topicFilterId: MutableLiveData<Long>) {
        // Swaps the reference only. filteredCells stays wired to the instance captured in init,
        // while pageSubtitle and getTopicFilterId read the new one.
        this.topicFilterId = topicFilterId
    }
}
