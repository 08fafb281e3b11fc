/*
 * View for a GrowthReportCell that inflates TextBinding3 into itself at construction and keeps it
 * in mBinding. It declares two single-method listener interfaces for acting on the growth report.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.base.BindingLinearLayout
import session.cell.GrowthReportCell
import app.databinding.TextBinding3

class GrowthReportLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<GrowthReportCell, TextBinding3>(context, attrs, 0, 0) {

    interface OnGrowthReportListener {
        fun onViewGrowthReportClicked()
    }

    interface GrowthReportListener {
        fun onGrowthReportAction()
    }

    /**
     * Inflating in init with attach set to true makes the binding's root a child of this layout
     * and sets mBinding before the constructor ends.
     */
    init {
        val binding: TextBinding3 = TextBinding3.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = binding
    }
}
