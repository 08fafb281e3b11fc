@file:JvmName("TaskSchedulerKt")

package com.cyletix.lasting.domain.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Private to this file, so other files cannot read this count.
 */
private const val NUMBER_OF_THREADS = 2

/**
 * Runs tasks on a pool of NUMBER_OF_THREADS threads and posts to the main thread through its
 * Handler.
 */
object AsyncScheduler : Scheduler {

    private val executor = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(task: () -> Unit) {
        executor.execute(task)
    }

    override fun postToMainThread(task: () -> Unit) {
        mainHandler.post(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        mainHandler.postDelayed(task, delay)
    }
}
