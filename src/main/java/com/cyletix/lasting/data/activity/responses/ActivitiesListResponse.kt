/*
 * Wraps a list of activity items; data may be null.
 */
package com.cyletix.lasting.data.activity.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class ActivitiesListResponse(val data: List<ActivitiesDataResponse>?) : BaseResponse()
