/*
 * Turns session requests into domain objects. Each method takes a Call from SessionApiService,
 * hands it to AppUtils.executeAndParse, and maps the parsed body with SessionConverter or
 * SeriesConverter.
 */
package app.session.remote

import app.util.AppUtils
import com.cyletix.lasting.data.series.Series
import com.cyletix.lasting.data.series.converter.SeriesConverter
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.data.session.SessionRepository
import com.cyletix.lasting.data.session.converter.SessionConverter

class SessionRepositoryImpl(
    private val sessionApiService: SessionApiService,
) : SessionRepository {

    override fun fetchNextSession(): Session {
        val response = AppUtils.executeAndParse(sessionApiService.fetchNextSession())
        // A null parsed response makes the !! throw NullPointerException instead of returning a
        // missing Session.
        return response?.let { SessionConverter.fromResponse(it) }!!
    }

    override fun fetchSessionById(sessionID: Long): Session {
        val response = AppUtils.executeAndParse(sessionApiService.fetchSessionById(sessionID))
        // Only sessions fetched by id get fullDetails set to true; those from fetchNextSession and
        // fetchSessions keep the converter's value.
        return response?.let { SessionConverter.fromResponse(it).also { session -> session.fullDetails = true } }!!
    }

    override fun fetchSessionSeriesRecommendations(sessionID: Long): MutableList<Series> {
        val response = AppUtils.executeAndParse(sessionApiService.fetchSessionSeriesRecommendations(sessionID))
        // The possibly null response goes straight to the converter, and its result is copied into
        // a new mutable list.
        return SeriesConverter.fromResponse(response).toMutableList()
    }

    override fun fetchSessions(): MutableList<Session> {
        val response = AppUtils.executeAndParse(sessionApiService.fetchSessions())
        return SessionConverter.fromResponse(response).toMutableList()
    }
}
