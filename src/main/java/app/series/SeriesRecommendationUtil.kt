/*
 * Maps each recommended series, in order, to one SeriesCardItem, using the matching UserSeries
 * entry, if any, for the image, completion status and partner text. Every card gets the same
 * listener and a session-count text.
 */
package app.series

import app.recommendation.SeriesRecommendationView
import com.cyletix.lasting.MainApplication
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.user_series.UserSeries
import com.garvovel.core.domain.model.User
import com.garvovel.lasting.R

/**
 * Cards for recommended series; a series the couple already has shows their progress in it.
 */
object SeriesRecommendationUtil {
    fun buildSeriesCardItems(
        recommendations: List<Series>,
        user: User,
        userSeries: List<UserSeries>,
        listener: SeriesRecommendationView.SeriesSelectionListener?
    ): List<SeriesCardItem> {
        val context = MainApplication.AppContextHolder.getAppContext()
        // find takes the first UserSeries with a matching seriesId. With none, progress is null,
        // so showProgress is false and no status or partner text is shown.
        return recommendations.map { series ->
            val progress = userSeries.find { it.seriesId == series.id }
            // The image prefers the user series' cover, then the series cover, then its thumbnail.
            // For example, a series not joined and without a cover card shows its thumbnail.
            SeriesCardItem(
                series = series,
                title = series.title,
                subtitle = series.description,
                imageUrl = progress?.seriesCoverCardUrl ?: series.seriesCoverCardUrl ?: series.thumbnailImageUrl,
                statusText = if (progress?.completed == true) context.getString(R.string.completed_by_you) else null,
                // Only a paired user is told that the partner has not started the series.
                partnerText = if (progress != null && user.partner != null &&
                    progress.completedSessionByPartnerWithTimestamps.isEmpty()
                ) context.getString(R.string.partner_series_not_started) else null,
                progressText = context.getString(R.string.session_no, series.sessionCount),
                showProgress = progress != null,
                listener = listener
            )
        }
    }
}
