/*
 * Forwards every Scheduler call to a replaceable delegate, which is AsyncScheduler by default, so
 * another scheduler can be installed for all callers.
 */
package com.cyletix.lasting.domain.common

object DefaultScheduler: Scheduler {

    private var delegate: Scheduler = AsyncScheduler

    override fun execute(task: () -> Unit) = delegate.execute(task)

    override fun postToMainThread(task: () -> Unit) = delegate.postToMainThread(task)

    override fun postDelayedToMainThread(delay: Long, task: () -> Unit) =
        delegate.postDelayedToMainThread(delay, task)

    fun setDelegate(scheduler: Scheduler?) {
        // Passing null restores AsyncScheduler.
        delegate = scheduler ?: AsyncScheduler
    }
}
