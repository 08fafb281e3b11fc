/*
 * Defines a serializable device-info response whose five fields are all optional and default to
 * null. Its equals, hashCode and toString work by value over those same fields, so two instances
 * with equal fields compare equal and hash alike.
 */
package startup.response

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name, not the Kotlin package path, is the identifier kotlinx.serialization uses for
 * this type, so changing it changes what serialized data must carry.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.startup.responses.DeviceInfoResponse")
class DeviceInfoResponse(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val status: Int? = null,
    val message: String? = null
): SerializableResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoResponse) return false

        if (name != other.name) return false
        if (platform != other.platform) return false
        if (version != other.version) return false
        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields contribute 0, so with all fields null the result is 0. Each step multiplies
        // by 31 before adding the next field, so field order affects the hash.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (platform?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceInfoResponse(name=$name, " +
                "platform=$platform, " +
                "version=$version, " +
                "status=$status, " +
                "message=$message" +
                ")"
    }
}
