/*
 * Keeps at most one CoachingSession in a mutable field and logs every call at INFO level. The two
 * update methods copy a single flag onto the stored object when one exists. Otherwise they store
 * the passed session as a whole through cacheSession.
 */
package coaching.cache

import com.garvovel.core.domain.model.CoachingSession
import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import kv.j_2

/**
 * Keeps the current [CoachingSession] in memory.
 */
class CoachingSessionCacheImpl : CoachingSessionCache {
    /**
     * Null until the first cacheSession or update call, and again after clearData.
     */
    private var session: CoachingSession? = null

    override suspend fun updateOpened(session: CoachingSession) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "updating coaching session [${session.id}] (opened) in local cache")
        // Mutates the stored instance in place, so a caller already holding it from getSession
        // sees the new flag.
        this.session?.isOpened = session.isOpened
        // Runs after the safe call, so an empty cache stores the argument itself with every field
        // it carries.
        if (this.session == null) cacheSession(session)
    }

    override suspend fun updateCompleted(session: CoachingSession) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "updating coaching session [${session.id}] (completed) in local cache")
        this.session?.isCompleted = session.isCompleted
        if (this.session == null) cacheSession(session)
    }

    override fun getSession(): CoachingSession? {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "getting coaching session from local cache")
        return session
    }

    override fun clearData() {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "clearing coaching session in local cache")
        // After this, the next update call stores its argument whole.
        session = null
    }

    override suspend fun cacheSession(session: CoachingSession) {
        Napier.log(LogLevel.INFO, j_2.q0(this), null, "setting coaching session [${session.id}] in local cache")
        this.session = session
    }
}
