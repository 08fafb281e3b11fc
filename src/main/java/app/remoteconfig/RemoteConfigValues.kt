/*
 * Exposes each Remote Config key as a read-only property delegated to
 * BaseRemoteConfig.ConfigProperty, which pairs a key with a fallback value. Strings and booleans
 * go through the inherited string and boolean helpers. Lists and banner objects go through
 * complex, whose reader pulls the raw string from Firebase Remote Config and parses it with the
 * relaxed JSON instance. Every property keeps its fallback, so callers always get a value of the
 * declared type even when the key is absent or malformed.
 */
package app.remoteconfig

import app.remoteconfig.data.AppReferralAssessment
import app.remoteconfig.data.AppReferralHome
import app.remoteconfig.data.CrossSellBanner
import app.remoteconfig.data.CrossSellSettingsBanner
import app.remoteconfig.data.HomeTabBanner
import app.remoteconfig.data.RetreatDetails
import app.remoteconfig.data.RetreatFullPriceDetails
import app.remoteconfig.data.SafetyCalloutBanner
import app.json.relaxedJson as appJson
import app.setup.ReflectiveMerger
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.decodeFromString

/**
 * Container that reflects current Remote Config values in Firebase
 */
object RemoteConfigValues : BaseRemoteConfig(ReflectiveMerger.debug) {

    /**
     * Built directly with ConfigProperty and an int reader over this object, passing the default 3
     * first and the key second.
     */
    val retryCount: Int by BaseRemoteConfig.ConfigProperty(3, "api_retry_count", ConfigIntReader(this))
    val useRetryLogic by boolean("use_api_retry_logic", true)

    /**
     * The string helper takes the default first and the key second, while boolean takes the key
     * first; keep each order when adding entries.
     */
    val attPrompt: String by string("", "att_prompt")

    val minLogLevel: String by string("", "min_log_level")
    val appFlyerLogging: Boolean by boolean("appsflyer_logging", false)
    val purchaseCta: String by string("", "purchase_cta")

    val privacyPolicyLink: String by string("http://www.company.example/privacy-policy", "privacy_policy_link")
    val termsLink: String by string("http://www.company.example/terms", "terms_link")
    val faqLink: String by string("https://company.example/help", "faq_link")
    val accessibilityLink: String by string("https://company.example/accessibilitystatement", "accessibility_link")

    val showOrgCodeButton: Boolean by boolean("purchase_show_orgButton", false)

    // List of Product IDS for Subscription Group
    val productIds: List<String> by complex("product_ids", RemoteConfigDefaults.DEFAULT_PRODUCT_IDS)

    val introductoryBiannualSubscription: String by string(
        "com.garvovel.plus.subscription.6months.89.99.introductory.59.99",
        "introductory_biannual_subscription"
    )

    val appleReceiptKey: String by string("", "apple_receipt_key")


    val appLink: String by string("", "app_link")

    val hideOrgCodeScreen: Boolean by boolean("hide_org_code_screen", false)

    val solretorOfferCode: String by string("LASTING01", "solretor_offer_code")
    val solretorOfferDiscount: String by string("30%", "solretor_offer_discount_amount")
    val solretorOfferUrl: String by string(
        "https://www.solretor.com/online-therapy/couples-therapy/?utm_medium=lasting",
        "solretor_offer_url"
    )

    /**
     * If the stored JSON is not a list of strings, the one-element default list is returned.
     */
    val exploreMessageOptions: List<String> by complex("explore_message_options", RemoteConfigDefaults.DEFAULT_MESSAGES)
    /**
     * A stored value of [12, 40] decodes to listOf(12L, 40L); any malformed value yields the empty
     * default.
     */
    val explorePopularTopics: List<Long> by complex("explore_popular_topics", RemoteConfigDefaults.DEFAULT_TOPICS)

    /**
     * These nullable types default to null, so callers get null whenever the key's JSON does not
     * match the type.
     */
    val safetyCalloutBanner: SafetyCalloutBanner? by complex<SafetyCalloutBanner?>("safety_callout_banner", null)
    val homeTabBanner: HomeTabBanner? by complex<HomeTabBanner?>("home_tab_banner", null)
    val retreatDetails: RetreatDetails? by complex<RetreatDetails?>("retreat_details", null)
    val fullPriceRetreatDetails: RetreatFullPriceDetails? by complex<RetreatFullPriceDetails?>("full_price_retreat_details", null)

    val showRetreatScreen: Boolean by boolean("show_retreat_screen", false)

    val appReferralHome: AppReferralHome? by complex<AppReferralHome?>("app_referral_home", null)
    val appReferralAssessment: AppReferralAssessment? by complex<AppReferralAssessment?>("app_referral_assessment", null)

    val crossSellBanner: CrossSellBanner? by complex<CrossSellBanner?>("cross_sell_banner", null)
    val crossSellSettingsBanner: CrossSellSettingsBanner? by complex<CrossSellSettingsBanner?>("cross_sell_settings_banner", null)

    // Decodes the JSON stored under the key; falls back to the default when missing or unreadable
    private inline fun <reified T> complex(key: String, default: T): BaseRemoteConfig.ConfigProperty<T> =
        BaseRemoteConfig.ConfigProperty(default, key) {
            // Any exception from reading or decoding is caught here, so a bad value never reaches
            // callers.
            val decoded = try {
                val value = Firebase.remoteConfig.getValue(key).asString()
                // Decoding as T? lets a stored JSON null succeed, after which the default below is
                // used.
                appJson.decodeFromString<T?>(value)
            } catch (e: Exception) {
                null
            }
            decoded ?: default
        }

}
