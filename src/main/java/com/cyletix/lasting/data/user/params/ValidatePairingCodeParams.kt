package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.PairingCodeRequest

/**
 * Params for validating a pairing code.
 *
 * @property userId ID of the user.
 * @property request Request object containing the code to validate.
 */
data class ValidatePairingCodeParams(

        val userId: Long,

        val request: PairingCodeRequest
)
