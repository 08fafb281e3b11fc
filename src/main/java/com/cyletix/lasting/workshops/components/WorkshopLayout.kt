/*
 * View for a workshop cell; it inflates its binding into itself when built and declares a callback
 * for viewing details.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellWorkshopBinding
import com.cyletix.lasting.workshops.cells.WorkshopCell

class WorkshopLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : BaseLinearLayout<WorkshopCell, CellWorkshopBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellWorkshopBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface WorkshopListener {
        /**
         * This takes just the workshop id, unlike the event callback, which passes the whole cell.
         */
        fun onViewDetails(workshopId: Long)
    }

}
