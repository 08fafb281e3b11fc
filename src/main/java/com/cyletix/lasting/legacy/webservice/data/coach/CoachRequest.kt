/*
 * Builds a request carrying today's date as yyyy-MM-dd in the device's default locale and time
 * zone. The field is private, so make is the way to fill it.
 */
package com.cyletix.lasting.legacy.webservice.data.coach

import com.google.gson.annotations.SerializedName

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CoachRequest {

    @SerializedName("session_date")
    private var sessionDate : String? = null

    companion object {
        fun make() : CoachRequest {
            val result = CoachRequest()
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            result.sessionDate = format.format(Date())
            return result
        }
    }
}
