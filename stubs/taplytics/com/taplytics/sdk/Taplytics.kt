// Stand-in for Taplytics (not served by the registry): no service; runs no experiments, sends nothing, keeps the user attributes in memory.
package com.taplytics.sdk

import android.content.Context
import org.json.JSONObject

object Taplytics {
    fun interface OptOutListener { fun optOutStatus(optedOut: Boolean) }
    fun interface ResetUserListener { fun finishedResettingUser() }
    fun interface RunningExperimentsListener { fun runningExperimentsAndVariation(map: Map<String, String?>) }

    @Volatile private var started = false
    private val attributes = JSONObject()

    @JvmStatic
    fun startTaplytics(context: Context, apiKey: String, options: Map<String, Any>?) {
        started = apiKey.isNotBlank()
    }

    /** Nobody opted out: this build has no tracking service to opt out of. */
    @JvmStatic
    fun hasUserOptedOutTracking(context: Context, listener: OptOutListener) = listener.optOutStatus(false)

    @JvmStatic
    @Synchronized
    fun setUserAttributes(attrs: JSONObject?) {
        attrs?.keys()?.forEach { attributes.put(it, attrs.get(it)) }
    }

    @JvmStatic
    @Synchronized
    fun resetAppUser(listener: ResetUserListener) {
        attributes.keys().asSequence().toList().forEach { attributes.remove(it) }
        listener.finishedResettingUser()
    }

    @JvmStatic
    fun logEvent(name: String) = logEvent(name, null, null)

    /** Events go nowhere: there is no service to send them to. */
    @JvmStatic
    fun logEvent(name: String, value: Number?, metaData: JSONObject?) = Unit

    /** No experiment runs without the service: the listener gets an empty map. */
    @JvmStatic
    fun getRunningExperimentsAndVariations(listener: RunningExperimentsListener) =
        listener.runningExperimentsAndVariation(emptyMap())
}
