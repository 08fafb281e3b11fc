/*
 * View holder that wraps one of nine data-binding layouts and turns taps on it into
 * ValueCallback.onData calls carrying the cell's bound model. Each public constructor registers
 * the holder as the click listener on its view and passes a fixed type code to the private primary
 * constructor. onClick then switches on that code to cast the binding back and read the matching
 * variable. A tap sends nothing when either the listener or the bound model is null.
 */
package app.ui.cells

import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import app.chat.holder.BindingViewHolder
import app.databinding.ActivityCellBinding
import app.databinding.BadgeLayoutBinding
import app.databinding.BadgeSummaryBinding
import app.databinding.CardHeaderBinding
import app.databinding.EmptyStateBinding
import app.databinding.HomeReminderCellBinding
import app.databinding.ItemBinding
import app.databinding.MessageSentBinding
import app.databinding.SessionFooterBinding
import listeners.ValueCallback
import ui.header.BaseHeaderCell

/**
 * The private primary constructor keeps viewType and the binding class in step: codes 0 to 8 are
 * set only by the typed constructors below, so every cast in onClick matches its binding.
 */
class CellClickListener private constructor(
        binding: ViewDataBinding,
        type: Int,
        listener: ValueCallback<Any>?
) : BindingViewHolder<BaseHeaderCell>(binding), View.OnClickListener {

    // Tells which cell binding this holder wraps; selects the branch in onClick
    val viewType = type
    /**
     * Receiver of tapped models; it may be null, in which case every tap is ignored.
     */
    val listener = listener

    constructor(binding: HomeReminderCellBinding, listener: ValueCallback<Any>?) : this(binding, 5, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: BadgeLayoutBinding, listener: ValueCallback<Any>?) : this(binding, 7, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: BadgeSummaryBinding, listener: ValueCallback<Any>?) : this(binding, 8, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: EmptyStateBinding, listener: ValueCallback<Any>?) : this(binding, 4, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CardHeaderBinding, listener: ValueCallback<Any>?) : this(binding, 3, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: SessionFooterBinding, listener: ValueCallback<Any>?) : this(binding, 2, listener) {
        binding.root.setOnClickListener(this)
    }

    /**
     * Unlike the other layouts, only the title view reacts to taps here, not the whole root.
     */
    constructor(binding: ItemBinding, listener: ValueCallback<Any>?) : this(binding, 6, listener) {
        binding.titleView.setOnClickListener(this)
    }

    constructor(binding: MessageSentBinding, listener: ValueCallback<Any>?) : this(binding, 0, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: ActivityCellBinding, listener: ValueCallback<Any>?) : this(binding, 1, listener) {
        binding.root.setOnClickListener(this)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Every branch casts mBinding to the binding type its constructor code stands for, and
     * forwards that binding's model variable only when both the model and the listener are
     * non-null.
     */
    override fun onClick(v: View?) {
        val listener = listener
        when (viewType) {
            0 -> {
                val binding = mBinding as MessageSentBinding
                val message = binding.cell
                // Only a message whose sendingFailed is true is forwarded; false or null does
                // nothing. For example, a tap on a failed message calls onData and detaches the
                // root listener, so a second tap 300 ms later is dropped, and from 500 ms on taps
                // work again.
                if (listener != null && message?.sendingFailed == true) {
                    listener.onData(message)
                    // Ignore further taps for a short while after a resend
                    binding.root.setOnClickListener(null)
                    // Handler() binds to the looper of the calling thread, so the listener is
                    // reattached on that same thread once the 500 ms delay has passed.
                    Handler().postDelayed(
                        { binding.root.setOnClickListener(this) },
                        500
                    )
                }
            }
            1 -> {
                val binding = mBinding as ActivityCellBinding
                val data = binding.mItemModel
                if (listener != null && data != null) listener.onData(data)
            }
            2 -> {
                val binding = mBinding as SessionFooterBinding
                val data = binding.mViewModel
                if (data != null && listener != null) listener.onData(data)
            }
            3 -> {
                val binding = mBinding as CardHeaderBinding
                val data = binding.itemModel
                if (data != null && listener != null) listener.onData(data)
            }
            4 -> {
                val binding = mBinding as EmptyStateBinding
                val list = binding.mViewModel
                if (list != null && listener != null) listener.onData(list)
            }
            5 -> {
                val binding = mBinding as HomeReminderCellBinding
                val data = binding.mItem
                if (data != null && listener != null) listener.onData(data)
            }
            6 -> {
                val binding = mBinding as ItemBinding
                val data = binding.mItem
                if (listener != null && data != null) listener.onData(data)
            }
            7 -> {
                val binding = mBinding as BadgeLayoutBinding
                val data = binding.badgeViewModel
                if (listener != null && data != null) listener.onData(data)
            }
            else -> {
                // Reached for code 8 from the BadgeSummaryBinding constructor, since codes 0 to 7
                // are handled by the branches above.
                val binding = mBinding as BadgeSummaryBinding
                val data = binding.summaryViewModel
                if (listener != null && data != null) listener.onData(data)
            }
        }
    }
}
