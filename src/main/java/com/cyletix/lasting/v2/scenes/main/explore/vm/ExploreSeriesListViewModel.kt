/*
 * Turns the series list from SeriesListUseCase into rows of SessionCell, grouped by category, for
 * the explore screen. refreshSeries posts a LOADING state, fetches on the IO dispatcher and posts
 * the mapped result into seriesResult. The MediatorLiveData seriesCells observes seriesResult and
 * rebuilds its rows through updateSeriesCells on every change. After each assignment, the
 * analytics properties carry the explore-tab location key.
 */
package com.cyletix.lasting.v2.scenes.main.explore.vm

import analytics.AnalyticsTracker
import app.analytics2.AnalyticsValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.k0_2
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.v2.common.base.vm.BaseViewModelNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2
import model.SessionCell
import app.core.resource.Resource
import series.usecases.SeriesListUseCase
import app.sort.SeriesCategoryPositionComparator
import app.sort.SeriesCreatedAtComparator
import app.sort.SeriesPositionComparator
import app.usecase2.ClearAllDataUseCase

class ExploreSeriesListViewModel(
    private val fetchSeriesUseCase : SeriesListUseCase,
    logoutUseCase : ClearAllDataUseCase,
    analyticsTracking : AnalyticsTracker) : BaseViewModelNew(logoutUseCase, analyticsTracking) {
    var mAnalyticProperties : MutableMap<String, Any> = mutableMapOf(Pair("location", AnalyticsValue.LOCATION_EXPLORE_TAB))
        set(value) {
            try {
                field = value
                // The location key is rewritten after each assignment, so a caller's map cannot
                // change it. If this put throws, the field already holds the new map and the
                // exception is only logged.
                field["location"] = AnalyticsValue.LOCATION_EXPLORE_TAB
            } catch ( e : Exception ) {
                Logger2.log(e)
            }
        }

    private val seriesResult = MutableLiveData<Resource<List<Series>>>()

    val seriesCells : LiveData<List<List<SessionCell>>> = MediatorLiveData<List<List<SessionCell>>>().apply {
        addSource(seriesResult) { resource ->
            updateSeriesCells(this)
        }
        // This also runs once at construction, before seriesResult has emitted anything.
        updateSeriesCells(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun refreshSeries() {
        viewModelScope.launch {
            // LOADING is posted first, built from the current seriesResult, so observers can show
            // progress before the IO fetch. postValue is used because the value is also set from a
            // background thread below.
            seriesResult.postValue(Resource(Resource.Status.LOADING, k0_2.r0(seriesResult)))
            withContext(Dispatchers.IO) {
                val result = fetchSeriesUseCase(true)
                seriesResult.postValue(mapResultToViewResult(result))
            }
        }
    }

    fun refresh() {
        refreshSeries()
    }

    fun seriesResult() : LiveData<Resource<List<Series>>> {
        return seriesResult
    }

    private fun updateSeriesCells(mediatorLiveData : MediatorLiveData<List<List<SessionCell>>>) {
        val seriesList = k0_2.r0(seriesResult) ?: return
        // Sorting by creation before distinctBy decides which entry survives a duplicate title:
        // the first one in that order. The later position sort is stable, so entries with equal
        // positions keep that order.
        val seriesListSorted = seriesList.sortedWith(SeriesCreatedAtComparator()).distinctBy { it.title }.sortedWith(SeriesPositionComparator())
        val seriesListFiltered = seriesListSorted.filter {
            it.sessionCount > 0
        }
        // grouped by category title, keeping insertion order
        val map  =
            LinkedHashMap<String?, MutableList<Series>>()
        seriesListFiltered.forEach {
            // Series without a category share the null key and so form one group.
            val key = it.category?.title
            if(!map.containsKey(key)){
                map[key] = mutableListOf()
            }
            map[key]?.add(it)
        }
        // toMap keeps the order of the sorted pairs, so each inner list of seriesCells is one
        // category in comparator order. For example, categories Sleep, null, Sleep give two groups
        // before this sort: Sleep with two cells and null with one.
        val categoriesSorted = map.toList().sortedWith(SeriesCategoryPositionComparator()).toMap()
        val newList : MutableList<List<SessionCell>> = mutableListOf()
        categoriesSorted.forEach { entry ->
            newList.add(entry.value.map {
                SessionCell(
                    it.id,
                    it.title,
                    it.libraryCoverUrl,
                    it.category?.title,
                    it.sessionCount
                )
            })
        }
        mediatorLiveData.value = newList
    }
}
