/*
 * Request body for email-and-password login, nesting both credentials under auth.
 */
package com.cyletix.lasting.data.auth.requests

data class AuthenticateEmailRequest(val auth: AuthRequest) {
	data class AuthRequest(val email: String, val password: String)
}
