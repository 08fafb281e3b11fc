/*
 * Turns results from three data layers into the types that screens observe: core Result,
 * data-layer Result and legacy ErrorResponse. It also runs the logout sequence. Each error branch
 * takes its user-facing message from string resources through MainApplication's context. A blank
 * server message falls back to the generic try-again text. Core results map to CResource or
 * Resource, data-layer results map to Resource, and legacy errors map to an ErrorResult alone.
 */
package com.cyletix.lasting.v2.common.base.vm

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsTracker

import app.controller.DataController
import app.result.ErrorResult
import app.util.AppUtils.tagOf
import app.resource.Resource as CResource
import app.resource.Failure
import app.usecase2.ClearAllDataUseCase
import app.core.resource.Resource

import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.common.Result as DataResult
import com.cyletix.lasting.data.common.failed
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.garvovel.core.base.Result
import com.garvovel.lasting.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import timber.log.Timber

/**
 * Subclasses supply the use case that clears all data and the analytics tracker, which stays
 * public so they can record their own events.
 */
abstract class BaseViewModelNew(
    private val logoutUseCase: ClearAllDataUseCase,
    val analyticsTracker: AnalyticsTracker
) : ViewModel(), LifecycleObserver {
    private var loaderCounter = 0

    /**
     * voluntary changes only the analytics "type" value; every later step is the same for both
     * kinds of logout.
     */
    fun logout(voluntary: Boolean) {
        viewModelScope.launch {
            Timber.tag(tagOf(this))
            Timber.i("Logging user out")
            // Analytics, data clearing and the controller reset all run on the IO dispatcher, off
            // the main thread, inside a coroutine that is cancelled with viewModelScope.
            withContext(Dispatchers.IO) {
                analyticsTracker.trackEvent(
                    "Logout", mapOf(
                            Pair(
                                "type",
                                if (voluntary) "voluntary" else "involuntary"
                            )
                        )
                )
                // reset2 is reached only after this call returns; if it throws, the controller
                // step below is skipped.
                logoutUseCase(Unit)
                // Create the data controller on first use and subscribe it to the event bus
                if (DataController.instance == null) {
                    DataController.instance = DataController()
                    // An EventBusException from registering is swallowed, so the controller is
                    // still reset even when registration fails.
                    try {
                        if (!EventBus.getDefault().isRegistered(DataController.instance)) EventBus.getDefault()
                            .register(DataController.instance)
                    } catch (ignored: EventBusException) {
                    }
                }
                // The non-null assertion relies on the branch above, which assigns the instance
                // whenever it was null.
                DataController.instance!!.reset2()
            }
        }
    }

    /**
     * Success keeps its data, any ErrorResult becomes ERROR with null data, and every other Result
     * becomes LOADING.
     */
    fun <S> mapCoreResultToViewCoreResult(result: Result<S>): CResource<S> {
        return if (result is Result.SuccessResult) CResource(
            CResource.ResourceStatus.SUCCESS, result.data
        )
        else if (result is Result.ErrorResult) {
            mapResultErrorToViewError(result)

            CResource(CResource.ResourceStatus.ERROR, null)
        } else CResource(CResource.ResourceStatus.LOADING, null)
    }

    /**
     * Uses the same three branches as the method above but returns Resource and carries the mapped
     * ErrorResult as its failure.
     */
    fun <S> mapCoreResultToViewResult(result: Result<S?>): Resource<S> {
        return if (result is Result.SuccessResult) Resource(
            Resource.Status.SUCCESS, result.data
        )
        else if (result is Result.ErrorResult) {
            val failure = mapCoreResultErrorToViewError(result)

            Resource(Resource.Status.ERROR, null, failure)
        } else Resource(Resource.Status.LOADING, null)
    }

    /**
     * Server errors keep their code, and a blank message is replaced, so (500, " ") becomes
     * CodedError(500, try-again text). Network errors get the no-connection text, and all other
     * errors get the try-again text.
     */
    private fun mapCoreResultErrorToViewError(result: Result.ErrorResult): ErrorResult {
        return if (result is Result.ServerErrorResult) {
            val errorMessage = if (result.message.isBlank())
                MainApplication.getContext().getString(R.string.error_try_again)
            else result.message

            ErrorResult.CodedError(result.code, errorMessage)
        }
        else if (result is Result.NetworkErrorResult) ErrorResult.NetworkError(MainApplication.getContext().getString(R.string.no_connection_message))
        else ErrorResult.UnknownError(MainApplication.getContext().getString(R.string.error_try_again))
    }

    /**
     * Follows the same branch order as the core mapping above but yields Failure types, which
     * carry no code.
     */
    private fun mapResultErrorToViewError(reason: Result.ErrorResult): Failure {
        return if (reason is Result.ServerErrorResult) {
            val errorMessage = if (reason.message.isBlank())
                MainApplication.getContext().getString(R.string.error_try_again)
            else
                reason.message

            Failure.ServerFailure(errorMessage)
        }
        else if (reason is Result.NetworkErrorResult) Failure.NetworkFailure(MainApplication.getContext().getString(R.string.no_connection_message))
        else Failure.LocalFailure(MainApplication.getContext().getString(R.string.error_try_again))
    }

    /**
     * Every outcome is a CodedError. A null error gives code 0 with the try-again text, and
     * statusCode 404 with a blank detail gives CodedError(404, try-again text).
     */
    fun mapLegacyErrorToViewError(error: ErrorResponse?): ErrorResult {
        val message = error?.detail
        val errorReason =
            if (message.isNullOrBlank())
                    ErrorResult.CodedError(error?.statusCode ?: 0, MainApplication.getContext().getString(R.string.error_try_again))
                else
                    ErrorResult.CodedError(error?.statusCode ?: 0, error?.detail ?: MainApplication.getContext().getString(R.string.error_try_again))
        return errorReason
    }

    fun <T> mapResultToViewResult(result: DataResult<T?>): Resource<T> {
        return if (result.succeeded) {
            // The cast throws ClassCastException if succeeded is true for anything other than
            // DataResult.Success; the same holds for failed and DataResult.Error below.
            val data = (result as DataResult.Success).data
            Resource(
                Resource.Status.SUCCESS,
                data,
                null
            )
        } else if (result.failed) {
            val failure = mapResultErrorToViewError(result as DataResult.Error)
            Resource(Resource.Status.ERROR, null, failure)
        } else
            Resource(Resource.Status.LOADING, null, null)
    }

    /**
     * Kotlin chooses this public overload over the private one by argument type, so
     * mapResultToViewResult reaches it with a DataResult.Error.
     */
    fun mapResultErrorToViewError(error: DataResult.Error): ErrorResult {
        return if (error is DataResult.Server) {
            val errorMessage = if (error.message.isBlank())
                MainApplication.getContext().getString(R.string.error_try_again)
            else
                error.message
            ErrorResult.CodedError(error.code, errorMessage)
        }
        else if (error is DataResult.Network) ErrorResult.NetworkError(MainApplication.getContext().getString(R.string.no_connection_message))
        else ErrorResult.UnknownError(MainApplication.getContext().getString(R.string.error_try_again))
    }

    /** The same mapping as mapResultToViewResult, called on the result. */
    @JvmName("mapResultToViewResultOf")
    fun <T> DataResult<T?>.mapResultToViewResult(): Resource<T> = mapResultToViewResult(this)

    /** The same mapping as mapCoreResultToViewResult, called on the result. */
    @JvmName("mapCoreResultToViewResultOf")
    fun <S> Result<S?>.mapCoreResultToViewResult(): Resource<S> = mapCoreResultToViewResult(this)
}
