/*
 * Contract for loading topics from a remote source, either one by id or all of them.
 */
package app.topic.remote

import com.garvovel.core.domain.model.Topic

interface TopicRemoteSource {
    suspend fun fetchTopicById(id: Long): Topic

    suspend fun fetchTopics(): List<Topic>
}
