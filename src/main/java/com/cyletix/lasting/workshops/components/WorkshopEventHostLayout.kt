/*
 * View for an event-host cell that inflates its binding into itself when built; it declares no
 * listener of its own.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellWorkshopEventHostBinding
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell

class WorkshopEventHostLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : BaseLinearLayout<WorkshopEventHostCell, CellWorkshopEventHostBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        mBinding = CellWorkshopEventHostBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
