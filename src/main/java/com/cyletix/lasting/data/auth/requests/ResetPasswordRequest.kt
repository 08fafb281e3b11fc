package com.cyletix.lasting.data.auth.requests

import xk.b_2

data class ResetPasswordRequest(val password: PasswordRequest) {

    /**
     * Both fields default to null, so either may be left out.
     */
    data class PasswordRequest(
            val password: String? = null,
            @b_2("reset_password_token")
            val resetPasswordToken: String? = null
    )
}
