/*
 * Banner holder shared by three layout bindings. Each public constructor passes its binding, a
 * variant code, its root view and its schedule text view to the private constructor. The init
 * block makes that root clickable and sets the text view as the base class's countdown target.
 * onClick then uses the stored code to cast the binding back to its type and send its bound item
 * to the listener.
 */
package workshop.banner

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.BannerCardBinding
import app.databinding.ContentBaseBinding
import app.databinding.ProgressBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

class WorkshopBannerVariantViewHolder private constructor(binding: ViewDataBinding, listener: ValueCallback<BaseHeaderCell>?, private val variant: Int, root: View, timestamp: TextView) : WorkshopBannerViewHolder(binding, listener) {
    constructor(binding: ContentBaseBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 0, binding.root, binding.contentBinding.scheduleText)
    constructor(binding: BannerCardBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 1, binding.root, binding.content.scheduleText)
    constructor(binding: ProgressBinding, listener: ValueCallback<BaseHeaderCell>?) : this(binding, listener, 2, binding.root, binding.progressView.scheduleText)

    init {
        root.setOnClickListener(this)
        textView = timestamp
    }

    override fun onClick(v: View) {
        // The variant code must match the binding the constructor received: 0 for
        // ContentBaseBinding, 1 for BannerCardBinding, and any other value for ProgressBinding. If
        // the item or the listener is null, the tap does nothing.
        when (variant) {
            0 -> {
                val primadonna = (mBinding as ContentBaseBinding).primaryButton
                if (primadonna != null && listener != null) {
                    listener.onData(primadonna)
                }
            }
            1 -> {
                val chipItem = (mBinding as BannerCardBinding).mItem
                if (chipItem != null && listener != null) {
                    listener.onData(chipItem)
                }
            }
            else -> {
                val stateItem = (mBinding as ProgressBinding).progressState
                if (stateItem != null && listener != null) {
                    listener.onData(stateItem)
                }
            }
        }
    }

}
