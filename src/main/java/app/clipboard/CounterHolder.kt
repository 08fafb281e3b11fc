/*
 * Holds a count that increment raises under the instance's lock.
 */
package app.clipboard

import java.util.HashMap

class CounterHolder {
    var callback: Runnable? = null

    init {
        HashMap<String, Int>()
    }

    var count = 0

    @Synchronized
    fun increment() {
        count++
    }
}
