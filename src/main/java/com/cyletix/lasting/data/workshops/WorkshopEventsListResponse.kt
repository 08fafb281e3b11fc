package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseResponse

/**
 * A model for the payload response obtained from the API when a list of workshop events is requested.
 */
data class WorkshopEventsListResponse(

    /**
     * The list of workshop events.
     */
    val data: List<WorkshopEventDataResponse> = listOf(),
) : BaseResponse()
