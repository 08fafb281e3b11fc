/*
 * Immutable model for one comparison-answers list item: its identity rests on title and
 * description alone, since equals and hashCode ignore the sections, counts, flags and listener, so
 * two cells with the same text match in sets, maps and diffs.
 */
package com.cyletix.lasting.session.cells

import com.cyletix.lasting.session.components.ComparisonAnswersLayout

data class ComparisonAnswersCell(
    val listener: ComparisonAnswersLayout.OnComparisonAnswerListener? = null,
    val title: String? = null,
    val description: String? = null,
    val answerSections: List<AnswerSectionCell>,
    val answerCount: Int,
    val showButton: Boolean,
    val hasUnreadNotes: Boolean,
    val notesLabel: String? = null
) : Comparable<ComparisonAnswersCell> {

    // Cells are considered equal when title and description match; other fields are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ComparisonAnswersCell
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        // A null title or description adds 0, so cells that equals treats as equal always hash
        // alike.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    // Orders by title when both have one, otherwise by description when both have one.
    override fun compareTo(other: ComparisonAnswersCell): Int {
        val titleA = title
        val titleB = other.title
        val descA = description
        val descB = other.description

        return when {
            titleA != null && titleB != null -> titleA.compareTo(titleB)
            // Used when either title is null; for example, titles "A" and null with descriptions
            // "x" and "y" compare "x" to "y" and give a negative result.
            descA != null && descB != null -> descA.compareTo(descB)
            else -> 0
        }
    }
}
