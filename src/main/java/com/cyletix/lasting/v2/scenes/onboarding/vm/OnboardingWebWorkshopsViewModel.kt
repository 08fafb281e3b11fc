/*
 * Adds workshop handling to the onboarding web view model: it loads the workshop catalogue with
 * its events and the user's purchased workshop events, and lets the screen book or remove an
 * event. Each operation launches in viewModelScope, switches to the IO dispatcher, and posts
 * Resource states (LOADING, then SUCCESS or ERROR) to private MutableLiveData that the screen
 * reads through read-only LiveData getters. Booking looks its event up in the last delivered
 * catalogue, and removal looks its event up in the last delivered purchases, so both do nothing
 * until preFetchWorkshopInfo has loaded that data. A successful booking or removal starts a fresh
 * load of the purchases.
 */
package com.cyletix.lasting.v2.scenes.onboarding.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.core.resource.Resource
import app.session.usecase.GetSessionByIdUseCase
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.workshops.BookWorkshopUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase
import app.workshops.RemoveWorkshopUseCase
import analytics.AnalyticsTracker
import logging.Logger2
import app.logging.logTag
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.workshops.requests.PurchaseWorkshopRequest
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import com.garvovel.core.domain.model.extensions.getPurchasedWorkshopEventById
import com.garvovel.core.domain.model.extensions.getWorkshopEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import series.usecases.SeriesByIdUseCase
import welterio.usecase.FetchUserSeriesUseCase

/**
 * The first six constructor arguments go only to OnboardingWebViewModel; the last four are the
 * workshop use cases used by this class.
 */
class OnboardingWebWorkshopsViewModel(
    fetchUserUseCase: GetUserUseCase,
    fetchUserSeriesUseCase: FetchUserSeriesUseCase,
    fetchSeriesByIdUseCase: SeriesByIdUseCase,
    fetchSessionByIdUseCase: GetSessionByIdUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker,
    private val fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    private val fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    private val bookWorkshopEventUseCase: BookWorkshopUseCase,
    private val removeWorkshopEventUseCase: RemoveWorkshopUseCase
) : OnboardingWebViewModel(
    fetchUserUseCase,
    fetchUserSeriesUseCase,
    fetchSeriesByIdUseCase,
    fetchSessionByIdUseCase,
    logoutUseCase,
    analyticsTracking
) {

    /**
     * Besides feeding the screen, the latest catalogue data here is the lookup source for
     * bookWorkshopEvent and getWorkshop.
     */
    private val _workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = _workshopInfoResult

    /**
     * The latest data here is the lookup source for removeWorkshopEvent.
     */
    private val _purchasedWorkshopsResult =
        MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()
    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> =
        _purchasedWorkshopsResult

    /**
     * On success this carries the event found in the catalogue, not anything returned by the
     * booking call.
     */
    private val _workshopBookedResult = MutableLiveData<Resource<WorkshopEvent>>()
    fun workshopBookedResult(): LiveData<Resource<WorkshopEvent>> = _workshopBookedResult

    private val _removeWorkshopResult = MutableLiveData<Resource<PurchasedWorkshopEvent>>()
    fun removeWorkshopResult(): LiveData<Resource<PurchasedWorkshopEvent>> =
        _removeWorkshopResult

    private fun fetchPurchasedWorkshops() {
        viewModelScope.launch {
            Logger2.tag(logTag())
            Logger2.d("fetching purchased workshops")
            withContext(Dispatchers.IO) {
                // LOADING keeps the previously loaded list as its data, so the screen can keep
                // showing old purchases while they reload.
                _purchasedWorkshopsResult.postValue(
                    Resource(Resource.Status.LOADING, _purchasedWorkshopsResult.value?.data)
                )
                _purchasedWorkshopsResult.postValue(
                    mapResultToViewResult(
                        fetchPurchasedWorkshopsUseCase(false)
                    )
                )
            }
        }
    }

    private fun fetchWorkshopWithEvents() {
        viewModelScope.launch {
            Logger2.tag(logTag())
            Logger2.d("fetching workshop with events")
            withContext(Dispatchers.IO) {
                // As with purchases, LOADING carries the previous catalogue rather than clearing
                // it.
                _workshopInfoResult.postValue(
                    Resource(Resource.Status.LOADING, _workshopInfoResult.value?.data)
                )
                _workshopInfoResult.postValue(
                    mapResultToViewResult(
                        fetchWorkshopsWithEventsUseCase(true)
                    )
                )
            }
        }
    }

    fun bookWorkshopEvent(workshopId: Long, eventId: Long) {
        viewModelScope.launch {
            Logger2.tag(logTag())
            Logger2.d("booking workshop event [$eventId] from workshop [$workshopId]")
            withContext(Dispatchers.IO) {
                // If the catalogue has not loaded or has no event with this workshop and event id,
                // the method returns without posting any state at all.
                val workshopEvent = _workshopInfoResult.value?.data?.workshopEvents
                    ?.getWorkshopEvent(workshopId, eventId)
                if (workshopEvent != null) {

                    _workshopBookedResult.postValue(Resource(Resource.Status.LOADING))

                    // The request carries the event id only; the workshop id is used just for the
                    // local lookup above.
                    val result = bookWorkshopEventUseCase(
                        PurchaseWorkshopRequest(
                            PurchaseWorkshopRequest.PurchaseRequest(eventId, 0L)
                        )
                    )
                    // On success the catalogue event is published and purchases are reloaded so
                    // the booked event shows up there.
                    if (result.succeeded) {
                        _workshopBookedResult.postValue(
                            Resource(Resource.Status.SUCCESS, workshopEvent)
                        )
                        // This launches its own coroutine, so the booking coroutine finishes
                        // without waiting for the reload.
                        fetchPurchasedWorkshops()
                    } else if (result.failed) {
                        // The error state keeps whatever data the booked result last held, for
                        // example the event from an earlier successful booking.
                        _workshopBookedResult.postValue(
                            Resource(
                                Resource.Status.ERROR,
                                _workshopBookedResult.value?.data,
                                mapResultErrorToViewError(result as Result.Error)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the current catalogue synchronously: returns null if it has not loaded or no workshop
     * has this id, and the first match if ids repeat.
     */
    fun getWorkshop(workshopId: Long): Workshop? {
        return _workshopInfoResult.value?.data?.workshops?.firstOrNull { it.id == workshopId }
    }

    /**
     * Runs on every ON_RESUME of a lifecycle this view model observes; the two loads run in
     * separate coroutines and may finish in either order.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun preFetchWorkshopInfo() {
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
    }

    fun removeWorkshopEvent(id: Long) {
        viewModelScope.launch {
            Logger2.tag(logTag())
            Logger2.d("removing booked workshop event [$id]")
            withContext(Dispatchers.IO) {
                // The extension is called on a possibly null list; when it yields no event for
                // this id, nothing is posted.
                _purchasedWorkshopsResult.value
                    ?.data
                    .getPurchasedWorkshopEventById(id)?.let { purchasedWorkshopEvent ->
                        _removeWorkshopResult.postValue(Resource(Resource.Status.LOADING))

                        // Removal is keyed by the purchased event id given to this method.
                        val result = removeWorkshopEventUseCase(id)
                        if (result.succeeded) {
                            // The success state carries the purchased event found locally before
                            // the call, then purchases are reloaded so it drops off the list.
                            _removeWorkshopResult.postValue(
                                Resource(Resource.Status.SUCCESS, purchasedWorkshopEvent)
                            )
                            fetchPurchasedWorkshops()
                        } else if (result.failed) {
                            // As with booking, the error keeps the data from the previous removal
                            // result alongside the mapped error.
                            _removeWorkshopResult.postValue(
                                Resource(
                                    Resource.Status.ERROR,
                                    _removeWorkshopResult.value?.data,
                                    mapResultErrorToViewError(result as Result.Error)
                                )
                            )
                        }
                    }
            }
        }
    }
}
