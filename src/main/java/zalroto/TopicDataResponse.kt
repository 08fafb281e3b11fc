/*
 * Models a topic decoded with kotlinx.serialization: a title with optional hero and thumbnail
 * image URLs, plus a list of records that link the topic to other items by type and id, with
 * created and updated times and an optional position. Decoding runs top-down through the nesting:
 * the outer class holds attributes and relationships, relationships hold the topic-records
 * wrapper, and that wrapper holds the record list. Hyphenated payload keys map to camel-case
 * properties through per-property serial names.
 */
package zalroto

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.BaseResponse2
import serializers.LocalDateTimeSerializer

/**
 * The class-level serial name is the name kotlinx.serialization records for this type, so renaming
 * the class or package leaves that name unchanged.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.topics.responses.TopicDataResponse")
data class TopicDataResponse(
    val attributes: TopicAttributesResponse,
    val relationships: TopicRelationshipsResponse,
) : BaseResponse2() {

    /**
     * Both image URLs are nullable, so a null value in the payload decodes without error, while a
     * null title fails.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.topics.responses.TopicDataResponse.TopicAttributesResponse")
    data class TopicAttributesResponse(
        val title: String,

        @SerialName("hero-image-url")
        val heroImageUrl:      String?,
        @SerialName("thumbnail-image-url")
        val thumbnailImageUrl: String?,
    )


    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.topics.responses.TopicDataResponse.TopicRelationshipsResponse")
    data class TopicRelationshipsResponse(
        @SerialName("topic-records")
        val topicRecords: TopicRecordsData,
    ) {

        /**
         * The list defaults to empty, so a topic-records object with no data key decodes to zero
         * records rather than failing.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.topics.responses.TopicDataResponse.TopicRelationshipsResponse.TopicRecordsData")
        data class TopicRecordsData(
            val data: List<TopicRecord> = listOf(),
        ) {
            /**
             * The properties topicalType and topicalId are matched to the topicable-type and
             * topicable-id keys by their serial names, not by their Kotlin names. Both timestamps
             * are read through LocalDateTimeSerializer instead of the default LocalDateTime
             * serializer.
             */
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.topics.responses.TopicDataResponse.TopicRelationshipsResponse.TopicRecordsData.TopicRecord")
            data class TopicRecord(
                @SerialName("topic-id")
                val topicId: Long,

                @SerialName("topicable-type")
                val topicalType: String,

                @SerialName("topicable-id")
                val topicalId: Long,

                @SerialName("created-at")
                @Serializable(with = LocalDateTimeSerializer::class)
                val createdAt: LocalDateTime,

                @SerialName("updated-at")
                @Serializable(with = LocalDateTimeSerializer::class)
                val updatedAt: LocalDateTime,

                val position: Int?,
            ) : BaseResponse2()
        }
    }
}
