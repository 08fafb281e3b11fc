/*
 * Shows KeyConceptCell items, with updates diffed by KeyConceptsDiffCallback through the base
 * adapter. getItemViewType returns the cell_key_concept layout id for every position.
 * onCreateViewHolder matches that id to inflate CellEvbeBexBinding and wrap it in a
 * KeyConceptViewHolder.
 */
package com.cyletix.lasting.v2.scenes.main.profile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.CellEvbeBexBinding
import com.cyletix.lasting.v2.common.adapters.BaseDataBindingAdapter
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell
import com.cyletix.lasting.v2.scenes.main.profile.utils.KeyConceptsDiffCallback
import com.cyletix.lasting.v2.scenes.main.profile.viewholders.KeyConceptViewHolder

class KeyConceptsAdapter : BaseDataBindingAdapter<KeyConceptCell>(KeyConceptsDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<KeyConceptCell> {
        return when (viewType) {
            R.layout.cell_key_concept -> {
                // Passing false leaves attaching the inflated view to the caller.
                val binding = CellEvbeBexBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
                // The inherited mBaseItemClickedListener is handed to each holder.
                KeyConceptViewHolder(binding, mBaseItemClickedListener)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so this value must match the branch in
        // onCreateViewHolder.
        return R.layout.cell_key_concept
    }
}
