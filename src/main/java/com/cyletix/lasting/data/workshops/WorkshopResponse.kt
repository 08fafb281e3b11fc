/*
 * Response for one workshop: a single data record plus its included entries.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseResponse

/**
 * Unlike the list response, neither property has a default.
 */
data class WorkshopResponse(
        val data: WorkshopDataResponse,
        val included: List<WorkshopIncludedResponse>
) : BaseResponse()
