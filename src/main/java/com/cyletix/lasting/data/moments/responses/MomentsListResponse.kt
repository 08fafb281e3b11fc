/*
 * Decoded moments list, with session records in data and category records in included.
 */
package com.cyletix.lasting.data.moments.responses

import com.cyletix.lasting.data.session.responses.SessionData

data class MomentsListResponse(
    val data: List<SessionData>?,
    val included: List<MomentsResponseCategory>?
)
