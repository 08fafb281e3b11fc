package com.cyletix.lasting.data.auth.requests

import json.FieldName

/**
 * Only the magic link token is sent, nested under auth.
 */
data class AuthenticateMagicLinkRequest(@FieldName("auth") val auth: AuthRequest) {
	data class AuthRequest(@FieldName("magic_link_token") val magicLinkToken: String)
}
