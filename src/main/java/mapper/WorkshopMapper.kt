package mapper

import app.enums.TopicRecordType
import com.cyletix.lasting.state.workshop.WorkshopCategory
import com.garvovel.core.domain.model.TopicRecord
import com.garvovel.core.domain.model.WorkshopHost
import com.garvovel.core.domain.model.WorkshopReview
import workshop2.WorkshopIncludedResponse2

/**
 * Maps the included resources of the Ktor workshop responses to the domain models, as
 * WorkshopsConverter does for the Retrofit ones: missing texts become empty strings, missing
 * positions -1, and a missing id throws.
 */
object WorkshopMapper {

    fun mapReview(review: WorkshopIncludedResponse2): WorkshopReview = WorkshopReview(
        id = review.id!!,
        name = review.attributes.name.orEmpty(),
        description = review.attributes.description.orEmpty(),
        heroImageUrl = review.attributes.heroImageUrl.orEmpty(),
        thumbnailImageUrl = review.attributes.thumbnailImageUrl.orEmpty(),
        reviewerLocation = review.attributes.location
    )

    fun mapHost(host: WorkshopIncludedResponse2): WorkshopHost = WorkshopHost(
        id = host.id!!,
        heroImageUrl = host.attributes.heroImageUrl.orEmpty(),
        thumbnailImageUrl = host.attributes.thumbnailImageUrl.orEmpty(),
        firstName = host.attributes.firstName.orEmpty(),
        lastName = host.attributes.lastName.orEmpty(),
        title = host.attributes.title.orEmpty(),
        bio = host.attributes.bio.orEmpty(),
        acceptingNewClients = host.attributes.acceptingNewClients
    )

    fun mapCategory(category: WorkshopIncludedResponse2): WorkshopCategory = WorkshopCategory(
        id = category.id!!,
        categoryId = category.attributes.categoryId!!,
        title = category.attributes.categoryTitle.orEmpty(),
        position = category.attributes.categoryPosition ?: -1,
        workshopPosition = category.attributes.workshopPosition ?: -1
    )

    /** Throws when the topic, the topical id or a known topical type is missing. */
    fun mapTopicRecord(record: WorkshopIncludedResponse2): TopicRecord = TopicRecord(
        id = record.id!!,
        topicId = record.attributes.topicId!!,
        topicalId = record.attributes.topicableId!!,
        topicalType = record.attributes.topicableType?.let { TopicRecordType.fromValue(it) }!!,
        position = record.attributes.topicPosition
    )
}
