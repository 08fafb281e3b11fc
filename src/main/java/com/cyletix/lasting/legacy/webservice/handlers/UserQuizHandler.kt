/*
 * Requests quiz answers and comparisons through UserQuizService using the inherited createService
 * and callback builders. Reads use getDefaultCallback with a WebserviceResponseHandler, while
 * saving answers and fetching comparisons use getDefaultCallbackAlt with a
 * WebserviceResponseHandlerAlt. Saving takes its answer data from QuizController's shared instance
 * rather than from the caller.
 */
package com.cyletix.lasting.legacy.webservice.handlers

import com.cyletix.lasting.legacy.controllers.QuizController
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerAlt
import com.cyletix.lasting.legacy.webservice.data.user_quiz.CreateQuizAnswerRequest
import com.cyletix.lasting.legacy.webservice.services.UserQuizService

import kotlin.jvm.JvmStatic

object UserQuizHandler: BaseHandler() {

    @JvmStatic
    fun getUserQuizAnswers(handler: WebserviceResponseHandler?){
        createService(UserQuizService::class.java)
            .getQuizAnswers()
            .enqueue(getDefaultCallback(handler))
    }

    @JvmStatic
    fun getUserQuizAnswerDetails(sessionId: Int, handler: WebserviceResponseHandler?){
        createService(UserQuizService::class.java)
            .getQuizAnswerDetails(sessionId)
            .enqueue(getDefaultCallback(handler))
    }

    /**
     * Marked deprecated with an empty message, so callers get a warning with no stated
     * replacement.
     */
    @Deprecated("")
    @JvmStatic
    fun getSharedQuizAnswers(sessionID:Int, handler: WebserviceResponseHandler?){
        createService(UserQuizService::class.java)
            .getSharedQuizAnswers(sessionID)
            .enqueue(getDefaultCallback(handler))
    }

    // Nothing is sent when there is no quiz data for the session.
    @JvmStatic
    fun saveUpdateQuizAnswer(sessionID: Int, pageId: Int, handler: WebserviceResponseHandlerAlt?){
        // The receiver is evaluated before the arguments, so createService runs before the quiz
        // data is looked up. When the lookup gives null, the elvis return exits before
        // saveUpdateQuizAnswerNew and enqueue run, and the handler's callback is never built or
        // invoked.
        createService(UserQuizService::class.java)
            .saveUpdateQuizAnswerNew(pageId, QuizController.shared().getQuizDataForSessionID(sessionID)?.let {
                // pageId is used twice: as the endpoint argument and inside the request that make
                // builds from the session's quiz data.
                CreateQuizAnswerRequest.make(it, pageId)
            } ?: return)
            .enqueue(getDefaultCallbackAlt(handler))
    }

    /**
     * Same sessionID-based call as the reads above, but it reports through the Alt callback
     * family.
     */
    @JvmStatic
    fun getSessionComparisons(sessionID: Int, handler: WebserviceResponseHandlerAlt?){
        createService(UserQuizService::class.java)
                .getSessionComparisons(sessionID)
                .enqueue(getDefaultCallbackAlt(handler))
    }

}
