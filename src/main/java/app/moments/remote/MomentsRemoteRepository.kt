package app.moments.remote

import app.logging.Logger
import app.util.executeAndParse
import app.util.getSimpleClassName
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter

class MomentsRemoteRepository(
    private val momentsApiService: MomentsApiService
): MomentsRepository {

    override fun fetchMomentById(id: Long): Session {
        Logger.tag(getSimpleClassName())
        Logger.debug("Fetching moment [$id] by id from remote server")

        // A null parse result makes `!!` throw. Sessions fetched by id are marked as carrying full
        // details.
        return executeAndParse(momentsApiService.getMomentById(id))?.let {
            SessionConverter.fromResponse(it).also {
                session -> session.isFullDetails = true
            }
        }!!
    }

    override fun fetchMoments(): List<Session> {
        Logger.tag(getSimpleClassName())
        Logger.debug("Fetching moments from remote server")

        // Throws through `!!` when the response parses to null, and never returns null.
        return executeAndParse(momentsApiService.getMoments())?.let { SessionConverter.fromResponse(it) }!!
    }
}
