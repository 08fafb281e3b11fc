/*
 * Contract for running tasks in the background and on the main thread.
 */
package com.cyletix.lasting.domain.common

interface Scheduler {

    fun execute(task: () -> Unit)

    fun postToMainThread(task: () -> Unit)

    fun postDelayedToMainThread(delay: Long, task: () -> Unit)
}
