/*
 * Models failures as a sealed hierarchy in which the concrete cases (Server with a numeric code,
 * Network, Unknown) all extend the abstract Error, which carries a message.
 */
package com.cyletix.lasting.state.common.models

sealed class ErrorResult {
    abstract class Error(val message: String) : ErrorResult()

    class Server(val code: Int, message: String) : Error(message)
    class Network(message: String) : Error(message)
    class Unknown(message: String) : Error(message)

    /**
     * Subtypes are checked before Error, which catches any other Error subclass; for example,
     * Server(500, "x") prints Server[code=500, message=x].
     */
    override fun toString(): String {
        return when (this) {
            is Server -> "Server[code=${code}, message=${message}]"
            is Network -> "Network[message=${message}]"
            is Unknown -> "Unknown[message=${message}]"
            is Error -> "Error[message=${message}]"
        }
    }
}
