/*
 * Holds one page's quiz answers as shared between a user and a partner, both as plain strings and
 * as selected quiz items, and is Serializable along with its nested type.
 */
package com.cyletix.lasting.legacy.model

import com.cyletix.lasting.data.session.QuizItem
import java.io.Serializable

class SharedQuizAnswer : Serializable {
    /**
     * Compares one question across both people. Each side's answers are kept in linked sets, which
     * drop duplicates but keep insertion order, while the strength flags and Type label the
     * outcome.
     */
    class Comparison : Serializable {
        @JvmField
        var type: Type? = null

        @JvmField
        var position: Int? = null

        @JvmField
        var question: String? = null

        @JvmField
        var userStrength = false

        @JvmField
        var partnerStrength = false

        @JvmField
        var userAnswers = linkedSetOf<String>()

        @JvmField
        var partnerAnswers = linkedSetOf<String>()

        enum class Type {
            AGREEMENT, DISCUSSION, GROWTH, EXERCISE
        }
    }

    @JvmField
    var id: Int? = null

    @JvmField
    var userID: Int? = null

    @JvmField
    var page: Page? = null

    @JvmField
    var quizType: String? = null

    @JvmField
    var answers = arrayListOf<String>()

    @JvmField
    var selections = arrayListOf<QuizItem>()
}
