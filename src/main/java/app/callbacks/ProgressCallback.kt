package app.callbacks

/**
 * Despite the name, this reports stop, pause and resume, not progress values.
 */
interface ProgressCallback {
    fun onStop()

    fun onPause()

    fun onResume()
}
