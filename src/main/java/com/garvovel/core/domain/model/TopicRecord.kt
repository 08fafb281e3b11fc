/*
 * Serializable record that links a topic id to another item's id and TopicRecordType, with a
 * nullable position.
 */
package com.garvovel.core.domain.model

import app.enums.TopicRecordType
import com.cyletix.lasting.data.common.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class TopicRecord(
    override val id: Long,
    val topicId: Long,
    val topicalId: Long,
    val topicalType: TopicRecordType ,
    val position: Int?
) : BaseModel()
