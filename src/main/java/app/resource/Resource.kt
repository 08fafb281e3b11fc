package app.resource

/**
 * A generic class that holds a value with its loading status.
 */
class Resource<out D : Any?>(val status: ResourceStatus, val data: D? = null, val failure: Failure? = null) {

    /**
     * A status that carries nothing leaves data null, its default.
     */
    enum class ResourceStatus {
        LOADING, SUCCESS, ERROR, EMPTY
    }
}
