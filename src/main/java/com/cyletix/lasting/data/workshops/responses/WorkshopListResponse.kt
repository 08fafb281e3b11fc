/*
 * Holds a page of workshop records and their related included records, both empty by default.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class WorkshopListResponse(
    val data: List<WorkshopDataResponse> = emptyList(),
    val included: List<WorkshopIncludedResponse> = emptyList()
) : BaseResponse()
