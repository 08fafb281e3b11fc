/*
 * Base view model that handles logout and turns data-layer results and errors into view results
 * with user-facing messages. logout works on Dispatchers.IO: it records a Logout event, clears
 * stored data through the use case, then clears the shared DataController's user data. If no
 * controller exists yet, it creates one and registers it on the event bus first. The mapping
 * methods build Failure and ViewResult values, taking fallback texts from application string
 * resources.
 */
package com.cyletix.lasting.v2.common.base.vm

import analytics.AnalyticsTracker
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.garvovel.core.base.Result
import com.garvovel.lasting.R
import app.controller.DataController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.logTag
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException
import results.isError
import results.isSuccess
import app.usecase2.ClearAllDataUseCase
import timber.log.Timber
import app.resource.Failure
import viewresult.ViewResult

abstract class CoreBaseViewModel(
    private val logoutUseCase: ClearAllDataUseCase,
    val analyticsTracker: AnalyticsTracker
) : ViewModel(), LifecycleObserver {

    private var loaderCounter = 0

    /**
     * Logs the user out from the current application session and clears all previously stored user data
     */
    fun logout(voluntary: Boolean) {
        // The analytics type is voluntary or involuntary depending on the flag. The controller is
        // cleared only after the logout use case returns.
        viewModelScope.launch {
            Timber.tag(this.logTag())
            Timber.i("Logging user out")
            withContext(Dispatchers.IO) {
                val logoutType = if (voluntary) "voluntary" else "involuntary"
                analyticsTracker.trackEvent(
                    "Logout",
                    mapOf(
                        "type" to logoutType
                    )
                )
                logoutUseCase(Unit)
                // Create the shared data controller on first use and register it on the event bus
                if (DataController.dataController == null) {
                    DataController.dataController = DataController()
                    try {
                        if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                            EventBus.getDefault().register(DataController.dataController)
                        }
                    } catch (e: EventBusException) {
                    }
                }
                DataController.dataController!!.clearUserData()
            }
        }
    }

    /**
     * A null error and a null or blank detail all give the retry text. Any other detail is kept as
     * the NetworkFailure message.
     */
    fun mapLegacyErrorToViewError(error: ErrorResponse?): Failure {
        return if (!error?.detail.isNullOrBlank()) {
            val detail = error?.detail
                ?: MainApplication.getContext().getString(R.string.error_try_again)
            Failure.NetworkFailure(detail)
        } else Failure.NetworkFailure(
            MainApplication.getContext().getString(R.string.error_try_again)
        )
    }

    fun mapResultErrorToViewError(error: Result.Error): Failure {
        // HTTP errors keep the server message unless it is blank. Network errors become
        // NetworkFailure with the no-connection text. Anything else becomes LocalFailure with the
        // retry text.
        return when (error) {
            is Result.HttpError -> {
                if (error.message.isNotBlank()) {
                    Failure.ServerFailure(error.message)
                } else Failure.ServerFailure(
                    MainApplication.getContext().getString(R.string.error_try_again)
                )
            }
            is Result.NetworkError -> {
                Failure.NetworkFailure(
                    MainApplication.getContext().getString(R.string.no_connection_message)
                )
            }
            else -> {
                Failure.LocalFailure(
                    MainApplication.getContext().getString(R.string.error_try_again)
                )
            }
        }
    }

    /**
     * Success carries its data, an error is mapped by mapResultErrorToViewError, and a result that
     * is neither becomes LOADING with no data.
     */
    fun <T> mapResultToViewResult(result: Result<out T>): ViewResult<T> {
        return if (result.isSuccess) {
            ViewResult(ViewResult.Status.SUCCESS, (result as Result.Success<T>).data)
        } else if (result.isError) {
            ViewResult(ViewResult.Status.ERROR, error = mapResultErrorToViewError(result as Result.Error))
        } else {
            ViewResult(ViewResult.Status.LOADING)
        }
    }
}
