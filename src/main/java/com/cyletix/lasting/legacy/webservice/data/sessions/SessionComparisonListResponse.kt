package com.cyletix.lasting.legacy.webservice.data.sessions

/**
 * For processing a session comparison list
 */
class SessionComparisonListResponse : BaseSessionsResponse()
