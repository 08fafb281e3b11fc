package session.cell

import app.answers.AnswerSectionView
import session.cell.CommonAnswerSectionCell.UserAnswerInfo

/**
 * Equality comes from the base class, so only the runtime class and sessionId count.
 */
class AnswerSectionCell(
    type: AnswerSectionView.Listener?,
    sessionId: Long,
    question: String,
    userAnswer: UserAnswerInfo,
    partnerAnswer: UserAnswerInfo,
    var isExpanded: Boolean,
    var notes: List<NoteCell>,
    val isPrimaryUser: Boolean,
) :
    CommonAnswerSectionCell(type, sessionId, question, userAnswer, partnerAnswer) {
    /**
     * Starts at 0 on every new instance and never affects equality.
     */
    var selectedIndex: Int = 0

    /** How many notes the section holds; the comparison screens count a note added here. */
    var noteCount: Int = notes.size

    /** Whether the section has notes the user has not read yet. */
    var hasUnreadNotes: Boolean = isExpanded
}
