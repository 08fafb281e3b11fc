/*
 * Keeps user single sessions in memory as a set, so entries equal by Session equality are stored
 * once.
 */
package repository

import app.util.AppUtils
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_single.UserSingleLocalRepository
import timber.log.Timber as Logger2

class UserSingleCacheRepository : UserSingleLocalRepository {
    @JvmField
    var sessions = setOf<Session>()

    override fun getUserSingles(): List<Session> {
        Logger2.tag(AppUtils.getSimpleClassName(this))
        Logger2.d("getting user singles list from local cache")
        return sessions.toList()
    }

    override fun setUserSingles(sessions: List<Session>?) {
        Logger2.tag(AppUtils.getSimpleClassName(this))
        Logger2.d("setting user singles list to local cache")
        // A null list clears the cache; [a, b, a] is stored as {a, b}, in first-seen order.
        this.sessions = sessions.orEmpty().toSet()
    }
}
