/*
 * Response type with no fields of its own beyond those of BaseResponse.
 */
package com.cyletix.lasting.data.messages.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

class UserCoachingChatIOpenedResponse : BaseResponse()
