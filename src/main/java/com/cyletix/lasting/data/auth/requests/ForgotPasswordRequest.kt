/*
 * Nests a mutable email field inside an outer password object.
 */
package com.cyletix.lasting.data.auth.requests

data class ForgotPasswordRequest(val password: PasswordRequest) {

    data class PasswordRequest(var email: String)

}
