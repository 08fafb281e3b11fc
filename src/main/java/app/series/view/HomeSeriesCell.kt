/*
 * A view holder that binds a TodaysConversationCell through the base class and, once at
 * construction, passes the VisibilityCallback to the layout through setRateState.
 */
package app.series.view

import app.callbacks.VisibilityCallback
import app.chat.holder.BindingViewHolder
import app.home.cells2.TodaysConversationCell
import app.databinding.ShimmerBindingBase

class HomeSeriesCell(binding: ShimmerBindingBase, listener: VisibilityCallback) : BindingViewHolder<TodaysConversationCell>(binding) {

    init {
        binding.setRateState(listener)

    }
}
