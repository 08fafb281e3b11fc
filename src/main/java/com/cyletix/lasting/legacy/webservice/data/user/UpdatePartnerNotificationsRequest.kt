/*
 * Builds a user update that sets three partner-related notification switches for the user with the
 * given id. The id sits beside the nested UserUpdate.
 */
package com.cyletix.lasting.legacy.webservice.data.user

import com.google.gson.annotations.SerializedName

class UpdatePartnerNotificationsRequest {

	var id: Int = 0
	private var user: UserUpdate? = null

	private class UserUpdate {
		@SerializedName("allow_partner_notifications")
		var allowPartnerNotifications: Boolean? = null
		@SerializedName("allow_session_comparison_notifications")
		var allowSessionComparisonNotifications: Boolean? = null
		@SerializedName("allow_partner_message_notifications")
		var allowPartnerMessageNotifications: Boolean? = null
	}

	companion object {
		@JvmStatic
		fun make(id: Int, allowPartnerNotifications: Boolean = false, allowSessionComparisonNotifications: Boolean = false, allowPartnerMessageNotifications: Boolean = false): UpdatePartnerNotificationsRequest {
			val request = UpdatePartnerNotificationsRequest()
			val userUpdate = UserUpdate()
			userUpdate.allowPartnerNotifications = allowPartnerNotifications
			userUpdate.allowSessionComparisonNotifications = allowSessionComparisonNotifications
			userUpdate.allowPartnerMessageNotifications = allowPartnerMessageNotifications
			request.id = id
			request.user = userUpdate
			return request
		}
	}
}
