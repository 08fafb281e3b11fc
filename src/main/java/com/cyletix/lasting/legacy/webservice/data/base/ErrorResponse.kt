/*
 * Carries the status code and server error list of a failed web service call, and turns them into
 * user-facing messages. The detail property picks the text: the first server error's detail if any
 * errors exist, otherwise a string resource chosen by status code. handleCommonErrors passes that
 * text, with an optional title, to a_2.A0.
 */
package com.cyletix.lasting.legacy.webservice.data.base

import android.content.Context
import android.support.v4.media.a_2
import com.cyletix.lasting.MainApplication
import com.garvovel.lasting.R

class ErrorResponse() {
    @JvmField
    var statusCode = 0
    /**
     * This list is only read in this class; when it is empty, detail falls back to string
     * resources.
     */
    private var errors: List<Error> = emptyList()

    constructor(statusCode: Int) : this() {
        this.statusCode = statusCode
    }

    /**
     * When errors exist, the first error's detail is returned as is, even if it is null. Example:
     * with no errors and statusCode 500, the result is no_connection_message.
     */
    val detail: String?
        get() = if (errors.isNotEmpty()) {
            errors.first().detail
        } else {
            if (statusCode == NO_INTERNET) {
                MainApplication.getAppContext().getString(R.string.no_connection_message)
            } else {
                MainApplication.getAppContext().getString(R.string.error_try_again)
            }
        }

    class Error {
        var detail: String? = null
    }

    companion object {
        const val NO_INTERNET = 500
        const val NOT_FOUND = 404

        fun newInstance(): ErrorResponse = ErrorResponse()

        @JvmStatic
        fun handleCommonErrors(context: Context?,
                               error: ErrorResponse?) {
            // A null context shows nothing.
            if (context == null) {
                return
            }
            if (error != null) {
                // Exceptions raised while building or showing the message are swallowed. The
                // null-error branch below is outside this try.
                try {
                    if (error.statusCode == NO_INTERNET) {
                        a_2.A0(context,
                            null,
                            context.getString(R.string.no_connection_message))
                    } else {
                        val errorMessage = error.detail
                        // A null or empty detail falls through to the generic retry text without a
                        // title.
                        if (errorMessage != null && errorMessage.isNotEmpty()) {
                            a_2.A0(context,
                                context.getString(R.string.error),
                                errorMessage)
                        } else {
                            a_2.A0(context,
                                null,
                                context.getString(R.string.error_try_again))
                        }
                    }
                } catch (e: Exception) {
                    // do nothing if we can't show the error alert
                }
            } else {
                a_2.A0(context,
                    null,
                    context.getString(R.string.error_try_again))
            }
        }
    }
}
