/*
 * Converts a topic record from the zalroto response model into the domain TopicRecord, copying
 * fields and parsing topicalType through TopicRecordType.fromValue.
 */
package app.topic.sort

import app.enums.TopicRecordType
import com.garvovel.core.domain.model.TopicRecord
import zalroto.TopicDataResponse.TopicRelationshipsResponse.TopicRecordsData.TopicRecord as TopicRecord2

object TopicRecordMapper {
    fun toTopicRecord(record: TopicRecord2): TopicRecord {
        // The response id is asserted with !!, so a record whose id is null throws
        // NullPointerException.
        return TopicRecord(
            id = record.id!!,
            topicId = record.topicId,
            topicalId = record.topicalId,
            topicalType = TopicRecordType.fromValue(record.topicalType),
            position = record.position
        )
    }
}
