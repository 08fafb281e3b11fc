package features

import app.analytics2.AnalyticsListener
import app.analytics2.TrackerConfig
import timber.log.Timber

/**
 * The listener the application registers with the core: it writes each analytics event to the log.
 */
class DefaultCoreFeature : AnalyticsListener {

    override fun onEvent(name: String, properties: LinkedHashMap<String, Any>) {
        Timber.tag("Analytics").d("%s %s", name, properties)
    }

    override fun onUserChanged(trackerConfig: TrackerConfig) {
        Timber.tag("Analytics").d("user changed [%s]", trackerConfig.environment)
    }

    override fun flush() {}

    override fun setup(trackerConfig: TrackerConfig) {
        Timber.tag("Analytics").d("set up [%s]", trackerConfig.environment)
    }

    override fun terminate() {
        Timber.tag("Analytics").d("terminated")
    }
}
