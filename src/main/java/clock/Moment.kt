package clock

/** The moment it is created; millis is its time in milliseconds since the epoch. */
class Moment {
    val millis: Long = System.currentTimeMillis()
}
