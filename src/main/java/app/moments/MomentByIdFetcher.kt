/*
 * Loads one session by id, preferring the local cache and falling back to the remote repository
 * when the cached copy is absent or lacks full details; a non-null remote result is written back
 * to the cache.
 */
package app.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import app.usecase.SingleShotUseCase
import com.cyletix.lasting.data.session.Session

class MomentByIdFetcher (private val repository: MomentsRepository,
                                        private val localRepository: MomentsLocalRepository)
    : SingleShotUseCase<Number, Session?>() {

    public override fun execute(parameters: Number): Session? {
        // Any Number is accepted; toLong truncates a fraction, so 12.9 becomes 12.
        val id = parameters.toLong()

        var moment = localRepository.getMomentById(id)
        // Only hit the remote repository when the cached moment is missing or incomplete
        if (moment == null || !moment.fullDetails) {
            moment = repository.fetchMomentById(id)
            // A null remote result leaves the cache untouched but still replaces moment, so null
            // is returned even when a partial cached copy existed.
            moment?.let { localRepository.updateMoment(it) }
        }

        return moment
    }
}
