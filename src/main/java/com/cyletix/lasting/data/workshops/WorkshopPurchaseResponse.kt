/*
 * Response to a workshop purchase; it adds no fields beyond BaseResponse.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseResponse

class WorkshopPurchaseResponse : BaseResponse()
