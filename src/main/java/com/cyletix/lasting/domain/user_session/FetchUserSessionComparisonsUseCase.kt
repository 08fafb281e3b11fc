/*
 * Returns the ids of unread session comparisons and logs each fetch. The flag chooses between a
 * cache-first read and a forced remote refresh, and every remote result is written back to the
 * local store.
 */
package com.cyletix.lasting.domain.user_session

import com.cyletix.lasting.data.user_session.UserSessionLocalRepository
import com.cyletix.lasting.data.user_session.UserSessionRepository
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.domain.common.UseCase
import timber.log.Timber

class FetchUserSessionComparisonsUseCase(
    private val repository: UserSessionRepository,
    private val localRepository: UserSessionLocalRepository
) : UseCase<Boolean, List<Long>>() {

    override fun execute(parameters: Boolean): List<Long> {
        Timber.tag(TAG()).i("Fetching user session comparisons")
        return if (parameters) {
            // Any empty local list, for whatever reason, falls through to a remote fetch.
            localRepository.getUnreadUserSessionComparisonIds().ifEmpty {
                repository.fetchUnreadUserSessionComparisonIds().also {
                    localRepository.setUnreadUserSessionComparisonIds(it)
                }
            }
        } else {
            // False skips the cache and always refetches.
            repository.fetchUnreadUserSessionComparisonIds().also {
                localRepository.setUnreadUserSessionComparisonIds(it)
            }
        }
    }
}
