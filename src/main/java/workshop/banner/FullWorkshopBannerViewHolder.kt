/*
 * Banner holder for the full layout. It makes the whole root clickable, sends the bound item to
 * the listener when tapped, and sets the workshop timestamp view as the text view used by the base
 * countdown.
 */
package workshop.banner

import android.view.View
import com.cyletix.lasting.databinding.CellWorkshopBannerFullBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

class FullWorkshopBannerViewHolder(binding: CellWorkshopBannerFullBinding, listener: ValueCallback<BaseHeaderCell>?) : WorkshopBannerViewHolder(binding, listener) {
    init {
        binding.root.setOnClickListener(this)
        textView = binding.layoutWorkshopBannerContainer.workshopTimestamp
    }

    override fun onClick(view: View) {
        val item = (binding as CellWorkshopBannerFullBinding).item
        if (item != null && listener != null) {
            listener.onData(item)
        }
    }
}
