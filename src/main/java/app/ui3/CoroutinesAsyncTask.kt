/*
 * Runs a one-shot background task in the style of an async task. execute moves status from PENDING
 * to RUNNING and launches a GlobalScope coroutine on the main thread. That coroutine runs
 * doInBackground on the Default dispatcher, then returns to the main thread to hand its result to
 * onPostExecute and set FINISHED. The job and deferred fields carry the work from the launch block
 * to the await step.
 */
package app.ui3

import app.util.AppUtils
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("DeferredResultUnused", "InjectDispatcher", "UNCHECKED_CAST")
abstract class CoroutinesAsyncTask<Params, Progress, Result> {

    private val tag = "PlayerAsyncTask"
    private lateinit var job: Job
    private var deferred: Deferred<Result>? = null

    var status: TaskStatus = TaskStatus.PENDING

    abstract fun onPostExecute(result: Result)

    abstract fun doInBackground(vararg params: Any?): Boolean?

    fun execute(vararg params: Params) {
        val dispatcher = Dispatchers.Default
        // Snapshot of the arguments taken before launching, so the background block reads them as
        // they were at the call.
        val paramsCopy = params.copyOf()

        if (status != TaskStatus.PENDING) {
            when (status) {
                TaskStatus.RUNNING -> throw IllegalStateException("Cannot execute task:" + " the task is already running.")
                TaskStatus.FINISHED -> throw IllegalStateException("Cannot execute task:" + " the task has already been executed " + "(a task can be executed only once)")
                else -> {}
            }
        }
        status = TaskStatus.RUNNING

        GlobalScope.launch(context = Dispatchers.Main) {
            job = launch(context = Dispatchers.Main) {
                log("$tag onPreExecute started")
                // onPreExecute started
                log("$tag onPreExecute finished")

                deferred = async(context = dispatcher) {
                    // doInBackground started
                    log("$tag doInBackground started")
                    doInBackground(*paramsCopy) as Result
                }
            }

            // The inner launch completes only after its async child does. Joining it therefore
            // waits for doInBackground and ensures deferred is set before the await below.
            job.join()

            withContext(Dispatchers.Main) {
                val result = deferred!!.await()
                onPostExecute(result)
                log("$tag doInBackground finished")
                status = TaskStatus.FINISHED // doInBackground completed
            }
        }
    }

    private fun log(message: String) {
        val logger = Timber.Forest
        logger.tag(AppUtils.getClassNameOf(obj = this))
        logger.d(message)
    }
}
