/*
 * Groups constant tag strings; Tags holds the tag used for OkHttp.
 */
package com.cyletix.lasting.data.sources.common

class DataSourcesConstants {
    object Tags {
        const val OKHTTP_TAG = "OkHttp"
    }
}
