package app.ui.cells

import android.os.Handler
import android.view.View
import androidx.databinding.ViewDataBinding
import app.chat.holder.BindingViewHolder
import com.cyletix.lasting.databinding.CellActivityBinding
import com.cyletix.lasting.databinding.CellEmptyReservationBinding
import com.cyletix.lasting.databinding.CellExploreSeriesBinding
import com.cyletix.lasting.databinding.CellHomeReminderBinding
import com.cyletix.lasting.databinding.CellMeditationBinding
import com.cyletix.lasting.databinding.CellMessageSentBinding
import com.cyletix.lasting.databinding.CellTopicRowBinding
import com.cyletix.lasting.databinding.CellWorkshopBinding
import com.cyletix.lasting.databinding.CellWorkshopCategoryBinding
import listeners.ValueCallback

/**
 * The primary constructor is private, so every holder gets its type code from a binding-specific
 * constructor below. That pairing is what keeps the casts in onClick valid.
 */
class CellClickListener private constructor(
        binding: ViewDataBinding,
        type: Int,
        listener: ValueCallback<Any>?
) : BindingViewHolder<Any>(binding), View.OnClickListener {

    // Tells which cell binding this holder wraps; selects the branch in onClick
    val viewType = type
    val listener = listener

    /**
     * Codes run from 0 to 8, one per binding class. If a code here changes without the matching
     * onClick branch changing too, the cast there throws ClassCastException.
     */
    constructor(binding: CellHomeReminderBinding, listener: ValueCallback<Any>?) : this(binding, 5, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellWorkshopCategoryBinding, listener: ValueCallback<Any>?) : this(binding, 7, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellWorkshopBinding, listener: ValueCallback<Any>?) : this(binding, 8, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellTopicRowBinding, listener: ValueCallback<Any>?) : this(binding, 4, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellMeditationBinding, listener: ValueCallback<Any>?) : this(binding, 3, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellExploreSeriesBinding, listener: ValueCallback<Any>?) : this(binding, 2, listener) {
        binding.root.setOnClickListener(this)
    }

    /**
     * For empty reservations only titleView takes taps, not the whole root view.
     */
    constructor(binding: CellEmptyReservationBinding, listener: ValueCallback<Any>?) : this(binding, 6, listener) {
        binding.titleView.setOnClickListener(this)
    }

    constructor(binding: CellMessageSentBinding, listener: ValueCallback<Any>?) : this(binding, 0, listener) {
        binding.root.setOnClickListener(this)
    }

    constructor(binding: CellActivityBinding, listener: ValueCallback<Any>?) : this(binding, 1, listener) {
        binding.root.setOnClickListener(this)
    }

    companion object {
        /**
         * This equals the code used for CellMessageSentBinding.
         */
        const val DEFAULT_TYPE = 0
    }

    override fun onClick(v: View?) {
        val listener = listener
        when (viewType) {
            0 -> {
                val binding = binding as CellMessageSentBinding
                val message = binding.message
                // Only a message whose sending failed is passed on. Taps on any other message do
                // nothing.
                if (listener != null && message?.isSendingFailed == true) {
                    listener.onData(message)
                    // Ignore further taps for a short while after a resend
                    binding.root.setOnClickListener(null)
                    // Handler() binds to the calling thread's Looper. The root listener is
                    // restored 500 ms later on that same thread.
                    Handler().postDelayed(
                        { binding.root.setOnClickListener(this) },
                        500
                    )
                }
            }
            1 -> {
                val binding = binding as CellActivityBinding
                // Every branch below passes nothing on when either the bound variable or the
                // listener is null.
                val data = binding.activityItem
                if (listener != null && data != null) listener.onData(data)
            }
            2 -> {
                val binding = binding as CellExploreSeriesBinding
                val data = binding.viewModel
                if (data != null && listener != null) listener.onData(data)
            }
            3 -> {
                val binding = binding as CellMeditationBinding
                val data = binding.itemModel
                if (data != null && listener != null) listener.onData(data)
            }
            4 -> {
                val binding = binding as CellTopicRowBinding
                val list = binding.viewModel
                if (list != null && listener != null) listener.onData(list)
            }
            5 -> {
                val binding = binding as CellHomeReminderBinding
                val data = binding.reminder
                if (data != null && listener != null) listener.onData(data)
            }
            6 -> {
                val binding = binding as CellEmptyReservationBinding
                val data = binding.item
                if (listener != null && data != null) listener.onData(data)
            }
            7 -> {
                val binding = binding as CellWorkshopCategoryBinding
                val data = binding.badgeViewModel
                if (listener != null && data != null) listener.onData(data)
            }
            else -> {
                val binding = binding as CellWorkshopBinding
                val data = binding.summaryViewModel
                if (listener != null && data != null) listener.onData(data)
            }
        }
    }
}
