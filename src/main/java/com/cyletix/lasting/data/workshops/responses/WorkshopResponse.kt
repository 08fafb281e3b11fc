/*
 * Holds one workshop record and its related included records; neither field has a default.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class WorkshopResponse(
    val data: WorkshopDataResponse,
    val included: List<WorkshopIncludedResponse>
) : BaseResponse()
