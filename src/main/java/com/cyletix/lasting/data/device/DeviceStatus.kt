/*
 * Lists the device update states. Each state converts to and from its ordinal, so the declaration
 * order sets the numeric codes.
 */
package com.cyletix.lasting.data.device

enum class DeviceStatus {
    NONE,
    UPDATE_AVAILABLE,
    UPDATE_REQUIRED;

    fun value(): Int {
        return ordinal
    }

    companion object {
        private val allValues = values()
        /**
         * For example, 2 gives UPDATE_REQUIRED, and any number outside 0..2 throws
         * ArrayIndexOutOfBoundsException.
         */
        fun fromOrdinal(n: Int): DeviceStatus {
            return allValues[n]
        }
    }
}
