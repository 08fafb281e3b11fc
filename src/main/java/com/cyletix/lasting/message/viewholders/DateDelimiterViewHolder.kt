/*
 * Wraps the data binding of a date-delimiter row and adds nothing to its base holder.
 */
package com.cyletix.lasting.message.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellMessageDateDelimiterBinding

class DateDelimiterViewHolder(mBinding: CellMessageDateDelimiterBinding) :
    BaseDataBindingViewHolder<CellMessageDateDelimiterBinding>(mBinding)
