package com.cyletix.lasting.legacy.webservice.data.singles

import com.cyletix.lasting.legacy.webservice.data.sessions.BaseSessionsResponse

/**
 * Response wrapper for the singles (sessions) array
 */
class SinglesArrayResponse : BaseSessionsResponse()
