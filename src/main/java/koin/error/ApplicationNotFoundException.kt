/*
 * Exception raised when no Application instance can be resolved.
 */
package koin.error

class ApplicationNotFoundException : Throwable("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
