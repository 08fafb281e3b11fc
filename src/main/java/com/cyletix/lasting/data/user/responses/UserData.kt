/*
 * A user resource with attributes and relationships, each relationship wrapping a data object; the
 * relationship JSON keys are hyphenated.
 */
package com.cyletix.lasting.data.user.responses

import com.cyletix.lasting.data.common.responses.BaseDataResponse
import com.google.gson.annotations.SerializedName

data class UserData(
    val attributes: UserAttributes,
    val relationships: UserRelationships
) : BaseDataResponse() {
    /**
     * The property bound to the "secondary-user" key is named seriesCategory.
     */
    data class UserRelationships(
        @SerializedName("primary-user")
        val primaryUser: PrimaryUser?,
        @SerializedName("secondary-user")
        val seriesCategory: SecondaryUser?
    ) {
        data class PrimaryUser(val data: PrimaryUserData?) {
            /**
             * Declares no fields, so it holds only what BaseDataResponse defines.
             */
            class PrimaryUserData : BaseDataResponse()
        }

        data class SecondaryUser(val data: SecondaryUserData?) {
            /**
             * Like PrimaryUserData, it holds only what BaseDataResponse defines.
             */
            class SecondaryUserData : BaseDataResponse()
        }
    }
}
