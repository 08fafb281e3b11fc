/*
 * Supplies in-code default values for all eight RemoteConfigHelper settings, named to match
 * RemoteConfigKeys.
 */
package com.cyletix.lasting.data_source.common.remote_config

import com.cyletix.lasting.data_source.common.remote_config.data.EventData
import com.cyletix.lasting.data_source.common.remote_config.data.HomeTabBanner
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails
import com.cyletix.lasting.data_source.common.remote_config.data.TargettingLogic

object RemoteConfigValues {
   const val USE_RETRY_LOGIC = true
   const val RETRY_COUNT = 3

   const val OVERRIDE_FULLSCREEN_KEYBOARD_CHECK = false

   /**
    * EventData is built positionally, so its five arguments must follow its constructor order;
    * TargettingLogic names its arguments, so its order is free.
    */
   val HOME_TAB_BANNER = HomeTabBanner(
      EventData(
         1617290850,
         1617082916,
         1617290850,
         "Couples Retreat",
         "https://www.offers.example/couples-retreat",
      ),
      TargettingLogic(
         isDefaultActive = true,
         overrideEnhancedTargetting = false,
         maxDisplayCount = 3,
      ),
   )

   /**
    * After the named isAvailable, the remaining five arguments are positional and must follow the
    * RetreatDetails parameter order.
    */
   val RETREAT_DETAILS = RetreatDetails(
      isAvailable = true,
      "Couples Conflict Intensive",
      listOf(
         "Full day with renowned therapists for only $49 (60% off for new users)",
         "Accelerated relational healing",
         "Anonymous QA and support",
      ),
      "Only available this one time*",
      "Claim Offer",
      "https://www.offers.example/end-of-session-1-offer?addtocart=true&utm_campaign=direct_to_cart"
   )

   const val SOLRETOR_OFFER_URL = "https://www.solretor.com/online-therapy/couples-therapy/?utm_medium=lasting"
   const val SOLRETOR_OFFER_CODE = "LASTING01"
   /**
    * The discount is a display string that includes the percent sign, not a number.
    */
   const val SOLRETOR_OFFER_DISCOUNT = "30%"
}
