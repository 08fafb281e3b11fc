/*
 * Receives delivered events and handles tracker setup, user changes, flushing and shutdown.
 */
package app.analytics2

interface AnalyticsListener {
    fun onEvent(name: String, properties: LinkedHashMap<String, Any>)
    fun onUserChanged(trackerConfig: TrackerConfig)
    fun flush()
    fun setup(trackerConfig: TrackerConfig)
    fun terminate()
}
