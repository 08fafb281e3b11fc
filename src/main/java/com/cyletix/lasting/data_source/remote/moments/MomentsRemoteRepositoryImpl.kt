/*
 * Fetches moments over MomentsApiService, runs each call through fetch, and turns the replies into
 * Session objects with SessionConverter.
 */
package com.cyletix.lasting.data_source.remote.moments

import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter
import com.cyletix.lasting.data_source.extensions.TAG
import com.cyletix.lasting.data_source.extensions.fetch
import timber.log.Timber

class MomentsRemoteRepositoryImpl(private val momentsApiService: MomentsApiService) : MomentsRepository {

    override fun fetchMoments(): List<Session> {
        Timber.tag(TAG()).d("Fetching moments from remote server")
        val response = momentsApiService.getMoments().fetch()
        // A reply with no data gives an empty list, not null.
        return response.data?.map { SessionConverter.fromResponseToSession(it) } ?: emptyList()
    }

    override fun fetchMomentById(momentId: Long): Session? {
        Timber.tag(TAG()).d("Fetching moment [$momentId] by id from remote server")
        val response = momentsApiService.getMomentById(momentId).fetch()
        val session = SessionConverter.fromResponse(response)
        // Only sessions loaded by id get fullDetails set. List entries keep whatever the converter
        // gave them, and a null session skips this step.
        session?.fullDetails = true
        return session
    }

}
