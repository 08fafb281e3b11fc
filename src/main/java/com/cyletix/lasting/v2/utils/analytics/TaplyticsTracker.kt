/*
 * Sends user attributes and events to Taplytics, but only when the build type is "release" and the
 * flavor is "live"; in any other build every call does nothing. identify and trackUserProperties
 * copy values into a JSONObject and set them as user attributes, while reset clears the current
 * app user. The two-argument trackEvent reads the current user from DataController to add a
 * "Subscribed" flag and accepts properties either as Pairs or as a flat list of alternating keys
 * and values. The object keeps no state of its own.
 */
package com.cyletix.lasting.v2.utils.analytics

import com.cyletix.lasting.shared.BuildConfig
import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.v2.extensions.TAG
import com.taplytics.sdk.Taplytics
import org.json.JSONObject
import timber.log.Timber

object TaplyticsTracker {
    fun identify(user: User) {
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            Timber.tag(TAG()).d("identify Tapltyics tracker")
            val properties = JSONObject()
            properties.put("email", user.email)
            properties.put("user_id", user.id.toString())

            if (!user.firstName.isNullOrBlank())
                properties.put("firstname", user.firstName)

            if (!user.lastName.isNullOrBlank())
                properties.put("lastname", user.lastName)

            if (!user.gender.isNullOrBlank())
                properties.put("gender", user.gender)

            properties.put("Subscription type", if(user.isPremium || DataController.shared().subscriptionActive) "Premium" else "Free")

            properties.put("Subscribed", user.isPremium || DataController.shared().subscriptionActive)

            // The full name is written under both "name" and "Name", and only when both parts are
            // present.
            if (!user.firstName.isNullOrBlank() && !user.lastName.isNullOrBlank()) {
                properties.put("name", "${user.firstName} ${user.lastName}")
                properties.put("Name", "${user.firstName} ${user.lastName}")
            }

            Taplytics.setUserAttributes(properties)
        }
    }

    fun reset() {
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            Timber.tag(TAG()).d("resetting Taplytics tracker")
            Taplytics.resetAppUser {  }
        }
    }

    fun trackEvent(event: String) {
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            Timber.tag(TAG()).d("tacking Taplytics event: [$event] with no properties")
            Taplytics.logEvent(event)
        }
    }

    fun trackEvent(event: String, properties: List<Any>) {
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            val currentUser = DataController.shared().currentUser
            val props = JSONObject()
            currentUser?.let {
                // On "Open App", a non-null organization is also sent through SegmentTracker as a
                // user property.
                if (event == "Open App") {
                    currentUser.organization?.let {
                        Timber.tag(TAG()).d("adding organisation to user attributes")
                        SegmentTracker.trackUserProperties(mapOf("Organization" to it))
                    }
                }

                props.put("Subscribed", (currentUser.isPremium || DataController.shared().subscriptionActive))
            }
            // An empty list sends no event at all, so the "Subscribed" value put above is dropped.
            if (properties.isNotEmpty()) {
                // The format is chosen from the first element only; in the Pair branch, later
                // elements that are not Pairs are skipped by the safe cast.
                if (properties.first() is Pair<*, *>) {
                    Timber.tag(TAG()).d("tracking Taplytics event (Pair<*,*>): [$event] with properties: {${properties.count()}}")
                    properties.forEach { property ->
                        (property as? Pair<*,*>)?.let { property ->
                            val key = property.first as String
                            val value = property.second
                            Timber.tag(TAG()).d("[$event] property: {${key} -> ${value}}")
                            props.put(key, value)
                        }
                    }
                } else {
                    try {
                        // The logged count is halved with integer division, so five elements log
                        // 2.
                        Timber.tag(TAG()).d("tracking Taplytics event (Other): [$event] with properties: {${properties.count() / 2}}")

                        // Consecutive elements form key/value pairs
                        properties.withIndex()
                            .groupBy { it.index / 2 }
                            .map { it.value.map { it.value } }
                            .forEach { arr ->
                                if (arr.isNotEmpty()) {
                                    // For ["a", 1, "b", 2], the groups are ["a", 1] and ["b", 2].
                                    // With an odd count such as ["a", 1, "b"], the last group has
                                    // one element, so arr[1] throws. The catch below logs it, and
                                    // "a" stays in props and is still sent.
                                    val key = arr[0] as String
                                    val propData = arr[1]
                                    Timber.tag(TAG()).d("[$event] property: {${key} -> ${propData}}")
                                    props.put(key, propData)
                                }
                            }
                    } catch (e: Exception) {
                        Timber.tag(TAG()).w(e)
                    }
                }

                Taplytics.logEvent(event, null, props)
            }
        }
    }

    fun trackUserProperties(properties: Map<String, Any>) {
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "live") {
            Timber.tag(TAG()).d("tracking additional user attributes: {${properties.count()}}")
            val obj = JSONObject()

            // An empty map still ends in a call with an empty JSONObject.
            if(properties.isNotEmpty()) {
                properties.forEach {
                    obj.put(it.key, it.value)
                }
            }

            Taplytics.setUserAttributes(obj)
        }
    }
}
