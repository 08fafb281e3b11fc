/*
 * Loads workshop data and performs booking and removal for the UI, publishing each outcome as a
 * Resource in its own live value. Every public method launches a coroutine on viewModelScope and
 * switches to the main dispatcher. It then sets a LOADING state, suspends on one injected use
 * case, and stores the mapped result. Views read the values through the internal getters. After a
 * booking or removal succeeds, the purchased-event values are reloaded by launching further loads,
 * which are not awaited.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.viewModel.base.BaseViewModel

import results.isSuccess

import di.config.AppDiModule.diContainer

import extensions.currentData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import livedata.LiveValueHolder
import livedata.MutableLiveValue

import org.kodein.di.instance

import request.BookWorkshopEventRequest

import app.resource.Resource

import workshop.GetAllWorkshopEventsMap
import workshop.GetPurchasedWorkshopEvent
import workshop.GetPurchasedWorkshopEvents
import workshop.GetWorkshop
import workshop.GetWorkshopEvent
import workshop.GetWorkshopEvents
import workshop.GetWorkshopsWithEvents
import workshop.WorkshopAccessCheck
import workshop.WorkshopPurchaseCheck

/**
 * Holds no state besides the injected use cases and the result values, so calls on one instance
 * share those values; a second call to the same loader overwrites whatever the first one stored.
 */
class WorkshopsViewModel : BaseViewModel() {

    /**
     * Each use case is resolved from the DI container through a property delegate, so the
     * container is consulted on first access rather than at construction.
     */
    private val fetchWorkshopsWithEventsUseCase by diContainer.instance<GetWorkshopsWithEvents>()
    private val fetchWorkshopEventsByWorkshopIdUseCase by diContainer.instance<GetWorkshopEvents>()
    private val fetchWorkshopEventByWorkshopIdUseCase by diContainer.instance<GetWorkshopEvent>()
    private val fetchAllWorkshopEventsUseCase by diContainer.instance<GetAllWorkshopEventsMap>()
    private val fetchWorkshopByIdUseCase by diContainer.instance<GetWorkshop>()
    private val fetchPurchasedWorkshopsUseCase by diContainer.instance<GetPurchasedWorkshopEvents>()
    private val fetchPurchasedWorkshopByEventIdUseCase by diContainer.instance<GetPurchasedWorkshopEvent>()
    private val bookWorkshopEventUseCase by diContainer.instance<WorkshopAccessCheck>()
    private val removeWorkshopEventUseCase by diContainer.instance<WorkshopPurchaseCheck>()


    /**
     * Every value starts as EMPTY, so observers can tell "never requested" apart from LOADING and
     * from a finished result.
     */
    private val workshopInfoResult = MutableLiveValue(Resource<WorkshopsInfoResult>(Resource.ResourceStatus.EMPTY))
    private val workshopResult = MutableLiveValue(Resource<Workshop>(Resource.ResourceStatus.EMPTY))
    private val workshopEventResult = MutableLiveValue(Resource<WorkshopEvent>(Resource.ResourceStatus.EMPTY))
    private val workshopEventsResult = MutableLiveValue(Resource<List<WorkshopEvent>>(Resource.ResourceStatus.EMPTY))

    private val allWorkshopEventsResult = MutableLiveValue(Resource<Map<Long, List<WorkshopEvent>>>(Resource.ResourceStatus.EMPTY))

    private val purchasedWorkshopsResult = MutableLiveValue(Resource<List<PurchasedWorkshopEvent>>(Resource.ResourceStatus.EMPTY))
    private val purchasedWorkshopResult = MutableLiveValue(Resource<PurchasedWorkshopEvent>(Resource.ResourceStatus.EMPTY))

    private val bookedWorkshopResult = MutableLiveValue(Resource<Boolean>(Resource.ResourceStatus.EMPTY))
    private val removedWorkshopResult = MutableLiveValue(Resource<Boolean>(Resource.ResourceStatus.EMPTY))

    /**
     * Exposed as the read-only LiveValueHolder type so only this class can set values.
     */
    internal fun workshopInfoResult(): LiveValueHolder<Resource<WorkshopsInfoResult>> = workshopInfoResult
    internal fun workshopResult(): LiveValueHolder<Resource<Workshop>> = workshopResult
    internal fun workshopEventResult(): LiveValueHolder<Resource<WorkshopEvent>> = workshopEventResult
    internal fun workshopEventsResult(): LiveValueHolder<Resource<List<WorkshopEvent>>> = workshopEventsResult

    internal fun allWorkshopEventsResult(): LiveValueHolder<Resource<Map<Long, List<WorkshopEvent>>>> = allWorkshopEventsResult

    internal fun purchasedWorkshopsResult(): LiveValueHolder<Resource<List<PurchasedWorkshopEvent>>> = purchasedWorkshopsResult
    internal fun purchasedWorkshopResult(): LiveValueHolder<Resource<PurchasedWorkshopEvent>> = purchasedWorkshopResult

    internal fun bookedWorkshopResult(): LiveValueHolder<Resource<Boolean>> = bookedWorkshopResult
    internal fun removedWorkshopResult(): LiveValueHolder<Resource<Boolean>> = removedWorkshopResult

    /**
     * The collection loaders (this one, the purchased list and the events map) carry the previous
     * data into the LOADING state, so a list on screen stays visible while it reloads.
     */
    fun getWorkshopWithEvents(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                workshopInfoResult.setValue(Resource(Resource.ResourceStatus.LOADING, workshopInfoResult.currentData()))
                // The use case receives the negated flag: the default forceRefresh = false passes
                // true, and forceRefresh = true passes false.
                val result = fetchWorkshopsWithEventsUseCase(!forceRefresh)
                workshopInfoResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Also launched, with forceRefresh left false, after a successful booking or removal when
     * refreshPurchased is set.
     */
    fun getAllPurchasedWorkshopEvents(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                purchasedWorkshopsResult.setValue(Resource(Resource.ResourceStatus.LOADING, purchasedWorkshopsResult.currentData()))
                val result = fetchPurchasedWorkshopsUseCase(!forceRefresh)
                purchasedWorkshopsResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Called again after a successful booking or removal, with the id of the workshop event
     * currently held and forceRefresh false.
     */
    fun getPurchasedWorkshopEventById(eventId: Long, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // The single-item loaders set LOADING without data, so any previously shown item
                // is dropped until the new result arrives.
                purchasedWorkshopResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                // The id and the negated refresh flag travel to the use case together as one Pair.
                val result = fetchPurchasedWorkshopByEventIdUseCase(Pair(eventId, !forceRefresh))
                purchasedWorkshopResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getAllWorkshopEvents(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                allWorkshopEventsResult.setValue(Resource(Resource.ResourceStatus.LOADING, allWorkshopEventsResult.currentData()))
                val result = fetchAllWorkshopEventsUseCase(!forceRefresh)
                allWorkshopEventsResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Has no refresh flag; the id alone is passed to the use case.
     */
    fun getWorkshopById(workshopId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                workshopResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val result = fetchWorkshopByIdUseCase(workshopId)
                workshopResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getWorkshopEventById(workshopId: Long, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                workshopEventResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                // The parameter is named workshopId, and it is what the use case receives; the
                // result fills workshopEventResult, whose id the booking and removal methods later
                // read.
                val result = fetchWorkshopEventByWorkshopIdUseCase(Pair(workshopId, !forceRefresh))
                workshopEventResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Same shape as getWorkshopEventById, but it fills the list value; that value is not touched
     * by booking or removal.
     */
    fun getWorkshopEventsById(workshopId: Long, forceRefresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                workshopEventsResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val result = fetchWorkshopEventsByWorkshopIdUseCase(Pair(workshopId, !forceRefresh))
                workshopEventsResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * On success, it refreshes the purchased state for the event that is on screen and, if asked,
     * the whole purchased list.
     */
    fun bookWorkshopEvent(eventId: Long, refreshPurchased: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                bookedWorkshopResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                // Wraps the event id in the request shape that the access-check use case accepts.
                val request = BookWorkshopEventRequest(BookWorkshopEventRequest.EventIdParam(eventId))
                val result = bookWorkshopEventUseCase(request)
                // On failure, no reload is started; only the mapped failure is published.
                if(result.isSuccess) {
                    // Uses the id of the workshop event currently loaded, not the eventId
                    // argument; if no event has been loaded, currentData() yields null and this
                    // reload is skipped.
                    workshopEventResult.currentData()?.id?.let {
                        getPurchasedWorkshopEventById(it)
                    }
                    // Both reloads run in their own coroutines and are only started here, so the
                    // result below is stored without waiting for them.
                    if (refreshPurchased)
                        getAllPurchasedWorkshopEvents()
                }
                // Set after the reloads are launched, so observers of this value may see it before
                // the purchased values update.
                bookedWorkshopResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Mirrors bookWorkshopEvent, but passes the raw eventId to the purchase-check use case and
     * publishes to removedWorkshopResult.
     */
    fun removeWorkshopEvent(eventId: Long, refreshPurchased: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                removedWorkshopResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val result = removeWorkshopEventUseCase(eventId)
                // The reloads follow the same rules as in booking: the held event's id for the
                // single item, and the full list only when refreshPurchased is true.
                if(result.isSuccess) {
                    workshopEventResult.currentData()?.id?.let {
                        getPurchasedWorkshopEventById(it)
                    }
                    if (refreshPurchased)
                        getAllPurchasedWorkshopEvents()
                }
                // Published last, after any reloads have been launched but not completed.
                removedWorkshopResult.setValue(mapResultToViewResult(result))
            }
        }
    }

}
