/*
 * Loads workshops, their events and purchased workshop events over a Ktor HttpClient, and books or
 * removes purchases. Every request runs inside safeApiCall with the shared client. Workshop
 * responses split into a "data" part and a flat "included" list that mixes several kinds of
 * record. Those records are separated by their type string, joined back to each workshop by id
 * through its relationship references, and passed to WorkshopMapper. Every event and purchase
 * timestamp becomes a local date-time in the device's current system time zone when it is mapped.
 */
package remote.workshop

import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.Workshop
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopsInfoResult
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import mapper.WorkshopMapper
import network.safeApiCall
import request.BookWorkshopEventRequest
import workshop2.PurchasedWorkshopListResponse
import workshop2.WorkshopEventsListResponse2
import workshop2.WorkshopListResponse2
import workshop2.WorkshopResponse2

class WorkshopRemoteDataSourceImpl(
    private val client: HttpClient
) : WorkshopRemoteDataSource {

    override suspend fun fetchWorkshopById(id: Long): Workshop {
        val response = safeApiCall(client) {
            it.get("workshops/$id").body<WorkshopResponse2>()
        }
        // Included records of all kinds share one list, so each relationship lookup below searches
        // only the records whose type string matches that relationship.
        val reviews = response.included.filter { it.type == "workshop-reviews" }
        val hosts = response.included.filter { it.type == "workshop-hosts" }
        val categories = response.included.filter { it.type == "workshop-workshop-categories" }
        val records = response.included.filter { it.type == "topic-records" }

        val data = response.data
        // Related lists follow the order of the relationship references, not the order of
        // "included". If a reference has no included record with the same id, mapNotNull drops it.
        // For example, references to reviews 3 and 9 with only review 9 included produce one
        // review. A missing relationship gives an empty list.
        return Workshop(
            id = data.id!!,
            heroImageUrl = data.attributes.heroImageUrl,
            thumbnailImageUrl = data.attributes.thumbnailImageUrl,
            title = data.attributes.title,
            duration = data.attributes.duration,
            description = data.attributes.description,
            previewText = data.attributes.previewText,
            attendeeLimit = data.attributes.attendeeLimit,
            stripeProductId = data.attributes.stripeProductId,
            stripeFullPriceId = data.attributes.stripeFullPriceId,
            stripeReducedPriceId = data.attributes.stripeReducedPriceId,
            status = data.attributes.status,
            reviews = data.relationships.workshopReviews?.data?.mapNotNull { reviewDef ->
                reviews.find { it.id == reviewDef.id }?.let {
                    WorkshopMapper.mapReview(it)
                }
            } ?: listOf(),
            hosts = data.relationships.workshopHosts?.data?.mapNotNull { hostDef ->
                hosts.find { it.id == hostDef.id }?.let {
                    WorkshopMapper.mapHost(it)
                }
            } ?: listOf(),
            categories = data.relationships.workshopCategories?.data?.mapNotNull { catDef ->
                categories.find { it.id == catDef.id }?.let {
                    WorkshopMapper.mapCategory(it)
                }
            } ?: listOf(),
            topics = data.relationships.topicRecords?.data?.mapNotNull { recDef ->
                records.find { it.id == recDef.id }?.let {
                    WorkshopMapper.mapTopicRecord(it)
                }
            } ?: listOf()
        ).also {
            // Only this single-workshop fetch sets fullDetails to true. fetchWorkshops builds its
            // workshops without touching the flag.
            it.fullDetails = true
        }
    }

    /**
     * includeAll is sent as the include_events query value. The events map holds only the
     * "workshop-events" records the response actually includes.
     */
    override suspend fun fetchWorkshops(includeAll: Boolean): WorkshopsInfoResult {
        val response = safeApiCall(client) {
            it.get("workshops?include_events=$includeAll").body<WorkshopListResponse2>()
        }
        val workshops = mutableListOf<Workshop>()
        // A null data list leaves workshops empty, but events in "included" are still grouped and
        // returned.
        response.data?.forEach { item ->
            val includedItems = response.included
            val reviews = includedItems.filter { it.type == "workshop-reviews" }
            val hosts = includedItems.filter { it.type == "workshop-hosts" }
            val categories = includedItems.filter { it.type == "workshop-workshop-categories" }
            val records = includedItems.filter { it.type == "topic-records" }

            val workshop = Workshop(
                id = item.id!!,
                heroImageUrl = item.attributes.heroImageUrl,
                thumbnailImageUrl = item.attributes.thumbnailImageUrl,
                title = item.attributes.title,
                duration = item.attributes.duration,
                description = item.attributes.description,
                previewText = item.attributes.previewText,
                attendeeLimit = item.attributes.attendeeLimit,
                stripeProductId = item.attributes.stripeProductId,
                stripeFullPriceId = item.attributes.stripeFullPriceId,
                stripeReducedPriceId = item.attributes.stripeReducedPriceId,
                status = item.attributes.status,
                reviews = item.relationships.workshopReviews?.data?.mapNotNull { reviewDef ->
                    reviews.find { r -> r.id == reviewDef.id }?.let {
                        WorkshopMapper.mapReview(it)
                    }
                } ?: emptyList(),
                hosts = item.relationships.workshopHosts?.data?.mapNotNull { hostDef ->
                    hosts.find { r -> r.id == hostDef.id }?.let {
                        WorkshopMapper.mapHost(it)
                    }
                } ?: emptyList(),
                categories = item.relationships.workshopCategories?.data?.mapNotNull { catDef ->
                    categories.find { r -> r.id == catDef.id }?.let {
                        WorkshopMapper.mapCategory(it)
                    }
                } ?: emptyList(),
                topics = item.relationships.topicRecords?.data?.mapNotNull { recDef ->
                    records.find { r -> r.id == recDef.id }?.let {
                        WorkshopMapper.mapTopicRecord(it)
                    }
                } ?: emptyList()
            )
            // Workshops are added in the order the response lists them.
            workshops.add(workshop)
        }

        // Events are grouped by the workshop they belong to
        val events = response.included.filter { it.type == "workshop-events" }
        // groupBy keeps keys in the order each workshopId first appears, and LinkedHashMap keeps
        // that order. For example, events for workshops 5, 2, 5 give key 5 with two events in
        // response order, then key 2 with one.
        val eventsMap = LinkedHashMap<Long, List<WorkshopEvent>>()
        events.groupBy { it.attributes.workshopId }.forEach { (key, value) ->
            eventsMap[key!!] = value.map {
                // Each timestamp is converted with the time zone in effect at mapping time, so the
                // same instant can yield different local times on differently configured devices.
                // Events without host relationships get an empty host id list.
                WorkshopEvent(
                    id = it.id!!,
                    workshopId = it.attributes.workshopId!!,
                    startTime = it.attributes.startTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    endTime = it.attributes.endTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    canceledAt = it.attributes.canceledAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    liveLink = it.attributes.liveLink,
                    recordingLink = it.attributes.recordingLink,
                    createdAt = it.attributes.createdAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                    refunded = it.attributes.refunded,
                    fullPriceAmount = it.attributes.fullPriceAmount,
                    reducedPriceAmount = it.attributes.reducedPriceAmount,
                    workshopHostIds = it.relationships?.workshopHosts?.data?.map { h -> h.id!! }
                        ?: emptyList()
                )
            }
        }

        return WorkshopsInfoResult(workshops, eventsMap)
    }

    /**
     * Deletes the purchase at purchased_workshops/{id}. Reading the body as HttpResponse returns
     * the response itself, so the result is true only for a 2xx status.
     */
    override suspend fun removeWorkshop(id: Long): Boolean {
        val response = safeApiCall(client) {
            it.delete("purchased_workshops/$id").body<HttpResponse>()
        }
        return response.status.isSuccess()
    }

    override suspend fun bookWorkshop(request: BookWorkshopEventRequest): Boolean {
        val response = safeApiCall(client) {
            // The JSON content type is set so the request object is serialized as a JSON body.
            it.post("purchased_workshops") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<HttpResponse>()
        }
        // A booking counts as successful only on a 2xx status. The response body is not read.
        return response.status.isSuccess()
    }

    /**
     * Maps the events of one workshop from workshops/{id}/events. A null data list gives an empty
     * result. Here createdAt and the host relationship are read without null checks, unlike in
     * fetchWorkshops.
     */
    override suspend fun fetchWorkshopEvents(id: Long): List<WorkshopEvent> {
        val response = safeApiCall(client) {
            it.get("workshops/$id/events").body<WorkshopEventsListResponse2>()
        }
        return response.data?.map { event ->
            WorkshopEvent(
                id = event.id!!,
                workshopId = event.attributes.workshopId,
                startTime = event.attributes.startTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                endTime = event.attributes.endTime?.toLocalDateTime(TimeZone.currentSystemDefault()),
                canceledAt = event.attributes.canceledAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                liveLink = event.attributes.liveLink,
                recordingLink = event.attributes.recordingLink,
                createdAt = event.attributes.createdAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                refunded = event.attributes.refunded,
                fullPriceAmount = event.attributes.fullPriceAmount,
                reducedPriceAmount = event.attributes.reducedPriceAmount,
                workshopHostIds = event.relationships.workshopHosts.data.map { h -> h.id!! }
            )
        } ?: emptyList()
    }

    /**
     * Purchases are mapped by argument position. Any reordering of the PurchasedWorkshopEvent
     * constructor parameters must be matched here. Purchase and refund times become local
     * date-times, and a null data list gives an empty result.
     */
    override suspend fun fetchPurchasedWorkshops(): List<PurchasedWorkshopEvent> {
        val response = safeApiCall(client) {
            it.get("purchased_workshops").body<PurchasedWorkshopListResponse>()
        }
        return response.data?.map { purchase ->
            PurchasedWorkshopEvent(
                purchase.id!!,
                purchase.attributes.workshopEventId,
                purchase.attributes.userId,
                purchase.attributes.purchasedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                purchase.attributes.refundedAt?.toLocalDateTime(TimeZone.currentSystemDefault()),
                purchase.attributes.price,
                purchase.attributes.stripeChargeId,
                purchase.attributes.liveLink,
                purchase.attributes.recordingLink
            )
        } ?: emptyList()
    }
}
