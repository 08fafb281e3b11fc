/*
 * Orders quiz items by position, with null items or positions sorting first.
 */
package app.session2

import com.garvovel.core.domain.model.QuizItem

class QuizItemPositionComparator: Comparator<QuizItem?> {
    override fun compare(o1: QuizItem?, o2: QuizItem?): Int {
        return compareValues(o1?.position, o2?.position)
    }
}
