/*
 * Track events addressed by index, plus track end and header display.
 */
package app.callbacks

interface TrackCallback {
    fun onTrackSelected(index: Long)
    fun onTrackAdded(index: Long)
    fun onTrackRemoved(index: Long)
    fun onTrackEnded()
    fun onHeaderShown()
}
