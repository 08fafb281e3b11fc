package com.cyletix.lasting.legacy.webservice.data.auth

import com.cyletix.lasting.data.user.User
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AuthResponse : BaseResponse() {

    @SerializedName("jwt")
    var token: String? = null

    @JvmField
    var user: User? = null

    /**
     * Runs after parsing, so both user and token are already filled in.
     */
    override fun doAdditionalProcessing() {
        super.doAdditionalProcessing()

        // Add in auth token
        this.user?.apply {
            // Copies the top-level "jwt" value onto the parsed user, so the token travels with the
            // user object.
            this.token = this@AuthResponse.token

            // A user with a partner counts as premium if either of them is premium
            if (this.partner != null) {
                this.premium = isPremium || (this.partner?.isPremium ?: false)
            }
        }
    }
}
