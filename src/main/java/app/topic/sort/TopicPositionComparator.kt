/*
 * Orders TopicRecord objects by their nullable position, leaving how nulls and numbers compare
 * entirely to the supplied delegate comparator.
 */
package app.topic.sort

import com.garvovel.core.domain.model.TopicRecord

class TopicPositionComparator(private val delegate: Comparator<Int?>) : Comparator<TopicRecord> {
    override fun compare(o1: TopicRecord, o2: TopicRecord): Int {
        return delegate.compare(o1.position, o2.position)
    }
}
