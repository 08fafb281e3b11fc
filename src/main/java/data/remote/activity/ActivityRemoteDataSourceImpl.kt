/*
 * Talks to the activities HTTP endpoints through the client's `call` wrapper and turns the replies
 * into domain `Activity` objects. `markAsRead` sends a JSON PUT and hands back the id it was
 * given. `fetchActivities` sends a GET for the list and builds one `Activity` per item.
 */
package data.remote.activity

import com.garvovel.core.domain.model.Activity
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import network.call
import activity.responses.ActivitiesListResponse
import app.activity.request.UpdateActivityRequest
import app.enums.ActivityType

class ActivityRemoteDataSourceImpl(private val client: HttpClient) : ActivityRemoteSource {
    /**
     * The response body is read as `HttpResponse` and dropped, so the returned value is always the
     * `activityId` argument, never anything from the server.
     */
    override suspend fun markAsRead(activityId: Long, body: UpdateActivityRequest?): Long =
        client.call {
            put("activities/$activityId") {
                contentType(ContentType.Application.Json)
                setBody(body)
            }.body<HttpResponse>()
        }.let { activityId }

    /**
     * A null `data` list yields an empty list, and a null `attributes` leaves every
     * attribute-derived field null. Each item must have an id, because `!!` throws on a null one.
     * Timestamps use the device's current zone, so one instant can show different local times on
     * different devices.
     */
    override suspend fun fetchActivities(): List<Activity> =
        client.call {
            get("activities")
                .body<ActivitiesListResponse>()
        }.data?.map { listItem ->
            listItem.attributes.let { attributes ->
                Activity(
                    id = listItem.id!!,
                    type = listItem.type,
                    seriesId = attributes?.seriesId,
                    sessionId = attributes?.sessionId,
                    description = attributes?.description,
                    readAt = attributes?.readAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    createdAt = attributes?.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    updatedAt = attributes?.updatedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    link = attributes?.link,
                    // Unmatched raw values fall back to UNKNOWN; a missing value stays null
                    activityType = attributes?.activityType?.let { type ->
                        ActivityType.values().firstOrNull { it.value == type }
                            ?: ActivityType.UNKNOWN
                    },
                )
            }
        }.orEmpty()
}
