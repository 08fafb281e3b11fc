/*
 * Body for validateSubscriptionCode that carries only the code string.
 */
package com.cyletix.lasting.data.user.requests

data class SubscriptionCodeRequest(
    val code: String,
)
