/*
 * Relays a NoDataCell passed to onData, or on a tap of container the binding's mViewModel, to an
 * optional listener; a null listener drops both.
 */
package app.series.view

import android.view.View
import app.chat.holder.BindingViewHolder
import app.home.cells2.NoDataCell
import app.databinding.ListItemBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

class SeriesItemViewHolder(
    binding: ListItemBinding,
    val listener: ValueCallback<BaseHeaderCell>?
) : BindingViewHolder<NoDataCell>(binding), View.OnClickListener, ValueCallback<Any> {

    init {
        binding.container.setOnClickListener(this)
    }

    override fun onData(data: Any) {
        val infoCell = data as NoDataCell
        listener?.onData(infoCell)
    }

    override fun onClick(v: View) {
        val b = mBinding as ListItemBinding
        val model = b.mViewModel
        // A tap before mViewModel is set sends nothing.
        if (model != null) {
            listener?.onData(model)
        }
    }
}
