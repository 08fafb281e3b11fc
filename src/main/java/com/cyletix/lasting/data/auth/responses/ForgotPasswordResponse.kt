/*
 * Same shape as ChangePasswordResponse: BaseResponse plus one sent flag.
 */
package com.cyletix.lasting.data.auth.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class ForgotPasswordResponse(val sent: Boolean) : BaseResponse()
