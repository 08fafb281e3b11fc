package workshop.banner

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.databinding.CellCarouselWorkshopBannerBinding
import com.cyletix.lasting.databinding.CellFeaturedWorkshopBannerBinding
import com.cyletix.lasting.databinding.CellMyWorkshopBannerBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

/**
 * Each public constructor fixes the variant to its binding type: carousel 0, featured 1,
 * my-workshop 2. onClick relies on that number to cast binding back to the right type.
 */
class WorkshopBannerVariantViewHolder private constructor(binding: ViewDataBinding, listener: ValueCallback<BaseHeaderCell>?, private val variant: Int, root: View, timestamp: TextView) : WorkshopBannerViewHolder(binding, listener) {
    constructor(binding: CellCarouselWorkshopBannerBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 0, binding.root, binding.layoutWorkshopBannerContainer.workshopTimestamp)
    constructor(binding: CellFeaturedWorkshopBannerBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 1, binding.root, binding.layoutWorkshopBannerContainer.workshopTimestamp)
    constructor(binding: CellMyWorkshopBannerBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 2, binding.root, binding.layoutWorkshopBannerContainer.workshopTimestamp)

    init {
        root.setOnClickListener(this)
        // Set during construction so the countdown in bind finds it initialised.
        textView = timestamp
    }

    override fun onClick(v: View) {
        when (variant) {
            0 -> {
                val primadonna = (binding as CellCarouselWorkshopBannerBinding).item
                // Clicks are dropped while no item is bound or no listener was given.
                if (primadonna != null && listener != null) {
                    listener.onData(primadonna)
                }
            }
            1 -> {
                val chipItem = (binding as CellFeaturedWorkshopBannerBinding).item
                if (chipItem != null && listener != null) {
                    listener.onData(chipItem)
                }
            }
            else -> {
                val stateItem = (binding as CellMyWorkshopBannerBinding).item
                if (stateItem != null && listener != null) {
                    listener.onData(stateItem)
                }
            }
        }
    }

}
