/*
 * Wraps the list of reminders read from the response's data key.
 */
package com.cyletix.lasting.data.reminders.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class ReminderListResponse(val data: List<ReminderData>) : BaseResponse()
