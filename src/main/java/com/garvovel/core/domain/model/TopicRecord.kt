package com.garvovel.core.domain.model

import app.enums.TopicRecordType
import com.garvovel.core.domain.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Serializable for kotlinx.serialization; position may be null.
 */
@Serializable
data class TopicRecord(
    override val id: Long,
    val topicId: Long,
    val topicalId: Long,
    val topicalType: TopicRecordType ,
    val position: Int?
) : BaseModel()
