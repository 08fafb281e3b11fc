/*
 * Stores a user JSON record, tokens, identifiers, one-way flags and timestamps in one
 * SharedPreferences file, implementing PreferenceStorage on top of BasePreferences. The String,
 * Boolean and Int values are private delegated properties, and the public getters and setters only
 * forward to them, so reads go through PrefProperty's reader and writes through writePreference.
 * Timestamps skip the delegates and call getDate and writeDate with a key constant; the Dc pair
 * builds its key from a remote config value on every call. The generic read and write methods let
 * callers supply their own key and type.
 */
package app.prefs

import android.content.Context
import app.remoteconfig.RemoteConfigValues
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvovel.core.domain.model.User
import java.util.Date

/**
 * Child of PreferenceStorage
 * The purpose of this class is to store the user and initialization data in a shared preferences store
 *
 * @param context This context that will be used to generate shared preferences access
 * @param prefsFile The name of the preference file
 */
class UserPreferences(context: Context, prefsFile: String) : BasePreferences(context, prefsFile), PreferenceStorage {

    // Own JVM names keep the delegated accessors apart from the PreferenceStorage methods
    @get:JvmName("authTokenPref") @set:JvmName("authTokenPref")
    private var authToken: String? by createProperty(key = PREF_KEY_USER_AUTHORIZATION_TOKEN)
    /**
     * Every String delegate here comes from createProperty with an empty default, so its getter
     * yields an empty string, not null, when the key is absent, and assigning null through its
     * setter writes nothing and keeps the stored value.
     */
    @get:JvmName("appUniqueIdPref") @set:JvmName("appUniqueIdPref")
    private var appUniqueId: String? by createProperty(key = PREF_KEY_APP_UNIQUE_ID)
    /**
     * Stored under the key FireBaseToken; SharedPreferences keys compare case-sensitively, so its
     * capitals must stay as they are.
     */
    @get:JvmName("firebaseTokenPref") @set:JvmName("firebaseTokenPref")
    private var firebaseToken: String? by createProperty(key = PREF_KEY_USER_FIREBASE_TOKEN)
    @get:JvmName("deviceIdPref") @set:JvmName("deviceIdPref")
    private var deviceId: String? by createProperty(key = PREF_KEY_DEVICE_ID)
    @get:JvmName("advertisingIdPref") @set:JvmName("advertisingIdPref")
    private var advertisingId: String? by createProperty(key = PREF_KEY_ADVERTISING_ID)

    /**
     * Boolean delegates read false when their key is absent, so a fresh install or a cleared file
     * reports every flag as unset.
     */
    @get:JvmName("firstPurchasedTrackedPref") @set:JvmName("firstPurchasedTrackedPref")
    private var firstPurchasedTracked: Boolean by createBooleanProperty(PREF_KEY_FIRST_PURCHASE_TRACKED)
    @get:JvmName("hasCompletedAppRatingPref") @set:JvmName("hasCompletedAppRatingPref")
    private var hasCompletedAppRating: Boolean by createBooleanProperty(PREF_KEY_COMPLETED_APP_RATING)
    @get:JvmName("hasShownNewExploreTabFeaturePref") @set:JvmName("hasShownNewExploreTabFeaturePref")
    private var hasShownNewExploreTabFeature: Boolean by createBooleanProperty(PREF_KEY_SHOWN_EXPLORE_TAB_FEATURE)

    /**
     * Built directly as PrefProperty rather than through a factory, reading 1 when nothing is
     * stored; writes reach writePreference's Int branch, so the value is kept with putInt and must
     * be read with getInt.
     */
    private var shownDailyCoachingReminderPromptCount: Int by PrefProperty<Int>(
        key = PREF_KEY_SHOWN_DAILY_COACHING_REMINDER_PROMPT_COUNT,
        reader = { prefs.getInt(it, 1) },
        writer = { k, v -> writePreference(prefs, k, v) })
    @get:JvmName("draftMessagePref") @set:JvmName("draftMessagePref")
    private var draftMessage: String? by createProperty(key = PREF_KEY_DRAFT_MESSAGE)

    @get:JvmName("lastOpenedDatePref") @set:JvmName("lastOpenedDatePref")
    private var lastOpenedDate: String? by createProperty(key = PREF_KEY_LAST_OPENED_DATE)
    @get:JvmName("lastReceivedReflectionDatePref") @set:JvmName("lastReceivedReflectionDatePref")
    private var lastReceivedReflectionDate: String? by createProperty(
        key = PREF_KEY_LAST_RECEIVED_REFLECTION_DATE)
    @get:JvmName("lastReceivedReflectionPref") @set:JvmName("lastReceivedReflectionPref")
    private var lastReceivedReflection: String? by createProperty(key = PREF_KEY_LAST_RECEIVED_REFLECTION)
    private var hasShownDailyCoachingReminderPrompt: Boolean by createBooleanProperty(
        PREF_KEY_SHOWN_DAILY_COACHING_REMINDER_PROMPT)
    @get:JvmName("lastActivityTimestampPref") @set:JvmName("lastActivityTimestampPref")
    private var lastActivityTimestamp: String? by createProperty(key = PREF_KEY_LAST_ACTIVITY_TIMESTAMP)
    @get:JvmName("workshopsTappedPref") @set:JvmName("workshopsTappedPref")
    private var workshopsTapped: Boolean by createBooleanProperty(PREF_KEY_WORKSHOPS_TAPPED)
    @get:JvmName("hasDismissedPairingBannerPref") @set:JvmName("hasDismissedPairingBannerPref")
    private var hasDismissedPairingBanner: Boolean by createBooleanProperty(PREF_KEY_DISMISSED_PAIRING_BANNER)
    // Stored under the property name as key
    @get:JvmName("userPref") @set:JvmName("userPref")
    private var user: String? by createProperty()

    /**
     * Drops every key in this file, including the user record, tokens and identifiers; apply
     * updates memory at once and writes to disk in the background. The delegates keep their
     * resolved keys, so later reads just return defaults.
     */
    override fun clearPreferences() {
        prefs.edit().clear().apply()
    }

    /**
     * Returns the value of the `last_opened_date` flag
     * @return String of the last opened date
     */
    override fun getLastOpenedDate(): String {
        // The fallback only serves the nullable type; the delegate's reader already returns an
        // empty string when the key is absent.
        return lastOpenedDate ?: "";
    }

    override fun setLastOpenedDate(value: String) {
        lastOpenedDate = value
    }

    /**
     * Returns the value of the `last_received_daily_reflection_date` flag
     * @return String of the last received reflection date
     */
    override fun getLastReceivedReflectionDate(): String {
        return lastReceivedReflectionDate ?: "";
    }

    /**
     * Saves the value of the last reflection date received
     * @param value the date to save as string
     */
    override fun setLastReceivedReflectionDate(value: String) {
        lastReceivedReflectionDate = value
    }

    /**
     * Returns the value of the `last_received_reflection` flag
     */
    override fun getLastReceivedReflection(): String {
        return lastReceivedReflection ?: ""
    }

    /**
     * Saves the value of the last reflection received
     */
    override fun setLastReceivedReflection(value: String?) {
        // A null value is skipped by PrefProperty.setValue, so it cannot clear the stored
        // reflection; in this class only clearPreferences removes it.
        lastReceivedReflection = value
    }

    /**
     * Returns the value of the `shown_new_explore_tab_feature` flag
     * @return Boolean true / false
     */
    override fun getHasShownNewExploreTabFeature(): Boolean = hasShownNewExploreTabFeature

    /**
     * Marks the new explore tab feature as shown
     */
    override fun setHasShownNewExploreTabFeature() {
        // One-way flag: nothing in this class writes false back, so only clearPreferences resets
        // it.
        hasShownNewExploreTabFeature = true
    }

    /**
     * Returns the saved auth token of the user
     * @return String for the token value, empty if not present
     */
    override fun getAuthToken(): String? = authToken

    /**
     * Saves the token value for the user
     * @param value Unique auth token for the user
     */
    override fun setAuthToken(value: String) {
        authToken = value
    }

    override fun getAppUniqueId(): String? = appUniqueId
    override fun setAppUniqueId(value: String?) {
        // Passing null leaves the existing id in place.
        appUniqueId = value
    }

    override fun getLastActivityTimestamp(): String? = lastActivityTimestamp
    override fun setLastActivityTimestamp(value: String) {
        lastActivityTimestamp = value
    }

    override fun getWorkshopsTapped(): Boolean = workshopsTapped
    override fun setWorkshopsTapped() {
        // Same one-way pattern as setHasShownNewExploreTabFeature.
        workshopsTapped = true
    }

    override fun getHasDismissedPairingBanner(): Boolean = hasDismissedPairingBanner
    override fun setHasDismissedPairingBanner(value: Boolean) {
        hasDismissedPairingBanner = value
    }

    /**
     * Returns the user record as a User model object
     * @return Optional User or null
     */
    override fun getUserModel(): User? {
        var obj: User? = null
        try {
            // getUser returns an empty string when nothing is stored, for which Gson.fromJson
            // returns null; malformed JSON throws and the catch also yields null, so callers
            // cannot tell an absent record from an unreadable one.
            obj = Gson().fromJson(getUser(), object : TypeToken<User>() {}.type)
        } catch (e: Exception) {

        }
        return obj
    }

    /**
     * Returns the user record as a String in JSON format.
     * @return String for user JSON object
     */
    override fun getUser(): String? = user

    override fun setUser(value: String?) {
        // Expects the JSON text that getUserModel parses; null is not written.
        user = value
    }

    /**
     * Returns the last time the user viewed the premium membership upgrade.
     * @return Date of the last view, or null
     */
    override fun getLastViewedUpgradeAvailable(): Date? {
        // Gives null if nothing was stored under this key; otherwise it parses the string that
        // writeDate formatted.
        return getDate(PREF_KEY_LAST_VIEWED_UPGRADE_AVAILABLE)
    }

    override fun setLastViewedUpgradeAvailable(date: Date?) {
        // A null date writes nothing, so it cannot clear the stored timestamp; the same holds for
        // every Date setter below.
        writeDate(date, PREF_KEY_LAST_VIEWED_UPGRADE_AVAILABLE)
    }

    /**
     * Returns the stored value for the key, read as the given type
     * @return Value of the preference
     */
    override fun getPreferenceValue(
        type: Class<*>,
        key: String,
    ): Any? {
        // Matches the Class by equality. Int::class.java and its siblings are the primitive
        // classes, so passing a boxed class such as java.lang.Integer reaches the else branch and
        // throws UnsupportedOperationException. Absent keys give null for String, -1 for Int,
        // false, 0f, 0L and 0.0. If the key holds a value of another type, SharedPreferences
        // throws ClassCastException.
        return when (type) {
            String::class.java -> {
                prefs.getString(key, null)
            }
            Int::class.java -> {
                prefs.getInt(key, -1)
            }
            Boolean::class.java -> {
                prefs.getBoolean(key, false)
            }
            Float::class.java -> {
                prefs.getFloat(key, 0f)
            }
            Long::class.java -> {
                prefs.getLong(key, 0L)
            }
            Double::class.java -> {
                // putDouble stored the raw bits as a Long, so they are turned back the same way;
                // an absent key gives bits 0, which is 0.0.
                Double.fromBits(prefs.getLong(key, 0L))
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    override fun getTypedPreference(
        type: Class<*>,
        key: String,
    ): Any? {
        // Same dispatch and defaults as getPreferenceValue, plus a Date branch that parses a
        // string written by writeDate and gives null when absent.
        return when (type) {
            String::class.java -> {
                prefs.getString(key, null)
            }
            Int::class.java -> {
                prefs.getInt(key, -1)
            }
            Boolean::class.java -> {
                prefs.getBoolean(key, false)
            }
            Float::class.java -> {
                prefs.getFloat(key, 0f)
            }
            Long::class.java -> {
                prefs.getLong(key, 0L)
            }
            Double::class.java -> {
                Double.fromBits(prefs.getLong(key, 0L))
            }
            Date::class.java -> {
                getDate(key)
            }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    override fun savePreference(
        key: String,
        value: Any,
    ) {
        // Any value goes through writePreference's type switch. String, Int, Boolean, Float, Long,
        // Double and Date are stored natively, and any other type is stored as JSON text, which
        // reads back only with String::class.java.
        writePreference(prefs, key, value)
    }

    override fun putPreference(
        key: String,
        value: Any,
    ) {
        // Identical to savePreference; both are part of PreferenceStorage.
        writePreference(prefs, key, value)
    }

    /**
     * Returns the Last rating card shown.
     * @return Last rating card shown
     */
    override fun getLastRatingCardShownTimestamp(): Date? {
        return getDate(PREF_KEY_LAST_RATING_CARD_SHOWN_TIMESTAMP)
    }

    override fun setLastRatingCardShownTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_LAST_RATING_CARD_SHOWN_TIMESTAMP)
    }

    /**
     * Returns the Last rating card dismissed.
     * @return Last rating card dismissed
     */
    override fun getLastRatingCardDismissedTimestamp(): Date? {
        return getDate(PREF_KEY_LAST_RATING_CARD_DISMISSED_TIMESTAMP)
    }

    override fun setLastRatingCardDismissedTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_LAST_RATING_CARD_DISMISSED_TIMESTAMP)
    }

    /**
     * Returns the app referral card dismissed timestamp.
     * @return app referral dismissed timestamp
     */
    override fun getLastAppReferralDismissedTimestamp(): Date? {
        return getDate(PREF_KEY_LAST_APP_REFERRAL_DISMISSED_TIMESTAMP)
    }

    override fun setLastAppReferralDismissedTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_LAST_APP_REFERRAL_DISMISSED_TIMESTAMP)
    }

    override fun getLoginSessionTimestamp(): Date? {
        return getDate(PREF_KEY_LOGIN_SESSION_TIMESTAMP)
    }

    override fun setLoginSessionTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_LOGIN_SESSION_TIMESTAMP)
    }

    override fun getDcTimestamp(): Date? {
        // The remote config value is appended on each call, so a value of abc reads dc_ts_abc;
        // once that value changes, timestamps saved under the old suffix are no longer read.
        return getDate( "dc_ts_" + RemoteConfigValues.introductoryBiannualSubscription)
    }

    override fun setDcTimestamp(date: Date?) {
        writeDate(date, "dc_ts_" + RemoteConfigValues.introductoryBiannualSubscription)
    }

    override fun getDcDlTimestamp(): Date? {
        // Same suffix scheme with the dc_dl_ts_ prefix; a write is only read back while the remote
        // config value stays the same.
        return getDate( "dc_dl_ts_" + RemoteConfigValues.introductoryBiannualSubscription)
    }

    override fun setDcDlTimestamp(date: Date?) {
        writeDate(date, "dc_dl_ts_" + RemoteConfigValues.introductoryBiannualSubscription)
    }

    override fun getLastPopupShownTimestamp(): Date? {
        return getDate(PREF_KEY_LAST_POPUP_SHOWN_TIMESTAMP)
    }

    override fun setLastPopupShownTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_LAST_POPUP_SHOWN_TIMESTAMP)
    }

    override fun getFirstPurchasedTracked(): Boolean {
        return firstPurchasedTracked
    }

    override fun setFirstPurchasedTracked(value: Boolean) {
        firstPurchasedTracked = value
    }

    override fun getHasCompletedAppRating(): Boolean {
        return hasCompletedAppRating
    }

    override fun setHasCompletedAppRating() {
        // One-way like the other tapped and shown flags.
        hasCompletedAppRating = true
    }
    override fun getFirebaseToken(): String? {
        return firebaseToken
    }

    override fun setFirebaseToken(value: String?) {
        firebaseToken = value
    }

    override fun getDeviceId(): String? {
        return deviceId
    }

    override fun setDeviceId(value: String) {
        deviceId = value
    }

    override fun getShowPremiumTimestamp(): Date? {
        return getDate(PREF_KEY_SHOW_PREMIUM_TIMESTAMP)
    }

    override fun setShowPremiumTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_SHOW_PREMIUM_TIMESTAMP)
    }

    override fun getDraftMessage(): String {
        // Returns an empty string when no draft is stored; setDraftMessage with an empty string
        // stores it rather than removing the key.
        return draftMessage ?: ""
    }

    override fun setDraftMessage(value: String) {
        draftMessage = value
    }

    override fun getRetreatPopupTimestamp(): Date? {
        return getDate(PREF_KEY_RETREAT_POPUP_TIMESTAMP)
    }

    override fun setRetreatPopupTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_RETREAT_POPUP_TIMESTAMP)
    }

    override fun getRetreatIapPurchasedTimestamp(): Date? {
        return getDate(PREF_KEY_RETREAT_IAP_PURCHASED_TIMESTAMP)
    }

    override fun setRetreatIapPurchasedTimestamp(date: Date?) {
        writeDate(date, PREF_KEY_RETREAT_IAP_PURCHASED_TIMESTAMP)
    }

    override fun getAdvertisingId(): String? {
        return advertisingId
    }

    override fun setAdvertisingId(value: String) {
        advertisingId = value
    }

    /**
     * These strings are the keys persisted on the device. Renaming a constant has no effect on
     * stored data, but changing a string makes existing installs read the default for that value.
     */
    companion object {
        const val PREF_KEY_LAST_OPENED_DATE = "last_opened_date"
        const val PREF_KEY_LAST_RECEIVED_REFLECTION_DATE = "last_received_daily_reflection_date"
        const val PREF_KEY_LAST_RECEIVED_REFLECTION = "last_received_reflection"
        const val PREF_KEY_SHOWN_DAILY_COACHING_REMINDER_PROMPT = "shown_daily_coaching_reminder_dialog"
        const val PREF_KEY_SHOWN_DAILY_COACHING_REMINDER_PROMPT_COUNT =
            "shown_todays_refelection_dialog_count"
        const val PREF_KEY_SHOWN_EXPLORE_TAB_FEATURE = "shown_new_explore_tab_feature"
        const val PREF_KEY_USER_AUTHORIZATION_TOKEN = "auth_token"
        const val PREF_KEY_LAST_VIEWED_UPGRADE_AVAILABLE = "last_viewed_upgrade_available"
        const val PREF_KEY_USER_FIREBASE_TOKEN = "FireBaseToken"
        const val PREF_KEY_FIRST_PURCHASE_TRACKED = "first_purchase_tracked"
        const val PREF_KEY_APP_UNIQUE_ID = "AppUniqueIdentifier"
        const val PREF_KEY_LAST_RATING_CARD_SHOWN_TIMESTAMP = "last_rating_card_shown_timestamp"
        const val PREF_KEY_LAST_RATING_CARD_DISMISSED_TIMESTAMP = "last_rating_card_dismissed_timestamp"
        const val PREF_KEY_LAST_APP_REFERRAL_DISMISSED_TIMESTAMP = "last_app_referral_dismissed_timestamp"
        const val PREF_KEY_LOGIN_SESSION_TIMESTAMP = "login_session_timestamp"
        const val PREF_KEY_COMPLETED_APP_RATING = "complete_rate_app_preference_key"
        const val PREF_KEY_LAST_POPUP_SHOWN_TIMESTAMP = "last_popup_shown_timestamp";
        const val PREF_KEY_LAST_ACTIVITY_TIMESTAMP = "last_activity_timestamp";
        const val PREF_KEY_WORKSHOPS_TAPPED = "tapped_workshops";
        const val PREF_KEY_DISMISSED_PAIRING_BANNER = "dismissed_pairing_banner";
        const val PREF_KEY_DEVICE_ID = "af_device_id";
        const val PREF_KEY_ADVERTISING_ID = "af_advertising_id";
        const val PREF_KEY_SHOW_PREMIUM_TIMESTAMP = "show_premium_preference_key";
        const val PREF_KEY_DRAFT_MESSAGE = "draft_message";
        const val PREF_KEY_RETREAT_IAP_PURCHASED_TIMESTAMP = "retreat_iap_purchased_timestamp";
        const val PREF_KEY_RETREAT_POPUP_TIMESTAMP = "retreat_popup_timestamp";
    }
}
