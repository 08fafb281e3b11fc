/*
 * Maps an ImageInfoResponse to the ImageInfo domain model by copying the id, file name and image
 * URL from the response's data and attributes.
 */
package app.mapper

import androidx.recyclerview.widget.q_2
import app.image.response.ImageInfoResponse
import kotlinx.datetime.TimeZone
import com.garvovel.core.domain.model.ImageInfo

/**
 * ImageInfoResponse → ImageInfo 映射
 */
object ImageInfoMapper {

    fun toImageInfo(response: ImageInfoResponse): ImageInfo {
        val data = response.data
        val attributes = data.attributes
        // data.id must be non-null, or !! throws a NullPointerException; updatedAt is converted
        // through q_2.b only when present and otherwise stays null.
        return ImageInfo(
            id = data.id!!,
            fileName = attributes.fileName,
            updatedAt = attributes.updatedAt?.let { updatedAt ->
                q_2.b(TimeZone, updatedAt)
            },
            imageUrl = attributes.imageUrl
        )
    }
}
