/*
 * Loader that logs an info line naming the session id, then returns the series that the session
 * repository recommends for that session.
 */
package app.usecase.series

import com.garvovel.core.domain.model.Series
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier as Logger2
import session.repository.SessionRepository2
import app.domain.response.BaseLoader
import kv.j_2

class GetSessionSeriesRecommendations(private val repository: SessionRepository2) : BaseLoader<Long, List<Series>>() {
    override suspend fun doExecute(r: Long): List<Series> {
        val tag = j_2.q0(this)
        // For id 42 this logs "fetching session [42] -> series recommendations".
        val message = "fetching session [$r] -> series recommendations"
        Logger2.log(LogLevel.INFO, tag, null, message)
        return repository.fetchSeriesRecommendationsBySessionId(r)
    }
}
