/*
 * Contract for loading topics as a list or one by id.
 */
package repository.topics

import com.garvovel.core.domain.model.Topic

interface TopicRepository {

    suspend fun fetchTopics(preferCache: Boolean): List<Topic>

    suspend fun fetchTopicById(id: Long): Topic
}
