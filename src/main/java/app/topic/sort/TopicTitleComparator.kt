/*
 * Sorts Topic objects by the natural String order of their titles using compareValues, which
 * places a null title first.
 */
package app.topic.sort

import com.garvovel.core.domain.model.Topic

class TopicTitleComparator : Comparator<Topic> {
    override fun compare(topic1: Topic, topic2: Topic): Int {
        return compareValues(topic1.title, topic2.title)
    }
}
