/*
 * Holds a coaching session's message records, defaulting to an empty list.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class GetCoachingSessionResponse(
    val data: List<MessagesDataResponse> = emptyList()
) : BaseResponse()
