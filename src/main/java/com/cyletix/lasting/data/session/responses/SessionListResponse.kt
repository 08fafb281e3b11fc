/*
 * Same shape as the details response, except that data holds a list of sessions.
 */
package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class SessionListResponse(
    val data: List<SessionData>,
    val included: List<SessionIncluded>
) : BaseResponse()
