package app.activity.request

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the class name, is what encoded data carries, so renaming the class keeps
 * payloads compatible.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.activity.requests.UpdateActivityRequest")
data class UpdateActivityRequest(
    val activity: ActivityRequest? = null
) {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.activity.requests.UpdateActivityRequest.ActivityRequest")
    data class ActivityRequest(
        // Always written and required on input, even though it defaults to true
        @Required
        val read: Boolean = true
    )
}
