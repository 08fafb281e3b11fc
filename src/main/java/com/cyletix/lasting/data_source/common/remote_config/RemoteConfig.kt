package com.cyletix.lasting.data_source.common.remote_config

import androidx.annotation.Keep

import app.Lasting

import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellBanner
import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellSettingsBanner
import com.cyletix.lasting.data_source.common.remote_config.data.HomeTabBanner
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatFullPriceDetails
import com.cyletix.lasting.data_source.common.remote_config.data.SafetyCalloutBanner

import config.ConfigStore
import config.RemoteConfigDefaults

import mh.f0_2
import timber.log.Timber

@Keep
object RemoteConfig: ConfigStore(false) {

    val useRetryLogic: Boolean by boolean( default = true, key = "use_api_retry_logic")
    val retryCount: Int by int( default = 3, key = "api_retry_count")

    // JSON-backed values fall back to their default when the stored value is missing or can't be parsed.
    val homeTabBanner: HomeTabBanner by Property(default = RemoteConfigDefaults.HOME_TAB_BANNER_DEFAULT, key = "home_tab_banner") {
        // Any failure in the lookup, the JSON parse or the cast below returns the default. The
        // exception never reaches the code reading this property.
        try {
            // This key string must stay identical to the Property key above. Otherwise the parsed
            // value comes from a different entry than the one the property names.
            val value = f0_2.s(gd.d_2.n0).d("home_tab_banner")
            // Gson returns null for empty input, and casting null to the non-null banner type
            // throws. So a blank stored value also ends in the default.
            Lasting.gson.fromJson<Any>(value, HomeTabBannerTypeToken().type) as HomeTabBanner
        } catch (e: Exception) {
            // The exception is passed on here before the default is returned.
            Timber.e(e)
            RemoteConfigDefaults.HOME_TAB_BANNER_DEFAULT
        }
    }

    val solretorOfferUrl: String by string(
        default = "https://www.solretor.com/online-therapy/couples-therapy/?utm_medium=lasting",
        key = "solretor_offer_url"
    )

    val solretorOfferCode: String by string(
        default = "LASTING01",
        key = "solretor_offer_code"
    )

    val solretorOfferDiscount: String by string(
        default = "30%",
        key = "solretor_offer_discount_amount"
    )

    val retreatDetails: RetreatDetails by Property(default = RemoteConfigDefaults.RETREAT_DETAILS_DEFAULT, key = "retreat_details") {
        try {
            // This follows the homeTabBanner pattern. The key must match the Property key, and a
            // blank, malformed or mistyped value yields RETREAT_DETAILS_DEFAULT.
            val value = f0_2.s(gd.d_2.n0).d("retreat_details")
            Lasting.gson.fromJson<Any>(value, RetreatDetailsTypeToken().type) as RetreatDetails
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.RETREAT_DETAILS_DEFAULT
        }
    }
    val retreatFullPriceDetails: RetreatFullPriceDetails by Property(default = RemoteConfigDefaults.RETREAT_FULL_PRICE_DETAILS_DEFAULT, key = "full_price_retreat_details") {
        try {
            val value = f0_2.s(gd.d_2.n0).d("full_price_retreat_details")
            Lasting.gson.fromJson<Any>(value, RetreatFullPriceDetailsTypeToken().type) as RetreatFullPriceDetails
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.RETREAT_FULL_PRICE_DETAILS_DEFAULT
        }
    }

    val introductoryBiannualSub: String by string(default = "com.garvovel.plus.subscription.6months.89.99.introductory.59.99", key = "introductory_biannual_subscription")

    val safetyCalloutBanner: SafetyCalloutBanner by Property(default = RemoteConfigDefaults.SAFETY_CALLOUT_BANNER_DEFAULT, key = "safety_callout_banner") {
        try {
            val value = f0_2.s(gd.d_2.n0).d("safety_callout_banner")
            Lasting.gson.fromJson<Any>(value, SafetyCalloutBannerTypeToken().type) as SafetyCalloutBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.SAFETY_CALLOUT_BANNER_DEFAULT
        }
    }

    val crossSellBanner: CrossSellBanner by Property(default = RemoteConfigDefaults.CROSS_SELL_BANNER_DEFAULT, key = "cross_sell_banner") {
        try {
            val value = f0_2.s(gd.d_2.n0).d("cross_sell_banner")
            Lasting.gson.fromJson<Any>(value, CrossSellBannerTypeToken().type) as CrossSellBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.CROSS_SELL_BANNER_DEFAULT
        }
    }

    val crossSellSettingsBanner: CrossSellSettingsBanner by Property(
        default = RemoteConfigDefaults.CROSS_SELL_SETTINGS_BANNER_DEFAULT,
        key = "cross_sell_settings_banner"
    ) {
        try {
            // This key is written twice, here and in the Property call, and both copies must
            // change together.
            val value = f0_2.s(gd.d_2.n0).d("cross_sell_settings_banner")
            Lasting.gson.fromJson<Any>(value, CrossSellSettingsBannerTypeToken().type) as CrossSellSettingsBanner
        } catch (e: Exception) {
            Timber.e(e)
            RemoteConfigDefaults.CROSS_SELL_SETTINGS_BANNER_DEFAULT
        }
    }

    val appLink: String by string(
        default = "",
        key = "app_link"
    )
    val accessibilityLink: String by string(
        default = "https://product.example/accessibilitystatement",
        key = "accessibility_link"
    )
    val privacyPolicyLink: String by string(
        default = "http://www.product.example/privacy-policy",
        key = "privacy_policy_link"
    )
    val termsLink: String by string(
        default = "http://www.product.example/terms",
        key = "terms_link"
    )
    val faqLink: String by string(
        default = "https://product.example/help",
        key = "faq_link"
    )
}
