/*
 * List response that wraps purchased workshop entries in data.
 */
package com.cyletix.lasting.data.workshops.responses

import com.cyletix.lasting.data.common.responses.BaseResponse

data class PurchasedWorkshopListResponse(val data: List<PurchasedWorkshopResponse>) :
    BaseResponse()
