/*
 * Carries the result of a subscription code validation. The errors array maps to validationErrors,
 * which starts as an empty list.
 */
package com.cyletix.lasting.legacy.webservice.data.user

import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Modeling for validating subscription code API responses
 */
class SubscriptionCodeValidationResponse : BaseResponse() {
    @JvmField
    @SerializedName("errors")
    var validationErrors: List<String> = emptyList()
}
