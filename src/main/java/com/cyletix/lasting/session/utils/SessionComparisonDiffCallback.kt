package com.cyletix.lasting.session.utils

import androidx.recyclerview.widget.DiffUtil
import com.cyletix.lasting.session.cells.ComparisonAnswersCell

/** Rows are the same comparison when title and description match (the cell's equality), and unchanged while answers and notes are. */
class SessionComparisonDiffCallback : DiffUtil.ItemCallback<ComparisonAnswersCell>() {

    override fun areItemsTheSame(oldItem: ComparisonAnswersCell, newItem: ComparisonAnswersCell): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ComparisonAnswersCell, newItem: ComparisonAnswersCell): Boolean =
        oldItem.answerSections == newItem.answerSections &&
            oldItem.answerCount == newItem.answerCount &&
            oldItem.hasUnreadNotes == newItem.hasUnreadNotes &&
            oldItem.notesLabel == newItem.notesLabel
}
