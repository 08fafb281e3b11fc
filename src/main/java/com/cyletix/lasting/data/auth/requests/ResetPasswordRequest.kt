/*
 * Nests a new password and a reset token under an outer password object.
 */
package com.cyletix.lasting.data.auth.requests

import com.google.gson.annotations.SerializedName

data class ResetPasswordRequest(val password: PasswordRequest) {

    /**
     * Both fields default to null, and Gson writes the token under the key reset_password_token.
     */
    data class PasswordRequest(
            val password: String? = null,
            @SerializedName("reset_password_token")
            val resetPasswordToken: String? = null
    )
}
