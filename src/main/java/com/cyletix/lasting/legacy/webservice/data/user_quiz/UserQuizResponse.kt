/*
 * Converts the JSON:API style data list into UserQuizAnswer models after BaseResponse processing.
 * Each entry's attributes are parsed with GsonHelper's Gson, and the page id is copied from
 * relationships.page.data.id. Entries that lack attributes, or any link of that path, are left
 * out.
 */
package com.cyletix.lasting.legacy.webservice.data.user_quiz

import com.cyletix.lasting.data.sources.common.GsonHelper
import com.cyletix.lasting.legacy.model.UserQuizAnswer
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonNull

import timber.log.Timber

/**
 * Response holding a user's quiz answers.
 */
class UserQuizResponse(
        val data: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    /**
     * User quiz answers built in [doAdditionalProcessing].
     */
    var answers: ArrayList<UserQuizAnswer>? = null

    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()
        // The list is rebuilt on each call, so answers is non-null afterwards even when data is
        // empty or every entry is skipped.
        answers = ArrayList()
        for (quizData in data) {
            if (quizData.attributes != null) {
                try {
                    val userQuizAnswer = GsonHelper.gsonBuilder.fromJson(quizData.attributes, UserQuizAnswer::class.java)
                    if (userQuizAnswer != null && quizData.relationships?.get("page") != null &&
                            quizData.relationships?.get("page") != JsonNull.INSTANCE) {
                        val pageObj = quizData.relationships?.get("page")?.asJsonObject
                        if (pageObj != null && pageObj.get("data") != null &&
                                pageObj.get("data") != JsonNull.INSTANCE) {
                            val pageData = pageObj.get("data").asJsonObject
                            if (pageData != null && pageData.get("id") != null &&
                                    pageData.get("id") != JsonNull.INSTANCE) {
                                // This chain repeats the checks above; -1 is used only if it
                                // yields null.
                                userQuizAnswer.pageID = quizData.relationships?.get("page")?.asJsonObject
                                        ?.get("data")?.asJsonObject
                                        ?.get("id")?.asInt ?: -1
                                answers?.add(userQuizAnswer)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A malformed entry, such as a page relationship that is not an object, is
                    // logged and skipped without stopping the loop.
                    Timber.e(e)
                }
            }
        }
    }

}
