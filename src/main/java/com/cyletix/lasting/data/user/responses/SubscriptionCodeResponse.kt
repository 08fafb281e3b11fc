/*
 * Extends BaseResponse with a nullable, mutable list of error strings.
 */
package com.cyletix.lasting.data.user.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class SubscriptionCodeResponse(
    val errors: MutableList<String>? = null
) : BaseResponse()
