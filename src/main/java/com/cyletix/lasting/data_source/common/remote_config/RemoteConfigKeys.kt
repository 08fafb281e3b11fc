/*
 * Holds the string keys for each RemoteConfigHelper setting; RemoteConfigValues defines its
 * defaults under the same constant names.
 */
package com.cyletix.lasting.data_source.common.remote_config

object RemoteConfigKeys {
   const val USE_RETRY_LOGIC = "use_api_retry_logic"
   const val RETRY_COUNT = "api_retry_count"

   const val OVERRIDE_FULLSCREEN_KEYBOARD_CHECK = "override_keyboard_fullscreen_check"

   const val HOME_TAB_BANNER = "home_tab_banner"
   const val RETREAT_DETAILS = "retreat_details"

   const val SOLRETOR_OFFER_URL = "solretor_offer_url"
   const val SOLRETOR_OFFER_CODE = "solretor_offer_code"
   /**
    * The key ends in "_amount" although the constant name does not.
    */
   const val SOLRETOR_OFFER_DISCOUNT = "solretor_offer_discount_amount"
}
