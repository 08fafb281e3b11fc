package target

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Puts a submitted Glide load into [view] on its UI thread: the loaded drawable, or [placeholder]
 * when the load fails.
 */
class PlaceholderImageTarget(private val view: ImageView, private val placeholder: Drawable) : RequestListener<Drawable> {

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        view.post { view.setImageDrawable(resource) }
        return true
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        view.post { view.setImageDrawable(placeholder) }
        return true
    }
}
