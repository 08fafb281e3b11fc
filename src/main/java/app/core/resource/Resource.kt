/*
 * Wraps a result as loading, success or error, with optional data and an optional error.
 */
package app.core.resource

import app.result.ErrorResult

class Resource<out D>(
    @JvmField val status: Status,
    @JvmField val data: D? = null,
    @JvmField val error: ErrorResult? = null
) {
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR,
    }
}
