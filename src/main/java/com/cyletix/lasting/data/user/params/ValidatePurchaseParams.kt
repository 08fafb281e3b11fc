package com.cyletix.lasting.data.user.params

import com.cyletix.lasting.data.user.requests.PremiumPurchaseRequest

/**
 * Params for validating a premium purchase.
 *
 * @property userId ID of the user.
 * @property request Request object containing the relevant receipt and other data.
 */
data class ValidatePurchaseParams(

        val userId: Long,

        val request: PremiumPurchaseRequest
)
