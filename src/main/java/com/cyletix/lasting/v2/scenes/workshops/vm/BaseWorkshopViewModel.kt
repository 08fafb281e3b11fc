/*
 * Base for workshop view models: it keeps three LiveData streams of Resource, for the user, for
 * workshops with their events and for purchased workshops, and fills them from injected use cases.
 * Each fetch launches in viewModelScope and posts a LOADING Resource that carries k0_2.r0 of the
 * same LiveData. It then runs its use case on Dispatchers.IO and posts the result mapped by
 * mapResultToViewResult. getWorkshop and getWorkshopEvent work on k0_2.r0(workshopInfoResult) and
 * return null when that value or its collections are null.
 */
package com.cyletix.lasting.v2.scenes.workshops.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.k0_2
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.user.usecase2.GetUserUseCase
import app.util.AppUtils
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase

abstract class BaseWorkshopViewModel(
    protected val fetchUserUseCase: GetUserUseCase,
    protected val fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    protected val fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking) {


    val userResult = MutableLiveData<Resource<User>>()

    val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()

    val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()

    /**
     * forceRefresh is inverted for the use case call, so the default false passes true and
     * forceRefresh true passes false.
     */
    fun fetchPurchasedWorkshops(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.e("fetching purchased workshops")
            withContext(Dispatchers.IO) {
                // Both values are posted from the IO thread. If the result is posted before the
                // main thread dispatches LOADING, postValue delivers only the latest value.
                purchasedWorkshopsResult.postValue(
                    Resource(Resource.Status.LOADING, k0_2.r0(purchasedWorkshopsResult))
                )
                purchasedWorkshopsResult.postValue(
                    mapResultToViewResult(
                        fetchPurchasedWorkshopsUseCase(
                            !forceRefresh
                        )
                    )
                )
            }
        }
    }


    fun fetchWorkshopWithEvents(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.e("fetching workshops with events")
            withContext(Dispatchers.IO) {
                workshopInfoResult.postValue(
                    Resource(Resource.Status.LOADING, k0_2.r0(workshopInfoResult))
                )
                workshopInfoResult.postValue(
                    mapResultToViewResult(
                        fetchWorkshopsWithEventsUseCase(
                            !forceRefresh
                        )
                    )
                )
            }
        }
    }


    fun getWorkshop(workshopId: Long): Workshop? =
        k0_2.r0(workshopInfoResult)?.workshops?.let { workshops ->
            var result: Workshop? = null
            // firstOrNull already returns null on an empty list, so this guard only skips the
            // search.
            if (workshops.isNotEmpty()) result = workshops.firstOrNull { it.id == workshopId }
            return@let result
        }

    /**
     * When no event id matches, including a null workshopEventId, this falls back to the last
     * event of that workshop. For example, events with ids 5 and 7 and a requested id of 9 return
     * the event with id 7. A workshop with no events returns null.
     */
    fun getWorkshopEvent(workshopId: Long, workshopEventId: Long?): WorkshopEvent? =
        k0_2.r0(workshopInfoResult)?.workshopEvents?.let { workshopEventsMap ->
            var result: WorkshopEvent? = null
            val workshopEvents = workshopEventsMap[workshopId].orEmpty()
            if (workshopEvents.isNotEmpty()) {
                result = workshopEvents.firstOrNull { it.id == workshopEventId }
                if (result == null) {
                    result = workshopEvents.last()
                }
            }
            result
        }

    /**
     * Read-only views of the mutable fields, which are themselves public.
     */
    fun purchasedWorkshopsResult(): LiveData<Resource<List<PurchasedWorkshopEvent>>> =
        purchasedWorkshopsResult

    fun refreshUser() {
        viewModelScope.launch {
            Logger2.tag(AppUtils.getClassNameOf(this))
            Logger2.e("Fetching user")
            // Unlike the other fetches, LOADING is posted before switching to IO, and the user use
            // case always gets true.
            userResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(userResult)))
            withContext(Dispatchers.IO) {
                userResult.postValue(
                    mapResultToViewResult(
                        fetchUserUseCase(
                            true
                        )
                    )
                )
            }
        }
    }

    fun userResult(): LiveData<Resource<User>> =
        userResult

    fun workshopInfoResult(): LiveData<Resource<WorkshopsInfoResult>> = workshopInfoResult

}
