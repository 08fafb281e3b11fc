/*
 * Returns a reset-sent flag or an empty string.
 */
package com.cyletix.lasting.data_source.remote.mock.auth

import com.cyletix.lasting.data.auth.requests.ResetPasswordRequest

fun createResetPasswordJson(request: ResetPasswordRequest) : String {
    val email = request.password?.email
    val resetPasswordToken = request.password?.resetPasswordToken
    // A null token becomes "", which is blank, so only the fixed email or a non-blank token
    // passes.
    return if (email == "tester@mail.example" || (resetPasswordToken ?: "").isNotBlank()) {"""
        {
            "sent": true
         }
        """
    } else {
        ""
    }
}
