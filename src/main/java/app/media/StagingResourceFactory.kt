package app.media

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException
import app.tags.j0_2
import java.io.File
import java.io.FileNotFoundException
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod

/** Builds a request that uploads the image behind a file:// or content:// uri
 * to the staging resources endpoint. */
object StagingResourceFactory {

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingResource(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: j0_2?
    ): GraphRequest {
        val imageFilePath = imageUri.path
        val parameters = Bundle(1)

        when {
            ContentResolver.SCHEME_FILE.equals(imageUri.scheme, true) && imageFilePath != null -> {
                val file = File(imageFilePath)
                // ParcelFileDescriptor.open throws FileNotFoundException when the file is missing,
                // which is why the method declares @Throws.
                parameters.putParcelable("file", GraphRequest.ParcelableResourceWithMimeType(ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_ONLY), "image/png"))
            }
            ContentResolver.SCHEME_CONTENT.equals(imageUri.scheme, true) -> {
                parameters.putParcelable("file", GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png"))
            }
            else -> {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }

        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
