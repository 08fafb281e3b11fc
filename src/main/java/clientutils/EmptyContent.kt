package clientutils

import et.b_2

object EmptyContent : b_2.b_3() {
    /**
     * Reports a length of zero; toString gives a readable name in logs.
     */
    override fun a(): Long = 0L

    override fun toString(): String = "EmptyContent"
}
