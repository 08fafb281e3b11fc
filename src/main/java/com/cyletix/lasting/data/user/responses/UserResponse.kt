/*
 * Models a response with one user record and an optional list of further user records.
 */
package com.cyletix.lasting.data.user.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class UserResponse(
    val data: UserData,
    val included: List<UserData>?
) : BaseResponse()
