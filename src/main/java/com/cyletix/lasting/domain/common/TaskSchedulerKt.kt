@file:JvmName("TaskSchedulerKt")

package com.cyletix.lasting.domain.common

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Private to this file, so other files cannot read this count.
 */
private const val NUMBER_OF_THREADS = 2

/**
 * Runs tasks on a small pool of background threads and posts to the main thread through a
 * handler; the scheduler DefaultScheduler uses unless another is set.
 */
object AsyncScheduler : Scheduler {

    private val executorService: ExecutorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS)

    override fun execute(task: () -> Unit) {
        executorService.execute(task)
    }

    override fun postToMainThread(task: () -> Unit) {
        if (Looper.getMainLooper().thread === Thread.currentThread()) task()
        else Handler(Looper.getMainLooper()).post(task)
    }

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed(task, delay)
    }
}
