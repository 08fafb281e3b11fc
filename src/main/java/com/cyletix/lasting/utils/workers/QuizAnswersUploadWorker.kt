/*
 * Re-sends stored quiz answers for one session as background work under WorkManager, behind a
 * remote-config flag. The companion's enqueue builds a one-time request that runs only with a
 * connected network and carries the session id under "SESSION_ID_EXTRA". doWork reads that same
 * key back and passes the id to uploadUnsavedAnswers. uploadUnsavedAnswers looks up the session,
 * collects the ids of its pages that the store reports answers for, and calls QuizAnswerApi once
 * per page. The result of each call is only logged.
 */
package com.cyletix.lasting.utils.workers

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Constraints
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import app.api.QuizAnswerApi
import app.controller.DataController
import app.controller.QuizAnswerStore
import logging.Logger2
import app.remoteconfig.RemoteConfigValues
import app.util.getClassNameOf
import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.Session
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandlerNew
import androidx.work.WorkManager

class QuizAnswersUploadWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
    override fun doWork(): Result {
        Logger2.tree.tag(getClassNameOf(this@QuizAnswersUploadWorker))
                .log("doWork()")

        return try {
            // When the flag is off, the work finishes as success without reading its input, so
            // nothing is uploaded.
            if (RemoteConfigValues.useRetryLogic) {
                // A missing key yields the default -1, which ends in failure; a real session id of
                // -1 would be treated the same way.
                val sessionId: Long = inputData.getLong("SESSION_ID_EXTRA", -1)
                if (sessionId == -1L) {
                    Result.failure()
                } else {
                    Logger2.tree.tag(getClassNameOf(this@QuizAnswersUploadWorker))
                            .log("Starting quiz answers upload worker for session: $sessionId")
                    uploadUnsavedAnswers(sessionId)
                    // Success is returned once every upload call has been made. The per-page
                    // callbacks only log, so a failed upload does not change this Result.
                    Result.success()
                }
            } else {
                Result.success()
            }
        } catch (e: Throwable) {
            Logger2.tree.tag(getClassNameOf(this@QuizAnswersUploadWorker))
                    .log("WorkManager is not initialized properly, reason: ${e.message}")
            Result.failure()
        }
    }

    fun uploadUnsavedAnswers(sessionId: Long) {
        val quizAnswerStore = QuizAnswerStore.getInstance()
        val session: Session? = DataController.getInstance().findSessionById(sessionId)
        // An unknown session gives a null list, which falls through to the "no quiz answers"
        // branch below.
        val unsavedAnswerPageIds: List<Long>? = if (session == null) {
            null
        } else {
            // Ids of the session's pages whose quiz answers are not saved yet
            val pageIds = ArrayList<Long>()
            for (page in session.pages) {
                val id = page.id
                // A page is included only when hasQuizAnswers(page) is true; for example, a
                // session with 5 pages of which 2 pass yields 2 ids and logs "[2]".
                if (quizAnswerStore.hasQuizAnswers(page)) {
                    pageIds.add(id)
                }
            }
            Logger2.tree.tag(getClassNameOf(quizAnswerStore))
                    .log("getting all unsaved quiz answers [${pageIds.size}] for session $sessionId")
            pageIds
        }

        if (!unsavedAnswerPageIds.isNullOrEmpty()) {
            for (pageId in unsavedAnswerPageIds) {
                // The page is looked up only for its type in the log line; if the lookup returns
                // null the upload still goes ahead and the log shows null.
                val page = DataController.getInstance().findPageById(pageId)
                Logger2.tree.tag(getClassNameOf(this@QuizAnswersUploadWorker))
                        .log("Re-uploading: Quiz Answer failure for page: $pageId -> ${page?.type} of session: $sessionId")

                // Only the session id and page id are handed to the API here; the answer content
                // is not passed from this method.
                QuizAnswerApi.saveQuizAnswer(sessionId, pageId, object : WebserviceResponseHandlerNew {
                    override fun handleResponse(obj: BaseResponse?, error: ErrorResponse?) {
                        if (error != null) {
                            Logger2.tree.tag(getClassNameOf(this))
                                    .log("Quiz Answer upload failure for page: $pageId of session: $sessionId")

                        } else {
                            Logger2.tree.tag(getClassNameOf(this))
                                    .log("Quiz Answer upload success for page: $pageId of session: $sessionId")
                        }
                    }
                })
            }
        } else {
            Logger2.tree.tag(getClassNameOf(this@QuizAnswersUploadWorker))
                    .log("No quiz answers needing to be uploaded for session: $sessionId")
        }
    }

    companion object {
        /**
         * Schedules the worker for one session; it must be paired with doWork through the shared
         * input key and the per-session unique work name.
         */
        fun enqueue(context: Context, sessionId: Long) {
            Logger2.tree.tag(getClassNameOf(this))
                    .log("enqueueWork()")

            try {
                val workManager = WorkManager.getInstance(context)
                Logger2.tree.tag(getClassNameOf(this)).log("WorkManager hash ${workManager.hashCode()}")
                // With this constraint WorkManager holds the request until a network is connected
                // before doWork runs.
                val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                // This key must match the one doWork reads, or doWork gets -1 and fails.
                val inputData = Data.Builder().putLong("SESSION_ID_EXTRA", sessionId).build()

                val request = OneTimeWorkRequest.Builder(QuizAnswersUploadWorker::class.java)
                        .setConstraints(constraints)
                        .setInputData(inputData)
                        .build()

                // One upload per session: a newer request replaces one still waiting.
                workManager.enqueueUniqueWork("quiz_answers_upload_$sessionId", ExistingWorkPolicy.REPLACE, listOf(request))
            } catch (e: Throwable) {
                // A failure here is logged and swallowed, so the caller gets no signal that
                // nothing was scheduled.
                Logger2.tree.tag(getClassNameOf(this))
                        .log("WorkManager is not initialized properly, reason: ${e.message}")
            }
        }
    }
}
