/*
 * Builds a user update that changes only the daily reflection notification time. make puts the id
 * at the top level and nests the time string under user.
 */
package com.cyletix.lasting.legacy.webservice.data.user

import com.google.gson.annotations.SerializedName

class UpdateAllowDailyReflectionsAtRequest {

	var id: Int = 0
	private var user: UserUpdate? = null

	private class UserUpdate {
		@SerializedName("allow_daily_reflection_notifications_at")
		var dailyReflectionsAt: String? = null
	}

	companion object {
		@JvmStatic
		fun make(id: Int, dailyReflectionsAt: String?): UpdateAllowDailyReflectionsAtRequest {
			val request = UpdateAllowDailyReflectionsAtRequest()
			val userUpdate = UserUpdate()
			// A null time is passed through unchanged.
			userUpdate.dailyReflectionsAt = dailyReflectionsAt
			request.id = id
			request.user = userUpdate
			return request
		}
	}
}
