/*
 * Concrete comparison header row that adds name-display data and a partner label. It repeats the
 * base class's equality on title and description, so hasNames, partnerLabel, answerSections, order
 * and isPaired never make two cells unequal.
 */
package session.cell

import app.answers.ComparisonAnswersView.Listener as ComparisonAnswersListener

class ComparisonAnswersCell(
    comparison: ComparisonAnswersListener?,
    title: String?,
    description: String?,
    answerSections: List<AnswerSectionCell>,
    order: Int,
    isPaired: Boolean,
    val hasNames: Boolean,
    val partnerLabel: String?,
) :
    CommonComparisonAnswersCell(comparison, title, description, answerSections, order, isPaired) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching on the runtime class keeps this cell from equaling another subclass that has
        // the same title and description.
        if (javaClass != other?.javaClass) return false

        other as ComparisonAnswersCell

        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }
}
