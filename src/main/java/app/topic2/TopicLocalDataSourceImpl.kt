/*
 * Caches topics in a private in-memory set that each method reads or replaces, logging every call
 * at INFO through Logger2; topics equal under Topic.equals collapse into one.
 */
package app.topic2

import com.garvovel.core.domain.model.Topic
import kv.j_2
import logging.LogLevel
import logging.Logger2

class TopicLocalDataSourceImpl : TopicLocalDataSource {

    private var topics: Set<Topic> = setOf()

    override fun getTopics(): List<Topic> {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "getting topics list from local cache")
        return topics.toList()
    }

    override fun setTopics(topics: List<Topic>) {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "setting topic list to local cache")
        this.topics = topics.toSet()
    }

    override fun updateTopic(topic: Topic) {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "updating topic [${topic.id}] in local cache")

        val mutableTopics = topics.toMutableList()
        // An equal topic is removed and re-appended, moving it to the end of the insertion order;
        // a topic that differs but shares its id is added beside the old one.
        if (mutableTopics.contains(topic)) {
            mutableTopics.remove(topic)
            mutableTopics.add(topic)
        } else {
            mutableTopics.add(topic)
        }

        this.topics = mutableTopics.toSet()
    }

    override fun clearData() {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "clearing topics in local cache")

        topics = setOf()
    }

    override fun getTopicById(id: Long): Topic? {
        Logger2.log(LogLevel.INFO, j_2.q0(this), null, "getting topic [$id] by id from local cache")
        // Returns the first topic with this id in insertion order, or null.
        return topics.toList().find { topic -> topic.id == id }
    }
}
