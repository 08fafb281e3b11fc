package com.garvovel.core.viewModel

import com.garvovel.core.domain.model.WelteRio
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

/**
 * Holds one observable Resource per operation; each operation posts LOADING first, then the mapped
 * use-case result.
 */
class WelteRioViewModel : BaseViewModel() {

    private val fetchWelteRioUseCase: SeriesListRefreshUseCase by AppDiModule.diContainer.instance()
    private val fetchPartnerWelteRioUseCase: SeriesListLoadUseCase by AppDiModule.diContainer.instance()
    private val addUserSessionUseCase: SeriesLoadUseCase by AppDiModule.diContainer.instance()
    private val removeWelteRioUseCase: SeriesExistsUseCase by AppDiModule.diContainer.instance()
    private val completeUserSessionUseCase: SeriesUpdateUseCase by AppDiModule.diContainer.instance()

    /**
     * Every result starts as EMPTY until its operation is first called.
     */
    private val mutableWelteRioResult:
            MutableLiveValue<Resource<List<WelteRio>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutablePartnerWelteRioResult:
            MutableLiveValue<Resource<List<WelteRio>>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableAddWelteRioResult: MutableLiveValue<Resource<WelteRio>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableRemoveWelteRioResult: MutableLiveValue<Resource<Boolean>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    private val mutableCompleteWelteRioResult: MutableLiveValue<Resource<WelteRio>> =
        MutableLiveValue(Resource(Resource.ResourceStatus.EMPTY))

    /**
     * Callers get the same object typed as LiveValueHolder, so only this class uses the mutable
     * type.
     */
    internal fun welteRioResult() =
        mutableWelteRioResult as LiveValueHolder<Resource<List<WelteRio>>>

    internal fun partnerWelteRioResult() =
        mutablePartnerWelteRioResult as LiveValueHolder<Resource<List<WelteRio>>>

    internal fun addWelteRioResult() =
        mutableAddWelteRioResult as LiveValueHolder<Resource<WelteRio>>

    internal fun removeWelteRioResult() =
        mutableRemoveWelteRioResult as LiveValueHolder<Resource<Boolean>>

    internal fun completeWelteRioResult() =
        mutableCompleteWelteRioResult as LiveValueHolder<Resource<WelteRio>>

    fun getWelteRioList(refresh: Boolean = false) {
        viewModelScope.launch {
            // All writes to the live values run on Main, including the one after the suspending
            // use-case call.
            withContext(Dispatchers.Main) {

                // LOADING keeps the current list, so observers can go on showing the previous data
                // while the reload runs.
                mutableWelteRioResult.setValue(
                    Resource(
                        Resource.ResourceStatus.LOADING,
                        CollectionUtils.currentData(mutableWelteRioResult)
                    ))

                // The use case receives the negation of refresh: the default call passes true, and
                // getWelteRioList(true) passes false.
                val result = fetchWelteRioUseCase.execute(!refresh)

                mutableWelteRioResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun getPartnerWelteRioList(refresh: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                // Same pattern as the user list: prior data stays visible during LOADING.
                mutablePartnerWelteRioResult.setValue(Resource(
                    Resource.ResourceStatus.LOADING,
                    CollectionUtils.currentData(mutablePartnerWelteRioResult)
                ))

                val result = fetchPartnerWelteRioUseCase.execute(!refresh)

                mutablePartnerWelteRioResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    /**
     * Overlapping calls each launch their own coroutine, so the final value is whichever call
     * finishes last.
     */
    fun addWelteRio(seriesId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                // LOADING carries no data, so any earlier result is dropped from this holder.
                mutableAddWelteRioResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                val result = addUserSessionUseCase.execute(
                    SeriesQueryParams(SeriesQueryParams.ById(seriesId))
                )

                mutableAddWelteRioResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun removeWelteRio(welteRioId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                mutableRemoveWelteRioResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                val result = removeWelteRioUseCase.execute(welteRioId)

                mutableRemoveWelteRioResult.setValue(mapResultToViewResult(result))
            }
        }
    }

    fun markSessionCompleteInWelteRio(welteRioId: Long, sessionId: Long) {
        viewModelScope.launch {
            withContext(Dispatchers.Main) {

                mutableCompleteWelteRioResult.setValue(
                    Resource(Resource.ResourceStatus.LOADING))

                // The user series id goes into setId; sessionId is passed through unchanged.
                val result =
                    completeUserSessionUseCase.execute(
                        SeriesUpdateParams(
                            SeriesUpdateParams.ById(
                                setId = welteRioId, sessionId = sessionId
                            )
                        )
                    )

                mutableCompleteWelteRioResult.setValue(mapResultToViewResult(result))
            }
        }
    }
}
