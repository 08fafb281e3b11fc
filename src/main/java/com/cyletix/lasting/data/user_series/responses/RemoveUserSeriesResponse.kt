/*
 * Body of a user-series removal; it adds no field to BaseResponse.
 */
package com.cyletix.lasting.data.user_series.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

class RemoveUserSeriesResponse : BaseResponse()
