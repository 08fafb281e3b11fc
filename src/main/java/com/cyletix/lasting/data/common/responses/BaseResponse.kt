/*
 * Nullable status code and message fields that response bodies inherit.
 */
package com.cyletix.lasting.data.common.responses

open class BaseResponse {

    var statusCode: Int? = null

    var responseMessage: String? = null
}
