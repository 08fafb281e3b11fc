/*
 * Adapter that shows either chat messages or key concepts from one list of header cells, chosen by
 * the type given at construction. The type picks the diff callback, and getItemViewType maps each
 * cell to a layout resource that also serves as its view type. createViewHolder turns that layout
 * id back into a holder. Sent messages and key concepts get holders that receive the adapter's
 * listener, and every other layout gets a plain binding holder.
 */
package ui.chat

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.chat.cell.ChatCell
import app.chat.cell.CoachingMessageCell
import app.chat.cell.DateDelimiterCell
import app.chat.cell.EmptyCell
import app.chat.cell.ReceivedMessageCell
import app.chat.holder.BindingViewHolder
import app.home.adapters.ComparisonListAdapter
import app.databinding.AvatarBinding
import app.databinding.MessageSentBinding
import app.diff.DiffCallback
import app.series.diff.ItemDiffCallback
import app.cells.holders.CellClickHandler
import app.ui.cells.CellClickListener
import com.garvovel.lasting.R
import listeners.ValueCallback
import ui.header.BaseHeaderCell

// type 0 lists chat messages, any other type lists key concepts
@Suppress("UNCHECKED_CAST")
class ChatAdapter(val type: Int) : ComparisonListAdapter(
    if (type != 1) {
        /**
         * Only type 1 gets ItemDiffCallback, and every other value, 0 included, gets DiffCallback.
         * The cast below is unchecked, which the class-level suppression covers.
         */
        DiffCallback()
    } else {
        ItemDiffCallback(1) as DiffUtil.ItemCallback<BaseHeaderCell>
    },
    null
) {

    // In type 0, any cell class not matched below falls to the sent-message layout, so a new cell
    // class shows as a sent message unless a branch is added. In every other type, each position
    // uses the key concept layout whatever its cell.
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            0 -> {
                return when (getItem(position)) {
                    is ReceivedMessageCell -> R.layout.cell_message_received
                    is EmptyCell -> R.layout.cell_placeholder_message
                    is DateDelimiterCell -> R.layout.cell_message_date_delimiter
                    is CoachingMessageCell -> R.layout.cell_coaching_message
                    else -> R.layout.cell_message_sent
                }
            }
            else -> R.layout.cell_key_concept
        }
    }

    // Only sent messages and key concepts get holders wired to the listener; every other layout is
    // inflated into a plain binding holder.
    override fun createViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder<*> {
        // The layout ids matched here must stay in step with those returned by getItemViewType,
        // since the view type is the layout resource itself.
        return when (type) {
            0 -> when (viewType) {
                R.layout.cell_message_sent ->
                    CellClickListener(
                        MessageSentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        listener as ValueCallback<Any>?
                    )
                else -> BindingViewHolder<BaseHeaderCell>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
            }
            else -> when (viewType) {
                // Outside type 0, getItemViewType returns only the key concept layout, so the
                // generic branch below is not reached.
                R.layout.cell_key_concept ->
                    CellClickHandler(
                        AvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                        listener as ValueCallback<Any>?
                    )
                else -> BindingViewHolder<BaseHeaderCell>(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))
            }
        }
    }
}
