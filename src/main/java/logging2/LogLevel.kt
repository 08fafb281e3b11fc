/*
 * Four log detail levels, declared from NONE up to BODY.
 */
package logging2

enum class LogLevel{
    NONE,
    BASIC,
    HEADERS,
    BODY
}
