package errors

/** Error codes the server answers with that the app handles apart from a plain failure. */
enum class ErrorCode(val code: Int) {
    /** The answer asks the app to dispatch an event to its screen rather than show an error. */
    DISPATCH_EVENT(0)
}
