/*
 * Base for an answer section row that holds a question and both users' answers. Equality and
 * hashing use only the runtime class and sessionId, so changes to the question or the answers
 * never make two cells unequal.
 */
package session.cell

import app.answers.AnswerSectionView.Listener as AnswerSectionListener

sealed class CommonAnswerSectionCell(
    open val state: AnswerSectionListener?,
    val sessionId: Long,
    open val question: String,
    open val userAnswer: UserAnswerInfo?,
    open val partnerAnswer: UserAnswerInfo?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The cells must have the same runtime class, so two different subclasses with one
        // sessionId are never equal.
        if (javaClass != other?.javaClass) return false

        other as CommonAnswerSectionCell

        if (sessionId != other.sessionId) return false

        return true
    }

    override fun hashCode(): Int {
        return sessionId.hashCode()
    }

    data class UserAnswerInfo(
        val isPrimaryUser: Boolean,
        val placeholder: String,
        val answers: List<AnswerCell>,
    )
}
