/*
 * Follows the same cache-or-remote flow as the id variant, but for full Session objects. A flag of
 * true tries the local list first, and false always fetches and refreshes the local copy.
 */
package app.usersession.usecase

import app.util.AppUtils
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import app.usecase.SingleShotUseCase
import timber.log.Timber

class FetchUnreadComparisons(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards List<Session>>() {

    override fun execute(param: Boolean): List<Session> {
        val logger = Timber.Forest
        logger.tag(AppUtils.tag(this))
        logger.i("Fetching user session comparisons")
        return if (param) {
            // With true and an empty local list, localUnreadComparisons yields null, so the remote
            // list is fetched and stored. An empty remote result is stored too and misses again
            // next time.
            localUnreadComparisons() ?: remoteUnreadComparisons()
        } else {
            remoteUnreadComparisons()
        }
    }

    private fun remoteUnreadComparisons() = repository
        .fetchUnreadUserSessionComparison()
        .apply { localRepository.setUnreadUserSessionComparison(this) }

    private fun localUnreadComparisons() =
        localRepository.getUnreadUserSessionComparison().run {
            if (isNotEmpty()) this
            else null
        }
}
