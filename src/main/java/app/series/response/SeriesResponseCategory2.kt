/*
 * Serializable response model for a series category, holding an attributes block that extends
 * BaseResponse2.
 */
package app.series.response

import app.domain.response.BaseResponse2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial names identify these types in encoded data, so renaming the Kotlin classes
 * leaves the format unchanged; note they differ from the class name here.
 */
@Serializable
@SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesResponseCategory")
data class SeriesResponseCategory2(
    val attributes: CategoryAttributes,
) : BaseResponse2() {
    @Serializable
    @SerialName("com.garvovel.core.domain.usecase.series.responses.SeriesResponseCategory.CategoryAttributes")
    data class CategoryAttributes(
        val title: String? = null,
        val description: String? = null,
        val position: Int = 0,
    )
}
