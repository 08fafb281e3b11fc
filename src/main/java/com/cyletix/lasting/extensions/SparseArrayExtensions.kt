/*
 * Copies values in index order, which SparseArray keeps sorted by ascending key.
 */
package com.cyletix.lasting.extensions

import android.util.SparseArray

fun <T> SparseArray<T>.values(): List<T> {
    return sequence {
        0.until(size()).forEach {
            yield(valueAt(it))
        }
    }.toList()
}
