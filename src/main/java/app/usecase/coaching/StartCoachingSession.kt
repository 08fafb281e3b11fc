/*
 * Loader that asks the repository for the current coaching session, sending the present UTC time
 * as a millisecond-precision, Z-suffixed timestamp string in the request.
 */
package app.usecase.coaching

import app.coaching.request.CoachingRequest2
import com.garvovel.core.domain.model.CoachingSession
import core.data.coaching.CoachingRepository2
import kotlinx.datetime.toKotlinInstant
import java.time.Clock
import app.domain.response.BaseLoader
import util.format

class StartCoachingSession(private val repository: CoachingRepository2): BaseLoader<Unit, CoachingSession?>() {
    override suspend fun doExecute(r: Unit): CoachingSession? {
        val utc = Clock.systemUTC().instant().toKotlinInstant()
        // A null from format skips the repository call and makes the whole result null.
        return utc.format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.let {
            repository.fetchCurrentCoaching(CoachingRequest2(it))
        }
    }
}
