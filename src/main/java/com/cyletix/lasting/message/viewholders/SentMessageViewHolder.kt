/*
 * Holds a sent-message row and turns a tap on a message whose sending failed into a callback to
 * the listener, then ignores taps on the row for half a second.
 */
package com.cyletix.lasting.message.viewholders

import android.os.Handler
import android.view.View

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.common.listeners.OnBaseItemClicked
import com.cyletix.lasting.databinding.CellMessageSentBinding
import app.chat.cell.SentMessageCell

class SentMessageViewHolder(
    mBinding: CellMessageSentBinding,
    private val mListener: OnBaseItemClicked<SentMessageCell>? = null
) : BaseDataBindingViewHolder<SentMessageCell>(mBinding), View.OnClickListener {

    init {
        mBinding.root.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val item = (mBinding as CellMessageSentBinding).cell
        // Taps do nothing when there is no listener, when no cell is bound, or when the message
        // did not fail to send.
        if (mListener != null && item != null && item.sendingFailed == true) {
            mListener.onItemClicked(item)

            // Ignore further clicks briefly so the retry is not triggered twice
            mBinding.root.setOnClickListener(null)
            // The Handler is created on the clicking thread, so the click listener is put back on
            // that thread after 500 ms.
            Handler().postDelayed({
                mBinding.root.setOnClickListener(this)
            }, 500)
        }
    }


}
