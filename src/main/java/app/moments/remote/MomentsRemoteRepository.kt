/*
 * Fetches moments from the remote API through MomentsApiService, runs each Call with
 * AppUtils.executeAndParse, and converts the parsed response into Session objects with
 * SessionConverter.
 */
package app.moments.remote

import app.logging.Logger
import app.util.AppUtils
import com.cyletix.lasting.data.moments.MomentsRepository
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.converter.SessionConverter

class MomentsRemoteRepository(
    private val momentsApiService: MomentsApiService
): MomentsRepository {

    override fun fetchMomentById(id: Long): Session {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("Fetching moment [$id] by id from remote server")

        // A session fetched by id is marked fullDetails = true. If nothing is parsed, the non-null
        // assertion throws instead of returning null, and the list fetch below does the same.
        return AppUtils.executeAndParse(momentsApiService.getMomentById(id))?.let {
            SessionConverter.fromResponse(it).also {
                session -> session.fullDetails = true
            }
        }!!
    }

    override fun fetchMoments(): List<Session> {
        Logger.tag(AppUtils.getSimpleClassName(this))
        Logger.debug("Fetching moments from remote server")

        return AppUtils.executeAndParse(momentsApiService.getMoments())?.let { SessionConverter.fromResponse(it) }!!
    }
}
