package app.media

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.FacebookException
import app.tags.j0_2
import java.io.File
import java.io.FileNotFoundException
import qc.a_2
import qc.s_2
import qc.x_2

/** Builds a request that uploads the image behind a file:// or content:// uri
 * to the staging resources endpoint. */
object StagingResourceFactory {

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingResource(
        accessToken: a_2?,
        imageUri: Uri,
        callback: j0_2?
    ): s_2 {
        val imageFilePath = imageUri.path
        // Capacity one: only the "file" key is ever put.
        val parameters = Bundle(1)

        when {
            ContentResolver.SCHEME_FILE.equals(imageUri.scheme, true) && imageFilePath != null -> {
                val file = File(imageFilePath)
                // ParcelFileDescriptor.open throws FileNotFoundException for a missing file, which
                // is why the function declares it.
                parameters.putParcelable("file", s_2.f_2(ParcelFileDescriptor.open(file,
                    ParcelFileDescriptor.MODE_READ_ONLY)))
            }
            ContentResolver.SCHEME_CONTENT.equals(imageUri.scheme, true) -> {
                parameters.putParcelable("file", s_2.f_2(imageUri))
            }
            else -> {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
        }

        return s_2(
            accessToken,
            "me/staging_resources",
            parameters,
            x_2.POST,
            callback
        )
    }
}
