/*
 * Exposes remote-config values as read-only properties of one singleton, each delegated with a
 * config key and a default value. Flags and strings go through the base class's boolean and string
 * helpers. Structured values go through ConfigProperty with a block that reads the raw string from
 * Firebase Remote Config and parses it with Gson into the target type. No call order is needed
 * here; each value is resolved through its delegate when read.
 */
package com.cyletix.lasting.data_source.common.remote_config

import androidx.annotation.Keep

import app.remoteconfig.BaseRemoteConfig
import app.remoteconfig.ConfigIntReader
import com.cyletix.lasting.data_source.common.GsonHelper

import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellBanner
import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellSettingsBanner
import com.cyletix.lasting.data_source.common.remote_config.data.HomeTabBanner
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatFullPriceDetails
import com.cyletix.lasting.data_source.common.remote_config.data.SafetyCalloutBanner

import config.RemoteConfigDefaults

import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.gson.reflect.TypeToken
import timber.log.Timber

@Keep
object RemoteConfig: BaseRemoteConfig(false) {

    val useRetryLogic: Boolean by boolean(keyName = "use_api_retry_logic", defaultValue = true)
    /**
     * Built with ConfigProperty and an integer reader bound to this object, not a helper like
     * boolean(); the default 3 applies when the key gives no value.
     */
    val retryCount: Int by ConfigProperty(3, "api_retry_count", ConfigIntReader(this))

    // JSON-backed values fall back to their default when the stored value is missing or can't be parsed.
    val homeTabBanner: HomeTabBanner by ConfigProperty(defaultValue = RemoteConfigDefaults.HOME_TAB_BANNER_DEFAULT, keyName = "home_tab_banner") {
        // The key in getString must match keyName above exactly, or the block reads a different
        // entry from the one the delegate is registered under.
        try {
            val value = Firebase.remoteConfig.getString("home_tab_banner")
            // TypeToken carries the concrete type to Gson, which parses into Any before the cast.
            // If Gson returns null or another type, the non-null cast throws and the catch below
            // handles it.
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<HomeTabBanner>() {}.type) as HomeTabBanner
        } catch (e: Exception) {
            // Logs the parse failure before falling back, so a malformed remote value shows up in
            // the logs.
            Timber.e(e)
            RemoteConfigDefaults.HOME_TAB_BANNER_DEFAULT
        }
    }

    val solretorOfferUrl: String by string(
        defaultValue = "https://www.solretor.com/online-therapy/couples-therapy/?utm_medium=lasting",
        keyName = "solretor_offer_url"
    )

    val solretorOfferCode: String by string(
        defaultValue = "LASTING01",
        keyName = "solretor_offer_code"
    )

    val solretorOfferDiscount: String by string(
        defaultValue = "30%",
        keyName = "solretor_offer_discount_amount"
    )

    /**
     * Follows the same read, parse and fallback pattern as homeTabBanner, with its own key and
     * default.
     */
    val retreatDetails: RetreatDetails by ConfigProperty(defaultValue = RemoteConfigDefaults.RETREAT_DETAILS_DEFAULT, keyName = "retreat_details") {
        try {
            val value = Firebase.remoteConfig.getString("retreat_details")
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<RetreatDetails>() {}.type) as RetreatDetails
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.RETREAT_DETAILS_DEFAULT
        }
    }
    /**
     * Note that the property name and the config key differ in word order; the key string
     * "full_price_retreat_details" is what must stay in sync with the getString call below.
     */
    val retreatFullPriceDetails: RetreatFullPriceDetails by ConfigProperty(defaultValue = RemoteConfigDefaults.RETREAT_FULL_PRICE_DETAILS_DEFAULT, keyName = "full_price_retreat_details") {
        try {
            val value = Firebase.remoteConfig.getString("full_price_retreat_details")
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<RetreatFullPriceDetails>() {}.type) as RetreatFullPriceDetails
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.RETREAT_FULL_PRICE_DETAILS_DEFAULT
        }
    }

    /**
     * This value is passed through as given, with no parsing or checking.
     */
    val introductoryBiannualSub: String by string(defaultValue = "com.garvovel.plus.subscription.6months.89.99.introductory.59.99", keyName = "introductory_biannual_subscription")

    /**
     * Uses the same key-matched read, Gson parse and logged fallback as the other JSON-backed
     * banners.
     */
    val safetyCalloutBanner: SafetyCalloutBanner by ConfigProperty(defaultValue = RemoteConfigDefaults.SAFETY_CALLOUT_BANNER_DEFAULT, keyName = "safety_callout_banner") {
        try {
            val value = Firebase.remoteConfig.getString("safety_callout_banner")
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<SafetyCalloutBanner>() {}.type) as SafetyCalloutBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.SAFETY_CALLOUT_BANNER_DEFAULT
        }
    }

    val crossSellBanner: CrossSellBanner by ConfigProperty(defaultValue = RemoteConfigDefaults.CROSS_SELL_BANNER_DEFAULT, keyName = "cross_sell_banner") {
        try {
            val value = Firebase.remoteConfig.getString("cross_sell_banner")
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<CrossSellBanner>() {}.type) as CrossSellBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.CROSS_SELL_BANNER_DEFAULT
        }
    }

    /**
     * As with the others, the key appears both here and in the getString call below, so renaming
     * one without the other breaks the lookup.
     */
    val crossSellSettingsBanner: CrossSellSettingsBanner by ConfigProperty(
        defaultValue = RemoteConfigDefaults.CROSS_SELL_SETTINGS_BANNER_DEFAULT,
        keyName = "cross_sell_settings_banner"
    ) {
        try {
            val value = Firebase.remoteConfig.getString("cross_sell_settings_banner")
            GsonHelper.getGsonBuilder().fromJson<Any>(value, object : TypeToken<CrossSellSettingsBanner>() {}.type) as CrossSellSettingsBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.CROSS_SELL_SETTINGS_BANNER_DEFAULT
        }
    }

    /**
     * These link values are plain strings, returned to callers without any URL checks.
     */
    val appLink: String by string(
        defaultValue = "",
        keyName = "app_link"
    )
    val accessibilityLink: String by string(
        defaultValue = "https://product.example/accessibilitystatement",
        keyName = "accessibility_link"
    )
    val privacyPolicyLink: String by string(
        defaultValue = "http://www.product.example/privacy-policy",
        keyName = "privacy_policy_link"
    )
    val termsLink: String by string(
        defaultValue = "http://www.product.example/terms",
        keyName = "terms_link"
    )
    val faqLink: String by string(
        defaultValue = "https://product.example/help",
        keyName = "faq_link"
    )
}
