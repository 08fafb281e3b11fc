// Stand-in for uCrop's crop screen (not served by the registry): crops without a UI, from the middle of the picture to the requested ratio and size, then answers like uCrop. Needs <activity android:name="com.yalantis.ucrop.UCropActivity"/> in the manifest.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val output = crop(intent)
            // The answer holds only the output Uri, while uCrop's answer also carries the crop's
            // aspect ratio, pixel size and offsets.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output))
        } catch (t: Throwable) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, t))
        }
        finish()
    }

    @Suppress("DEPRECATION")
    private fun crop(request: Intent): Uri {
        val input = request.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI) ?: throw NullPointerException("Input Uri cannot be null")
        val output = request.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: throw NullPointerException("Output Uri cannot be null")
        val maxW = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxH = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0)
        val ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)

        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        open(input).use { BitmapFactory.decodeStream(it, null, bounds) }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("Cannot decode $input")
        var sample = 1
        if (maxW > 0 && maxH > 0) while (bounds.outWidth / (sample * 2) >= maxW && bounds.outHeight / (sample * 2) >= maxH) sample *= 2
        val decoded = open(input).use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
            ?: throw IOException("Cannot decode $input")

        // Turned upright as the camera recorded it, cut from the middle to the ratio, scaled down to the limits.
        val matrix = Matrix().apply { postRotate(rotation(input).toFloat()) }
        val upright = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
        var w = upright.width; var h = upright.height
        if (ratioX > 0f && ratioY > 0f) {
            if (w * ratioY > h * ratioX) w = (h * ratioX / ratioY).roundToInt() else h = (w * ratioY / ratioX).roundToInt()
        }
        val scale = if (maxW > 0 && maxH > 0) min(1f, min(maxW.toFloat() / w, maxH.toFloat() / h)) else 1f
        val cut = Bitmap.createBitmap(upright, (upright.width - w) / 2, (upright.height - h) / 2, w, h)
        val result = Bitmap.createScaledBitmap(cut, max(1, (w * scale).roundToInt()), max(1, (h * scale).roundToInt()), true)

        // The format follows the output name's extension here, while uCrop writes JPEG unless
        // another compress format is set in its options.
        val png = output.toString().endsWith(".png", ignoreCase = true)
        (contentResolver.openOutputStream(output) ?: throw IOException("Cannot write $output")).use {
            result.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
        }
        return output
    }

    private fun open(uri: Uri) = contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")

    private fun rotation(uri: Uri): Int = try {
        when (open(uri).use { ExifInterface(it) }.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: IOException) { 0 }
}
