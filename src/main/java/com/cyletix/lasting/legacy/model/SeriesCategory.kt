/*
 * Serializable series category whose natural ordering compares position only, so sorting puts
 * categories in ascending position regardless of id or title.
 */
package com.cyletix.lasting.legacy.model

import java.io.Serializable

class SeriesCategory : Serializable, Comparable<SeriesCategory> {
    @JvmField
    var id:Int = 0
    var description: String? = null
    @JvmField
    var position = 0
    @JvmField
    var title: String? = null
    @JvmField
    var type: String? = null

    override fun compareTo(other: SeriesCategory): Int {
        return this.position.compareTo(other.position)
    }
}
