/*
 * Turns a two-entry JSON array of quiz answers into a SharedQuizAnswerGroup once BaseResponse has
 * parsed it. doAdditionalProcessing uses DataController's current user to decide which entry
 * belongs to that user. processQuizAnswers converts each entry's quiz_answers array into
 * SharedQuizAnswer models and resolves pages and quiz items through DataController. An array of
 * any other length leaves the group null.
 */
package com.cyletix.lasting.legacy.webservice.data.user_quiz

import com.cyletix.lasting.legacy.controllers.DataController
import com.cyletix.lasting.legacy.model.SharedQuizAnswer
import com.cyletix.lasting.legacy.model.SharedQuizAnswerGroup
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.JsonArray
import com.google.gson.JsonNull

import timber.log.Timber

/**
 * Response holding the shared quiz answers of two users. The entry
 * whose user ID matches the current user becomes the user's answers,
 * the other entry the partner's answers.
 */
class SharedQuizAnswersResponse : BaseResponse() {

    /**
     * The array that represents data from the [BaseResponse].
     * It is processed in [SharedQuizAnswersResponse.doAdditionalProcessing].
     */
    private var data: JsonArray? = null

    /**
     * The shared quiz answer group. Only initiated if the data holds
     * exactly two entries.
     */
    var sharedQuizAnswerGroup: SharedQuizAnswerGroup? = null

    /**
     * Calls the base processing first and then fills the group. An entry without quiz_answers
     * leaves that side of the group at whatever SharedQuizAnswerGroup starts with.
     */
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()
        val quizDataList = data
        if (quizDataList != null) {
            if (quizDataList.size() == 2) {

                // The group is created before any field is checked. It therefore stays non-null
                // but unfilled when the first entry has no user_id or there is no current user.
                sharedQuizAnswerGroup = SharedQuizAnswerGroup()
                val userDataObj = quizDataList.first().asJsonObject
                if (userDataObj != null && userDataObj.get("user_id") != null &&
                        DataController.shared().currentUser != null) {
                    val userID = userDataObj.get("user_id").asLong
                    val currentUserID = DataController.shared().currentUser?.id
                    // Only the first entry's user_id is compared. If it differs from the current
                    // user's id, the second entry is taken as the user's. For example, current
                    // user 5 and a first user_id of 7 give userAnswers from entry two and
                    // partnerAnswers from entry one.
                    if (currentUserID == null || userID != currentUserID) {
                        if (quizDataList[1].asJsonObject.get("quiz_answers") != null) {
                            val secondArray = quizDataList[1].asJsonObject
                                    .get("quiz_answers").asJsonArray
                            // processQuizAnswers returns null when an answer lacks an id field,
                            // and that null becomes an empty list here.
                            sharedQuizAnswerGroup?.userAnswers = processQuizAnswers(secondArray) ?: ArrayList()
                        }
                        if (quizDataList.first().asJsonObject.get("quiz_answers") != null) {
                            val firstArray = quizDataList.first().asJsonObject
                                    .get("quiz_answers").asJsonArray
                            sharedQuizAnswerGroup?.partnerAnswers = processQuizAnswers(firstArray) ?: ArrayList()
                        }
                    } else {
                        // In this branch the first entry holds the current user's own answers.
                        if (quizDataList.first().asJsonObject.get("quiz_answers") != null) {
                            val firstArray = quizDataList.first().asJsonObject
                                    .get("quiz_answers").asJsonArray
                            sharedQuizAnswerGroup?.userAnswers = processQuizAnswers(firstArray) ?: ArrayList()
                        }
                        if (quizDataList[1].asJsonObject.get("quiz_answers") != null) {
                            val secondArray = quizDataList[1].asJsonObject
                                    .get("quiz_answers").asJsonArray
                            sharedQuizAnswerGroup?.partnerAnswers = processQuizAnswers(secondArray) ?: ArrayList()
                        }
                    }
                }
            }
        }
    }

    /**
     * Processes a JSON array of quiz answer data into an ArrayList of the model
     * [SharedQuizAnswer].
     */
    private fun processQuizAnswers(quizAnswers: JsonArray?): ArrayList<SharedQuizAnswer>? {
        if (quizAnswers != null) {
            val list = arrayListOf<SharedQuizAnswer>()
            // Each element is handled inside its own try. An element that is not an object, or
            // that has a non-numeric id, is logged and dropped while the rest are kept.
            for (quizAnswerData in quizAnswers) {

                try {

                    val sharedQuizAnswer = SharedQuizAnswer()
                    val quizAnswerObj = quizAnswerData.asJsonObject
                    // An answer that is missing page_id, user_id or id, or holds JSON null for any
                    // of them, abandons the whole array. The function then returns null, and any
                    // answers already collected are discarded.
                    if (quizAnswerObj != null &&
                            quizAnswerObj.get("page_id") != null &&
                            quizAnswerObj.get("page_id") != JsonNull.INSTANCE &&
                            quizAnswerObj.get("user_id") != null &&
                            quizAnswerObj.get("user_id") != JsonNull.INSTANCE &&
                            quizAnswerObj.get("id") != null &&
                            quizAnswerObj.get("id") != JsonNull.INSTANCE) {
                        val pageID = quizAnswerObj.get("page_id").asInt
                        sharedQuizAnswer.userID = quizAnswerObj.get("user_id").asInt
                        sharedQuizAnswer.id = quizAnswerObj.get("id").asInt
                        val page = DataController.shared().getPage(pageID)
                        // Answers whose page DataController cannot find are dropped silently.
                        if (page != null) {
                            sharedQuizAnswer.page = page

                            if (quizAnswerObj.get("selections") != null &&
                                    quizAnswerObj.get("selections") != JsonNull.INSTANCE) {
                                val selections = quizAnswerObj.get("selections").asJsonArray
                                if (selections != null) {
                                    for (selectionID in selections) {
                                        try {
                                            // Each selection id is looked up as a quiz item on the
                                            // page. Ids that the page does not know, or that are
                                            // not numbers, are skipped.
                                            val selection = sharedQuizAnswer.page?.getQuizItem(selectionID.asInt)
                                            if (selection != null) {
                                                sharedQuizAnswer.selections.add(selection)
                                            }
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                        }

                                    }
                                }
                            }

                            if (quizAnswerObj.get("answer") != null &&
                                    quizAnswerObj.get("answer") != JsonNull.INSTANCE) {
                                // Only entries that Gson can read as strings are kept; any other
                                // entry is logged and skipped.
                                val answers = quizAnswerObj.get("answer").asJsonArray
                                if (answers != null) {
                                    for (answerStringElem in answers) {
                                        try {
                                            val answerString = answerStringElem.asString
                                            if (answerString != null) {
                                                sharedQuizAnswer.answers.add(answerString)
                                            }
                                        } catch (e: Exception) {
                                            Timber.e(e)
                                        }

                                    }
                                }
                            }
                            // quiz_type is optional; when it is missing or null, the model keeps
                            // its default.
                            if (quizAnswerObj.get("quiz_type") != null &&
                                    quizAnswerObj.get("quiz_type") != JsonNull.INSTANCE) {
                                sharedQuizAnswer.quizType = quizAnswerObj.get("quiz_type").asString
                            }
                            // The answer is added only after its page, selections, answers and
                            // type are set.
                            list.add(sharedQuizAnswer)

                        }
                    } else {
                        return null
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            return list
        }
        return null
    }

}
