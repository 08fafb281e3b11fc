/*
 * Builds the body of a create-user call. make copies the caller's email, password, email-consent
 * flag and subscription code into a private nested User. It also adds two device identifiers read
 * from PreferencesHelper. The JSON keys come from each field's name or from its SerializedName
 * override.
 */
package com.cyletix.lasting.legacy.webservice.data.user

import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.google.gson.annotations.SerializedName

class CreateUserRequest {
    private var user: User? = null

    private class User {
        var email: String? = null
        var password: String? = null
        @SerializedName("allow_emails_flg")
        var allowEmailFlag: Boolean = false
        var subscription_code: String? = null
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    }

    companion object {
        @JvmStatic
        fun make(
            email: String?,
            password: String?,
            allowEmailsFlag: Boolean,
            subscriptionCode: String?
        ): CreateUserRequest {
            val request = CreateUserRequest()
            val user = User()
            user.email = email
            user.password = password
            user.allowEmailFlag = allowEmailsFlag
            user.subscription_code = subscriptionCode
            // Both identifiers are read from preferences when make runs, so the request carries
            // whatever was stored at that moment.
            user.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            user.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.user = user
            return request
        }
    }
}
