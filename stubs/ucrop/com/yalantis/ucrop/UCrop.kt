// Stand-in for uCrop (com.yalantis.ucrop, not served by the registry): builds the crop request, starts UCropActivity for a result and reads its answer.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

class UCrop private constructor(source: Uri, destination: Uri) {
    private val options = Bundle().apply {
        putParcelable(EXTRA_INPUT_URI, source)
        putParcelable(EXTRA_OUTPUT_URI, destination)
    }

    /** The result is scaled down to fit within width x height pixels. */
    fun withMaxResultSize(width: Int, height: Int) = apply {
        options.putInt(EXTRA_MAX_SIZE_X, width)
        options.putInt(EXTRA_MAX_SIZE_Y, height)
    }

    /** The result is cut from the middle of the picture to this width : height ratio. */
    fun withAspectRatio(x: Float, y: Float) = apply {
        options.putFloat(EXTRA_ASPECT_RATIO_X, x)
        options.putFloat(EXTRA_ASPECT_RATIO_Y, y)
    }

    fun start(activity: Activity) =
        activity.startActivityForResult(Intent(activity, UCropActivity::class.java).putExtras(options), REQUEST_CROP)

    /** The crop screen's intent, for callers that start it themselves (as uCrop's getIntent). */
    fun getIntent(context: Context): Intent = Intent(context, UCropActivity::class.java).putExtras(options)

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        private const val EXTRA_PREFIX = "com.yalantis.ucrop"
        const val EXTRA_OUTPUT_URI = "$EXTRA_PREFIX.OutputUri"
        const val EXTRA_ERROR = "$EXTRA_PREFIX.Error"
        internal const val EXTRA_INPUT_URI = "$EXTRA_PREFIX.InputUri"
        internal const val EXTRA_ASPECT_RATIO_X = "$EXTRA_PREFIX.AspectRatioX"
        internal const val EXTRA_ASPECT_RATIO_Y = "$EXTRA_PREFIX.AspectRatioY"
        internal const val EXTRA_MAX_SIZE_X = "$EXTRA_PREFIX.MaxSizeX"
        internal const val EXTRA_MAX_SIZE_Y = "$EXTRA_PREFIX.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri) = UCrop(source, destination)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getError(result: Intent): Throwable? = result.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
