package ah

/**
 * The index-overflow failure of indexed iteration, called by this name (the standard library
 * keeps its own throwIndexOverflow internal).
 */
object d_2 {

    /** Fails because an index went past Int.MAX_VALUE. */
    @JvmStatic
    fun P0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
