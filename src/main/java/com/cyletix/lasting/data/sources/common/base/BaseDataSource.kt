/*
 * Gives data sources a shared Context and an optional token, plus one protected way to turn a
 * caught exception into an ErrorResult.
 */
package com.cyletix.lasting.data.sources.common.base

import android.content.Context
import com.cyletix.lasting.data.common.ResultValue
import com.cyletix.lasting.state.common.models.ErrorResult
import java.net.SocketException

abstract class BaseDataSource(
        val context: Context,
        private var mAuthToken: String? = null) {

    companion object {
        const val NO_CONNECTION_MESSAGE = "No internet connection. Please reconnect to the internet then retry."
    }

    /**
     * Cases are checked in order: server exceptions keep their code and message, network
     * exceptions keep their message, a SocketException becomes a server error with code 503, and
     * anything else becomes Unknown with a generic message.
     */
    protected fun getError(exception: Exception): ErrorResult.Error {
        return when (exception) {
            is ResultValue.ServerException -> {
                ErrorResult.Server(exception.code, exception.error)
            }
            is ResultValue.NetworkException -> {
                ErrorResult.Network(exception.error)
            }
            is SocketException -> {
                ErrorResult.Server(503, "The Lasting app is taking too long to respond. It’s not you - it’s us. Check back in a minute and we should be back online.")
            }
            else -> ErrorResult.Unknown("An unknown error occurred, please try again.")
        }
    }

}
