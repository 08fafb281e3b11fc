/*
 * A linear layout whose content comes from layout_upcoming_workshops. That layout is inflated into
 * this view once XML inflation finishes, and the binding is stored in mBinding.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.WorkshopItemBinding2
import com.garvovel.lasting.R
import com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell

class UpcomingWorkshopLayout(context: Context, attrs: AttributeSet?) :
    BaseLinearLayout<UpcomingWorkshopCell, WorkshopItemBinding2>(context, attrs, 0, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attachToRoot true, the inflated views are added straight to this layout, after any
        // children declared in XML.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_upcoming_workshops, this, true
        )
    }

    // Notified when an upcoming workshop is picked
    interface UpcomingWorkshopListener {
        fun onViewDetails(workshopId: Long)
    }

}
