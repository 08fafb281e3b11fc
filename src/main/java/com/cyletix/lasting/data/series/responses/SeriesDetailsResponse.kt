/*
 * Carries one series record plus its included session records; either may be null.
 */
package com.cyletix.lasting.data.series.responses

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.responses.SessionData

data class SeriesDetailsResponse(
    val data: SeriesData?,
    val included: List<SessionData>?
) : BaseResponse()
