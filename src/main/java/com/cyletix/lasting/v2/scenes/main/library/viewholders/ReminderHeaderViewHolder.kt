/*
 * Holds a reminder header row's binding and adds no listeners or binding logic of its own.
 */
package com.cyletix.lasting.v2.scenes.main.library.viewholders

import com.cyletix.lasting.common.base.BaseDataBindingViewHolder
import com.cyletix.lasting.databinding.CellReminderHeaderBinding

class ReminderHeaderViewHolder(mBinding: CellReminderHeaderBinding) : BaseDataBindingViewHolder<CellReminderHeaderBinding>(mBinding)
