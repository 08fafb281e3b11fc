/*
 * Wraps the data binding of a placeholder-message row and adds nothing to its base holder.
 */
package com.cyletix.lasting.message.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellPlaceholderMessageBinding

class PlaceholderMessageViewHolder(mBinding: CellPlaceholderMessageBinding) :
    BaseDataBindingViewHolder<CellPlaceholderMessageBinding>(mBinding)
