/*
 * Response type that adds no fields of its own, so only BaseDataResponse's fields are parsed.
 */
package com.cyletix.lasting.data.workshops

import com.cyletix.lasting.data.common.data.BaseDataResponse

class RemovedPurchasedWorkshopResponse: BaseDataResponse()
