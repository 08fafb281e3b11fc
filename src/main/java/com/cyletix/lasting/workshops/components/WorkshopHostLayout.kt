/*
 * View for a workshop host cell; it inflates its binding into itself when built and declares a
 * callback for host clicks.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellWorkshopHostBinding
import com.cyletix.lasting.workshops.cells.WorkshopHostCell

class WorkshopHostLayout@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
): BaseLinearLayout<WorkshopHostCell, CellWorkshopHostBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellWorkshopHostBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface WorkshopHostListener {
        /**
         * Only the host id is passed, so the handler must look up anything else it needs from that
         * id.
         */
        fun onHostClicked(hostId: Long)
    }
}
