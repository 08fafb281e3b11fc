/*
 * Wraps one session in data, with an included list, on top of BaseResponse.
 */
package com.cyletix.lasting.data.session.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class SessionDetailsResponse(
    val data: SessionData,
    val included: List<SessionIncluded>
) : BaseResponse()
