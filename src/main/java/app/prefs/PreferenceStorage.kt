/*
 * Declares the storage contract that UserPreferences implements: paired getters and setters for
 * strings, flags and Date timestamps, plus generic methods where the caller picks the key and, for
 * reads, a Class that selects the value's type.
 */
package app.prefs

import com.garvovel.core.domain.model.User
import java.util.Date

interface PreferenceStorage {
    fun getLastAppReferralDismissedTimestamp(): Date?
    fun setLastAppReferralDismissedTimestamp(date: Date?)
    fun setLastOpenedDate(value: String)
    fun setLoginSessionTimestamp(date: Date?)
    /**
     * Takes no argument because the implementation only ever sets this flag to true, as with
     * setHasCompletedAppRating and setHasShownNewExploreTabFeature.
     */
    fun setWorkshopsTapped()
    fun setHasDismissedPairingBanner(value: Boolean)
    fun getLastViewedUpgradeAvailable(): Date?
    fun getFirstPurchasedTracked(): Boolean
    fun getLastReceivedReflectionDate(): String
    fun setDraftMessage(value: String)
    /**
     * Behaves the same as savePreference in UserPreferences; value is non-null because the
     * underlying writer throws on null.
     */
    fun putPreference(key: String, value: Any)
    fun setLastReceivedReflection(value: String?)
    fun getHasShownNewExploreTabFeature(): Boolean
    fun setShowPremiumTimestamp(date: Date?)
    fun setDcTimestamp(date: Date?)
    fun getDraftMessage(): String
    fun getLastRatingCardDismissedTimestamp(): Date?
    fun getDcDlTimestamp(): Date?
    fun getWorkshopsTapped(): Boolean
    fun setLastPopupShownTimestamp(date: Date?)
    fun getLastOpenedDate(): String
    fun getUserModel(): User?
    fun setLastViewedUpgradeAvailable(date: Date?)
    fun setLastRatingCardDismissedTimestamp(date: Date?)
    fun setLastRatingCardShownTimestamp(date: Date?)
    fun getUser(): String?
    fun setUser(value: String?)
    fun getLastActivityTimestamp(): String?
    fun setLastReceivedReflectionDate(value: String)
    fun getFirebaseToken(): String?
    fun setFirstPurchasedTracked(value: Boolean)
    fun getDeviceId(): String?
    fun setRetreatPopupTimestamp(date: Date?)
    /**
     * Wipes every key in the backing file, not only those reachable through this interface.
     */
    fun clearPreferences()
    fun getRetreatIapPurchasedTimestamp(): Date?
    fun getAppUniqueId(): String?
    fun setFirebaseToken(value: String?)
    fun getAuthToken(): String?
    fun setHasCompletedAppRating()
    fun setAppUniqueId(value: String?)
    fun setRetreatIapPurchasedTimestamp(date: Date?)
    fun setAuthToken(value: String)
    fun getAdvertisingId(): String?
    fun setLastActivityTimestamp(value: String)
    fun setAdvertisingId(value: String)
    fun getHasDismissedPairingBanner(): Boolean
    fun getLastRatingCardShownTimestamp(): Date?
    fun getLastPopupShownTimestamp(): Date?
    fun getHasCompletedAppRating(): Boolean
    fun setDcDlTimestamp(date: Date?)
    fun getLastReceivedReflection(): String
    fun getLoginSessionTimestamp(): Date?
    fun setDeviceId(value: String)
    fun getShowPremiumTimestamp(): Date?
    fun getRetreatPopupTimestamp(): Date?
    fun getPreferenceValue(type: Class<*>, key: String): Any?
    fun getDcTimestamp(): Date?
    fun setHasShownNewExploreTabFeature()
    fun getTypedPreference(type: Class<*>, key: String): Any?
    fun savePreference(key: String, value: Any)
}
