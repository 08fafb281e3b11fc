/*
 * Carries one session date as a string, which Gson maps to and from the JSON key session_date.
 */
package com.cyletix.lasting.data.coaching.data

import com.google.gson.annotations.SerializedName

data class CoachingRequest(

	@SerializedName("session_date")
	val sessionDate: String,
)
