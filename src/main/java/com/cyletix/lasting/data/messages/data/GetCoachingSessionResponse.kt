/*
 * Response body holding a nullable list of message records for a coaching session.
 */
package com.cyletix.lasting.data.messages.data

import com.cyletix.lasting.data.common.data.BaseResponse

data class GetCoachingSessionResponse(val data: List<MessagesDataResponse>?) : BaseResponse()
