package app.series

import app.recommendation.SeriesRecommendationView
import com.cyletix.lasting.data.series.Series

/**
 * One recommended series as a card: what the card shows, and the listener told when it is tapped.
 */
data class SeriesCardItem(
    @JvmField val series: Series,
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val statusText: String? = null,
    @JvmField val partnerText: String? = null,
    @JvmField val progressText: String? = null,
    @JvmField val showProgress: Boolean = false,
    @JvmField val enabled: Boolean = true,
    @JvmField val iconRes: Int = 0,
    @JvmField val partnerIconRes: Int = 0,
    @JvmField val indicatorStyle: Int = 0,
    @JvmField val hasPartner: Boolean = false,
    @JvmField val listener: SeriesRecommendationView.SeriesSelectionListener? = null
)
