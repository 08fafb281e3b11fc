/*
 * Wraps one UserReminderData under the data key of a BaseResponse.
 */
package com.cyletix.lasting.data.reminders.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class UserReminderResponse(val data: UserReminderData) : BaseResponse()
