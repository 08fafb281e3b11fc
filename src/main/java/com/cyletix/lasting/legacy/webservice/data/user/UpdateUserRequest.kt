package com.cyletix.lasting.legacy.webservice.data.user

import com.cyletix.lasting.legacy.util.PreferencesHelper
import com.google.gson.annotations.SerializedName

/**
 *
 * A request for updating a user.
 */
class UpdateUserRequest {
    /**
     * Sent at the top level next to "user". The subscription-code factory leaves it at 0.
     */
    var id: Int = 0
    private var user: UserUpdate? = null

    /**
     * Each factory fills only the fields its update needs. The rest stay null and are left out
     * when Gson skips nulls. The email, subscription-code and partner-code factories fill none of
     * the name fields.
     */
    private class UserUpdate {
        @SerializedName("first_name")
        var firstName: String? = null
        @SerializedName("last_name")
        var lastName: String? = null
        @SerializedName("significant_other")
        var partnerName: String? = null
        @SerializedName("partner_code")
        var partnerCode: String? = null
        var email: String? = null
        @SerializedName("subscription_code")
        var subscriptionCode: String? = null
        @SerializedName("wedding_date")
        var weddingDate: Double? = null
        @SerializedName("receipt_data")
        var receiptData: String? = null
        @SerializedName("expires_at")
        var expiresAt: String? = null
        @SerializedName("product_id")
        var productID: String? = null
        var price: String? = null
        var platform: String? = null
        /**
         * This is non-null, so every request built here sends "is_trial". It is false unless
         * makeReceipt passes true.
         */
        @SerializedName("is_trial")
        var isTrial: Boolean = false
        @SerializedName("af_device_id")
        var appsFlyerDeviceId: String? = null
        @SerializedName("af_advertising_id")
        var appsFlyerAdvertisingId: String? = null
    }

    companion object {
        @JvmStatic
        fun make(id: Int): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            // The AppsFlyer ids are copied only when stored. Otherwise they stay null, which
            // matches the direct assignment used by the other factories.
            if (PreferencesHelper.getStringPreference("af_device_id") != null) {
                userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")}
            if (PreferencesHelper.getStringPreference("af_advertising_id") != null) {
                userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id") }
            request.id = id
            request.user = userUpdate
            return request
        }

        @JvmStatic
        fun makeReceipt(id: Int, receiptData: String?, productID: String?, expiryDate: String?, price: String?, isTrial: Boolean): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.receiptData = receiptData
            userUpdate.productID = productID
            userUpdate.expiresAt = expiryDate
            userUpdate.price = price
            // Fixed here, so receipt updates from this client always report "android" as the
            // platform.
            userUpdate.platform = "android"
            userUpdate.isTrial = isTrial
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        /**
         * Make an `UpdateUserRequest` with only a partner code property.
         *
         *
         * This request should be used to add a partner code to the user's backend data.
         *
         * @param id The user's id.
         * @param partnerCode The partner's invitation code.
         * @return A user update request.
         */
        @JvmStatic
        fun make(id: Int, partnerCode: String?): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.partnerCode = partnerCode
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        @JvmStatic
        fun make(id: Int, firstName: String?, partnerName: String?): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.firstName = firstName
            userUpdate.partnerName = partnerName
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        /**
         * Make an `UpdateUserRequest` with a first name and last name.
         *
         *
         * This request should be used to add a user's first and last names to the backend data.
         *
         * @param id The user's id.
         * @param firstName The user's first name.
         * @param lastName The user's last name.
         * @return A user update request.
         */
        @JvmStatic
        fun makeUpdateUserNames(id: Int, firstName: String?, lastName: String?): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.firstName = firstName
            userUpdate.lastName = lastName
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        /**
         * Make an `UpdateUserRequest` with a partner's first name.
         *
         *
         * This request should be used to add the partner's first name to their backend data.
         *
         * @param id The user's id.
         * @param firstName The partner's name.
         * @return A user update request.
         */
        @JvmStatic
        fun makeUpdatePartnerName(id: Int, firstName: String?): UpdateUserRequest {
            // The parameter is named firstName, but it is written to partnerName, which serializes
            // as "significant_other".
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.partnerName = firstName
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        @JvmStatic
        fun makeEmail(id: Int, email: String?): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.email = email
            userUpdate.appsFlyerDeviceId = PreferencesHelper.getStringPreference("af_device_id")
            userUpdate.appsFlyerAdvertisingId = PreferencesHelper.getStringPreference("af_advertising_id")
            request.id = id
            request.user = userUpdate
            return request
        }

        @JvmStatic
        fun make(subscriptionCode: String?): UpdateUserRequest {
            val request = UpdateUserRequest()
            val userUpdate = UserUpdate()
            userUpdate.subscriptionCode = subscriptionCode
            request.user = userUpdate
            return request
        }
    }
}
