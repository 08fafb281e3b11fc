package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.LayoutUpcomingWorkshopsBinding
import com.cyletix.lasting.workshops.cells.UpcomingWorkshopCell

class UpcomingWorkshopLayout(context: Context, attrs: AttributeSet?) :
    BaseLinearLayout<UpcomingWorkshopCell, LayoutUpcomingWorkshopsBinding>(context, attrs, 0, 0) {
    override fun onFinishInflate() {
        super.onFinishInflate()
        // With attach set to true, the inflated views are added as children of this layout.
        // mBinding exists only after inflation from XML.
        mBinding = LayoutUpcomingWorkshopsBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    // Notified when an upcoming workshop is picked
    interface UpcomingWorkshopListener {
        /**
         * The argument is the id of the workshop picked.
         */
        fun onViewDetails(workshopId: Long)
    }

}
