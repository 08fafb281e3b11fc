/*
 * Inflates the rounded prefill card layout into this view when it is built and hands the binding
 * to the base layout, which binds a PreFillItemCell to it; the nested listener narrows the prefill
 * item listener to one selection callback carrying a PreFillType.
 */
package app.prefill.cell

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.databinding.BaseRoundedCardBinding
import com.cyletix.lasting.v2.scenes.pairing.cells.PreFillItemCell
import com.cyletix.lasting.v2.scenes.pairing.components.PreFillItemLayout
import com.cyletix.lasting.v2.scenes.pairing.data.PreFillType
import app.ui.base.BindingLinearLayout
import com.garvovel.lasting.R

class PrefillCellView (
    context: Context
) : BindingLinearLayout<PreFillItemCell, BaseRoundedCardBinding>(context, null, 0, 0) {

    init {
        // attachToRoot is true, so the card's views become children of this view itself.
        val binding = DataBindingUtil.inflate<BaseRoundedCardBinding>(LayoutInflater.from(context), R.layout.cell_prefill_item, this, true)
        mBinding = binding
    }

    interface PrefillSelectionListener : PreFillItemLayout.PreFillItemListener {
        override fun onItemSelected(state: PreFillType)
    }

}
