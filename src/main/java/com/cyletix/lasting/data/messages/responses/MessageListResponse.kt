/*
 * Wraps a list of message records, with no default value.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class MessageListResponse(
    val data: List<MessagesDataResponse>
) : BaseResponse()
