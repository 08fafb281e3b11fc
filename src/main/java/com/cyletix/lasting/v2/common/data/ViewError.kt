/*
 * Error kinds a view can display, each with a message; Server also carries a numeric code.
 */
package com.cyletix.lasting.v2.common.data

abstract class ViewError(val message: String) {
    class Server(val code: Int, message: String) : ViewError(message)
    class Network(message: String) : ViewError(message)
    class General(message: String) : ViewError(message)
    class Unknown(message: String) : ViewError(message)
}
