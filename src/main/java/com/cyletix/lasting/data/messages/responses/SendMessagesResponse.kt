/*
 * Response envelope wrapping the single message returned after sending one.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class SendMessagesResponse(val data: MessagesDataResponse) : BaseResponse()
