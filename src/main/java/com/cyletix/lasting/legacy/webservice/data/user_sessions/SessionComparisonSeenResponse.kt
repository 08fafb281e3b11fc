/*
 * Parses the comparison-seen reply exactly as a user-session response.
 */
package com.cyletix.lasting.legacy.webservice.data.user_sessions

class SessionComparisonSeenResponse : UserSessionResponse()
