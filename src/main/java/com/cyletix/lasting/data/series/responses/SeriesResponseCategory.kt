/*
 * A category included with a series list; its attributes default to null title and description and
 * position 0.
 */
package com.cyletix.lasting.data.series.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse

data class SeriesResponseCategory (
    val attributes: CategoryAttributes
): BaseDataResponse(){
    data class CategoryAttributes(
        var title: String? = null,
        var description: String? = null,
        var position: Int = 0
    )
}
