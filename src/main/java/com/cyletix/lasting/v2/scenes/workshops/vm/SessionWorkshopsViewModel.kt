/*
 * Drives a screen of workshop sessions: it turns the inherited user, workshop-info and
 * purchased-workshop LiveData into a list of header cells, and lets the user book or cancel a
 * workshop event. Lifecycle callbacks start the loads. The combined cell list is only built once
 * all three sources hold data. Booking and removal each post LOADING, then SUCCESS or ERROR, to
 * their own LiveData. On success they re-fetch purchased workshops, and that update flows back
 * through the mediator to rebuild the cells.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import cells.KeyConceptListCallback
import cells.SessionWorkshopSubDescCell
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEventById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import com.garvovel.lasting.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import app.usecase2.ClearAllDataUseCase
import mappers.buildUpcomingWorkshops
import app.remoteconfig.RemoteConfigValues
import app.core.resource.Resource
import ui.header.BaseHeaderCell
import app.user.usecase2.GetUserUseCase
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase

class SessionWorkshopsViewModel(
        private val bookWorkshopEventUseCase: BookWorkshopUseCase,
        private val removeWorkshopEventUseCase: RemoveWorkshopUseCase,
        fetchUserUseCase: GetUserUseCase,
        fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
        fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
        logoutUseCase: ClearAllDataUseCase,
        analyticsTracking: AnalyticsTracker
) : BaseWorkshopViewModel(
    fetchUserUseCase, fetchWorkshopsWithEventsUseCase, fetchPurchasedWorkshopsUseCase, logoutUseCase, analyticsTracking
) {

    /**
     * Each holds the state of the last booking or removal; the screen reads them through the
     * read-only getters at the bottom.
     */
    private val workshopBookedResult = MutableLiveData<Resource<WorkshopEvent>>()
    private val removeWorkshopResult = MutableLiveData<Resource<PurchasedWorkshopEvent>>()

    /**
     * Any change in one of the three sources rebuilds the whole list, so a refreshed purchase list
     * after booking or removal redraws the cells.
     */
    val sessionWorkshopCells: LiveData<List<BaseHeaderCell>> = MediatorLiveData<List<BaseHeaderCell>>().also { liveData ->
        liveData.addSource(userResult) { updateSessionCells(liveData) }
        liveData.addSource(workshopInfoResult) { updateSessionCells(liveData) }
        liveData.addSource(purchasedWorkshopsResult) { updateSessionCells(liveData) }
        // Builds the list at once in case all three sources already hold data when this view model
        // is created.
        updateSessionCells(liveData)
    }

    /**
     * These callbacks run only if the view model is registered as an observer of a lifecycle; the
     * user and workshops load once on create.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun onCreate() {
        refreshUser()
        fetchWorkshopWithEvents()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // Purchased workshops are re-fetched on every resume, not only the first.
        fetchPurchasedWorkshops()
    }

    // Rebuilds the cells only once user, workshop info and purchased workshops are all loaded
    private fun updateSessionCells(liveData: MediatorLiveData<List<BaseHeaderCell>>) {
        val user = userResult.value?.data ?: return
        val workshopsInfo = workshopInfoResult.value?.data ?: return
        val purchasedWorkshops = purchasedWorkshopsResult.value?.data ?: return
        val workshops = workshopsInfo.workshops
        val workshopEvents = workshopsInfo.workshopEvents
        liveData.value = ArrayList<BaseHeaderCell>().apply {
            // Only an exact true picks the first label; a null config or a false flag falls back
            // to the second.
            val referralCode = RemoteConfigValues.appReferralAssessment?.enabled
            val bookWorkshopKeyLabel = if (referralCode == true) MainApplication.getContext().getString(R.string.next_book_a_workshop_with_partner_desc_label)
            else MainApplication.getContext().getString(R.string.lastly_book_a_workshop_with_partner_desc_label)
            add(KeyConceptListCallback(bookWorkshopKeyLabel))
            add(SessionWorkshopSubDescCell(MainApplication.getContext().getString(R.string.session_workshop_sub_desc_label)))
            // The order is fixed: key-concept label, sub-description, then the upcoming workshops.
            addAll(buildUpcomingWorkshops(user.id, workshops, workshopEvents, purchasedWorkshops))
        }
    }

    fun bookWorkshopEvent(workshopId: Long, workshopEventId: Long) {
        viewModelScope.launch {
            Logger2.e("booking workshop event [$workshopEventId] from workshop [$workshopId]")
            withContext(Dispatchers.IO) {
                // If the event is not in the loaded workshop info, or that info has not loaded
                // yet, nothing is posted: no LOADING, no ERROR.
                val event = workshopInfoResult.value?.data?.workshopEvents?.getWorkshopEvent(workshopId, workshopEventId)
                if (event != null) {
                    // postValue is required because this block runs on the IO dispatcher, off the
                    // main thread.
                    workshopBookedResult.postValue(Resource(Resource.Status.LOADING))
                    // workshopId is used only for the lookup above; the request carries just the
                    // event id and 0L.
                    val bookingResult = bookWorkshopEventUseCase(PurchaseWorkshopRequest(PurchaseWorkshopRequest.PurchaseRequest(workshopEventId, 0L)))
                    // A result that is neither succeeded nor failed leaves LOADING as the last
                    // posted state.
                    if (bookingResult.succeeded) {
                        workshopBookedResult.postValue(Resource(Resource.Status.SUCCESS, event))
                        // On success, the refreshed purchase list rebuilds sessionWorkshopCells
                        // through the mediator.
                        fetchPurchasedWorkshops(true)
                    } else if (bookingResult.failed) {
                        // error handling
                        workshopBookedResult.postValue(Resource(Resource.Status.ERROR, workshopBookedResult.value?.data, mapResultErrorToViewError(bookingResult as Result.Error)))
                    }
                }
            }
        }
    }

    fun removeWorkshopEvent(workshopEventId: Long) {
        viewModelScope.launch {
            Logger2.e("removing booked workshop event [$workshopEventId]")
            withContext(Dispatchers.IO) {
                // The lookup is called on a possibly null list, so it also covers purchases that
                // have not loaded yet; an unknown id posts nothing.
                val purchasedWorkshopEventById = purchasedWorkshopsResult.value?.data.getPurchasedWorkshopEventById(workshopEventId)
                if (purchasedWorkshopEventById != null) {
                    removeWorkshopResult.postValue(Resource(Resource.Status.LOADING))
                    // Removal is keyed by the workshop event id alone.
                    val removeResult = removeWorkshopEventUseCase(workshopEventId)
                    if (removeResult.succeeded) {
                        removeWorkshopResult.postValue(Resource(Resource.Status.SUCCESS, purchasedWorkshopEventById))
                        fetchPurchasedWorkshops(true)
                    } else if (removeResult.failed) {
                        // error handling
                        removeWorkshopResult.postValue(Resource(Resource.Status.ERROR, removeWorkshopResult.value?.data, mapResultErrorToViewError(removeResult as Result.Error)))
                    }
                }
            }
        }
    }

    fun removeWorkshopResult(): LiveData<Resource<PurchasedWorkshopEvent>> = removeWorkshopResult
    fun workshopBookedResult(): LiveData<Resource<WorkshopEvent>> = workshopBookedResult
}
