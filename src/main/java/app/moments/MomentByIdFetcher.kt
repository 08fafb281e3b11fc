package app.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import app.usecase.SingleShotUseCase

class MomentByIdFetcher (private val repository: MomentsRepository,
                                        private val localRepository: MomentsLocalRepository)
    : SingleShotUseCase() {

    public override fun execute(param: Any?): Any? {
        // param must be a Number; null or any other type throws on this cast.
        val id = (param as Number).toLong()

        var moment = localRepository.getMomentById(id)
        // Only hit the remote repository when the cached moment is missing or incomplete
        if (moment == null || !moment.fullDetails) {
            moment = repository.fetchMomentById(id)
            // The fetched moment is written back so that later calls can be answered from the
            // cache.
            localRepository.updateMoment(moment)
        }

        return moment
    }
}
