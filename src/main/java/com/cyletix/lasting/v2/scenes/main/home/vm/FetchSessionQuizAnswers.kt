/*
 * Loads one session's quiz answers on the IO dispatcher and publishes a loading state, then the
 * final state, to the view model's nextUpQuizAnswersResult.
 */
package com.cyletix.lasting.v2.scenes.main.home.vm

import app.controller.QuizAnswerStore
import app.core.resource.Resource
import app.util.AppUtils
import com.cyletix.lasting.data.common.Result
import com.cyletix.lasting.data.common.succeeded
import com.cyletix.lasting.data.quiz_answers.SessionQuizAnswer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

class FetchSessionQuizAnswers (private val model: CommonHomeViewModel, private val sessionId: Long){

    suspend operator fun invoke( scope: CoroutineScope) {
        Logger2.logger.tag(AppUtils.getClassNameOf(scope))
            .e("fetching quiz answers")
        withContext(Dispatchers.IO){
            // Keeps the previously shown answers in the loading state, so observers can still
            // display old data during the fetch.
            model.nextUpQuizAnswersResult.postValue(Resource(
                Resource.Status.LOADING, model.nextUpQuizAnswersResult.value?.data
                ))
            val result = model.fetchSessionQuizAnswersUseCase(sessionId)
            // Only a successful result fills the shared QuizAnswerStore; a failure leaves the
            // store unchanged but is still mapped and posted below.
            if (result.succeeded) {
                @Suppress("UNCHECKED_CAST")
                val data = (result as Result.Success).data as List<SessionQuizAnswer>
                QuizAnswerStore.InstanceHolder.getInstance().populateSessionQuizAnswers(data)
            }
            @Suppress("UNCHECKED_CAST")
            model.nextUpQuizAnswersResult.postValue(model.mapResultToViewResult(result) as Resource<List<SessionQuizAnswer>>)
        }

    }
}
