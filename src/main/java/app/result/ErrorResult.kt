/*
 * Models failure results as subclasses of one message-carrying base, with CodedError also holding
 * a numeric code.
 */
package app.result

abstract class ErrorResult(val message: String) {

    class ValidationError(message: String) : ErrorResult(message)

    class NetworkError(message: String) : ErrorResult(message)

    class CodedError(
        val code: Int,
        message: String
    ) : ErrorResult(message)

    class UnknownError(message: String) : ErrorResult(message)

}
