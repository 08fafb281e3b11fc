/*
 * Response body holding the single message record the server returns after sending.
 */
package com.cyletix.lasting.data.messages.data

import com.cyletix.lasting.data.common.data.BaseResponse

data class SendMessagesResponse(val data: MessagesDataResponse?) : BaseResponse()
