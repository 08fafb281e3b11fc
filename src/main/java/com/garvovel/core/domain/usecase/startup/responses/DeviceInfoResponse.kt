package com.garvovel.core.domain.usecase.startup.responses

import app.domain.response.SerializableResponse
import kotlinx.serialization.Serializable

/**
 * The answer of POST startup: what the server knows of the app version on this device. status
 * indexes DeviceStatus2.allValues.
 */
@Serializable
data class DeviceInfoResponse(
    val name: String? = null,
    val platform: String? = null,
    val version: String? = null,
    val status: Int? = null,
    val message: String? = null
) : SerializableResponse()
