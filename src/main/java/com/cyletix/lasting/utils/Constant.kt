/*
 * Holds Status, a three-state progress enum nested in Constant.
 */
package com.cyletix.lasting.utils

class Constant {
    enum class Status{
        PENDING, RUNNING, FINISHED
    }
}
