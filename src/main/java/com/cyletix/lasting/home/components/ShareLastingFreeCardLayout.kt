package com.cyletix.lasting.home.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cyletix.lasting.common.base.BaseLinearLayout
import com.cyletix.lasting.databinding.CellShareLastingFreeBinding
import com.cyletix.lasting.home.cells.ShareLastingCell

class ShareLastingFreeCardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRe: Int = 0
) : BaseLinearLayout<ShareLastingCell, CellShareLastingFreeBinding>(context, attrs, defStyle, defStyleRe) {

    init {
        val binding = CellShareLastingFreeBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding = binding
    }

    /**
     * The cell is read at click time, so the latest bound cell is used. A null cell or listener
     * makes the click do nothing. This hook only runs when the view is inflated from XML.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        mBinding.root.setOnClickListener {
            mBinding.cell?.shareCardListener?.onShareCardClicked(it)
        }
    }
}
