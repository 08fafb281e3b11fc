/*
 * Request body for Facebook login; Gson writes the token and email opt-in as snake_case keys
 * inside auth.
 */
package com.cyletix.lasting.data.auth.requests

import com.google.gson.annotations.SerializedName

data class AuthenticateFacebookRequest(val auth: AuthRequest? = null) {
	data class AuthRequest(@SerializedName("access_token") val accessToken: String, @SerializedName("allow_emails_flg") val allowEmails: Boolean)
}
