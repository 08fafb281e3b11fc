/*
 * Fans each analytics call out to the tracker objects after logging it through Timber.
 * Construction triggers initialise, which sets up only SegmentTracker and CrashltyicsTracker.
 * identify and reset reach all three trackers, and events and user properties reach SegmentTracker
 * and TaplyticsTracker. Screens and terminate reach SegmentTracker only.
 */
package com.cyletix.lasting.v2.utils.analytics

import android.content.Context
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.v2.extensions.TAG
import timber.log.Timber

class AnalyticsManager(val context: Context?) :
    AnalyticsTracking {
    init {
        // With a null context, the context from ReduxLastingApplication is used instead.
        context?.apply {
            initialise(this)
        } ?: kotlin.run {
            initialise(context = ReduxLastingApplication.getContext())
        }
    }

    override fun initialise(context: Context) {
        Timber.tag(TAG()).d("initialise")
        // CrashltyicsTracker skips this when it is already set up, so creating more managers
        // leaves its instance unchanged.
        SegmentTracker.initialise(context)
        CrashltyicsTracker.initialise(context)
    }

    override fun identify(user: User) {
        Timber.tag(TAG()).d("identify user [${user.id}]")
        SegmentTracker.identify(user)
        CrashltyicsTracker.identify(user)
        TaplyticsTracker.identify(user)
    }

    override fun reset() {
        Timber.tag(TAG()).d("reset")
        SegmentTracker.reset()
        CrashltyicsTracker.reset()
        TaplyticsTracker.reset()
    }

    override fun trackScreen(name: String, properties: Map<String, Any>) {
        Timber.tag(TAG()).d("track screen [$name] with props [${properties.size}]")
        SegmentTracker.trackScreen(name, properties)
    }

    override fun trackEvent(event: String) {
        // The log reports zero props because this overload forwards only the event name.
        Timber.tag(TAG()).d("track event [$event] with no props [0]")
        SegmentTracker.trackEvent(event)
        TaplyticsTracker.trackEvent(event)
    }

    override fun trackEvent(event: String, properties: List<Any>) {
        Timber.tag(TAG()).d("track event [$event] with props [${properties.size}]")
        SegmentTracker.trackEvent(event, properties)
        TaplyticsTracker.trackEvent(event, properties)
    }

    override fun trackUserProperties(properties: Map<String, Any>) {
        Timber.tag(TAG()).d("track new user properties [${properties.size}]")
        SegmentTracker.trackUserProperties(properties)
        TaplyticsTracker.trackUserProperties(properties)
    }

    override fun terminate() {
        Timber.tag(TAG()).d("terminate")
        SegmentTracker.terminate()
    }
}
