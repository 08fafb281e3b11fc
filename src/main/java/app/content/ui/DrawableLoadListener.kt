/*
 * Handles Glide load results for one image view by updating the view directly. A ready drawable is
 * set on the view along with its bounds and scale settings, and a failed load clears the image.
 * Both updates are posted to the UI thread through the view's activity.
 */
package app.content.ui

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class DrawableLoadListener(private val view: AppCompatImageView) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        view.context?.let {
            it as Activity
        } ?.also { activity ->
            activity.runOnUiThread {
                view.setImageDrawable(resource)
                view.adjustViewBounds = true
                view.scaleType = ImageView.ScaleType.CENTER
            }
        }

        // Returning true tells Glide the resource was handled, so the target does not set it as
        // well.
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {

        view.context?.let {
            it as Activity
        } ?. also { activity ->
            activity.runOnUiThread { view.setImageDrawable(null) }
        }

        // Returning false lets Glide go on to the target's own failure handling.
        return false
    }
}
