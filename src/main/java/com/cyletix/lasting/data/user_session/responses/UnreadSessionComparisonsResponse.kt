package com.cyletix.lasting.data.user_session.responses

import com.cyletix.lasting.data.common.responses.BaseResponse
import com.cyletix.lasting.data.session.responses.SessionData

/**
 * The sessions whose comparison the user has not read yet; a null list means none.
 */
data class UnreadSessionComparisonsResponse(
    val data: List<SessionData>?
) : BaseResponse()
