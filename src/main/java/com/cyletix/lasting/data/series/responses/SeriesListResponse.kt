/*
 * Carries a list of series plus their included categories; both may be null.
 */
package com.cyletix.lasting.data.series.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class SeriesListResponse(
    val data: List<SeriesData>?,
    val included: List<SeriesResponseCategory>?
) : BaseResponse()
