package workshop2

import app.domain.response.SerializableResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 已購工作坊列表響應
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.workshop.responses.PurchasedWorkshopListResponse")
data class PurchasedWorkshopListResponse(
    val data: List<PurchasedWorkshopResponse2>
) : SerializableResponse()
