/*
 * Response holding the user's single sessions as raw SessionData, which UserSingleConverter maps
 * to Session.
 */
package com.cyletix.lasting.data.user_single.responses

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.responses.SessionData

data class UserSingleListResponse(val data: List<SessionData>) :
    BaseResponse()
