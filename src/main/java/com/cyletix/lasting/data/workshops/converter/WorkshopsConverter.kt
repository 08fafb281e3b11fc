/*
 * Converts workshop API responses into domain models, where each response holds `data` entries
 * that point by id into a shared `included` list. The public `fromResponse` overloads each handle
 * one kind of response: purchases, a workshop list, a single workshop, an event list, and events
 * found in an included list. The workshop overloads split `included` by its `type` string and then
 * resolve each relationship id into a full object through the private helpers. Every timestamp
 * becomes a `LocalDateTime` in the device's default time zone at the moment of conversion.
 * Required ids are read with `!!`, so a response that lacks one throws instead of returning
 * partial data.
 */
package com.cyletix.lasting.data.workshops.converter


import com.cyletix.lasting.data.workshops.responses.PurchasedWorkshopListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopEventsListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopIncludedResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopListResponse
import com.cyletix.lasting.data.workshops.responses.WorkshopResponse
import com.garvovel.core.domain.model.PurchasedWorkshopEvent
import com.garvovel.core.domain.model.TopicRecord
import com.garvovel.core.domain.model.Workshop
import com.cyletix.lasting.state.workshop.WorkshopCategory
import com.garvovel.core.domain.model.WorkshopEvent
import com.garvovel.core.domain.model.WorkshopHost
import com.garvovel.core.domain.model.WorkshopReview

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import app.enums.TopicRecordType

/**
 * A stateless singleton: each function builds new objects only from its argument, so it can be
 * called from any thread in any order.
 */
object WorkshopsConverter {

    /**
     * `id` and `categoryId` are required and throw if null, while a missing title becomes empty. A
     * missing position becomes -1, so a sort by position puts categories without one first.
     */
    private fun fromCategoryResponse(workshopCategory: WorkshopIncludedResponse): WorkshopCategory {
        return WorkshopCategory(
            id = workshopCategory.id!!,
            categoryId = workshopCategory.attributes.categoryId!!,
            title = workshopCategory.attributes.categoryTitle.orEmpty(),
            position = workshopCategory.attributes.categoryPosition ?: -1,
            workshopPosition = workshopCategory.attributes.workshopPosition ?: -1
        )
    }

    /**
     * Every text field defaults to an empty string, so the UI never sees null text, while
     * `acceptingNewClients` is passed through without a default.
     */
    private fun fromHostResponse(workshopHost: WorkshopIncludedResponse): WorkshopHost {
        return WorkshopHost(
            id = workshopHost.id!!,
            heroImageUrl = workshopHost.attributes.heroImageUrl.orEmpty(),
            thumbnailImageUrl = workshopHost.attributes.thumbnailImageUrl.orEmpty(),
            firstName = workshopHost.attributes.firstName.orEmpty(),
            lastName = workshopHost.attributes.lastName.orEmpty(),
            title = workshopHost.attributes.title.orEmpty(),
            bio = workshopHost.attributes.bio.orEmpty(),
            acceptingNewClients = workshopHost.attributes.acceptingNewClients
        )
    }

    /**
     * Text fields default to empty, but `reviewerLocation` is copied unchanged from
     * `attributes.location` with no fallback.
     */
    private fun fromReviewResponse(workshopReview: WorkshopIncludedResponse): WorkshopReview {
        return WorkshopReview(
            id = workshopReview.id!!,
            name = workshopReview.attributes.name.orEmpty(),
            description = workshopReview.attributes.description.orEmpty(),
            heroImageUrl = workshopReview.attributes.heroImageUrl.orEmpty(),
            thumbnailImageUrl = workshopReview.attributes.thumbnailImageUrl.orEmpty(),
            reviewerLocation = workshopReview.attributes.location
        )
    }

    /**
     * The record is built only when `id`, `topicId`, `topicableId` and `topicalType` are all
     * present, and any missing one throws.
     */
    private fun fromTopicRecordResponse(workshopTopicRecord: WorkshopIncludedResponse): TopicRecord {
        return TopicRecord(
            id = workshopTopicRecord.id!!,
            topicId = workshopTopicRecord.attributes.topicId!!,
            topicalId = workshopTopicRecord.attributes.topicableId!!,
            topicalType = workshopTopicRecord.attributes.topicalType?.let {
                // The safe call yields null when the attribute is missing, and the trailing `!!`
                // then throws, so a record without a type never reaches the domain model.
                TopicRecordType.fromValue(
                    it
                )
            }!!,
            position = workshopTopicRecord.attributes.topicPosition
        )
    }

    /**
     * A null response or null `data` gives an empty list. Nullable timestamps stay null, and set
     * ones are shifted to the local zone: for example, 12:00Z becomes 13:00 on a device set to
     * UTC+1.
     */
    fun fromResponse(response: PurchasedWorkshopListResponse?): List<PurchasedWorkshopEvent> {
        return response?.data?.map {
            PurchasedWorkshopEvent(
                id = it.id!!,
                workshopEventId = it.attributes.workshopEventId,
                userId = it.attributes.userId,
                purchasedAt = it.attributes.purchasedAt?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                refundedAt = it.attributes.refundedAt?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                price = it.attributes.price,
                stripeChargeId = it.attributes.stripeChargeId,
                liveLink = it.attributes.liveLink,
                recordingLink = it.attributes.recordingLink,
            )
        } ?: emptyList()
    }

    /**
     * Workshops keep the order of `data`. Each relationship list is resolved against `included` by
     * id; an id with no matching included entry is dropped by `mapNotNull`, so relationships [3,
     * 7] with only 7 included give one review.
     */
    fun fromResponse(response: WorkshopListResponse?): List<Workshop> {
        return response?.data?.map { data ->
            val reviews = response.included.filter { it.type == "workshop-reviews" }
            val hosts = response.included.filter { it.type == "workshop-hosts" }
            val categories = response.included.filter { it.type == "workshop-workshop-categories" }
            val topicRecords = response.included.filter { it.type == "topic-records" }
            // `return@map` returns this `Workshop` from the lambda only, not from `fromResponse`.
            // Each relationship keeps its own list order, and an id listed twice yields the same
            // object twice.
            return@map Workshop(id = data.id!!,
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
                reviews = data.relationships.workshopReviews.data.mapNotNull { workshopReview ->
                    reviews.find { it.id == workshopReview.id }?.let {
                        fromReviewResponse(it)
                    }
                },
                hosts = data.relationships.workshopHosts.data.mapNotNull { workshopHost ->
                    hosts.find { it.id == workshopHost.id }?.let {
                        fromHostResponse(it)
                    }
                },
                categories = data.relationships.workshopCategories.data.mapNotNull { workshopHostCategory ->
                    categories.find { it.id == workshopHostCategory.id }?.let {
                        fromCategoryResponse(it)
                    }
                },
                topics = data.relationships.topicRecords.data.mapNotNull { workshopTopicRecord ->
                    topicRecords.find { it.id == workshopTopicRecord.id }?.let {
                        fromTopicRecordResponse(it)
                    }
                })
        } ?: emptyList()
    }


    /**
     * Uses the same by-id resolution as the list overload, but the response and its `data` must be
     * present. The `apply` afterwards marks the result with `fullDetails = true`, a flag the list
     * conversion never sets.
     */
    fun fromResponse(response: WorkshopResponse): Workshop {
        val reviews = response.included.filter { it.type == "workshop-reviews" }
        val hosts = response.included.filter { it.type == "workshop-hosts" }
        val categories = response.included.filter { it.type == "workshop-workshop-categories" }
        val topicRecords = response.included.filter { it.type == "topic-records" }

        return Workshop(id = response.data.id!!,
            heroImageUrl = response.data.attributes.heroImageUrl,
            thumbnailImageUrl = response.data.attributes.thumbnailImageUrl,
            title = response.data.attributes.title,
            duration = response.data.attributes.duration,
            description = response.data.attributes.description,
            previewText = response.data.attributes.previewText,
            attendeeLimit = response.data.attributes.attendeeLimit,
            stripeProductId = response.data.attributes.stripeProductId,
            stripeFullPriceId = response.data.attributes.stripeFullPriceId,
            stripeReducedPriceId = response.data.attributes.stripeReducedPriceId,
            status = response.data.attributes.status,
            reviews = response.data.relationships.workshopReviews.data.mapNotNull { workshopReview ->
                reviews.find { it.id == workshopReview.id }?.let {
                    fromReviewResponse(it)
                }
            },
            hosts = response.data.relationships.workshopHosts.data.mapNotNull { workshopHost ->
                hosts.find { it.id == workshopHost.id }?.let {
                    fromHostResponse(it)
                }
            },
            categories = response.data.relationships.workshopCategories.data.mapNotNull { workshopHostCategory ->
                categories.find { it.id == workshopHostCategory.id }?.let {
                    fromCategoryResponse(it)
                }
            },
            topics = response.data.relationships.topicRecords.data.mapNotNull { workshopTopicRecord ->
                topicRecords.find { it.id == workshopTopicRecord.id }?.let {
                    fromTopicRecordResponse(it)
                }
            }).apply { fullDetails = true }

    }

    /**
     * Maps each event in `data` order, and a null response or `data` gives an empty list.
     * `createdAt` is converted with no safe call, so this response must always carry it, while
     * start, end and cancel times may be null.
     */
    fun fromResponse(response: WorkshopEventsListResponse?): List<WorkshopEvent> {
        return response?.data?.map { data ->
            WorkshopEvent(id = data.id!!,
                workshopId = data.attributes.workshopId,
                startTime = data.attributes.startTime?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                endTime = data.attributes.endTime?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                canceledAt = data.attributes.canceledAt?.let { it.toLocalDateTime(TimeZone.currentSystemDefault()) },
                liveLink = data.attributes.liveLink,
                recordingLink = data.attributes.recordingLink,
                createdAt = data.attributes.createdAt.toLocalDateTime(TimeZone.currentSystemDefault()),
                refunded = data.attributes.refunded,
                fullPriceAmount = data.attributes.fullPriceAmount,
                reducedPriceAmount = data.attributes.reducedPriceAmount,
                workshopHostIds = data.relationships.workshopHosts.data.mapNotNull { host ->
                    host.id
                })
        } ?: emptyList()
    }

    /**
     * Groups the `workshop-events` entries of an `included` list by workshop id. The result is a
     * map from workshop id to that workshop's events.
     */
    fun fromResponse(includedResponse: List<WorkshopIncludedResponse>?): Map<Long, List<WorkshopEvent>> {
        // A null list returns an empty map, and a list with no event entries also ends as an empty
        // map.
        if (includedResponse == null) return emptyMap()
        val workshopEventsMap: MutableMap<Long, List<WorkshopEvent>> = mutableMapOf()

        // `groupBy` keeps the order in which each workshop id first appears, and each group keeps
        // its original event order. For example, events A(w1), B(w2), C(w1) give {1: [A, C], 2:
        // [B]}.
        val filterWorkshopEventResponse = includedResponse.filter { it.type == "workshop-events" }
            .groupBy {
                // The key is nullable here, so events without a workshop id would form their own
                // group.
                it.attributes.workshopId
            }

        // The mutable map also keeps insertion order, so the returned map follows the grouping
        // order.
        filterWorkshopEventResponse.forEach { (workshopId, events) ->
            val data = events.map {
                // Unlike the event-list overload, `createdAt` and the relationships may be missing
                // here, so they go through safe calls; missing host links give an empty
                // `workshopHostIds`.
                WorkshopEvent(id = it.id!!,
                    workshopId = it.attributes.workshopId!!,
                    startTime = it.attributes.startTime?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                    endTime = it.attributes.endTime?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                    canceledAt = it.attributes.canceledAt?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                    liveLink = it.attributes.liveLink,
                    recordingLink = it.attributes.recordingLink,
                    createdAt = it.attributes.createdAt?.let { instant -> instant.toLocalDateTime(TimeZone.currentSystemDefault()) },
                    refunded = it.attributes.refunded,
                    fullPriceAmount = it.attributes.fullPriceAmount,
                    reducedPriceAmount = it.attributes.reducedPriceAmount,
                    workshopHostIds = it.relationships?.workshopHosts?.data?.mapNotNull { host -> host.id }
                        .orEmpty())
            }
            // A null key is never stored, because the `!!` on each event's `workshopId` inside the
            // group already throws first.
            workshopEventsMap[workshopId!!] = data
        }
        // Ids with no events are simply absent, so callers should treat a missing key as "no
        // events", not as an error.
        return workshopEventsMap
    }

}
