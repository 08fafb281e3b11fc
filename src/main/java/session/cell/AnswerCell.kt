/*
 * Holds one answer's title and text, and flags whether it is the first answer.
 */
package session.cell

data class AnswerCell(val isFirstAnswer: Boolean, val title: String, val answer: String)
