/*
 * Contract for analytics backends: identifying and resetting users, flushing on terminate, and
 * sending events and properties.
 */
package analytics

import com.garvovel.core.domain.model.User

interface AnalyticsTracker {

    fun terminate()

    fun identify(user: User)

    fun trackOpenApp()

    fun trackUserProperties(userProperties: HashMap<String, Any>)

    fun trackEvent(event: String, props: Map<String, Any?>)

    fun reset()
}
