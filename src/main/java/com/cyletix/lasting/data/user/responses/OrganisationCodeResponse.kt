/*
 * Response model that adds an optional errors string list to BaseResponse, null when absent.
 */
package com.cyletix.lasting.data.user.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class OrganisationCodeResponse(
    val errors: List<String>? = null
) : BaseResponse()
