/*
 * Holds a single integer count on top of the shared base response type.
 */
package com.cyletix.lasting.data.coaching.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class CoachCompletedCountResponse(val count:Int): BaseResponse()
