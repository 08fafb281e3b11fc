/*
 * Groups numeric status codes under a nested StatusCodes object for shared lookup.
 */
package com.cyletix.lasting.data.common

class DataConstants {

    object StatusCodes {
        val NO_INTERNET: Int = 500
        val NOT_FOUND: Int = 404
    }
}
