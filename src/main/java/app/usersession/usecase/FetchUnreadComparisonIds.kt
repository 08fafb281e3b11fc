/*
 * Returns the ids of unread user session comparisons. When the flag is true, the ids come from the
 * local store; otherwise they are fetched remotely. Every remote result is written to the local
 * store before it is returned.
 */
package app.usersession.usecase

import app.util.AppUtils
import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import app.usecase.SingleShotUseCase
import timber.log.Timber

class FetchUnreadComparisonIds(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
): SingleShotUseCase<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards List<Long>>() {

    override fun execute(param: Boolean): List<Long> {
        val logger = Timber.Forest
        logger.tag(AppUtils.tag(this))
        logger.i("Fetching user session comparisons")
        return if (param) {
            // An empty local list counts as a miss, so a cached call with nothing stored falls
            // through to the remote fetch and fills the store.
            localUnreadComparisonIds() ?: remoteUnreadComparisonIds()
        } else remoteUnreadComparisonIds()
    }

    private fun remoteUnreadComparisonIds() =
        repository.fetchUnreadUserSessionComparisonIds().apply {
            localRepository.setUnreadUserSessionComparisonIds(this)
        }

    private fun localUnreadComparisonIds() =
        localRepository.getUnreadUserSessionComparisonIds().let {
            if (it.isNotEmpty()) it
            else null
        }
}
