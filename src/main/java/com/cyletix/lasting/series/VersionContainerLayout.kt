/*
 * Custom LinearLayout that inflates its container binding into itself and ties it to the
 * VersionContainerCell type through BaseLinearLayout.
 */
package com.cyletix.lasting.series

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.LayoutSelleLioContainerBinding
import com.cyletix.lasting.series.cells.VersionContainerCell

class VersionContainerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0, defStyleRes: Int = 0
) : BaseLinearLayout<VersionContainerCell, LayoutSelleLioContainerBinding>(
    context,
    attrs,
    defStyle,
    defStyleRes
) {

    /**
     * Each cell carries one of these listeners, which receives the series id of the chosen entry.
     */
    interface VersionContainerListener {
        fun onSeriesSelected(seriesId: Int)
    }

    init {
        // Passing true attaches the inflated layout as a child of this view, so no separate
        // addView call is needed.
        mBinding = LayoutSelleLioContainerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
