/*
 * Creates the row views for the activity feed list. Every row reports the same view type, so each
 * one inflates the activity cell layout and forwards taps to the base adapter's click listener.
 * ActivityDiffCallback is handed to the base adapter to compare list updates.
 */
package com.cyletix.lasting.v2.scenes.main.activity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellActivityBinding
import com.cyletix.lasting.v2.common.adapters.BaseDataBindingAdapter
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder
import com.cyletix.lasting.v2.scenes.main.activity.cells.ActivityCell
import com.cyletix.lasting.v2.scenes.main.activity.utils.ActivityDiffCallback
import com.cyletix.lasting.v2.scenes.main.activity.viewholders.ActivityViewHolder

class ActivityFeedAdapter : BaseDataBindingAdapter<ActivityCell>(ActivityDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingViewHolder<ActivityCell> {
        // The layout resource id doubles as the view type, so this branch is taken whenever
        // getItemViewType returns it, and other types go to the base adapter.
        return if (viewType == R.layout.cell_activity) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
            val binding: CellActivityBinding = CellActivityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            ActivityViewHolder(binding, mBaseItemClickedListener)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.cell_activity
    }

}
