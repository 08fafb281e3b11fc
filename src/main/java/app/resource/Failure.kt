/*
 * Sealed set of failure kinds, server, network or local, each built with a message.
 */
package app.resource

sealed class Failure(message: String){
    class ServerFailure(message: String): Failure(message)
    class NetworkFailure(message: String): Failure(message)
    class LocalFailure(message: String): Failure(message)
}
