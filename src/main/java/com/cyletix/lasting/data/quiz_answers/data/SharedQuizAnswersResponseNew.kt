/*
 * Gson model pairing a user's and a partner's answers, selections and tags for each quiz page,
 * plus three filters that sort pages by tag. Each filter walks sharedQuizAnswers once and returns
 * a new ArrayList in input order, keeping only pages where both sides have tags. Matching
 * "Strength" gives agreement, "Strength" against "Weakness" gives discussion, and matching
 * "Weakness" gives growth.
 */
package com.cyletix.lasting.data.quiz_answers.data

import com.cyletix.lasting.data.common.data.BaseDataResponse
import com.cyletix.lasting.data.common.data.BaseResponse
import com.google.gson.annotations.SerializedName

data class SharedQuizAnswersResponseNew(
    val data: SharedQuizData?
) : BaseResponse() {
    data class SharedQuizData(
        @SerializedName("shared_quiz_answers") val sharedQuizAnswers: List<QuizAnswer>?
    ) {
        /**
         * Tag lists are non-null types with empty defaults, and the filters read only them, not
         * answers or selections.
         */
        data class QuizAnswer(
            @SerializedName("page_id") val pageId: Long,
            @SerializedName("page_title") val pageTitle: String,
            @SerializedName("user_answer") val userAnswer: List<String>? = emptyList(),
            @SerializedName("partner_answer") val partnerAnswer: List<String>? = emptyList(),
            @SerializedName("user_selections") val userSelections: List<String>? = emptyList(),
            @SerializedName("partner_selections") val partnerSelections: List<String>? = emptyList(),
            @SerializedName("user_tags") val userTags: List<String> = emptyList(),
            @SerializedName("partner_tags") val partnerTags: List<String> = emptyList(),
        ) : BaseDataResponse()
    }
}

fun SharedQuizAnswersResponseNew.SharedQuizData.findPositiveAgreement():
        ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer> {
    val finalList = ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
    // A null answer list yields an empty result rather than null.
    sharedQuizAnswers?.let { quizAnswers ->
        quizAnswers.forEach {
            if (!it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty()) {
                // Tags are matched by exact, case-sensitive string equality.
                if (it.userTags.contains("Strength") && it.partnerTags.contains("Strength")) {
                    finalList.add(it)
                }
            }
        }
    }

    return finalList
}

fun SharedQuizAnswersResponseNew.SharedQuizData.findDiscussionItems():
        ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer> {
    val finalList = ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
    sharedQuizAnswers?.let { quizAnswers ->
        quizAnswers.forEach {
            if (!it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty()) {
                // Since && binds tighter than ||, this reads as either cross pairing: user
                // [Strength] with partner [Weakness] matches, as does the reverse.
                if (it.userTags.contains("Strength") && it.partnerTags.contains("Weakness") ||
                    (it.userTags.contains("Weakness") && it.partnerTags.contains("Strength"))
                ) {
                    finalList.add(it)
                }
            }
        }
    }

    return finalList
}

fun SharedQuizAnswersResponseNew.SharedQuizData.findGrowthItems():
        ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer> {
    val finalList = ArrayList<SharedQuizAnswersResponseNew.SharedQuizData.QuizAnswer>()
    sharedQuizAnswers?.let { quizAnswers ->
        quizAnswers.forEach {
            if (!it.userTags.isNullOrEmpty() && !it.partnerTags.isNullOrEmpty()) {

                // A page whose tags hold both labels on each side, such as [Strength, Weakness],
                // lands in all three lists.
                if (it.userTags.contains("Weakness") && it.partnerTags.contains("Weakness")) {
                    finalList.add(it)
                }
            }
        }
    }

    return finalList
}
