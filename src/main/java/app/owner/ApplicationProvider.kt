package app.owner

import androidx.lifecycle.z_2

/**
 * An interface that provides a [ResolutionError].
 */
interface ApplicationProvider : z_2 {
    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun getResolutionError(): ResolutionError?
}
