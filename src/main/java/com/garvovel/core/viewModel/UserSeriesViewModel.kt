/*
 * View model for the user-series screens. Each public call feeds one observable holder of Resource
 * values from one injected use case. The call launches a coroutine on viewModelScope and switches
 * to Dispatchers.Main. It then sets LOADING, runs the use case and stores mapResultToViewResult of
 * the answer in that holder. During LOADING, the two list holders keep
 * CollectionUtils.currentData, while the add, remove and complete holders carry no data. Screens
 * read the holders through the internal accessors.
 */
package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.UserSeries
import com.garvovel.core.viewModel.base.BaseViewModel
import di.config.AppDiModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.LiveValueHolder
import livedata.MutableLiveValue
import org.kodein.di.instance
import params.SeriesQueryParams
import params.SeriesUpdateParams
import app.resource.Resource
import torvabex.SeriesExistsUseCase
import torvabex.SeriesListLoadUseCase
import torvabex.SeriesListRefreshUseCase
import torvabex.SeriesLoadUseCase
import torvabex.SeriesUpdateUseCase
import util.CollectionUtils

class UserSeriesViewModel : BaseViewModel() {

    /**
     * Each field is resolved from AppDiModule.diContainer by its declared type. The type, not the
     * field name, decides which use case a call runs.
     */
    private val fetchUserSeriesUseCase: SeriesListRefreshUseCase by AppDiModule.diContainer.instance()
    private val fetchPartnerUserSeriesUseCase: SeriesListLoadUseCase by AppDiModule.diContainer.instance()
    private val addUserSessionUseCase: SeriesLoadUseCase by AppDiModule.diContainer.instance()
    private val removeUserSeriesUseCase: SeriesExistsUseCase by AppDiModule.diContainer.instance()
    private val completeUserSessionUseCase: SeriesUpdateUseCase by AppDiModule.diContainer.instance()

    /**
     * Every holder starts as EMPTY with no data, so observers see EMPTY until the matching call
     * runs.
     */
    private val mutableUserSeriesResult:
            MutableLiveValue<Resource<List<UserSeries>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutablePartnerUserSeriesResult:
            MutableLiveValue<Resource<List<UserSeries>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableAddUserSeriesResult: MutableLiveValue<Resource<UserSeries>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableRemoveUserSeriesResult: MutableLiveValue<Resource<Boolean>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableCompleteUserSeriesResult: MutableLiveValue<Resource<UserSeries>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * Returns the same holder object typed as LiveValueHolder, so the screen observes exactly what
     * this view model sets.
     */
    internal fun userSeriesResult() =
        mutableUserSeriesResult as LiveValueHolder<Resource<List<UserSeries>>>

    internal fun partnerUserSeriesResult() =
        mutablePartnerUserSeriesResult as LiveValueHolder<Resource<List<UserSeries>>>

    internal fun addUserSeriesResult() =
        mutableAddUserSeriesResult as LiveValueHolder<Resource<UserSeries>>

    internal fun removeUserSeriesResult() =
        mutableRemoveUserSeriesResult as LiveValueHolder<Resource<Boolean>>

    internal fun completeUserSeriesResult() =
        mutableCompleteUserSeriesResult as LiveValueHolder<Resource<UserSeries>>

    /**
     * refresh is inverted before it reaches the use case. The default false sends true, and
     * getUserSeriesList(refresh = true) sends false.
     */
    fun getUserSeriesList(refresh: Boolean = false) {
        viewModelScope.launch {
            // Within one call the body runs on Dispatchers.Main in order: LOADING first, then the
            // use case, then the mapped result.
            withContext(Dispatchers.Main) {

                // This LOADING value carries CollectionUtils.currentData of the same holder as its
                // data. The add, remove and complete calls do not do this.
                mutableUserSeriesResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        CollectionUtils.currentData(mutableUserSeriesResult)
                    ))

                val result = fetchUserSeriesUseCase.execute(!refresh)

                mutableUserSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getPartnerUserSeriesList(refresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                mutablePartnerUserSeriesResult.setValue(Resource(
                    Resource.ResourceStatus.LOADING,
                    CollectionUtils.currentData(mutablePartnerUserSeriesResult)
                ))

                // Same inversion as getUserSeriesList: calling with no argument sends true to the
                // partner use case.
                val result = fetchPartnerUserSeriesUseCase.execute(!refresh)

                mutablePartnerUserSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Takes a series id, wrapped in SeriesQueryParams.ById. removeUserSeries and
     * markSessionCompleteInUserSeries take a user-series id instead.
     */
    fun addUserSeries(seriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                // This LOADING value has no data, so it replaces whatever the holder held before.
                mutableAddUserSeriesResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                val result = addUserSessionUseCase.execute(
                    SeriesQueryParams(SeriesQueryParams.ById(seriesId))
                )

                mutableAddUserSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun removeUserSeries(userSeriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                mutableRemoveUserSeriesResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                val result = removeUserSeriesUseCase.execute(userSeriesId)

                mutableRemoveUserSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun markSessionCompleteInUserSeries(userSeriesId: Long, sessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                mutableCompleteUserSeriesResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                // The user-series id is passed as setId together with the session id. The answer
                // is a single UserSeries, which is stored after mapping.
                val result =
                    completeUserSessionUseCase.execute(
                        SeriesUpdateParams(
                            SeriesUpdateParams.ById(
                                setId = userSeriesId, sessionId = sessionId
                            )
                        )
                    )

                mutableCompleteUserSeriesResult.setValue(mapResultToViewResult(result))
            }
        }
    }
}
