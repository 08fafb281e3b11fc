package com.cyletix.lasting.legacy.webservice.data.singles

import com.cyletix.lasting.legacy.webservice.data.sessions.SessionResponse

/**
 * Response wrapper for a single (session)
 */
class SinglesResponse : SessionResponse()
