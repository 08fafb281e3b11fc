/*
 * Holder for a content-type container row that makes itself the layout's model and passes each
 * event cell it receives to an optional callback.
 */
package app.sections

import app.chat.holder.BindingViewHolder
import app.databinding.SessionTagsBaseBinding
import listeners.ValueCallback
import model.ContentTypeCell
import model.ContentTypeContainerCell
import ui.event.ChatEventListener
import ui.header.BaseHeaderCell

class CellCallbackHolder(
    binding: SessionTagsBaseBinding,
    private val callback: ValueCallback<BaseHeaderCell>?,
) : BindingViewHolder<ContentTypeContainerCell>(binding),
    ChatEventListener {
    init {
        binding.setModel(this)
    }

    /**
     * With no callback the event is dropped.
     */
    override fun onEvent(cell: ContentTypeCell) {
        callback?.onData(cell)
    }
}
