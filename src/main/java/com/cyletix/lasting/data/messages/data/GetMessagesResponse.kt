/*
 * Response body holding a nullable list of message records, which may be absent.
 */
package com.cyletix.lasting.data.messages.data

import com.cyletix.lasting.data.common.data.BaseResponse

data class GetMessagesResponse(val data: List<MessagesDataResponse>?) : BaseResponse()
