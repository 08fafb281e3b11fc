package com.cyletix.lasting.legacy.webservice.data.base

import com.google.gson.JsonObject

/**
 * Base response for data webservice calls, carrying the status code of the server response.
 */
open class BaseResponse {

    /**
     * Status code of the server response.
     */
    @JvmField
    var statusCode: Int = 0

    /**
     * Hook for subclasses to post-process the parsed response.
     */
    open fun doAdditionalProcessing() {
        // Intentionally blank
    }

    /**
     * One resource as type, id and raw attributes and relationships JSON, which subclasses decode
     * themselves.
     */
    class Data {
        @JvmField
        var type : String? = null
        @JvmField
        var id : Int = 0
        @JvmField
        var attributes : JsonObject? = null
        @JvmField
        var relationships : JsonObject? = null
    }
}
