/*
 * Row view for a ComparisonAutoPlayCell that inflates a SwitchRowBinding into itself and keeps it
 * in the inherited mBinding. It also declares the callback interface a host implements for the
 * auto-play switch.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.base.BindingLinearLayout
import session.cell.ComparisonAutoPlayCell
import app.databinding.SwitchRowBinding

class ComparisonAutoPlayLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<ComparisonAutoPlayCell, SwitchRowBinding>(
    context,
    attrs,
    0,
    0
) {
    /**
     * This class assigns mBinding only here, after the view has been inflated from XML, so code
     * that runs earlier gets no binding from this class.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflar la vista usando Data Binding
        val binding: SwitchRowBinding =
            SwitchRowBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        mBinding = binding
    }

    /**
     * Four callbacks for the auto-play row: a switch toggle carrying the new checked state, a
     * click on the row view, the end of playback and a step to the next item.
     */
    interface ComparisonAutoPlayListener {
        fun onAutoPlayToggled(isChecked: Boolean)
        fun onAutoPlayViewClicked(view: View)
        fun onAutoPlayEnded()

        fun onAutoPlayNext()
    }
}
