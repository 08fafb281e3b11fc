/*
 * Gives view models a shared logout flow and a mapping from domain results to view resources.
 * Logout runs in viewModelScope and logs, then records an analytics event typed voluntary or
 * involuntary, then runs the logout use case taken from the DI container. Errors become a Failure
 * with a user-facing message, and clearing the view model cancels the scope.
 */
package com.garvovel.core.viewModel.base

import app.analytics2.Analytics
import app.analytics2.AnalyticsValue
import app.auth.LogoutUseCase
import com.garvovel.core.base.Result
import dev.icerock.moko.mvvm.viewmodel.ViewModel
import di.config.AppDiModule
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger2
import org.kodein.di.instance
import app.resource.Failure
import app.resource.Resource
import app.logging.logTag

abstract class BaseViewModel : ViewModel() {
    private val logoutUseCase: LogoutUseCase by AppDiModule.diContainer.instance()
    fun logout(voluntary: Boolean) {
        viewModelScope.launch {
            // Tagged with the coroutine scope, the innermost receiver here
            Logger2.log(LogLevel.INFO, logTag(), null, "Logging user out")
            Logger2.log(LogLevel.DEBUG, Analytics.logTag(), null, "track LOGOUT event")
            Analytics.trackEvent(
                "Logout",
                mapOf("type" to (if (voluntary) AnalyticsValue.TYPE_VOLUNTARY else AnalyticsValue.TYPE_INVOLUNTARY).displayName)
            )
            // This runs only after the analytics event call returns, inside the same coroutine, so
            // cancelling the scope first can stop logout from running.
            logoutUseCase.execute(Unit)
        }
    }

    /**
     * A success keeps its data, which may be null; any ErrorResult becomes ERROR with a mapped
     * Failure; any other Result subtype falls through to LOADING with no data.
     */
    fun <T> mapResultToViewResult(result: Result<T?>): Resource<T> {
        return if (result is Result.SuccessResult) {
            Resource(Resource.ResourceStatus.SUCCESS, result.data)
        } else if (result is Result.ErrorResult) {
            Resource(Resource.ResourceStatus.ERROR, null, mapResultErrorToViewError(result))
        } else {
            Resource(Resource.ResourceStatus.LOADING)
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    private fun mapResultErrorToViewError(error: Result.ErrorResult): Failure {
        return if (error is Result.ServerErrorResult) {
            // A blank server message, such as "   ", is replaced by the generic retry text.
            if (error.message.isNotBlank())
                Failure.ServerFailure(error.message)
            else
                Failure.ServerFailure("An error occurred. Please try again.")

        } else if (error is Result.NetworkErrorResult) {
            Failure.NetworkFailure("We could not find an internet connection. Please check your connection and try again.")
        } else {
            Failure.LocalFailure("An error occurred. Please try again.")
        }
    }


}
