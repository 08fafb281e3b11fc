package com.cyletix.lasting.data.auth.requests

import json.FieldName

/**
 * auth defaults to null; allowEmails is sent as allow_emails_flg.
 */
data class AuthenticateFacebookRequest(val auth: AuthRequest? = null) {
	data class AuthRequest(@FieldName("access_token") val accessToken: String, @FieldName("allow_emails_flg") val allowEmails: Boolean)
}
