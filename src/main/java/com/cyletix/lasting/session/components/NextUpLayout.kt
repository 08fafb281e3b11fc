/*
 * View for a NextUpCell that inflates StatsBaseBinding into itself at construction and keeps it in
 * mBinding. Its two listener interfaces hand back a series id or a category id as a Long.
 */
package com.cyletix.lasting.session.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.base.BindingLinearLayout
import session.cell.NextUpCell
import app.databinding.StatsBaseBinding

class NextUpLayout(
    context: Context,
    attrs: AttributeSet?
) : BindingLinearLayout<NextUpCell, StatsBaseBinding>(context, attrs, 0, 0) {

    interface OnNextUpListener {
        fun onStartNowClicked(seriesId: Long)
    }

    interface NextUpListener {
        fun onNextUpSelected(categoryId: Long)
    }

    /**
     * The binding's root is attached to this layout, and mBinding is set before the constructor
     * returns.
     */
    init {
        val binding: StatsBaseBinding = StatsBaseBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        mBinding = binding
    }
}
