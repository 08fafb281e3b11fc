/*
 * Holds the mutable status code and message shared by response subclasses.
 */
package com.cyletix.lasting.data.common.data

abstract class BaseResponse {
    var statusCode: Int? = null
    var responseMessage: String? = null
}
