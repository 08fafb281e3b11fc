/*
 * Topic entry that adds an optional description to the shared id and topic.
 */
package model

class AllTopicCell (
    id: Long,
    topic: String,
    val description: String?
) : TopicCell(id, topic)
