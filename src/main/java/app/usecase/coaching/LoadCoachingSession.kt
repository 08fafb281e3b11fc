/*
 * Loader that maps a session id to the session the repository's markCoachingOpened returns for
 * that id, adding no logic of its own.
 */
package app.usecase.coaching

import com.garvovel.core.domain.model.CoachingSession
import core.data.coaching.CoachingRepository2
import app.domain.response.BaseLoader

class LoadCoachingSession(private val repository: CoachingRepository2): BaseLoader<Long, CoachingSession>() {
    override suspend fun doExecute(id: Long): CoachingSession {
      return repository.markCoachingOpened(id)
    }
}
