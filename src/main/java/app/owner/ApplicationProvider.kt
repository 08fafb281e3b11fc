package app.owner

import androidx.lifecycle.LifecycleOwner

/**
 * An interface that provides a [ResolutionError].
 */
interface ApplicationProvider : LifecycleOwner {
    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun getResolutionError(): ResolutionError?
}
