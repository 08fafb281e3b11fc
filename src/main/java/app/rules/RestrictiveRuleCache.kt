/*
 * Holds per-event restrictive parameter rules parsed from fetched app settings, and answers which
 * rule type applies to a given event and parameter. loadRules reads the restrictive data setting
 * JSON for the configured application id. It then rebuilds both the rule list and the set of event
 * names that carry process_event_name. findRuleType scans a snapshot of that list. Both methods go
 * through CrashShieldHandler and return early, or return null, once this object is marked as
 * crashing, and one shared instance is exposed from the companion object.
 */
package app.rules

import android.util.Log
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import config.AppConfigStore
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import com.facebook.internal.FetchedAppSettingsManager
import app.tags.JsonListParser

class RestrictiveRuleCache private constructor() {
    /**
     * Holds one event's rules: eventName is matched on lookup, and restrictiveParams maps
     * parameter names to rule type strings.
     */
    private class RestrictiveRule(
        val eventName: String,
        var restrictiveParams: MutableMap<String?, String?>
    )

    private val rules: MutableList<RestrictiveRule> = ArrayList()
    /**
     * Filled with the names of events whose rule JSON contains process_event_name, whether or not
     * those events also carry restrictive_param.
     */
    private val eventNamesWithProcessEvent: MutableSet<String> = CopyOnWriteArraySet()

    fun findRuleType(
        eventName: String,
        paramName: String
    ): String? {
        if (CrashShieldHandler.isObjectCrashing(this)) return null
        try {
            try {
                // Walks a copy of rules, and the first rule with a matching event name and
                // parameter key returns that key's value. For example, with purchase mapped to
                // {card: R1}, ("purchase", "card") gives R1 and ("purchase", "zip") gives null.
                for (rule in ArrayList(rules)) {
                    if (eventName == rule.eventName) {
                        for (param in rule.restrictiveParams.keys) {
                            if (paramName == param) {
                                return rule.restrictiveParams[param]
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Ordinary exceptions are logged here and fall through to null, while other
                // Throwables reach the outer CrashShieldHandler catch.
                Log.w(TAG, "getMatchedRuleType failed", e)
            }
            return null
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
            return null
        }
    }

    companion object {
        val instance = RestrictiveRuleCache()

        private val TAG = RestrictiveRuleCache::class.java.canonicalName

        @JvmField
        var initialized = false
    }

    fun loadRules() {
        if (CrashShieldHandler.isObjectCrashing(this)) return
        try {
            val application = AppConfigStore.getApplicationId()
            val appSettingsWithoutQuery = FetchedAppSettingsManager.queryAppSettings(application, false)
            // If no settings come back, the rules already loaded stay as they are.
            if (appSettingsWithoutQuery != null) {
                val ruleStr = appSettingsWithoutQuery.restrictiveDataSetting
                // An empty or missing setting returns before anything is cleared, so previously
                // loaded rules stay in effect.
                if (ruleStr.isNullOrEmpty()) {
                    return  // skip if empty
                }
                val jsonRules = JSONObject(ruleStr)
                // Clearing happens only after the JSON parsed, so malformed text, which throws in
                // the JSONObject constructor, leaves the old rules intact.
                rules.clear()
                eventNamesWithProcessEvent.clear()
                var jsonRule: JSONObject?
                var restrictiveParamsJson: JSONObject?
                var rule: RestrictiveRule
                var eventName: String
                val it = jsonRules.keys()
                while (it.hasNext()) {
                    eventName = it.next()
                    // getJSONObject throws for a non-object value, and the catch then ends the
                    // load, keeping only the rules added before that key.
                    jsonRule = jsonRules.getJSONObject(eventName)
                    if (jsonRule != null) {
                        restrictiveParamsJson = jsonRule.optJSONObject("restrictive_param")
                        rule = RestrictiveRule(eventName, HashMap())
                        // An event without restrictive_param is never added to rules, yet it may
                        // still be recorded in eventNamesWithProcessEvent below.
                        if (restrictiveParamsJson != null) {
                            // The map built by JsonListParser from restrictive_param replaces the
                            // empty placeholder and is what findRuleType searches.
                            rule.restrictiveParams = JsonListParser.jsonToStringMap(
                                restrictiveParamsJson
                            )
                            rules.add(rule)
                        }
                        // collect the names of events that carry the key "process_event_name"
                        if (jsonRule.has("process_event_name")) {
                            eventNamesWithProcessEvent.add(eventName)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parsing exceptions end the load silently, and only Throwables that are not
            // Exceptions are passed to CrashShieldHandler.
            return
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
