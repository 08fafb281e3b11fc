/*
 * Request body that nests only a mutable email under a password key.
 */
package com.cyletix.lasting.data.auth.requests

data class ChangePasswordRequest(val password: PasswordRequest) {
	data class PasswordRequest(var email: String)
}
