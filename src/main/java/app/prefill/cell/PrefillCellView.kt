package app.prefill.cell

import android.content.Context
import android.view.LayoutInflater
import app.prefill.item.ItemState
import app.prefill.list.ListState
import app.ui.base.BindingLinearLayout
import com.cyletix.lasting.databinding.CellPrefillItemBinding

class PrefillCellView (
    context: Context?
) : BindingLinearLayout<ItemState, CellPrefillItemBinding>(context, null, 0, 0) {

    init {
        // Inflated with attachToParent true, so the layout becomes a child of this view.
        val binding = CellPrefillItemBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
    }

    /**
     * The callback receives a ListState, not the ItemState this view binds.
     */
    interface PrefillSelectionListener {
        fun onItemSelected(state: ListState)
    }

}
