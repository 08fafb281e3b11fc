package app.topic2

import com.garvovel.core.domain.model.Topic

/**
 * This is the local topic cache; getTopicById returns null when no topic matches.
 */
interface TopicLocalDataSource {
    fun getTopics(): List<Topic>
    fun setTopics(topics: List<Topic>)
    fun updateTopic(topic: Topic)
    fun clearData()
    fun getTopicById(id: Long): Topic?
}
