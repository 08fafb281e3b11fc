/*
 * Models a user response for kotlinx.serialization, where UserData holds attributes and
 * relationships and itself extends BaseResponse2. Each relationship wraps a nullable data object,
 * which is also a BaseResponse2 built with the fixed arguments 0 and null.
 */
package app.user.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.domain.response.BaseResponse2
/**
 * The fixed serial name is the type name kotlinx.serialization writes and reads, so renaming the
 * Kotlin class leaves the wire format unchanged.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.user.responses.UserData")
data class UserData(
    val attributes: UserAttributes,
    val relationships: UserRelationships
):BaseResponse2(){
    /**
     * JSON keys are hyphenated, and the property seriesCategory is filled from the secondary-user
     * key. Either relationship may be null.
     */
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.user.responses.UserData.UserRelationships")
    data class UserRelationships(
        @SerialName("primary-user")
        val primaryUser: PrimaryUser?,
        @SerialName("secondary-user")
        val seriesCategory: SecondaryUser?
    ) {
        /**
         * The data object may be null; when present it is decoded as PrimaryUserData.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.user.responses.UserData.UserRelationships.PrimaryUser")
        data class PrimaryUser(
            val data: PrimaryUserData?
        ) {

            // Holds only the fields inherited from the base response
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.user.responses.UserData.UserRelationships.PrimaryUser.PrimaryUserData")
            class PrimaryUserData : BaseResponse2(0, null)
        }

        /**
         * Mirrors PrimaryUser for the secondary-user key, with its own serial names.
         */
        @Serializable
        @SerialName("com.garvovel.core.domain.usecase.user.responses.UserData.UserRelationships.SecondaryUser")
        data class SecondaryUser(
            val data: SecondaryUserData?
        ) {

            // Holds only the fields inherited from the base response
            @Serializable
            @SerialName("com.garvovel.core.domain.usecase.user.responses.UserData.UserRelationships.SecondaryUser.SecondaryUserData")
            class SecondaryUserData : BaseResponse2(0, null)
        }
    }

}
