/*
 * Callback reporting range changes with a scroll position, plus reset and completion.
 */
package app.callbacks

interface RangeCallback {
    fun onRangeChanged(maxRange: Long, scrollPosition: Long)
    fun onReset()
    fun onComplete()
}
