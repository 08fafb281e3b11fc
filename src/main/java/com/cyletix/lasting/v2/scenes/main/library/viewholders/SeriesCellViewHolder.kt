/*
 * Binds a series grid cell and loads its thumbnail through Glide with rounded corners. Because
 * holders are reused, bind first cancels any earlier load into the image and resets the image and
 * background. It then starts a new load only when the series has a thumbnail URL. The load's
 * listener greys the background on failure, and on success clears it and sets the drawable itself;
 * onClick reports the bound cell to the optional listener.
 */
package com.cyletix.lasting.v2.scenes.main.library.viewholders

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.databinding.CellSeriesBinding
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.scenes.main.library.cells.SeriesCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class SeriesCellViewHolder(
    val mBinding: CellSeriesBinding,
    val mListener: OnBaseItemClicked<SeriesCell>?,
) : StickyHeaderGridAdapter.ItemViewHolder(mBinding.root), View.OnClickListener {

    init {
        // Only the seriesCell view takes taps, not the whole root.
        mBinding.seriesCell.setOnClickListener(this)
    }

    fun bind(cell: SeriesCell) {
        mBinding.cell = cell
        mBinding.executePendingBindings()
        // Cancelling here keeps a slow load started for a previous series from landing in this
        // reused view.
        GlideApp.with(ReduxLastingApplication.getContext()).clear(mBinding.image)
        mBinding.image.setImageDrawable(null)
        mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(ReduxLastingApplication.getContext(), android.R.color.transparent))
        // With a null URL no request is made, and the cell stays blank with a transparent
        // background.
        cell.series.thumbnailImageUrl?.let {
            // The corner radius of 10 is in pixels, so the rounding looks smaller on denser
            // screens.
            GlideApp.with(ReduxLastingApplication.getContext())
                    .load(it)
                    .transform(RoundedCorners(10))
                    .listener(object : RequestListener<Drawable>{
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(ReduxLastingApplication.getContext(), R.color.placeholder_grey))
                            // Returning false lets Glide apply its own failure handling to the
                            // image view.
                            return false// true if the listener has handled setting the drawable
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (resource != null) {
                                mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(ReduxLastingApplication.getContext(), android.R.color.transparent))
                                mBinding.image.setImageDrawable(resource)
                                // Returning true stops Glide from setting the same drawable again.
                                return true
                            }
                            return false
                        }

                    })
                    .into(mBinding.image)
        }
    }

    override fun onClick(v: View) {
        mBinding.cell?.let {
            mListener?.onItemClicked(it)
        }
    }


}
