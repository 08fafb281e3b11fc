/*
 * Loads series data through three use cases and publishes each outcome as a Resource in its own
 * observable holder. Each fetch method launches a coroutine in the view model scope on the main
 * dispatcher. It posts a LOADING state, calls its use case, then posts the result converted by
 * mapResultToViewResult. The three holders are separate, so each fetch method only ever writes to
 * its own holder.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.Series
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import app.resource.Resource
import app.usecase.series.GetSeries as FetchSeriesByIdUseCase
import app.usecase.series.FetchSeriesList as FetchSeriesUseCase
import app.usecase.series.GetSessionSeriesRecommendations as FetchSessionSeriesRecommendationsUseCase
import extensions.currentData

class SeriesViewModel : BaseViewModel() {

    /**
     * The Kodein delegate resolves each use case from the app container when the property is first
     * read, not at construction.
     */
    private val fetchSeriesUseCase by AppDiModule.diContainer.instance<FetchSeriesUseCase>()
    private val fetchSeriesByIdUseCase by AppDiModule.diContainer.instance<FetchSeriesByIdUseCase>()
    private val fetchSessionSeriesRecommendationsUseCase by AppDiModule.diContainer.instance<FetchSessionSeriesRecommendationsUseCase>()

    /**
     * Every holder starts as EMPTY, so observers get a defined state before any fetch runs.
     */
    private val mutableSeriesResult: MutableLiveValue<Resource<List<Series>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))
    private val mutableSeriesIdResult: MutableLiveValue<Resource<Series>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))
    private val mutableSeriesRecommendationsResult: MutableLiveValue<Resource<List<Series>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * These getters expose the holders only as read-only LiveValueHolder, so only this class sets
     * values.
     */
    internal fun seriesResult(): LiveValueHolder<Resource<List<Series>>> = mutableSeriesResult
    internal fun seriesIdResult(): LiveValueHolder<Resource<Series>> = mutableSeriesIdResult
    internal fun seriesRecommendationsResult(): LiveValueHolder<Resource<List<Series>>> = mutableSeriesRecommendationsResult

    fun getSeriesById(id: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // LOADING keeps the current data, so the previous series stays available while the
                // new one loads.
                mutableSeriesIdResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableSeriesIdResult.currentData()
                    ))
                val result = fetchSeriesByIdUseCase.execute(id)
                mutableSeriesIdResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getSeriesList(refresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                mutableSeriesResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        mutableSeriesResult.currentData()
                    ))
                // The flag is inverted here: getSeriesList(refresh = true) passes false to the use
                // case, and the default call passes true.
                val result = fetchSeriesUseCase.execute(refresh.not())
                mutableSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getSeriesRecommendations(sessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                // Unlike the other fetches, this LOADING state carries no data, so earlier
                // recommendations are cleared while loading.
                mutableSeriesRecommendationsResult.setValue(Resource(Resource.ResourceStatus.LOADING))
                val result = fetchSessionSeriesRecommendationsUseCase.execute(sessionId)
                mutableSeriesRecommendationsResult.setValue(mapResultToViewResult(result))
            }
        }
    }
}
