/*
 * Holds one series category, which sorts by its position.
 */
package com.cyletix.lasting.data.series

import com.cyletix.lasting.data.common.BaseModel

data class SeriesCategory(override val id: Long,
                          val type: String?,
                          val title: String,
                          val description: String,
                          val position: Int = -1) : BaseModel(), Comparable<SeriesCategory> {
    /**
     * Lower positions sort first, and the default -1 comes before zero and above.
     */
    override operator fun compareTo(other: SeriesCategory): Int = position.compareTo(other.position)
}
