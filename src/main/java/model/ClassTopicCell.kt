/*
 * Topic entry carrying new and featured flags, where featured defaults to false.
 */
package model

class ClassTopicCell(
    id: Long,
    topic: String,
    val isNew: Boolean,
    val isFeatured: Boolean = false,
) : TopicCell(id, topic)
