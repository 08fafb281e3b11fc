/*
 * Combines three separately fetched results (the user, workshops with their events, and purchased
 * workshop events) into one list of workshop listings, plus a loading flag and an error flag, for
 * subclasses that group and present those listings. Each fetch writes a loading resource into its
 * own MutableLiveData, then writes the mapped use-case result there. Three MediatorLiveData
 * objects recompute whenever any of those three sources changes. refresh starts all three fetches
 * as separate coroutines in viewModelScope, so results arrive in no fixed order and each recompute
 * has to handle partial data.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import analytics.AnalyticsTracker
import app.workshop.WorkshopListing
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.User
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.resource.Resource
import app.usecase2.ClearAllDataUseCase
import app.analytics2.AnalyticsValue
import ui.header.BaseHeaderCell
import ui.header.PageHeaderCell
import app.user.usecase2.GetUserUseCase
import app.workshops.GetPurchasedWorkshopsUseCase
import app.workshops.GetWorkshopsWithEventsUseCase

/**
 * The logout use case and analytics tracker go to the base class; the three fetch use cases are
 * kept for the private fetch methods.
 */
abstract class BaseCommonClassesListViewModel(
    private val fetchUserUseCase: GetUserUseCase,
    private val fetchWorkshopsWithEventsUseCase: GetWorkshopsWithEventsUseCase,
    private val fetchPurchasedWorkshopsUseCase: GetPurchasedWorkshopsUseCase,
    logoutUseCase: ClearAllDataUseCase,
    analyticsTracking: AnalyticsTracker
) : BaseViewModelNew(logoutUseCase, analyticsTracking)
{
    /**
     * Starts with a single location entry; the declared type is the read-only Map, so changing the
     * properties means assigning a new map.
     */
    var mAnalyticProperties: Map<String, Any> = mutableMapOf("location" to AnalyticsValue.LOCATION_WORKSHOP_LIST)

    protected val userResult = MutableLiveData<Resource<User>>()
    protected val workshopInfoResult = MutableLiveData<Resource<WorkshopsInfoResult>>()
    protected val purchasedWorkshopsResult = MutableLiveData<Resource<List<PurchasedWorkshopEvent>>>()
    /**
     * Assigned once in init; a MediatorLiveData only recomputes from its sources while it has an
     * active observer.
     */
    val workshopCells: LiveData<List<WorkshopListing>>
    abstract val filteredCells: LiveData<List<BaseHeaderCell>>
    private val commonIsLoading: LiveData<Boolean>
    private val commonShouldShowError: LiveData<Boolean>
    open val isLoading: LiveData<Boolean> get() = commonIsLoading
    open val shouldShowError: LiveData<Boolean> get() = commonShouldShowError

    init {
        // All three sources trigger the same full recompute, so a change in any one result
        // rebuilds the whole listing.
        workshopCells = MediatorLiveData<List<WorkshopListing>>().apply {
            addSource(userResult) { updateWorkshopCells(this@BaseCommonClassesListViewModel, this) }
            addSource(workshopInfoResult) { updateWorkshopCells(this@BaseCommonClassesListViewModel, this) }
            addSource(purchasedWorkshopsResult) { updateWorkshopCells(this@BaseCommonClassesListViewModel, this) }
            // Computes a value right away, before any source emits, so the list matches whatever
            // the results hold at construction.
            updateWorkshopCells(this@BaseCommonClassesListViewModel, this)
        }
        commonIsLoading = MediatorLiveData<Boolean>().apply {
            addSource(userResult) { updateIsLoading(this, this@BaseCommonClassesListViewModel) }
            addSource(purchasedWorkshopsResult) { updateIsLoading(this, this@BaseCommonClassesListViewModel) }
            addSource(workshopInfoResult) { updateIsLoading(this, this@BaseCommonClassesListViewModel) }
            updateIsLoading(this, this@BaseCommonClassesListViewModel)
        }
        commonShouldShowError = MediatorLiveData<Boolean>().apply {
            // These sources come through the accessor functions, which return the same
            // MutableLiveData objects typed as LiveData with nullable values.
            addSource(userResult()) { updateShouldShowError(this@BaseCommonClassesListViewModel, this) }
            addSource(purchasedWorkshopsResult()) { updateShouldShowError(this@BaseCommonClassesListViewModel, this) }
            addSource(workshopInfoResult()) {  updateShouldShowError(this@BaseCommonClassesListViewModel, this) }
            updateShouldShowError(this@BaseCommonClassesListViewModel, this)
        }
    }

    /**
     * includeTitles has a default, so a caller passing only the listings must name the
     * workshopCells argument.
     */
    abstract fun groupClassesCells(includeTitles: Boolean = true, workshopCells: List<WorkshopListing>): List<BaseHeaderCell>

    /**
     * purchasedResult is nullable because updateWorkshopCells builds the listing even when no
     * purchased value is present.
     */
    abstract fun convertIntoWorkshopCells(userId: Long, workshops: List<Workshop>, workshopEvents: Map<Long, List<WorkshopEvent>>, purchasedResult: List<PurchasedWorkshopEvent>?) : List<WorkshopListing>

    abstract val pageHeader: String
    abstract val pageSubtitle: String?

    fun pageHeader(): PageHeaderCell = PageHeaderCell(pageHeader, pageSubtitle)

    /**
     * These casts only change the static type to nullable values; the returned object is the same
     * field, so observers see the same updates.
     */
    fun userResult() = userResult as LiveData<Resource<User>?>
    fun purchasedWorkshopsResult() = purchasedWorkshopsResult as LiveData<Resource<List<PurchasedWorkshopEvent>>?>
    fun workshopInfoResult() = workshopInfoResult as LiveData<Resource<WorkshopsInfoResult>?>

    /**
     * Each fetch launches its own coroutine and returns at once, so refresh does not wait for any
     * result.
     */
    open fun refresh() {
        fetchUser()
        fetchWorkshopWithEvents()
        fetchPurchasedWorkshops()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun fetchPurchasedWorkshops() {
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                // postValue is used because this runs on the IO dispatcher; the loading resource
                // carries whatever k0_2.r0 gives for the current result.
                purchasedWorkshopsResult.postValue(Resource(
                    status = Resource.Status.LOADING,
                    data = k0_2.r0(purchasedWorkshopsResult)
                ))

                val fetchResult = fetchPurchasedWorkshopsUseCase(true)

                purchasedWorkshopsResult.postValue(mapResultToViewResult(fetchResult))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchUser() {
        viewModelScope.launch {

            // Unlike the other two fetches, this one posts its loading state before switching to
            // the IO dispatcher.
            userResult.postValue(Resource(
                status = Resource.Status.LOADING,
                data = k0_2.r0(userResult)
            ))

            withContext(Dispatchers.IO) {

                val fetchResult = fetchUserUseCase(true)

                userResult.postValue(mapResultToViewResult(fetchResult))
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun fetchWorkshopWithEvents() {
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                workshopInfoResult.postValue(Resource(
                    status = Resource.Status.LOADING,
                    data = k0_2.r0(workshopInfoResult)
                ))

                val fetchResult = fetchWorkshopsWithEventsUseCase(true)

                workshopInfoResult.postValue(mapResultToViewResult(fetchResult))
            }
        }
    }

    companion object {

        private fun updateIsLoading(liveData: MediatorLiveData<Boolean>, model: BaseCommonClassesListViewModel) {

            liveData.value = (1..3).toList().any { k0_2.U(model.userResult) && k0_2.U(model.purchasedWorkshopsResult) || k0_2.U(model.workshopInfoResult) }
        }

        private fun updateWorkshopCells(model: BaseCommonClassesListViewModel, liveData: MediatorLiveData<List<WorkshopListing>>) {

            // If either the workshop info or the user is absent, the function returns and the
            // previous listing stays unchanged; an absent purchased result does not stop the
            // rebuild.
            val controlSettings = k0_2.r0(model.workshopInfoResult) ?: return
            val user = k0_2.r0(model.userResult) ?: return
            val purchased = k0_2.r0(model.purchasedWorkshopsResult)

            val workshops = controlSettings.workshops
            val workshopEvents = controlSettings.workshopEvents

            // Passes the user's id, the workshops and the Long-keyed map of events to the subclass
            // conversion, which produces the listings.
            liveData.value = model.convertIntoWorkshopCells(user.id, workshops, workshopEvents, purchased)
        }

        private fun updateShouldShowError(model: BaseCommonClassesListViewModel, liveData: MediatorLiveData<Boolean>) {
            // Each flag comes from k0_2.S on one result. Example: if the user and workshop fetches
            // failed but the purchases fetch did not, the count is 2, which is not above 2, so the
            // value is false.
            val hasUserFetchError = k0_2.S(model.userResult)
            val hasWorkshopFetchError = k0_2.S(model.workshopInfoResult)
            val hasPurchasedWorkshopsFetchError = k0_2.S(model.purchasedWorkshopsResult)

            // Shows the error only when all three requests failed
            liveData.value = listOf(hasUserFetchError, hasWorkshopFetchError, hasPurchasedWorkshopsFetchError).count { it } > 2
        }
    }
}
