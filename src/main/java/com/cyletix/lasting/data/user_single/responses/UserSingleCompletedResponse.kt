/*
 * Response type for marking a single as completed; it adds no fields to BaseResponse.
 */
package com.cyletix.lasting.data.user_single.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

class UserSingleCompletedResponse : BaseResponse()
