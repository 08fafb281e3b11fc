package com.cyletix.lasting.session.cells

/**
 * A data class represents the composite answer to section in page.
 * @param isFirstAnswer a boolean indicates this is the first answer
 * @param title a String represents title of answer block
 * @param answer a String represents the user answer for the given title
 */
data class AnswerCell(
    val isFirstAnswer: Boolean,
    val title: String,
    val answer: String
)
