/*
 * Holds a list of workshop records plus their included related entries.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseResponse

/**
 * Every parameter has a default, so Kotlin adds a no-arg constructor and missing keys stay empty
 * lists.
 */
data class WorkshopListResponse(
        val data: List<WorkshopDataResponse> = emptyList(),
        val included: List<WorkshopIncludedResponse> = emptyList()
) : BaseResponse()
