/*
 * Body holding one user series, which the converter unwraps.
 */
package com.cyletix.lasting.data.user_series.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class UserSeriesResponse(
    val data: UserSeriesData
) : BaseResponse()
