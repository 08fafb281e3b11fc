/*
 * Shows one series as a tappable grid cell and loads its library cover through Glide. bind passes
 * the cell to data binding, resets the background to grey, then starts a rounded-corner image
 * load. The load listener turns the background blue on failure, or transparent once the image
 * arrives. The click listener is attached once at construction and reads whatever cell the binding
 * holds when tapped, so a tap reports the series most recently bound.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.SeriesCellBinding
import com.cyletix.lasting.legacy.adapters.data.SeriesCell
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Series
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class SeriesCellViewHolder(private val mBinding: SeriesCellBinding,
                           private val mListener: OnBaseItemClicked<Series>?) :
    StickyHeaderGridAdapter.ItemViewHolder(mBinding.root), View.OnClickListener {

    init {
        mBinding.seriesCell.setOnClickListener(this)
    }

    fun bind(cell: SeriesCell) {
        mBinding.cell = cell
        mBinding.executePendingBindings()
        val context = ReduxLastingApplication.getContext()
        // Reset first because holders are recycled, and a previous bind may have left the
        // background transparent or blue.
        mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(context, R.color.placeholder_grey))

        val libraryCoverUrl = cell.series.libraryCoverUrl

        GlideApp.with(ReduxLastingApplication.getContext())
            .load(libraryCoverUrl)
            .placeholder(if (cell.series.gradientEndColorHex != null)
                ColorDrawable(Color.parseColor(cell.series.gradientEndColorHex))
            else
                ContextCompat.getDrawable(context, R.color.lasting_blue))
            .transform(RoundedCorners(10))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide still pass the failure on to the target; the blue
                // background marks the missing cover.
                override fun onLoadFailed(e: GlideException?,
                                          model: Any?,
                                          target: Target<Drawable>,
                                          isFirstResource: Boolean): Boolean {
                    mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(context, R.color.lasting_blue))
                    return false
                }

                // Returning true tells Glide the listener has handled the result, so the drawable
                // is set on the image view here rather than by the target.
                override fun onResourceReady(resource: Drawable,
                                             model: Any,
                                             target: Target<Drawable>?,
                                             dataSource: DataSource,
                                             isFirstResource: Boolean): Boolean {
                    resource?.let {
                        mBinding.seriesCell.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
                        mBinding.image.setImageDrawable(it)
                        return true
                    }
                    return false
                }
            })
            .into(mBinding.image)
    }

    /**
     * Ignores taps that come before any bind, or when no listener was supplied.
     */
    override fun onClick(v: View) {
        if (mBinding.cell != null && mListener != null) {
            mListener.onItemClicked(mBinding.cell!!.series)
        }
    }
}
