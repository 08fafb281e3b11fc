/*
 * Holds the reset-password result as a single sent flag, extending BaseResponse.
 */
package com.cyletix.lasting.data.auth.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class ResetPasswordResponse (
	val sent : Boolean
) : BaseResponse()
