package com.cyletix.lasting.data.auth.requests

import json.FieldName

/**
 * user defaults to null; subscriptionCode may be null.
 */
data class CreateAccountEmailRequest(val user: AuthUserRequest? = null) {
	data class AuthUserRequest(val email: String, val password: String, @FieldName("subscription_code") val subscriptionCode: String?)
}
