package logging

/** The app's static log facade under the name most callers import: Logger2's companion. */
typealias Logger = Logger2
