/*
 * Custom linear layout that inflates the premium share card binding into itself and forwards taps
 * on its root to the bound cell's share-card listener.
 */
package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellShareLastingPremiumBinding
import com.cyletix.lasting.home.cells.ShareLastingCell

class ShareLastingPremiumCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    BaseLinearLayout<ShareLastingCell, CellShareLastingPremiumBinding>(
        context,
        attrs,
        defStyle,
        defStyleRes
    ) {

    init {
        mBinding = CellShareLastingPremiumBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Runs after inflation, when init has already set mBinding; a null cell or listener makes
        // the tap do nothing.
        mBinding.root.setOnClickListener { v ->
            mBinding.cell?.shareCardListener?.onShareCardClicked(v)
        }

    }

}
