/*
 * Lists the analytics operations a tracker offers: setup, identifying or resetting a user,
 * tracking screens, events and user properties, and shutdown.
 */
package com.cyletix.lasting.v2.utils.analytics

import android.content.Context
import com.cyletix.lasting.data.user.User

interface AnalyticsTracking {
    fun initialise(context: Context)
    fun identify(user: User)
    fun reset()
    fun trackScreen(name: String, properties: Map<String, Any>)
    fun trackEvent(event: String)
    fun trackEvent(event: String, properties: List<Any>)
    fun trackUserProperties(properties: Map<String, Any>)
    fun terminate()
}
