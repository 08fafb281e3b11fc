/*
 * Collects the quiz items that answers selected on the given pages, keeping only those with a
 * given tag. Also reports whether any answer holds text or selections.
 */
package com.cyletix.lasting.data.quiz_answers

import com.cyletix.lasting.data.extensions.intersect
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.data.session.QuizItem

fun List<SessionQuizAnswer>.filterQuizAnswers(type: TagType, pages: List<Page>): List<QuizItem> {
    val quizItems = mutableListOf<QuizItem>()
    this.forEach { answer ->
        val page = pages.firstOrNull { it.id == answer.pageId }
        // Each answer's page is found by id, and the first match wins. A missing page, or one
        // without quiz items, adds nothing. Items selected in several answers are added once per
        // answer.
        quizItems.addAll(
            page?.quizItems?.takeUnless { it.isEmpty() }?.intersect(
                answer.selections.toList()
            ) { quizItem, selection ->
                selection == quizItem.id && quizItem.tag == type
            } ?: emptyList()
        )
    }
    return quizItems
}

fun List<SessionQuizAnswer>.hasAnswers(): Boolean {
    return this.any { it.hasAnswers() }
}

fun SessionQuizAnswer.hasAnswers(): Boolean {
    return answers.isNotEmpty() || selections.isNotEmpty()
}
