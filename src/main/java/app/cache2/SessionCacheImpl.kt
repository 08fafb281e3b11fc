/*
 * Keeps sessions and started sessions in memory as read-only sets. Every write swaps in a new set
 * instead of changing the old one, and every read returns a new list built from the current set.
 * Each method logs an INFO line through Napier before acting. Lookup and update touch only the
 * general set; the started set changes only through its replace method and through clearing.
 */
package app.cache2

import io.github.aakira.napier.LogLevel
import io.github.aakira.napier.Napier
import app.util.AppUtils
import com.garvovel.core.domain.model.Session

class SessionCacheImpl : SessionCache {

    /**
     * Public mutable field. Entries that are equal by Session's own equals collapse into one slot.
     */
    @JvmField
    var sessions: Set<Session> = emptySet()

    @JvmField
    var startedSessions: Set<Session> = emptySet()

    override fun getSessionById(sessionId: Long): Session? {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "Getting moment [$sessionId] by id from local cache"
        )
        // Linear scan in the set's iteration order, so if several entries share an id the first
        // one wins; null means no entry matched.
        return sessions.toList().firstOrNull { it.id == sessionId }
    }

    override fun updateSession(single: Session) {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "Updating moment [${single.id}] in local cache"
        )
        sessions = sessions
            .toMutableList()
            .apply {
                // Matching is by Session equality, not by id. An equal element is removed and the
                // given instance appended, so it replaces the stored one and moves to the end;
                // otherwise it is simply appended.
                if (contains(single))
                    remove(single).also { add(single) }
                else add(single)
            }
            .toSet()
    }

    override fun replaceStartedSessions(sessions: List<Session>) {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "setting started singles list to local cache"
        )
        // The parameter shadows the field here, so this copies the argument and not the cached
        // general set.
        startedSessions = sessions.toSet()
    }

    override fun clearData() {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "clearing singles in local cache"
        )
        sessions = setOf()
        // Reuses the empty set just assigned above, so both fields end up empty.
        startedSessions = sessions
    }

    override fun replaceSessions(singles: List<Session>) {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "Setting moments in local cache"
        )
        // Converting to a set drops duplicate entries from the input list.
        this.sessions = singles.toSet()
    }

    override fun getSessions(): List<Session> {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "Getting [${sessions.size}] moments from local cache"
        )
        return sessions.toList()
    }

    override fun getStartedSessions(): List<Session> {
        Napier.log(
            LogLevel.INFO,
            AppUtils.logTag(this),
            null,
            "getting started singles list from local cache"
        )
        return startedSessions.toList()
    }
}
