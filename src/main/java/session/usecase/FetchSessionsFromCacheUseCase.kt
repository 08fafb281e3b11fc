/*
 * Loads sessions through the repository's fetchSingles, passing the Boolean input unchanged after
 * logging it at INFO level.
 */
package session.usecase

import app.repository.single.SingleRepository
import app.domain.response.BaseLoader
import com.garvovel.core.domain.model.Session
import app.logging.logTag
import logging.LogLevel
import logging.Logger

class FetchSessionsFromCacheUseCase(
    private val repository: SingleRepository
) : BaseLoader<Boolean, List<Session>>() {
    override suspend fun doExecute(input: Boolean) = run {
        val tag = logTag()
        val message = "fetching moments: get from cache [$input]"
        // Logged before the fetch runs, so the entry appears even if fetchSingles throws.
        Logger.log(LogLevel.INFO, tag, null, message)
        repository.fetchSingles(input)
    }
}
