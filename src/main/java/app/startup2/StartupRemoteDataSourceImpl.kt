/*
 * Sends an UpdateDeviceInfoRequest as a JSON POST to the startup path through the injected
 * HttpClient inside executeRequest, then maps the DeviceInfoResponse it reads back into the domain
 * DeviceInfo.
 */
package app.startup2

import app.enums.DeviceStatus2
import network.executeRequest
import app.startup4.UpdateDeviceInfoRequest
import com.garvovel.core.domain.model.DeviceInfo
import com.garvovel.core.domain.usecase.startup.responses.DeviceInfoResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class StartupRemoteDataSourceImpl(
    private val service: HttpClient
): StartupRemoteDataSource {

    override suspend fun updateDeviceInfo(
        request: UpdateDeviceInfoRequest
    ): DeviceInfo {
        val response = service.executeRequest {
            post("startup") {
                contentType(ContentType.Application.Json)
                setBody(request)
            }.body<DeviceInfoResponse>()
        }
        // Fields are copied across unchanged except status, which is looked up in
        // DeviceStatus2.allValues by its integer value; a null status stays null and is never
        // looked up.
        return DeviceInfo(
            name = response.name,
            platform = response.platform,
            version = response.version,
            status = response.status?.let { DeviceStatus2.allValues[it.toInt()] },
            message = response.message
        )
    }

}
