/*
 * Item holder in a sticky-header grid that reports the row's bound model to an optional callback
 * when the row is tapped.
 */
package app.sections

import android.view.View
import app.databinding.SimpleBaseBinding
import listeners.ValueCallback
import model.SessionCell
import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter

class ClickableItemHolder(
    val binding: SimpleBaseBinding,
    private val callback: ValueCallback<SessionCell>?,
) : StickyHeaderGridAdapter.ItemViewHolder(binding.root),
    View.OnClickListener {
    init {
        binding.root.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val model = binding.model

        // Taps that arrive before a model is bound are ignored.
        if (model != null) {
            callback?.onData(model)
        }
    }
}
