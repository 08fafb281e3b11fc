package com.cyletix.lasting.legacy.webservice.data.sessions

/**
 * For processing a list of sessions
 */
class SessionsResponse : BaseSessionsResponse()
