/*
 * Returns one session by id, serving the stored copy when it has full details and otherwise
 * fetching it remotely and writing the result back locally.
 */
package com.cyletix.lasting.domain.session

import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionLocalRepository
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.domain.common.UseCase

class FetchSessionByIdUseCase(private val repository: SessionRepository, private val localRepository: SessionLocalRepository): UseCase<Long, Session>(){

    override fun execute(parameters: Long): Session {

        var session = localRepository.getSessionById(parameters)

        if(session?.fullDetails != true){

            session = repository.fetchSessionById(parameters)?.apply {

                localRepository.updateSession(this)

            }

            // A null remote result throws here and is never stored, and this check also lets the
            // return below be non-null.
            requireNotNull(session) { "Session is invalid" }

        }

        return session

    }

}
