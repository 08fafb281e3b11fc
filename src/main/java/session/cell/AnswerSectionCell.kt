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
}
