/*
 * View for a workshop event cell; it inflates its binding into itself when built and declares a
 * callback that receives the chosen cell.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellWorkshopEventBinding
import com.cyletix.lasting.workshops.cells.WorkshopEventCell

class WorkshopEventLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : BaseLinearLayout<WorkshopEventCell, CellWorkshopEventBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellWorkshopEventBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface WorkshopEventListener {
        /**
         * The whole cell is passed rather than an id, so the handler can read every field of the
         * chosen event.
         */
        fun onChooseEvent(cell: WorkshopEventCell)
    }

}
