/*
 * Declares the read-only settings an implementation serves from remote configuration: API retry
 * behaviour, a fullscreen keyboard check override, banner and retreat content, and offer details.
 */
package com.cyletix.lasting.data_source.common.remote_config

import com.cyletix.lasting.data_source.common.remote_config.data.HomeTabBanner
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails

interface RemoteConfigHelper {
   val useRetryLogic: Boolean
   val retryCount: Int

   val overrideFullscreenKeyboardCheck: Boolean

   val homeTabBanner: HomeTabBanner
   val retreatDetails: RetreatDetails

   val solretorOfferUrl: String
   val solretorOfferCode: String
   val solretorOfferDiscount: String
}
