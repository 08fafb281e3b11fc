/*
 * Wraps the data binding of a received-message row and adds nothing to its base holder.
 */
package com.cyletix.lasting.message.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellMessageReceivedBinding

class ReceivedMessageViewHolder(mBinding: CellMessageReceivedBinding) :
    BaseDataBindingViewHolder<CellMessageReceivedBinding>(mBinding)
