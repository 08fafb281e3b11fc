/*
 * Wraps the data binding of a coaching-message row and adds nothing to its base holder.
 */
package com.cyletix.lasting.message.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellCoachingMessageBinding

class CoachingMessageViewHolder(mBinding: CellCoachingMessageBinding) :
    BaseDataBindingViewHolder<CellCoachingMessageBinding>(mBinding)
