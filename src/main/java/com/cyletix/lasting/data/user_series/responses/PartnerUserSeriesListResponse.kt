/*
 * The partner's user-series list body; null data converts to an empty list.
 */
package com.cyletix.lasting.data.user_series.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class PartnerUserSeriesListResponse(
    val data: List<UserSeriesData>?
) : BaseResponse()
