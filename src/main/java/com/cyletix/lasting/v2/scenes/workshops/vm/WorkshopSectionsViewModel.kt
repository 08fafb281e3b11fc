/*
 * Builds the cells for one workshop category screen. Three LiveData sources from the base view
 * model (workshop info, user and purchased workshops) feed a MediatorLiveData, and each emission
 * rebuilds the category section through a companion helper. A second LiveData turns that section
 * into a flat list: a title cell followed by the category's workshop cells. Lifecycle callbacks
 * start the loads, with user and workshops on create and purchases on every resume.
 * selectedWorkshopCategoryId must be set before data arrives, because the helper produces nothing
 * while it is null.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.navigation.k0_2

import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.usecase2.ClearAllDataUseCase
import analytics.AnalyticsTracker
import com.cyletix.lasting.workshops.cells.WorkshopCategoryCell
import com.cyletix.lasting.workshops.cells.WorkshopCategorySectionCell
import com.cyletix.lasting.workshops.cells.WorkshopTitleCell
import dates.toDate
import app.workshops.sort.OrderedItemComparator
import ui.header.BaseHeaderCell

import com.cyletix.lasting.MainApplication
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getWorkshopEventByWorkshopId
import com.garvovel.lasting.R

class WorkshopSectionsViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseWorkshopViewModel(
    fetchUserUseCase,
    fetchWorkshopsWithEventsUseCase,
    fetchPurchasedWorkshopsUseCase,
    logoutUseCase,
    analyticsTracking
) {
    /**
     * Read on each rebuild. Assigning it does not trigger a rebuild by itself, so a new value only
     * takes effect at the next emission of any source.
     */
    var selectedWorkshopCategoryId: Long? = null
    val workshopCategorySection: LiveData<WorkshopCategorySectionCell?>
    val cells: LiveData<List<BaseHeaderCell>>

    init {
        // Every source runs the same helper, so the section is rebuilt from all current inputs
        // whichever one changed.
        workshopCategorySection = MediatorLiveData<WorkshopCategorySectionCell?>().apply {
            addSource(workshopInfoResult) {
                updateWorkshopCategorySection(this@WorkshopSectionsViewModel, this)
            }
            addSource(userResult) {
                updateWorkshopCategorySection(this@WorkshopSectionsViewModel, this)
            }
            addSource(purchasedWorkshopsResult) {
                updateWorkshopCategorySection(this@WorkshopSectionsViewModel, this)
            }
            // Runs the helper once at construction as well, before any source has emitted.
            updateWorkshopCategorySection(this@WorkshopSectionsViewModel, this)
        }
        // The mapping returns an empty list for a null section instead of null, so observers get a
        // list in both cases.
        cells = k0_2.t(workshopCategorySection) {
            if (it != null) {
                val result = mutableListOf<BaseHeaderCell>()
                result.add(
                    WorkshopTitleCell(
                        title = it.title
                    )
                )
                // The title cell comes first, and the workshop cells follow it in the order the
                // helper sorted them.
                result.addAll(it.workshopCategories)
                result
            } else {
                emptyList()
            }
        }
    }

    /**
     * These annotated callbacks run only while the view model is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        refreshUser()
        fetchWorkshopWithEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Purchases are refetched on every resume, not just the first, so the reserved and
        // alreadyPaid flags are recomputed each time the screen returns.
        fetchPurchasedWorkshops()
    }

    companion object {
        // Rebuilds the section of the selected category once workshops and user are loaded.
        private fun updateWorkshopCategorySection(
            viewModel: WorkshopSectionsViewModel,
            workshopCategorySection: MediatorLiveData<WorkshopCategorySectionCell?>
        ) {
            // Each missing required input returns without assigning anything, so the previously
            // shown section stays in place. Purchases are optional and may stay null.
            val selectedWorkshopCategoryId = viewModel.selectedWorkshopCategoryId ?: return
            val workshopsInfo = k0_2.r0(viewModel.workshopInfoResult) as WorkshopsInfoResult? ?: return
            val user = k0_2.r0(viewModel.userResult) as User? ?: return
            @Suppress("UNCHECKED_CAST")
            val purchasedWorkshop = k0_2.r0(viewModel.purchasedWorkshopsResult) as List<PurchasedWorkshopEvent>?

            val workshops = workshopsInfo.workshops
            val eventsByWorkshopId = workshopsInfo.workshopEvents
            val userId = user.id

            // Keeps only workshops that have at least one category entry matching the selected id.
            val selectedCategoryWorkshops = workshops.filter { workshop ->
                workshop.categories.any { it.categoryId == selectedWorkshopCategoryId }
            }

            // When no workshop matches, the section becomes null, which the cells mapping turns
            // into an empty list.
            workshopCategorySection.value = if (selectedCategoryWorkshops.isNotEmpty()) {
                // The section's title and position come from the first matched workshop's entry
                // for the selected category.
                selectedCategoryWorkshops.map { workshop ->
                    workshop.categories.find { it.categoryId == selectedWorkshopCategoryId }
                }
                    .firstOrNull()?.let { category ->
                        val title = category.title
                        val position = category.position
                        val items = mutableListOf<WorkshopCategoryCell>()
                        selectedCategoryWorkshops.forEach {
                            val otherEvents = eventsByWorkshopId[it.id] ?: emptyList()
                            val currentEvent = eventsByWorkshopId.getWorkshopEventByWorkshopId(it.id)
                            // A purchase matches by the current event's id. When a workshop has no
                            // current event, nothing matches.
                            val purchasedEvent = purchasedWorkshop?.firstOrNull { purchased ->
                                currentEvent != null && currentEvent.id == purchased.workshopEventId
                            }
                            // Workshops without a current event are skipped, so the section can
                            // hold fewer cells than matched workshops, or none at all.
                            if (currentEvent != null) {
                                val currentCategory = it.categories.find { workshopCategory ->
                                    workshopCategory.categoryId == selectedWorkshopCategoryId
                                } ?: category
                                // isLiveEvent is true exactly when the current event has a start
                                // time, and isAsyncContent is true otherwise. reserved means the
                                // matching purchase belongs to this user, and alreadyPaid means it
                                // belongs to another user.
                                val workshopCategoryCell = WorkshopCategoryCell(
                                    workshopId = it.id,
                                    workshopEventId = currentEvent.id,
                                    position = currentCategory.workshopPosition,
                                    startDateMessage = it.title,
                                    isAsyncContent = currentEvent.startTime == null,
                                    isLiveEvent = currentEvent.startTime != null,
                                    description = it.previewText ?: "",
                                    startDate = currentEvent.startTime?.toDate(),
                                    endDate = currentEvent.endTime?.toDate(),
                                    otherDatesAvailable = otherEvents.filter { it.startTime != null }.let { dateEvents ->
                                        return@let if (dateEvents.size > 1) {
                                            // Example: with three events, two of which have a
                                            // start time, the label is shown. With only one dated
                                            // event, the value is null.
                                            MainApplication.instance()
                                                .getString(R.string.other_dates_available_label)
                                        } else {
                                            null
                                        }
                                    },
                                    reserved = purchasedEvent != null && purchasedEvent.userId == userId,
                                    alreadyPaid = purchasedEvent != null && purchasedEvent.userId != userId
                                )
                                items.add(workshopCategoryCell)
                            }
                        }

                        // Cells are ordered by OrderedItemComparator. isEmptySection stays false
                        // even when every workshop was skipped and items is empty.
                        WorkshopCategorySectionCell(
                            categoryId = selectedWorkshopCategoryId,
                            title = title,
                            position = position,
                            workshops = items.sortedWith(OrderedItemComparator<WorkshopCategoryCell>()),
                            isEmptySection = false
                        )
                    }
            } else {
                null
            }
        }
    }
}
