package config

import com.cyletix.lasting.data_source.common.remote_config.data.AppType
import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellBanner
import com.cyletix.lasting.data_source.common.remote_config.data.CrossSellSettingsBanner
import com.cyletix.lasting.data_source.common.remote_config.data.EventData
import com.cyletix.lasting.data_source.common.remote_config.data.HomeTabBanner
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatDetails
import com.cyletix.lasting.data_source.common.remote_config.data.RetreatFullPriceDetails
import com.cyletix.lasting.data_source.common.remote_config.data.SafetyCalloutBanner
import com.cyletix.lasting.data_source.common.remote_config.data.TargettingLogic

/**
 * Fallbacks for the JSON entries of RemoteConfig when their value is missing or unreadable: each one
 * is switched off (disabled, or dismissed at time 0) so nothing is shown until a valid value is set.
 */
object RemoteConfigDefaults {

    val HOME_TAB_BANNER_DEFAULT = HomeTabBanner(EventData(0L, 0L, 0L, "", ""), TargettingLogic(null, null, 0))

    val RETREAT_DETAILS_DEFAULT = RetreatDetails(false, "", "", emptyList(), "", "", "", "", "", "")

    val RETREAT_FULL_PRICE_DETAILS_DEFAULT = RetreatFullPriceDetails(
        RetreatFullPriceDetails.PopupContent(false, "", "", emptyList(), "", 0, "", "", "", ""),
        RetreatFullPriceDetails.HomeTabContent("", "", "", "", false)
    )

    val SAFETY_CALLOUT_BANNER_DEFAULT = SafetyCalloutBanner("", "", "", "")

    val CROSS_SELL_BANNER_DEFAULT = CrossSellBanner("", "", "", false, AppType.UNKNOWN)

    val CROSS_SELL_SETTINGS_BANNER_DEFAULT = CrossSellSettingsBanner("", "", AppType.UNKNOWN, false)
}
