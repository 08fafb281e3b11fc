package app.core.resource

import app.result.ErrorResult

/**
 * data and error both default to null; nothing here ties either to status.
 */
class Resource<D>(
    val status: Status2,
    val data: D? = null,
    val error: ErrorResult? = null
) {
    enum class Status2 {
        LOADING,
        SUCCESS,
        ERROR,
    }
}
