/*
 * Enumerates app codes; toString and value() both return the stored string, so UNKNOWN prints as
 * NA.
 */
package com.cyletix.lasting.data_source.common.remote_config.data

import androidx.annotation.Keep

@Keep
enum class AppType(val value: String) {
    LC("LC"),
    LI("LI"),
    LP("LP"),
    UNKNOWN("NA");

    companion object;

    override fun toString(): String {
        return value
    }

    fun value(): String {
        return value
    }
}
