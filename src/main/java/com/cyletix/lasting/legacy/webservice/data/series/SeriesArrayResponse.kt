/*
 * Parses a list of series by passing every `data` item, together with the shared `included` items,
 * to `SeriesResponse.processSeries`.
 */
package com.cyletix.lasting.legacy.webservice.data.series

import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse

class SeriesArrayResponse(
    // Variables
    val data: List<BaseResponse.Data> = emptyList(),
    val included: List<BaseResponse.Data> = emptyList()
) : BaseResponse() {

    @JvmField
    var series: ArrayList<Series>? = null

    // Overrides
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // An empty `data` array leaves `series` null, not an empty list.
        if (data.isEmpty()) return

        series = ArrayList()

        data.forEach { item ->
            SeriesResponse.processSeries(item, included)?.let {
                series?.add(it)
            }
        }
    }

}
