/*
 * Returns the series recommended for a session, preferring the locally stored list and fetching
 * from the remote repository only when it is missing. Whatever is fetched is stored under the
 * session id.
 */
package series.usecases

import app.util.AppUtils
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.series.Series
import logging.Logger
import app.usecase.SingleShotUseCase

class SessionRecommendationsUseCase (
    private val sessionRepository: SessionRepository,
    private val sessionLocalRepository: SessionLocalRepository
): SingleShotUseCase<Long, List<Series>>() {
    override fun execute(params: Long): List<Series> {
        val sessionId = params as Long
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.d("fetching session [$sessionId] series recommendations")
        var series = sessionLocalRepository.getSessionRecommendations(sessionId)
        // A null cache and an empty cache are treated the same, so an empty fetched list gets
        // stored and will cause a fresh fetch on the next call.
        if (series.isNullOrEmpty()) {
            series = sessionRepository.fetchSessionSeriesRecommendations(sessionId)
            sessionLocalRepository.setSessionRecommendations(sessionId, series)
        }
        return series
    }
}
