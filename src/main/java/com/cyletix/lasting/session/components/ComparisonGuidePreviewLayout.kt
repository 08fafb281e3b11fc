/*
 * Preview view for a ComparisonGuidePreviewCell that inflates PreviewBindingBase into itself
 * during construction and stores it in mBinding. It also offers a one-method listener for the
 * preview action.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.base.BindingLinearLayout
import session.cell.ComparisonGuidePreviewCell
import app.databinding.PreviewBindingBase

class ComparisonGuidePreviewLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<ComparisonGuidePreviewCell, PreviewBindingBase>(context, attrs, 0, 0) {

    interface ComparisonGuidePreviewListener {
        fun onPreviewAction()
    }

    /**
     * Inflation runs in init, so mBinding is set before any caller can use the view.
     */
    init {
        val binding: PreviewBindingBase = PreviewBindingBase.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = binding
    }
}
