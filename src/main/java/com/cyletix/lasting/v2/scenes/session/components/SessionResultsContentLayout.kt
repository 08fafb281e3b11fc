package com.cyletix.lasting.v2.scenes.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.session.cells.SessionResultsContentCell
import databinding.LayoutSessionResultsContentBinding
import app.ui.base.BindingLinearLayout

class SessionResultsContentLayout @JvmOverloads constructor(context: Context,
                                  attrs: AttributeSet? = null,
                                    defStyleAttr: Int = 0,
                                    defStyleRes: Int = 0): BindingLinearLayout<SessionResultsContentCell, LayoutSessionResultsContentBinding>(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Unlike the sibling layouts, inflation runs in init, so mBinding is set as soon as the view
     * is constructed.
     */
    init {
        val inflater = LayoutInflater.from(context)
        val binding = LayoutSessionResultsContentBinding.inflate(inflater, this, true)
        mBinding = binding
    }

}
