/*
 * Request body for magic-link login; Gson writes the link's token as auth.magic_link_token.
 */
package com.cyletix.lasting.data.auth.requests

import com.google.gson.annotations.SerializedName

data class AuthenticateMagicLinkRequest(@SerializedName("auth") val auth: AuthRequest) {
	data class AuthRequest(@SerializedName("magic_link_token") val magicLinkToken: String)
}
