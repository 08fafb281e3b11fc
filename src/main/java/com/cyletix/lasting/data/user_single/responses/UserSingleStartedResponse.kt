/*
 * Response type for marking a single as started; it adds no fields to BaseResponse.
 */
package com.cyletix.lasting.data.user_single.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

class UserSingleStartedResponse : BaseResponse()
