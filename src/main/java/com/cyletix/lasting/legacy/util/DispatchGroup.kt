/*
 * Counts outstanding work. Each enter adds one and each leave takes one off, and the runnable set
 * by notify runs once the count is zero or below and the group is not cancelled.
 */
package com.cyletix.lasting.legacy.util

import java.util.HashMap

class DispatchGroup {

    private val userInfo = HashMap<String, Any>()
    private var count = 0
    private var runnable: Runnable? = null
    private var isCancelled = false

    @Synchronized fun enter() {
        count++
    }

    @Synchronized fun leave() {
        count--
        notifyGroup()
    }

    @Synchronized fun cancel() {
        this.isCancelled = true
    }

    @Synchronized fun addUserInfo(key: String, value: Any) {
        this.userInfo[key] = value
    }

    @Synchronized fun getUserInfoForKey(key: String): Any? {
        return this.userInfo[key]
    }

    @Synchronized fun notify(r: Runnable) {
        this.runnable = r
        notifyGroup()
    }

    private fun notifyGroup() {
        if (count <= 0 && !isCancelled) {
            // Runs inside the lock on the thread that called leave or notify, and again on every
            // later leave that finds the count at or below zero.
            runnable?.run()
        }
    }
}
