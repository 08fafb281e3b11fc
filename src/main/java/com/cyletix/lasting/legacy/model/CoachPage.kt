/*
 * Holds one coaching page as Gson reads it: title, content, call-to-action text, a position for
 * ordering, the id of the page that follows, and its quiz items.
 */
package com.cyletix.lasting.legacy.model

import com.google.gson.annotations.SerializedName

class CoachPage {
    @JvmField
    var id: Int = 0
    @JvmField
    var title: String? = null
    @JvmField
    var content: String? = null
    @SerializedName("next-page-id")
    var nextPageID: Int = 0
    @JvmField
    var cta: String? = null
    @JvmField
    var position: Int = 0
    @JvmField
    var type: String? = null

    @JvmField
    var quizItems: ArrayList<CoachQuizItem> = ArrayList()

    companion object {
        const val COACH_PAGE_QUIZ = "quiz-coaching-pages"
        const val COACH_PAGE_CONTENT = "content-coaching-pages"
    }
}
