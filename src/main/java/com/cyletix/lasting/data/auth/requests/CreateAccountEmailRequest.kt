/*
 * Request body for email sign-up, nesting credentials and a nullable subscription_code under user,
 * which may itself be null.
 */
package com.cyletix.lasting.data.auth.requests

import com.google.gson.annotations.SerializedName

data class CreateAccountEmailRequest(val user: AuthUserRequest? = null) {
	data class AuthUserRequest(val email: String, val password: String, @SerializedName("subscription_code") val subscriptionCode: String?)
}
