/*
 * Converts quiz-answer network responses into domain models for single, listed, shared-session and
 * comparison answers. Single and listed responses go through one private mapper. The shared
 * response becomes a map keyed by user id, built from its first and last entries. The comparison
 * mapper turns null lists into empty ones and returns an empty list if anything throws.
 */
package com.cyletix.lasting.data.quiz_answers.converter

import app.util.AppUtils
import com.cyletix.lasting.data.quiz_answers.QuizType
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswers
import com.cyletix.lasting.data.quiz_answers.SharedComparisonQuizAnswer
import com.cyletix.lasting.data.quiz_answers.SharedSessionQuizAnswer
import com.cyletix.lasting.data.quiz_answers.TagType
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswerResponse
import com.cyletix.lasting.data.quiz_answers.responses.QuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.QuizDataResponse
import com.cyletix.lasting.data.quiz_answers.responses.SessionComparisonQuizAnswersResponse
import com.cyletix.lasting.data.quiz_answers.responses.SharedQuizAnswersResponse
import timber.log.Timber

object QuizAnswersConverter {

    /**
     * Non-null assertions mean a missing id, an unknown quiz type or a missing page id throws
     * NullPointerException, and toSet collapses duplicate answers or selections.
     */
    private fun fromDataResponseToQuizAnswer(data: QuizDataResponse) = SessionQuizAnswer(
        id = data.id!!,
        quizType = QuizType.fromValue(data.attributes.quizType)!!,
        answers = data.attributes.answer.toSet(),
        selections = data.attributes.selections.toSet(),
        pageId = data.relationships.page.data.id!!
    )

    fun fromResponse(response: QuizAnswerResponse) = fromDataResponseToQuizAnswer(response.data)

    /**
     * A null response or null data gives an empty list, but one bad entry still throws from the
     * shared mapper, because nothing here catches it.
     */
    fun fromResponse(response: QuizAnswersResponse?) = response?.data?.map { data ->
        fromDataResponseToQuizAnswer(data)
    } ?: emptyList()

    fun fromResponse(response: SharedQuizAnswersResponse?): SessionQuizAnswers {

        val sharedQuizAnswers = HashMap<Long, Set<SharedSessionQuizAnswer>>()

        // Null response or data, or an empty data list, leaves the map empty.
        response
            ?.data
            ?.takeIf { it.isNotEmpty() }
            ?.let { answers ->

                with(answers.first()) {

                    // The first entry's answers are stored under its userId; a null quizAnswers
                    // list stores an empty set, while any answer without an id throws.
                    sharedQuizAnswers[userId] = this.quizAnswers?.map { data ->

                        SharedSessionQuizAnswer(
                            id = data.id!!,
                            quizType = QuizType.fromValue(data.quizType),
                            userId = data.userId,
                            pageId = data.pageId,
                            answer = data.answer,
                            selections = data.selections


                        )


                    }?.toSet() ?: emptySet()
                }

                // With a single entry, first and last are the same object, so the map gets one
                // key; if both entries share a userId, the last overwrites the first, and middle
                // entries are never read.
                with(answers.last()) {

                    sharedQuizAnswers[userId] = this.quizAnswers?.map { data ->

                        SharedSessionQuizAnswer(
                            id = data.id!!,
                            quizType = QuizType.fromValue(data.quizType),
                            userId = data.userId,
                            pageId = data.pageId,
                            answer = data.answer,
                            selections = data.selections


                        )


                    }?.toSet() ?: emptySet()
                }

            }

        return SessionQuizAnswers(
            quizAnswers = sharedQuizAnswers
        )
    }

    fun fromResponse(response: SessionComparisonQuizAnswersResponse): List<SharedComparisonQuizAnswer> {
        // Catching Exception means any failure during mapping returns an empty list instead of a
        // partial one.
        return try {
            // Tags lose nulls and blanks, and any string not exactly equal to a TagType value is
            // dropped, so "Strength" is kept but "strength" is not.
            response.data?.sharedQuizAnswers?.map { data ->
                SharedComparisonQuizAnswer(
                    pageId = data.pageId,
                    pageTitle = data.pageTitle,
                    userAnswer = data.userAnswer ?: emptyList(),
                    partnerAnswer = data.partnerAnswer ?: emptyList(),
                    userSelections = data.userSelections ?: emptyList(),
                    partnerSelections = data.partnerSelections ?: emptyList(),
                    userTags = data.userTags?.filterNotNull()?.filter { it.isNotBlank() }?.mapNotNull { tag -> TagType.fromValue(tag) } ?: emptyList(),
                    partnerTags = data.partnerTags?.filterNotNull()?.filter { it.isNotBlank() }?.mapNotNull { tag -> TagType.fromValue(tag) } ?: emptyList()
                )
            } ?: emptyList()
        } catch (e: Exception) {
            // Timber.tag applies only to the next log call, so it must come directly before
            // Timber.e.
            Timber.tag(AppUtils.getSimpleClassName(this))
            Timber.e(e)
            emptyList()
        }
    }
}
