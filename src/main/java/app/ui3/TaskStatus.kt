/*
 * States of a CoroutinesAsyncTask: PENDING before execute, RUNNING during, FINISHED after
 * onPostExecute.
 */
package app.ui3

enum class TaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
