/*
 * Shows one standalone session as a grid cell: data binding fills the fields and Glide loads the
 * thumbnail URL into the image. A tap anywhere on the cell reports the currently bound session to
 * the optional listener.
 */
package com.cyletix.lasting.legacy.adapters.viewholders

import android.view.View

import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.SinglesCellBinding
import com.cyletix.lasting.legacy.adapters.data.SinglesCell
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Session
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class SinglesCellViewHolder(private val mBinding: SinglesCellBinding,
                            private val mListener: OnBaseItemClicked<Session>?) :
    StickyHeaderGridAdapter.ItemViewHolder(mBinding.root), View.OnClickListener {

    init {
        mBinding.root.setOnClickListener(this)
    }

    fun bind(cell: SinglesCell) {
        mBinding.cell = cell
        mBinding.executePendingBindings()
        val thumbnailImageURLString = cell.singles.thumbnailImageURLString

        GlideApp.with(ReduxLastingApplication.getContext())
                .load(thumbnailImageURLString)
                .into(mBinding.image)
    }

    /**
     * Nothing happens before the first bind or when there is no listener.
     */
    override fun onClick(v: View) {
        if (mBinding.cell != null && mListener != null) {
            mListener.onItemClicked(mBinding.cell!!.singles)
        }
    }
}
