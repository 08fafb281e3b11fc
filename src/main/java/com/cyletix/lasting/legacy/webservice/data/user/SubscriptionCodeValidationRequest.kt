/*
 * Wraps a subscription code that is sent to the backend for validation. make sets the code, which
 * is serialized under the key code.
 */
package com.cyletix.lasting.legacy.webservice.data.user

/**
 * Modeling for requesting code validation from backend
 */
class SubscriptionCodeValidationRequest {
    var code: String? = null

    companion object {
        @JvmStatic
        fun make(code: String): SubscriptionCodeValidationRequest {
            val request = SubscriptionCodeValidationRequest()
            request.code = code
            return request
        }
    }
}
