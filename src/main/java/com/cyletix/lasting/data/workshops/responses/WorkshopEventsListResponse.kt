/*
 * Holds workshop event resources in a data list that defaults to empty.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class WorkshopEventsListResponse(
    val data: List<WorkshopEventDataResponse> = emptyList()
): BaseResponse()
