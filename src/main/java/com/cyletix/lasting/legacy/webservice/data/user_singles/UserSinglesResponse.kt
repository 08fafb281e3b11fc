/*
 * Parses a single user-single resource exactly as a user-session response.
 */
package com.cyletix.lasting.legacy.webservice.data.user_singles

import com.cyletix.lasting.legacy.webservice.data.user_sessions.UserSessionResponse

class UserSinglesResponse : UserSessionResponse()
