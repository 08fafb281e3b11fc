/*
 * Base for a comparison header row that carries answer sections, an order and a paired flag.
 * Sorting goes by title and then by description. Equality and hashing use only the runtime class,
 * title and description.
 */
package session.cell

import app.answers.ComparisonAnswersView.Listener as ComparisonAnswersListener
import ui.header.BaseHeaderCell

sealed class CommonComparisonAnswersCell(
    open val comparison: ComparisonAnswersListener?,
    open val title: String?,
    open val description: String?,
    open val answerSections: List<AnswerSectionCell>,
    val order: Int,
    open val isPaired: Boolean,
) : BaseHeaderCell(), Comparable<CommonComparisonAnswersCell> {
    /**
     * The titles decide the order when both are non-null, so "A" sorts before "B". The !! is
     * needed because open properties cannot be smart-cast. Order and isPaired never affect the
     * result.
     */
    override fun compareTo(other: CommonComparisonAnswersCell): Int {
        if (title != null && other.title != null) {
            return title!!.compareTo(other.title!!)
        }
        if (description != null && other.description != null) {
            return description!!.compareTo(other.description!!)
        }
        // When neither title pair nor description pair is fully present, the result is 0 and the
        // cells sort as ties.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommonComparisonAnswersCell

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
