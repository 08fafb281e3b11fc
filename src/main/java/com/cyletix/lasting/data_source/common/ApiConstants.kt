package com.cyletix.lasting.data_source.common

object ApiConstants {

    private const val AUTH_HEADER_KEY = "Authorization"

    const val BASE_URL = "https://api.example/api/v1/"

    /**
     * Zero is never a real HTTP status, so it can mark a response that has no status code.
     */
    const val UNKNOWN = 0
    const val HTTP_UNPROCESSABLE_ENTITY = 422
    const val HTTP_UNAUTHORISED = 401
    const val HTTP_NOT_FOUND = 404

    // Used to set timeouts for the requests that we need to execute
    const val CONNECT_TIMEOUT = 30L
    const val READ_TIMEOUT = 30L
    const val WRITE_TIMEOUT = 15L
}
