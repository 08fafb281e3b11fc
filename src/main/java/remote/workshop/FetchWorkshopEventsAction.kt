/*
 * Fetches the events of one workshop, whose id is fixed at construction, and decodes the GET
 * response body into an events list response.
 */
package remote.workshop

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpStatement
import workshop2.WorkshopEventsListResponse2

internal class FetchWorkshopEventsAction(private val workshopId: Long) {
    suspend operator fun `invoke`(client: HttpClient): WorkshopEventsListResponse2 {
        // For a workshopId of 7 the path becomes workshops/7/events.
        val statement: HttpStatement = client.prepareGet("workshops/$workshopId/events")
        return statement.execute().body()
    }
}
