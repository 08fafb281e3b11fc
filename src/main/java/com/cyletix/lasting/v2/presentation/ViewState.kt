package com.cyletix.lasting.v2.presentation

import com.cyletix.lasting.v2.common.data.ViewError

/**
 * A generic class that holds a value with its loading status.
 *
 * [Status] will indicate if there was an error, or we're loading the data,
 * or data returned successfully, and information needed regarding each status.
 */
class ViewState<D>(
    val status: Status,
    val data: D? = null,
    val error: ViewError? = null
) {

    /**
     * Nothing ties data or error to a status; callers read whichever the status implies.
     */
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}
