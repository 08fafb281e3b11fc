/*
 * A list row holder for key concepts whose whole root view is clickable. A click sends the bound
 * KeyConceptCell to the listener, but only when a listener was given, a cell is bound and the
 * concept is unlocked.
 */
package com.cyletix.lasting.v2.scenes.main.profile.viewholders

import android.view.View
import com.cyletix.lasting.databinding.CellEvbeBexBinding
import com.cyletix.lasting.v2.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.v2.common.viewholders.BaseDataBindingViewHolder
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptCell

class KeyConceptViewHolder(
    mBinding: CellEvbeBexBinding,
    private val mListener: OnBaseItemClicked<KeyConceptCell>? = null
) : BaseDataBindingViewHolder<CellEvbeBexBinding>(mBinding), View.OnClickListener {

    init {
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val data = mBinding.cell
        // When any of these checks fails, for example the concept is locked, the click is silently
        // ignored.
        if (mListener != null && data != null && data.keyConcept.isUnlocked) {
            mListener.onItemClicked(data)
        }
    }
}
