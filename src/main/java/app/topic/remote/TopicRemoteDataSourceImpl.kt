/*
 * Fetches topics through the injected HttpClient and maps the response objects to domain Topic
 * values. A single topic has its records sorted by position. The topic list is ordered by title,
 * but records inside each topic keep the order the response gives them.
 */
package app.topic.remote

import com.garvovel.core.domain.model.Topic
import com.garvovel.core.domain.usecase.topics.responses.TopicResponse
import com.garvovel.core.domain.usecase.topics.responses.TopicsListResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import app.topic.sort.TopicPositionComparator
import app.topic.sort.TopicRecordMapper
import app.topic.sort.TopicTitleComparator
import network.executeRequest

class TopicRemoteDataSourceImpl(
    private val service: HttpClient
) : TopicRemoteSource {

    override suspend fun fetchTopicById(id: Long): Topic {
        val response = service.executeRequest {
            get("topics/$id").body<TopicResponse>()
        }

        return with(response.data) {
            Topic(
                id = this.id!!,
                title = attributes.title,
                thumbnailUrl = attributes.thumbnailImageUrl,
                records = relationships.topicRecords.data.map(TopicRecordMapper::toTopicRecord)
                    .sortedWith(TopicPositionComparator(nullsFirst()))
            )
        }
    }

    override suspend fun fetchTopics(): List<Topic> {
        return with(service.executeRequest { get("topics").body<TopicsListResponse>() }) {
            // A null response or missing data gives an empty list instead of an error.
            this?.data?.map { topic ->
                with(topic) {
                    Topic(
                        id = id!!,
                        title = attributes.title,
                        thumbnailUrl = attributes.thumbnailImageUrl,
                        records = relationships.topicRecords.data.map(TopicRecordMapper::toTopicRecord)
                    )
                }
            }.orEmpty()
                .sortedWith(TopicTitleComparator())
        }
    }
}
