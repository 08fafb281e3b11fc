/*
 * Response model whose data field holds a list of purchased-workshop entries.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse

data class PurchasedWorkshopListResponse(
    val data: List<PurchasedWorkshopResponse>
): BaseDataResponse()
