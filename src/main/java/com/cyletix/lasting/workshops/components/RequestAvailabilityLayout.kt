/*
 * View for a request-availability cell; it inflates its content into itself when built and
 * declares the callback for availability requests.
 */
package com.cyletix.lasting.workshops.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import app.databinding.BaseContentBinding
import com.cyletix.lasting.workshops.cells.RequestAvailabilityCell

class RequestAvailabilityLayout@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
): BaseLinearLayout<RequestAvailabilityCell, BaseContentBinding>(context, attrs, defStyle, defStyleRes) {

    init {
        // Passing attachToParent as true makes the inflated views children of this layout at once,
        // so no separate addView call is needed.
        mBinding = BaseContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface AvailabilityListener {
        fun onRequestAvailability(cell: RequestAvailabilityCell)
    }

}
