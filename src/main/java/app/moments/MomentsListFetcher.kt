/*
 * Returns the session list either from the local cache or from the remote repository, as chosen by
 * the boolean parameter; every remote fetch overwrites the cache with its result.
 */
package app.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.session.Session
import app.util.AppUtils
import timber.log.Timber

class MomentsListFetcher(private val repository: MomentsRepository,
                         private val localRepository: MomentsLocalRepository
) : SingleShotUseCase<Boolean, List<Session>>() {


    public override fun execute(parameters: Boolean): List<Session> {
        val getFromCache = parameters

        // Timber applies this tag only to the next log call.
        Timber.tag(AppUtils.getTag(this))
        Timber.d("fetching moments: get from cache [$getFromCache]")

        // When the cache is requested, an empty cache counts as a miss and is refetched, so an
        // empty remote result is fetched again on every call.
        return if (getFromCache) {
            val moments = localRepository.getMoments()
            if (moments.isEmpty()) {
                val result = repository.fetchMoments()
                localRepository.setMoments(result)
                return result
            }
            moments
        } else {
            val result = repository.fetchMoments()
            localRepository.setMoments(result)
            result
        }
    }
}
