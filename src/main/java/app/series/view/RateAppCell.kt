/*
 * A view holder for a PlaceholderCell. At construction it gives the Callback2 to the binding and
 * styles the title: the description string with the app name highlighted in the accent colour.
 */
package app.series.view

import app.callback.Callback2
import app.chat.holder.BindingViewHolder
import app.home.cells2.PlaceholderCell
import app.util.setHighlightedText
import com.cyletix.lasting.MainApplication
import app.databinding.BaseShimmerBinding
import com.garvovel.lasting.R

class RateAppCell(binding: BaseShimmerBinding, listener: Callback2) : BindingViewHolder<PlaceholderCell>(binding) {

    init {
        binding.setRateAppHandler(listener)

        // The trailing lambda calls listener.onError(); setHighlightedText decides when it runs.
        binding.titleView.setHighlightedText(R.color.colorAccent, MainApplication.getContext().getString(R.string.rate_lasting_desc_label),
                MainApplication.getContext().getString(R.string.rate_app_name)
        ) { listener.onError() }
    }
}
