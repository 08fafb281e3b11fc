package com.garvovel.core.domain.usecase.topics.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable
import zalroto.TopicDataResponse

/** The answer of GET topics/{id}: one topic under "data". */
@Serializable
data class TopicResponse(
    val data: TopicDataResponse
) : SerializableResponse()

/** The answer of GET topics: the topics under "data". */
@Serializable
data class TopicsListResponse(
    val data: List<TopicDataResponse>? = null
) : SerializableResponse()
