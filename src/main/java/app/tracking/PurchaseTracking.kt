/*
 * Decides whether purchase events may be tracked, guarding each step with the Facebook SDK's
 * CrashShieldHandler so any throwable is reported and turned into false instead of escaping.
 */
package app.tracking

import util.AnalyticsHolder
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.tags.JsonListParser
import config.AppConfigStore

object PurchaseTracking {

    /**
     * Holds the three event names treated as purchase events.
     */
    val purchaseEventNames: Set<String> = AnalyticsHolder.toImmutableSet(
        "fb_mobile_purchase", "StartTrial", "Subscribe"
    )

    val isTrackingAllowed: Boolean
        get() {
            // Checks run in order and the first match returns false: this object marked as
            // crashing, the config store disabled, the JsonListParser flag set, or ProviderCheck
            // marked as crashing.
            if (CrashShieldHandler.isObjectCrashing(PurchaseTracking::class.java)) {
                return false
            }
            return try {
                if (AppConfigStore.isDisabled(AppConfigStore.appContext())) {
                    false
                } else if (JsonListParser.isFlagEnabled()) {
                    false
                } else if (CrashShieldHandler.isObjectCrashing(ProviderCheck::class.java)) {
                    false
                } else {
                    try {
                        // The provider lookup result is cached after the first call.
                        if (ProviderCheck.providerAvailable == null) {
                            val context = AppConfigStore.appContext()
                            // The result is stored only after a completed lookup; if findProvider
                            // throws, providerAvailable stays null and the lookup runs again on
                            // the next read.
                            ProviderCheck.providerAvailable = ProviderCheck.findProvider(context) != null
                        }
                        ProviderCheck.providerAvailable ?: false
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ProviderCheck::class.java)
                        false
                    }
                }
            } catch (t: Throwable) {
                CrashShieldHandler.handleThrowable(t, PurchaseTracking::class.java)
                false
            }
        }
}
