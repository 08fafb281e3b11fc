/*
 * Version numbers come from where this series' own id sits in its revision list; position 1 marks
 * the foundation series.
 */
package com.cyletix.lasting.data.extensions.models

import com.cyletix.lasting.data.series.Series

/** Returns 1-based version number for series **/
fun Series.getVersionNumber(): Int? {
    return seriesRevisions?.let {
        if (it.isEmpty()) {
            null
        } else {
            // If the id is missing from a non-empty list, indexOf gives -1, so the result is 0.
            it.indexOf(id) + 1
        }
    }
}

fun Series.isFoundationSeries(): Boolean {
    return position == 1
}
