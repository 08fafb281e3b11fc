/*
 * Returns one moment (a Session) by id, using the local copy only when its fullDetails is true and
 * otherwise fetching it remotely and saving the result locally with updateMoment.
 */
package com.cyletix.lasting.domain.moments

import com.cyletix.lasting.data.moments.MomentsLocalRepository
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.domain.common.UseCase

open class FetchMomentByIdUseCase constructor(
    private val repository: MomentsRepository,
    private val localRepository: MomentsLocalRepository
) : UseCase<Long, Session>() {

    override fun execute(parameters: Long): Session {
        val localMoment = localRepository.getMomentById(parameters)
        val moment = if (localMoment?.fullDetails == true) {
            localMoment
        } else {
            repository.fetchMomentById(parameters)?.also { localRepository.updateMoment(it) }
        }

        // If the local copy is missing or lacks full details and the remote fetch returns null,
        // this throws IllegalArgumentException instead of falling back to the partial local
        // moment.
        requireNotNull(moment) { "Moment is invalid" }
        return moment
    }
}
